/*
 * Shared test setup. It loads the core vehicle mod and the pod racing mod through FML's Loader,
 * for a chosen side and config folder. It also adds named players to a world and fires the
 * sound-load event with a handler that records every lookup. Callers that need persistence keep
 * the returned folder and pass it back into the two-argument load.
 */
package net.calvetia.podracing;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.vehiclecore.RDVehicleTools;
import net.minecraft.client.audio.SoundEventAccessorComposite;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

/** Starts both mods as Forge does, and what the tests share. */
final class Mods {

    /**
     * Each call gets a new temporary folder, so no saved ids or settings carry over between loads.
     */
    static File load(Side side) throws Exception {
        return load(side, Files.createTempDirectory("config").toFile());
    }

    static File load(Side side, File config) throws Exception {
        // The core mod class is passed first, ahead of the pod racing mod.
        Loader.instance().load(side, config, RDVehicleTools.class, PodRacingMod.class);
        return config;
    }

    static EntityPlayer player(World world, String name) {
        EntityPlayer player = new EntityPlayer(world, name);
        world.func_72838_d(player);
        return player;
    }

    /** Posts the sound-load event; the sounds looked up, where one named "broken..." fails. */
    static List<ResourceLocation> soundLoad() {
        // Collects lookups in call order, including the one that throws, so tests can compare it
        // with registration order.
        final List<ResourceLocation> looked = new ArrayList<ResourceLocation>();
        MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(new SoundManager(new SoundHandler() {
            @Override
            public SoundEventAccessorComposite func_147680_a(ResourceLocation sound) {
                looked.add(sound);
                // Names beginning with "broken" throw, which lets tests check that one failing
                // sound does not stop the others from loading.
                if (sound.func_110623_a().startsWith("broken")) {
                    throw new IllegalStateException("no such sound file");
                }
                return null;
            }
        })));
        return looked;
    }
}
