// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraftforge.common.config;

import com.google.common.collect.ImmutableSet;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A config file of categories, each a block "name {" ... "}" of lines "key=value", a line
 * "# comment" before the key it belongs to. A file that does not read so throws.
 */
public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();

    public Configuration(File file) {
        this.file = file;
        if (file.exists()) {
            load();
        }
    }

    private void load() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            ConfigCategory category = null;
            String comment = null;
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                line = line.trim();
                if (line.startsWith("#")) {
                    comment = line.substring(1).trim();
                    continue;
                }
                if (line.isEmpty()) {
                    continue;
                } else if (category == null && line.endsWith("{")) {
                    category = getCategory(line.substring(0, line.length() - 1).trim());
                } else if (category != null && line.equals("}")) {
                    category = null;
                } else if (category != null && line.indexOf('=') > 0) {
                    Property prop = new Property(line.substring(line.indexOf('=') + 1));
                    prop.comment = comment;
                    category.properties.put(line.substring(0, line.indexOf('=')), prop);
                } else {
                    throw new RuntimeException("Malformed line in " + file + ": " + line);
                }
                comment = null;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Property get(String category, String key, int defaultValue) {
        // A stored value that is not a number stays as it is, and getInt then gives -1; the game
        // replaces it with the default.
        return get(category, key, Integer.toString(defaultValue));
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, Boolean.toString(defaultValue));
    }

    private Property get(String category, String key, String defaultValue) {
        Map<String, Property> properties = getCategory(category).properties;
        if (!properties.containsKey(key)) {
            properties.put(key, new Property(defaultValue));
        }
        return properties.get(key);
    }

    public Set<String> getCategoryNames() {
        return ImmutableSet.copyOf(categories.keySet());
    }

    public ConfigCategory getCategory(String category) {
        if (!categories.containsKey(category)) {
            categories.put(category, new ConfigCategory());
        }
        return categories.get(category);
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            for (Map.Entry<String, ConfigCategory> category : categories.entrySet()) {
                out.write(category.getKey() + " {\n");
                for (Map.Entry<String, Property> prop : category.getValue().properties.entrySet()) {
                    if (prop.getValue().comment != null) {
                        out.write("    # " + prop.getValue().comment + "\n");
                    }
                    // Keys are written without the type letter and colon the game puts before
                    // them, as in I:key=value.
                    out.write("    " + prop.getKey() + "=" + prop.getValue().getString() + "\n");
                }
                out.write("}\n\n");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
