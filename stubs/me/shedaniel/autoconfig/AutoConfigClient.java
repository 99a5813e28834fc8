/** Stand-in for Cloth Config. */
package me.shedaniel.autoconfig;

import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AutoConfigClient {
    public static Supplier<Screen> getConfigScreen(Class<?> type, Screen parent) {
        return () -> new Screen(Component.literal(type.getAnnotation(Config.class).name()));
    }
}
