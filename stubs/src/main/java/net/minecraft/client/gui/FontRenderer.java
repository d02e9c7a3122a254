// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.gui;

/** Text is six pixels a character wide; drawing it draws nothing. */
public class FontRenderer {
    /**
     * The game's widths vary by character instead.
     */
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }
}
