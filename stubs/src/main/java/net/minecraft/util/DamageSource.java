// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.util;

public class DamageSource {
    public static DamageSource field_76379_h = new DamageSource("fall"), field_76377_j = new DamageSource("generic");
    public final String field_76373_n;

    public DamageSource(String damageType) {
        field_76373_n = damageType;
    }
}
