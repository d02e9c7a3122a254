// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public EntityLiving(World world) {
        super(world);
    }

    public String func_94057_bL() {
        return "";
    }

    /** A player's right-click; the game passes it on to interact. */
    @Override
    public final boolean func_130002_c(EntityPlayer player) {
        // The game first handles leads here, then calls interact.
        return func_70085_c(player);
    }

    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }
}
