// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.renderer;

/** The renderer's part: drawing draws nothing. */
public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    public void func_78371_b(int mode) {
    }

    public void func_78382_b() {
    }

    public void func_78369_a(float red, float green, float blue, float alpha) {
    }

    public void func_78377_a(double x, double y, double z) {
    }

    public int func_78381_a() {
        return 0;
    }
}
