/*
 * Lightweight helper entity, extending EntityPig, that EntityPodRacer spawns and moves on the
 * client as its left engine, right engine or pod. It is zero wide with field_70145_X set, and each
 * tick it removes itself once parent is null or has field_70128_L set.
 */
package net.calvetia.podracing;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.world.World;

public class EntityEngine extends EntityPig {
    
    EntityPodRacer parent;
    boolean leftEngine;
    /**
     * Set true only for the pod helper.
     */
    boolean pod = false;

    public EntityEngine(World world) {
        super(world);
        field_70155_l = 200;
        this.func_70105_a(0.0F, 1.0F);
        field_70145_X = true;
    }

    public EntityEngine(World world, EntityPodRacer parent, boolean leftEngine) {
        this(world);
        this.parent = parent;
        this.leftEngine = leftEngine;
    }

    public boolean shouldRenderInPass(int pass) {
        return true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (parent == null || parent.field_70128_L) {
            func_70106_y();
        }
    }

}
