// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraftforge.common.config;

public class Property {
    public String comment;
    private final String value;

    public Property(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }

    public boolean isIntValue() {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public int getInt() {
        return isIntValue() ? Integer.parseInt(value) : -1;
    }

    public boolean getBoolean(boolean defaultValue) {
        // Case counts here, unlike the game: TRUE yields the default.
        return value.equals("true") || value.equals("false") ? Boolean.parseBoolean(value) : defaultValue;
    }
}
