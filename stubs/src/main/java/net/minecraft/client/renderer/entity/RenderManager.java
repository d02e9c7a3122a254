// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class RenderManager {
    public static final RenderManager field_78727_a = new RenderManager();
    public final Map<Class, Render> field_78729_o = new HashMap<Class, Render>();
    public TextureManager field_78724_e = new TextureManager();
    public EntityLivingBase field_78734_h;
    public float field_78735_i, field_78732_j;
    FontRenderer field_78736_p = new FontRenderer();

    private RenderManager() {
        // Only players get a renderer here; the game registers one for each of its entity kinds.
        field_78729_o.put(EntityPlayer.class, new RenderPlayer());
        field_78729_o.get(EntityPlayer.class).func_76976_a(this);
    }

    /** The renderer of the entity's class, or of the nearest superclass that has one. */
    public Render func_78713_a(Entity entity) {
        for (Class c = entity.getClass(); c != null; c = c.getSuperclass()) {
            if (field_78729_o.containsKey(c)) {
                return field_78729_o.get(c);
            }
        }
        return null;
    }
}
