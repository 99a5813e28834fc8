package net.beltabex.fabric;

import com.mojang.blaze3d.platform.InputConstants;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.beltabex.ModCommands;
import net.beltabex.config.VersionTooltipsConfig;
import net.beltabex.data.ItemVersionLoader;

/**
 * Fabric client entry point. It registers the config, the item version data loader, the chat
 * commands, the join-time reports and the tooltip hook.
 */
public class VersionTooltipsClient implements ClientModInitializer {

    /**
     * Dedicated keybinding category so the key appears in Controls under our mod's name.
     */
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath("versiontooltips", "main"));

    /**
     * The tooltip-reveal keybind (default: left Shift, key code 340). Must be held to show
     * the version line when the config requires a keybind.
     */
    public static final KeyMapping SHOW_KEY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping("key.versiontooltips.show", InputConstants.Type.KEYSYM,
                    InputConstants.KEY_LSHIFT, CATEGORY));


    @Override
    public void onInitializeClient() {
        // This must come first because the commands and the tooltip callback below both call
        // getConfigHolder for this class.
        AutoConfig.register(VersionTooltipsConfig.class, GsonConfigSerializer::new);

        // Register resource pack loader for Version Tooltips data
        ResourceLoader.get(PackType.CLIENT_RESOURCES).registerReloadListener(
                Identifier.fromNamespaceAndPath("versiontooltips", "item_versions"),
                new ItemVersionLoader());

        // The command handlers read and save the config registered above when they run.
        ModCommands.register();

        // Report missing enchantment and painting entries when joining a world.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // Enchantment and painting registries come from the joined world, so these checks can
            // only run once a connection's registry access exists.
            ItemVersionLoader.reportMissingEnchantments(handler.registryAccess());
            ItemVersionLoader.reportMissingPaintings(handler.registryAccess());
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // The config is fetched on every tooltip build, so changes take effect on the next
            // tooltip without a restart.
            VersionTooltipsConfig config = AutoConfig.getConfigHolder(VersionTooltipsConfig.class).getConfig();

            // Short-circuit: nothing to do if the mod is turned off in config.
            if (!config.modActive) return;

            // Gate on advanced tooltips: only show when advanced tooltips (F3+H) are enabled.
            if (config.onlyShowWithAdvancedTooltips && !Minecraft.getInstance().options.advancedItemTooltips) return;

            // Gate on keybind: only reveal version info while the configured key is held.
            if (config.requireKeybind) {
                // getBoundKeyOf returns the player's current binding, not the Left Shift default,
                // so a rebound key is respected.
                int boundKeyCode = KeyMappingHelper.getBoundKeyOf(SHOW_KEY).getValue();
                // This reads the physical key state straight from the game window.
                if (!InputConstants.isKeyDown(Minecraft.getInstance().getWindow(), boundKeyCode)) return;
            }

            // Resolve the effective id used for the version lookups.
            Identifier id = ItemVersionLoader.getEffectiveId(stack);

            // --- Snapshot only ---
            // Looks up the Minecraft snapshot (e.g. "19w44a") that first added the item.
            // Block versions take priority over item versions.
            if (config.type == VersionTooltipsConfig.TooltipType.SnapshotOnly) {
                // Only one of the four type branches can match, so at most one version line is
                // added. A block entry takes priority, and the item map is consulted only when the
                // block map has none.
                String snapshot = ItemVersionLoader.BLOCK_VERSIONS_SNAPSHOT.get(id);

                if (snapshot == null) {
                    snapshot = ItemVersionLoader.ITEM_VERSIONS_SNAPSHOT.get(id);
                }

                // A style that matches neither branch adds no line.
                if (config.style == VersionTooltipsConfig.TooltipStyle.Modded) {
                    lines.add(Component.literal("+ ").withStyle(ChatFormatting.RED).append(Component.literal(String.valueOf(snapshot)).withStyle(ChatFormatting.WHITE)));
                } else if (config.style == VersionTooltipsConfig.TooltipStyle.Vanilla) {
                    lines.add(Component.literal("Added in " + snapshot).withStyle(ChatFormatting.DARK_GRAY));
                }
            }

            // --- Version only ---
            // Looks up the Minecraft release version (e.g. "1.13") that first added the item.
            if (config.type == VersionTooltipsConfig.TooltipType.VersionOnly) {
                // The same block-then-item priority applies as in the snapshot branch.
                String version = ItemVersionLoader.BLOCK_VERSIONS_VERSION.get(id);
                if (version == null) {
                    version = ItemVersionLoader.ITEM_VERSIONS_VERSION.get(id);
                }

                if (config.style == VersionTooltipsConfig.TooltipStyle.Modded) {
                    lines.add(Component.literal("+ ").withStyle(ChatFormatting.BLUE).append(Component.literal(String.valueOf(version)).withStyle(ChatFormatting.WHITE)));
                } else if (config.style == VersionTooltipsConfig.TooltipStyle.Vanilla) {
                    lines.add(Component.literal("Added in " + version).withStyle(ChatFormatting.DARK_GRAY));
                }
            }

            // --- Version (snapshot) ---
            // Shows the release version first, then the snapshot in parentheses.
            if (config.type == VersionTooltipsConfig.TooltipType.VersionSnapshot) {
                // Each value falls back on its own, so the version may come from the block map
                // while the snapshot comes from the item map.
                String version = ItemVersionLoader.BLOCK_VERSIONS_VERSION.get(id);
                String snapshot = ItemVersionLoader.BLOCK_VERSIONS_SNAPSHOT.get(id);

                if (version == null) {
                    version = ItemVersionLoader.ITEM_VERSIONS_VERSION.get(id);
                }
                if (snapshot == null) {
                    snapshot = ItemVersionLoader.ITEM_VERSIONS_SNAPSHOT.get(id);
                }

                if (config.style == VersionTooltipsConfig.TooltipStyle.Modded) {
                    // Both combined types use a green "+" in Modded style, while the single-value
                    // types use red and blue.
                    lines.add(Component.literal("+ ").withStyle(ChatFormatting.GREEN).append(Component.literal(version + " (" + snapshot + ")").withStyle(ChatFormatting.WHITE)));
                } else if (config.style == VersionTooltipsConfig.TooltipStyle.Vanilla) {
                    lines.add(Component.literal("Added in " + version + " (" + snapshot + ")").withStyle(ChatFormatting.DARK_GRAY));
                }
            }

            // --- snapshot (Version) ---
            // Shows the snapshot first, then the release version in parentheses.
            if (config.type == VersionTooltipsConfig.TooltipType.SnapshotVersion) {
                // This uses the same lookups as the Version (snapshot) branch; only the display
                // order below differs.
                String version = ItemVersionLoader.BLOCK_VERSIONS_VERSION.get(id);
                String snapshot = ItemVersionLoader.BLOCK_VERSIONS_SNAPSHOT.get(id);

                if (version == null) {
                    version = ItemVersionLoader.ITEM_VERSIONS_VERSION.get(id);
                }
                if (snapshot == null) {
                    snapshot = ItemVersionLoader.ITEM_VERSIONS_SNAPSHOT.get(id);
                }

                if (config.style == VersionTooltipsConfig.TooltipStyle.Modded) {
                    lines.add(Component.literal("+ ").withStyle(ChatFormatting.GREEN).append(Component.literal(snapshot + " (" + version + ")").withStyle(ChatFormatting.WHITE)));
                } else if (config.style == VersionTooltipsConfig.TooltipStyle.Vanilla) {
                    lines.add(Component.literal("Added in " + snapshot + " (" + version + ")").withStyle(ChatFormatting.DARK_GRAY));
                }
            }
        });
    }
}
