// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private Map<String, ?> values = Collections.emptyMap();

    public FileConfiguration(File file) {
        if (file.isFile())
            try (Reader reader = new FileReader(file)) {
                values = new Yaml().load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
    }

    /**
     * Checks top-level keys only; Bukkit's version resolves dotted paths through sections.
     */
    public boolean contains(String path) { return values.containsKey(path); }

    public int getInt(String path) {
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
