/*
 * Server-side default proxy: returns no player and ignores sound requests, so shared code can call
 * it on either side.
 */
package net.calvetia.vehiclecore;

import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy {

	public EntityPlayer getPlayer() {
        return null;
    }

	public void stopSound(Object sound) {
	}
	
	public void playSound(Object sound) {
	}

}
