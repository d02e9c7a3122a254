// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.util;

public enum EnumChatFormatting {
    /**
     * Only four of the game's codes exist here.
     */
    GRAY('7'), GOLD('6'), ITALIC('o'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
