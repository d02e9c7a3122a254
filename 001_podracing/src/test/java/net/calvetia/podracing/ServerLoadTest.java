/*
 * Loads both mods on the server side and checks that the shared registrations happen while the
 * client-only ones do not. The entity id, item, block and tile entity are present. Renderers, the
 * engine's EntityList entry, rider hiding in the render event and sound lookups are all absent.
 */
package net.calvetia.podracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

public class ServerLoadTest {

    @Test
    public void serverLoadRegistersAllButTheClientParts() throws Exception {
        Mods.load(Side.SERVER);
        // With a fresh config folder, the racer gets id 1.
        assertEquals(1, EntityRegistry.instance().lookupModSpawn(EntityPodRacer.class, false).getModEntityId());
        assertNotNull(GameRegistry.items.get("ItemPodRacer"));
        assertNotNull(GameRegistry.blocks.get("BlockWayPoint"));
        assertNotNull(GameRegistry.tileEntities.get("TileEntityWayPoint"));
        assertFalse(RenderManager.field_78727_a.field_78729_o.containsKey(EntityPodRacer.class));
        assertFalse(RenderManager.field_78727_a.field_78729_o.containsKey(EntityEngine.class));
        // The engine entity has no EntityList entry on this side.
        assertNull(EntityList.field_75624_e.get(EntityEngine.class));

        World world = new World(false);
        EntityPlayer rider = Mods.player(world, "Rider");
        rider.func_70078_a(new EntityPodRacer(world));
        // Riding a racer does not cancel the render event on this side.
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(rider)));
        SoundRegistry.registerVehicleSound("podracingmod:engine");
        // A registered sound is never looked up when the sound-load event fires after a server
        // load.
        assertTrue(Mods.soundLoad().isEmpty());
    }
}
