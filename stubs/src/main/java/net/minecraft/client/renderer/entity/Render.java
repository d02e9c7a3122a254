// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
    protected RenderManager field_76990_c;

    public void func_76976_a(RenderManager renderManager) {
        field_76990_c = renderManager;
    }

    public FontRenderer func_76983_a() {
        return field_76990_c.field_78736_p;
    }

    protected abstract ResourceLocation func_110775_a(Entity entity);

    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);
}
