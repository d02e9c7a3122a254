// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.util;

public class MathHelper {
    public static float func_76126_a(float radians) {
        // Exact here; the game reads a lookup table, so its values differ slightly.
        return (float) Math.sin(radians);
    }

    public static float func_76134_b(float radians) {
        return (float) Math.cos(radians);
    }

    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int func_76141_d(float value) {
        return (int) Math.floor(value);
    }
}
