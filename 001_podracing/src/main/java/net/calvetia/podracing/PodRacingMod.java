/*
 * Mod entry point: preInit builds the configuration, and init runs the side-specific proxy
 * registration and then saves the config. If reading the suggested config file throws, that file
 * is deleted, or marked for deletion at exit when deletion fails, and a new Configuration is built
 * on the same path.
 */
package net.calvetia.podracing;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.block.Block;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = "PodRacingMod", name = "PodRacingMod")
public class PodRacingMod {

    @Mod.Instance("PodRacingMod")
    public static PodRacingMod instance;
    /**
     * FML fills this with ClientProxy on the client and CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = "net.calvetia.podracing.ClientProxy", serverSide = "net.calvetia.podracing.CommonProxy")
    public static CommonProxy proxy;
    public static Configuration config;
    Block blockWayPoint;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent evt) {
        try {
            config = new Configuration(evt.getSuggestedConfigurationFile());
        } catch (Throwable ex) {
            if (!evt.getSuggestedConfigurationFile().delete()) {
                evt.getSuggestedConfigurationFile().deleteOnExit();
            }
            config = new Configuration(evt.getSuggestedConfigurationFile());
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent evt) {
        proxy.register();
        config.save();
    }
}
