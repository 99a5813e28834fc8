/** Stand-in for Cloth Config. */
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T> implements ConfigHolder<T> {
    private final Path path;
    private final T config;

    public GsonConfigSerializer(Class<T> type) {
        path = Path.of("config", type.getAnnotation(Config.class).name() + ".json");
        try {
            config = Files.exists(path) ? new Gson().fromJson(Files.readString(path), type) : type.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public T getConfig() {
        return config;
    }

    @Override
    public void save() {
        try {
            Files.createDirectories(path.getParent());
            // Writes compact JSON; Cloth Config's default Gson pretty-prints.
            Files.writeString(path, new Gson().toJson(config));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
