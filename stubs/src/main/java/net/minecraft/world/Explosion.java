// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** Its strength and cause only: the stand-in breaks and hurts nothing. */
public class Explosion {
    public final Entity field_77283_e;
    public final float field_77280_f;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        field_77283_e = exploder;
        field_77280_f = size;
    }
}
