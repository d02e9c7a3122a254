/*
 * Client-side proxy: it runs the common registration first, then adds renderers for the racer and
 * the engine, a global entity ID for EntityEngine, and the player-render handler.
 */
package net.calvetia.podracing;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

    @Override
    public void register() {
        super.register();
        RenderingRegistry.registerEntityRenderingHandler(EntityPodRacer.class, new RenderPodRacer());
        EntityRegistry.registerGlobalEntityID(EntityEngine.class, "PodRacing_EntityEngine", EntityRegistry.findGlobalUniqueEntityId());
        RenderingRegistry.registerEntityRenderingHandler(EntityEngine.class, new RenderEngine());
        MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
    }

}
