/*
 * On each resource reload, fills two maps each for blocks and items, one of release strings and
 * one of snapshot strings, keyed by identifier, from the versiontooltips item_versions JSON files.
 * load empties both maps first, then reads every copy of the file in the resource stack in order,
 * so a later copy overwrites an earlier one's values for the same key. If no copy exists, both
 * maps stay empty. getEffectiveId picks the identifier a stack is looked up by: its first stored
 * enchantment, else its painting variant, else the item itself. The report methods log registry
 * ids that have no item version.
 */
package net.beltabex.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the release and snapshot that added each block and item from every resource pack.
 */
public class ItemVersionLoader implements ResourceManagerReloadListener {

    private static final Logger LOGGER = LoggerFactory.getLogger("versiontooltips");

    public static final Map<Identifier, String> BLOCK_VERSIONS_VERSION = new HashMap<>();
    public static final Map<Identifier, String> BLOCK_VERSIONS_SNAPSHOT = new HashMap<>();
    public static final Map<Identifier, String> ITEM_VERSIONS_VERSION = new HashMap<>();
    public static final Map<Identifier, String> ITEM_VERSIONS_SNAPSHOT = new HashMap<>();

    @Override
    public void onResourceManagerReload(ResourceManager manager) {
        load(manager, "blocks.json", BLOCK_VERSIONS_VERSION, BLOCK_VERSIONS_SNAPSHOT);
        load(manager, "items.json", ITEM_VERSIONS_VERSION, ITEM_VERSIONS_SNAPSHOT);
    }

    private static void load(ResourceManager manager, String file, Map<Identifier, String> versions, Map<Identifier, String> snapshots) {
        versions.clear();
        snapshots.clear();
        // A copy that fails to parse, or an entry lacking "version" or "snapshot", ends only that
        // copy through the catch below, and entries already put from it stay.
        for (Resource resource : manager.getResourceStack(Identifier.fromNamespaceAndPath("versiontooltips", "item_versions/" + file))) {
            try (Reader reader = resource.openAsReader()) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    JsonObject data = entry.getValue().getAsJsonObject();
                    // Keys without a namespace get minecraft:, so "bee_nest" and
                    // "minecraft:bee_nest" fill the same entry.
                    versions.put(Identifier.parse(entry.getKey()), data.get("version").getAsString());
                    snapshots.put(Identifier.parse(entry.getKey()), data.get("snapshot").getAsString());
                }
            } catch (Exception e) {
                LOGGER.error("Could not read {}, skipped", file, e);
            }
        }
    }

    public static Identifier getEffectiveId(ItemStack stack) {
        ItemEnchantments enchantments = stack.get(DataComponents.STORED_ENCHANTMENTS);
        // Only the first stored enchantment counts, so for a book holding several, the set's
        // iteration order decides which id is used.
        Holder<?> holder = enchantments != null && !enchantments.keySet().isEmpty()
                ? enchantments.keySet().iterator().next() : stack.get(DataComponents.PAINTING_VARIANT);
        // orElseThrow fails if the holder has no registry key.
        return holder != null ? holder.unwrapKey().orElseThrow().identifier() : BuiltInRegistries.ITEM.getKey(stack.getItem());
    }

    public static void reportMissingEnchantments(RegistryAccess registryAccess) {
        reportMissing(registryAccess.lookupOrThrow(Registries.ENCHANTMENT));
    }

    public static void reportMissingPaintings(RegistryAccess registryAccess) {
        reportMissing(registryAccess.lookupOrThrow(Registries.PAINTING_VARIANT));
    }

    private static void reportMissing(Registry<?> registry) {
        for (Identifier id : registry.keySet()) {
            // Enchantment and painting ids are checked only against ITEM_VERSIONS_VERSION; the
            // snapshot and block maps are not consulted.
            if (!ITEM_VERSIONS_VERSION.containsKey(id)) {
                LOGGER.warn("No version entry for {}", id);
            }
        }
    }
}
