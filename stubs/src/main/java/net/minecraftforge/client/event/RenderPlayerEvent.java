// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class RenderPlayerEvent extends Event {
    public final EntityPlayer entityPlayer;

    public RenderPlayerEvent(EntityPlayer player) {
        entityPlayer = player;
    }

    public static class Pre extends RenderPlayerEvent {
        public Pre(EntityPlayer player) {
            super(player);
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }
}
