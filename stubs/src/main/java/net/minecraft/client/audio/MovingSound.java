// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class MovingSound implements ITickableSound {
    protected final ResourceLocation field_147664_a;
    protected float field_147662_b = 1F, field_147663_c = 1F, field_147660_d, field_147661_e, field_147658_f;
    protected boolean field_147659_g, field_147668_j;

    protected MovingSound(ResourceLocation sound) {
        field_147664_a = sound;
    }

    public ResourceLocation func_147650_b() {
        return field_147664_a;
    }

    public boolean func_147667_k() {
        return field_147668_j;
    }
}
