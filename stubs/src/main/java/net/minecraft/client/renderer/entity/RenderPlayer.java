// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

/** Posts RenderPlayerEvent.Pre, and skips a player whose event is cancelled; draws nothing. */
public class RenderPlayer extends Render {
    /**
     * No RenderPlayerEvent.Post follows here, unlike Forge's RenderPlayer.
     */
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Drawing the player, skipped where the event is cancelled, would follow here.
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre((EntityPlayer) entity));
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // The game returns the player's skin here.
        return null;
    }
}
