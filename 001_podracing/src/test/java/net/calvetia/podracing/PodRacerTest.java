/*
 * Tests the racer's multi-entity layout, its client rendering and the hiding of its riders. A
 * ridden racer is built by adding racer and rider to the rider's world and mounting. World ticks
 * then place the two engines, the pod and the rider at fixed offsets, turned by
 * interpolatedRotation. Rendering reads the client Minecraft singleton and the RenderManager
 * instance, and both the event bus listener and RenderPodRacer.dontSkip are global, so tests set
 * them explicitly.
 */
package net.calvetia.podracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.vehiclecore.utils.Utilities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

public class PodRacerTest {

    static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeClass
    public static void load() throws Exception {
        Mods.load(Side.CLIENT);
    }

    /**
     * The racer is added before the rider, and both are in the world before mounting.
     */
    static EntityPodRacer riddenRacer(EntityPlayer rider) {
        EntityPodRacer racer = new EntityPodRacer(rider.field_70170_p);
        rider.field_70170_p.func_72838_d(racer);
        rider.field_70170_p.func_72838_d(rider);
        rider.func_70078_a(racer);
        return racer;
    }

    @Test
    public void enginesPodAndRiderFollowTheRacer() {
        World world = new World(true);
        EntityPlayer rider = new AbstractClientPlayer(world, "Rider");
        EntityPodRacer racer = riddenRacer(rider);
        racer.func_70107_b(10D, 64D, 20D);
        world.func_72939_s();
        // With the racer at x 10, z 20 and no rotation, the offsets are: left engine (-3.25, -2),
        // right engine x +1.75, pod z +5.5, rider z -3.5.
        assertEquals(6.75D, racer.leftEngine.field_70165_t, 1e-4D);
        assertEquals(18D, racer.leftEngine.field_70161_v, 1e-4D);
        assertEquals(11.75D, racer.rightEngine.field_70165_t, 1e-4D);
        assertEquals(25.5D, racer.pod.field_70161_v, 1e-4D);
        assertEquals(10D, rider.field_70165_t, 1e-4D);
        assertEquals(16.5D, rider.field_70161_v, 1e-4D);
        // The rider's field_70721_aZ stays 0 while carried.
        assertEquals(0F, rider.field_70721_aZ, 0F);

        // Turning 90 swings the rider's offset from (0, -3.5) to (+3.5, 0), giving x 13.5, z 20.
        racer.interpolatedRotation = 90D;
        world.func_72939_s();
        assertEquals(13.5D, rider.field_70165_t, 1e-4D);
        assertEquals(20D, rider.field_70161_v, 1e-4D);

        // One tick after func_70106_y, the racer's death reaches both engines and the pod.
        racer.func_70106_y();
        world.func_72939_s();
        assertTrue(racer.leftEngine.field_70128_L && racer.rightEngine.field_70128_L && racer.pod.field_70128_L);
    }

    @Test
    public void renderingMovesTheRacerByFrameTimeAndRollsTheCamera() throws Exception {
        final List<RenderPlayerEvent.Pre> passed = new ArrayList<RenderPlayerEvent.Pre>();
        // Counts every RenderPlayerEvent.Pre; each render of a ridden racer should post exactly
        // one.
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void rendered(RenderPlayerEvent.Pre event) {
                passed.add(event);
            }
        });
        mc.field_71415_G = true;
        mc.field_71474_y.field_74320_O = 1;
        RenderManager.field_78727_a.field_78734_h = mc.field_71439_g;
        EntityPodRacer racer = riddenRacer(mc.field_71439_g);
        racer.field_70177_z = 90F;
        racer.rotationRoll = 10F;
        Render render = RenderManager.field_78727_a.func_78713_a(racer);
        render.func_76986_a(racer, 0D, 0D, 0D, 0F, 0F);
        // The 100 ms gap gives the second render a nonzero frame time, so bobbing, lightning
        // rotation and the turn towards yaw 90 all advance partway.
        Thread.sleep(100);
        render.func_76986_a(racer, 0D, 0D, 0D, 0F, 0F);
        assertTrue(racer.bob > 0D);
        assertTrue(racer.interpolatedRotation > 0D && racer.interpolatedRotation < 90D);
        assertTrue(racer.lightningRotation > 0F);
        // The roll of 10 is carried into prevRotationRoll, and field_70177_z drops below 90.
        assertTrue(racer.prevRotationRoll > 0F && racer.field_70177_z < 90F);
        // This renderer call hands the racer's roll on to the camera, which is read back through
        // Utilities.getPrevCamRoll.
        mc.field_71460_t.func_78464_a();
        assertTrue(Utilities.getPrevCamRoll() > 0F);
        assertEquals(2, passed.size());

        // A racer that nobody rides must also render without throwing.
        render.func_76986_a(new EntityPodRacer(mc.field_71441_e), 0D, 0D, 0D, 0F, 0F);
    }

    @Test
    public void ridersOfARacerAreHiddenUnlessTheRacerAsks() {
        World world = new World(true);
        EntityPlayer rider = new AbstractClientPlayer(world, "Rider");
        riddenRacer(rider);
        // A racer's rider is cancelled. Setting dontSkip lets exactly one event through and then
        // clears itself, and a player not on a racer is never cancelled.
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(rider)));
        RenderPodRacer.dontSkip = true;
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(rider)));
        assertFalse(RenderPodRacer.dontSkip);
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(rider)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(new AbstractClientPlayer(world, "Walker"))));
    }
}
