// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

/** Keeps the sounds that play; the stand-in has no sound files and no speaker. */
public class SoundHandler {
    public final List<ISound> playing = new ArrayList<ISound>();

    public void func_147682_a(ISound sound) {
        playing.add(sound);
    }

    public void func_147683_b(ISound sound) {
        playing.remove(sound);
    }

    /**
     * Always null here; the game returns a registered sound's accessor.
     */
    public SoundEventAccessorComposite func_147680_a(ResourceLocation sound) {
        return null;
    }
}
