// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.renderer;

public class EntityRenderer {
    private float field_78495_O, field_78505_P;

    /** The renderer's tick: the roll of this tick becomes the previous one. */
    public void func_78464_a() {
        field_78505_P = field_78495_O;
    }

    public void func_78483_a(double partialTicks) {
    }

    public void func_78463_b(double partialTicks) {
    }
}
