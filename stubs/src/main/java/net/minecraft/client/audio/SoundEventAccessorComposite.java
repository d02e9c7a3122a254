// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.audio;

public class SoundEventAccessorComposite {
}
