/*
 * Builds a client-side Brigadier command tree under "versiontooltips" that reads and edits the
 * shared VersionTooltipsConfig held by AutoConfig. Running the root with no arguments prints every
 * setting, and each child literal takes one argument, parses it, writes one field through
 * setConfig, and echoes the new value in chat. setConfig fetches the live config object, mutates
 * it in place and saves it, so later tooltip renders see the change without a restart. The config
 * class must already be registered with AutoConfig before any command runs.
 */
package net.beltabex;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Arrays;
import java.util.function.Consumer;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.beltabex.config.VersionTooltipsConfig;

/**
 * Registers client-side chat commands for configuring VersionTooltips at runtime.
 *
 * <pre>
 * /versiontooltips                          — show current config
 * /versiontooltips active &lt;true|false&gt;       — enable/disable the mod
 * /versiontooltips type &lt;name&gt;               — display mode (tab-completes option names)
 * /versiontooltips style &lt;name&gt;              — tooltip style (Vanilla or Modded)
 * /versiontooltips requirekeybind &lt;true|false&gt;   — require keybind to show tooltips
 * /versiontooltips advancedtooltips &lt;true|false&gt; — only show in advanced tooltip mode (F3+H)
 * </pre>
 *
 * All subcommands execute immediately; tab-completion is shown for {@code type} and {@code style}.
 */
public class ModCommands {

    /**
     * Adds the tree inside the registration callback rather than directly, so it is built against
     * whatever dispatcher Fabric passes each time that event fires.
     */
    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(
                        ClientCommands.literal("versiontooltips")
                                .executes(ctx -> {
                                    // Fetched on every run instead of cached, so the printout
                                    // reflects edits made by these commands or by the config
                                    // screen.
                                    VersionTooltipsConfig config = AutoConfig.getConfigHolder(VersionTooltipsConfig.class).getConfig();
                                    ctx.getSource().sendFeedback(Component.literal(
                                            "Current Version Tooltips config:\n" +
                                                    "  \u00A7aactive:\u00A7r           " + config.modActive + "\n" +
                                                    "  \u00A7atype:\u00A7r             " + config.type.name() + "\n" +
                                                    "  \u00A7astyle:\u00A7r            " + config.style.name() + "\n" +
                                                    "  \u00A7arequirekeybind:\u00A7r " + config.requireKeybind + "\n" +
                                                    "  \u00A7aadvancedonly:\u00A7r "   + config.onlyShowWithAdvancedTooltips
                                    ));
                                    // Brigadier treats the returned int as the success count;
                                    // every branch here reports 1.
                                    return 1;
                                })
                                .then(ClientCommands.literal("active")
                                        .then(ClientCommands.argument("value", BoolArgumentType.bool())
                                                .executes(ctx -> {
                                                    // BoolArgumentType.bool() accepts only true or
                                                    // false, so Brigadier rejects other input before
                                                    // this lambda runs.
                                                    boolean value = BoolArgumentType.getBool(ctx, "value");
                                                    // The lambda captures the parsed value; setConfig
                                                    // applies it and persists it before the feedback
                                                    // message is sent.
                                                    setConfig(config -> config.modActive = value);
                                                    ctx.getSource().sendFeedback(Component.literal(
                                                            "\u00A7a[VersionTooltips]\u00A7r active set to " + value));
                                                    return 1;
                                                })
                                        )
                                )
                                .then(ClientCommands.literal("type")
                                        .then(ClientCommands.argument("value", StringArgumentType.word())
                                                .suggests((ctx, builder) -> SharedSuggestionProvider.suggest(
                                                        Arrays.stream(VersionTooltipsConfig.TooltipType.values())
                                                                .map(Enum::name), builder))
                                                .executes(ctx -> {
                                                    // word() takes a single unquoted token, and the
                                                    // suggestions above are only hints, so any word can
                                                    // reach this point.
                                                    String value = StringArgumentType.getString(ctx, "value");
                                                    try {
                                                        // valueOf needs an exact, case-sensitive match:
                                                        // "VersionOnly" parses, but "versiononly" throws
                                                        // IllegalArgumentException and falls to the catch
                                                        // below.
                                                        VersionTooltipsConfig.TooltipType parsed = VersionTooltipsConfig.TooltipType.valueOf(value);
                                                        setConfig(config -> config.type = parsed);
                                                        ctx.getSource().sendFeedback(Component.literal(
                                                                "\u00A7a[VersionTooltips]\u00A7r type set to " + parsed.name()));
                                                    } catch (IllegalArgumentException e) {
                                                        // The options are joined from TooltipType.values().
                                                        // With values A, B and C, reduce yields "A, B, C",
                                                        // and orElse("") applies only if the enum is empty.
                                                        ctx.getSource().sendFeedback(Component.literal(
                                                                "\u00A7a[VersionTooltips]\u00A7r Unknown type '" + value + "'. Options: " +
                                                                        Arrays.stream(VersionTooltipsConfig.TooltipType.values())
                                                                                .map(Enum::name).reduce((a, b) -> a + ", " + b).orElse("")));
                                                    }
                                                    // Still returns 1 when the name was unknown, so
                                                    // Brigadier counts the command as successful and
                                                    // only the chat text signals the error.
                                                    return 1;
                                                })
                                        )
                                )
                                .then(ClientCommands.literal("style")
                                        .then(ClientCommands.argument("value", StringArgumentType.word())
                                                .suggests((ctx, builder) -> SharedSuggestionProvider.suggest(
                                                        Arrays.stream(VersionTooltipsConfig.TooltipStyle.values())
                                                                .map(Enum::name), builder))
                                                .executes(ctx -> {
                                                    String value = StringArgumentType.getString(ctx, "value");
                                                    try {
                                                        // Same exact-name parsing as the type branch,
                                                        // against TooltipStyle.
                                                        VersionTooltipsConfig.TooltipStyle parsed = VersionTooltipsConfig.TooltipStyle.valueOf(value);
                                                        setConfig(config -> config.style = parsed);
                                                        ctx.getSource().sendFeedback(Component.literal(
                                                                "\u00A7a[VersionTooltips]\u00A7r style set to " + parsed));
                                                    } catch (IllegalArgumentException e) {
                                                        // This option list is literal text, not built from
                                                        // TooltipStyle.values(), so it does not follow
                                                        // changes to that enum.
                                                        ctx.getSource().sendFeedback(Component.literal(
                                                                "\u00A7a[VersionTooltips]\u00A7r Unknown style '" + value + "'. Options: Vanilla, Modded"));
                                                    }
                                                    return 1;
                                                })
                                        )
                                )
                                .then(ClientCommands.literal("requirekeybind")
                                        .then(ClientCommands.argument("value", BoolArgumentType.bool())
                                                .executes(ctx -> {
                                                    boolean value = BoolArgumentType.getBool(ctx, "value");
                                                    // Writes the flag that makes tooltips appear only
                                                    // while the show key is held.
                                                    setConfig(config -> config.requireKeybind = value);
                                                    ctx.getSource().sendFeedback(Component.literal(
                                                            "\u00A7a[VersionTooltips]\u00A7r keybind set to " + value));
                                                    return 1;
                                                })
                                        )
                                )
                                .then(ClientCommands.literal("advancedtooltips")
                                        .then(ClientCommands.argument("value", BoolArgumentType.bool())
                                                .executes(ctx -> {
                                                    boolean value = BoolArgumentType.getBool(ctx, "value");
                                                    // Writes the flag that limits tooltips to advanced
                                                    // tooltip mode. The feedback below calls it
                                                    // "advancedonly", matching the label in the status
                                                    // printout.
                                                    setConfig(config -> config.onlyShowWithAdvancedTooltips = value);
                                                    ctx.getSource().sendFeedback(Component.literal(
                                                            "\u00A7a[VersionTooltips]\u00A7r advancedonly set to " + value));
                                                    return 1;
                                                })
                                        )
                                )
                )
        );
    }

    /** Retrieves the config, applies a mutation and saves it. */
    private static void setConfig(Consumer<VersionTooltipsConfig> mutator) {
        // getConfig() returns the holder's live instance, so the mutation below is seen
        // immediately by any code reading the same holder.
        ConfigHolder<VersionTooltipsConfig> holder = AutoConfig.getConfigHolder(VersionTooltipsConfig.class);
        // The mutation must run before save(), otherwise the previous values would be written out.
        mutator.accept(holder.getConfig());
        // Persists through the serializer chosen when the config class was registered with
        // AutoConfig.
        holder.save();
    }
}
