// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.audio.SoundManager;

public class SoundLoadEvent extends Event {
    public final SoundManager manager;

    public SoundLoadEvent(SoundManager manager) {
        this.manager = manager;
    }
}
