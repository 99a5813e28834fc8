/** Stand-in for Minecraft with Fabric Loader and Mod Menu. */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Scanner;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Game {
    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    private static final List<ModMenuApi> MOD_MENU = new ArrayList<>();

    static {
        try {
            for (URL url : Game.class.getClassLoader().resources("fabric.mod.json").toList()) {
                // Reads only the client and modmenu entrypoints and fails if either array is
                // absent, whereas Fabric Loader also runs main entrypoints and allows absent keys.
                JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonObject("entrypoints");
                for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                    ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
                }
                for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
                    MOD_MENU.add((ModMenuApi) Class.forName(name.getAsString()).getConstructor().newInstance());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(DISPATCHER, null));
        // Reload listeners run once, at class load, with a classpath-backed manager, not on each
        // game resource reload.
        ResourceLoader.LISTENERS.forEach(listener -> listener.onResourceManagerReload(new ResourceManager()));
    }

    public static List<String> play(String line) {
        String[] words = line.split(" ");
        List<String> shown = new ArrayList<>();
        Minecraft minecraft = Minecraft.getInstance();
        try {
            switch (words[0]) {
                case "tab" -> shown.addAll(DISPATCHER.getCompletions(line.substring(5), null));
                case "hover" -> {
                    // Each hover registers a new Item under the id, replacing the last one, while
                    // Minecraft's item registry is fixed at startup.
                    ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.register(Identifier.parse(words[1]), new Item()));
                    if (words.length > 2) {
                        Identifier id = Identifier.parse(words[2]);
                        if (words[1].endsWith("painting")) {
                            stack.set(DataComponents.PAINTING_VARIANT, () -> Optional.of(new ResourceKey<>(id)));
                        } else {
                            stack.set(DataComponents.STORED_ENCHANTMENTS, () -> Set.of(() -> Optional.of(new ResourceKey<>(id))));
                        }
                    }
                    List<Component> lines = new ArrayList<>(List.of(Component.literal(words[1])));
                    ItemTooltipCallback.EVENT.forEach(listener -> listener.getTooltip(stack, null, null, lines));
                    lines.forEach(text -> shown.add(text.getString()));
                }
                case "hold" -> minecraft.getWindow().add(Integer.valueOf(words[1]));
                case "release" -> minecraft.getWindow().remove(Integer.valueOf(words[1]));
                case "f3+h" -> minecraft.options.advancedItemTooltips = !minecraft.options.advancedItemTooltips;
                case "join" -> {
                    RegistryAccess access = new RegistryAccess();
                    for (String id : words[1].split(",")) access.lookupOrThrow(Registries.ENCHANTMENT).register(Identifier.parse(id), new Object());
                    for (String id : words[2].split(",")) access.lookupOrThrow(Registries.PAINTING_VARIANT).register(Identifier.parse(id), new Object());
                    ClientPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(() -> access, null, minecraft));
                }
                case "modmenu" -> MOD_MENU.forEach(api -> shown.add(api.getModConfigScreenFactory().create(null).title().getString()));
                default -> DISPATCHER.execute(line.substring(1), message -> shown.add(message.getString()));
            }
        } catch (RuntimeException e) {
            // Errors become a shown line instead of chat feedback.
            shown.add(e.getMessage());
        }
        return shown;
    }

    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            play(in.nextLine()).forEach(System.out::println);
        }
    }
}
