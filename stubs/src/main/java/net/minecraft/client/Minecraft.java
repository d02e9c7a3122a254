// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.settings.GameSettings;

/** The client: its world, its player, settings, the renderer's roll and the sound handler. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Set from the start here; the game leaves world and player null outside a world.
     */
    public WorldClient field_71441_e = new WorldClient();
    public EntityClientPlayerMP field_71439_g = new EntityClientPlayerMP(field_71441_e, "Player");
    public boolean field_71415_G;
    public GameSettings field_71474_y = new GameSettings();
    public EntityRenderer field_71460_t = new EntityRenderer();
    private final SoundHandler soundHandler = new SoundHandler();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }
}
