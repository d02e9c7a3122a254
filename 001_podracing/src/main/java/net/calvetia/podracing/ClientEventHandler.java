/*
 * Hides a player riding an EntityPodRacer by cancelling the render event, except on a pass after
 * RenderPodRacer.dontSkip is set; any pass that is not cancelled clears that flag.
 */
package net.calvetia.podracing;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.client.event.RenderPlayerEvent;

public class ClientEventHandler {
    
    @SubscribeEvent
    public void playerRender(RenderPlayerEvent.Pre evt) {
        if (!RenderPodRacer.dontSkip && evt.isCancelable() && !evt.isCanceled() && evt.entityPlayer.field_70154_o != null && evt.entityPlayer.field_70154_o instanceof EntityPodRacer) {
            evt.setCanceled(true);
        } else {
            RenderPodRacer.dontSkip = false;
        }
    }
    
}
