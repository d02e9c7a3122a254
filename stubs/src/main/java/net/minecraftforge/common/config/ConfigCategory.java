// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraftforge.common.config;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.TreeMap;

public class ConfigCategory {
    final Map<String, Property> properties = new TreeMap<String, Property>();

    public ImmutableMap<String, Property> getValues() {
        return ImmutableMap.copyOf(properties);
    }
}
