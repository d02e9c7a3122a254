/*
 * Client-side proxy: returns the local client player and passes sound objects to the client's
 * sound handling to start or stop them.
 */
package net.calvetia.vehiclecore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.entity.player.EntityPlayer;

public class ClientProxy extends CommonProxy {

	@Override
	public EntityPlayer getPlayer() {
        return Minecraft.func_71410_x().field_71439_g;
    }
	
	@Override
	public void stopSound(Object sound) {
		// The argument must be an ISound; any other object fails here with a ClassCastException.
		Minecraft.func_71410_x().func_147118_V().func_147683_b((ISound)sound);
	}
	
	@Override
	public void playSound(Object sound) {
		Minecraft.func_71410_x().func_147118_V().func_147682_a((ISound)sound);
	}

}
