// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** The renderer's part: binding a texture does nothing. */
public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
    }
}
