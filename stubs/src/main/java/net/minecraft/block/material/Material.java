// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(), field_151597_y = new Material();
}
