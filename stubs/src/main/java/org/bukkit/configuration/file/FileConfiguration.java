// Stand-in for the Bukkit 1.9.4 API (not the real Bukkit): only what LobbyWardrobe calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file's values, read by dotted paths, falling back to the defaults the plug-in ships. */
public class FileConfiguration {

    /**
     * When the file holds a non-number at a path, this stub gives 0, while Bukkit's getInt falls
     * back to a numeric default for that path.
     */
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    public static Map<String, Object> read(InputStream in) throws IOException {
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        try {
            return section(new Yaml().load(reader));
        } finally {
            reader.close();
        }
    }

    public static Map<String, Object> read(File file) throws IOException {
        return file.isFile() ? read(new FileInputStream(file)) : new LinkedHashMap<String, Object>();
    }

    /** A map with string keys, as YAML sections are read; "1:" is the key "1". */
    private static Map<String, Object> section(Object yaml) {
        Map<String, Object> section = new LinkedHashMap<String, Object>();
        if (yaml instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) yaml).entrySet()) {
                Object value = entry.getValue() instanceof Map ? section(entry.getValue()) : entry.getValue();
                section.put(String.valueOf(entry.getKey()), value);
            }
        }
        return section;
    }

    private static Object find(Map<String, Object> section, String path) {
        Object value = section;
        // The separator is always a dot here; Bukkit takes it from the configuration's options,
        // where a dot is only the default.
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public void save(File file) throws IOException {
        Map<String, Object> saved = section(values);
        if (options.copyDefaults()) {
            addMissing(saved, defaults);
        }
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getAbsoluteFile().getParentFile().mkdirs();
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
        try {
            new Yaml(dumper).dump(saved, writer);
        } finally {
            writer.close();
        }
    }

    @SuppressWarnings("unchecked")
    private static void addMissing(Map<String, Object> target, Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object present = target.get(entry.getKey());
            if (present == null) {
                target.put(entry.getKey(), entry.getValue() instanceof Map ? section(entry.getValue()) : entry.getValue());
            } else if (present instanceof Map && entry.getValue() instanceof Map) {
                addMissing((Map<String, Object>) present, (Map<String, Object>) entry.getValue());
            }
        }
    }
}
