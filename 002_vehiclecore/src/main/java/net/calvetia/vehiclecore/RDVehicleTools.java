/*
 * Mod entry point. preInit stores the mod logger and loads the shared vehicle configuration.
 * postInit, on the client only, subscribes a handler that adds every registered sound location to
 * the sound system when sounds load. The sided proxy lets shared code ask for the player or for
 * sound playback without naming client classes on a server.
 */
package net.calvetia.vehiclecore;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.VehicleRegistry;

import org.apache.logging.log4j.Logger;

@Mod(modid = "RDVehicleTools", name = "Vehicle Tools", version = "1.0.0")
public class RDVehicleTools {

    public static Logger log;

    @Mod.Instance("RDVehicleTools")
    public static RDVehicleTools instance;

    @SidedProxy(clientSide = "net.calvetia.vehiclecore.ClientProxy", serverSide = "net.calvetia.vehiclecore.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent preInit) {
        log = preInit.getModLog();
        // Must run before any vehicle registration: registerEntity reads and saves the
        // Configuration created here and would hit a null config otherwise.
        VehicleRegistry.loadConfig(preInit.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent init) {
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent postInit) {
    	// The handler listens for a client-only sound event, so it is registered only when running
    	// on the client.
    	if (FMLCommonHandler.instance().getSide().isClient()) {
    		MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
    	}
    }
    
    public class ClientEventHandler {
        @SideOnly(Side.CLIENT)
        @SubscribeEvent
		public void onSound(SoundLoadEvent event) {
        	System.out.println(event);
        	for (ResourceLocation sound : SoundRegistry.getSounds()) {
        		try {
    				// A failure for one location is reported and skipped, so the remaining sounds
    				// still load.
    				event.manager.field_148622_c.func_147680_a(sound);
    			} catch (Exception e) {
    				System.err.println("Failed loading sound: " + sound);
    			}
        	}
		}
    }

}
