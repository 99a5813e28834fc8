/** Stand-in for Cloth Config. */
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T> void register(Class<T> type, Function<Class<T>, ConfigHolder<T>> serializer) {
        // A second register replaces silently; AutoConfig throws.
        HOLDERS.put(type, serializer.apply(type));
    }

    @SuppressWarnings("unchecked")
    public static <T> ConfigHolder<T> getConfigHolder(Class<T> type) {
        return (ConfigHolder<T>) HOLDERS.get(type);
    }
}
