// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.audio;

/** A sound that the game updates every tick while it plays. */
public interface ITickableSound extends ISound {
    boolean func_147667_k();

    void func_73660_a();
}
