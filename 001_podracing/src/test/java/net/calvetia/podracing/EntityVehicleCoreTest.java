/*
 * Exercises the pod racer entity's shared vehicle behaviour: mounting, owner-only pickup into a
 * used item and placing it back, tool repair with its completion sound, start and idle sounds on
 * mounting, damage handling, and rider-driven movement. Each test builds its own world, adds
 * racers and players through the helpers, drives them with direct calls or world ticks, then
 * checks the state left behind. The mods are loaded once for the whole class. Some tests touch
 * global state, such as the client sound list and VehicleRegistry.invulnerableVehicles, and the
 * damage test clears that flag again before it ends.
 */
package net.calvetia.podracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.relauncher.Side;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.SoundRegistry.SoundType;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class EntityVehicleCoreTest {

    @BeforeClass
    public static void load() throws Exception {
        Mods.load(Side.CLIENT);
    }

    /**
     * Adds the racer to the world as well as constructing it, so world ticks update it and
     * VehicleCoreTest.racers can find it.
     */
    static EntityPodRacer racer(World world) {
        EntityPodRacer racer = new EntityPodRacer(world);
        world.func_72838_d(racer);
        return racer;
    }

    @Test
    public void playerMounts() {
        World world = new World(false);
        EntityPodRacer racer = racer(world);
        EntityPlayer player = Mods.player(world, "Alice");
        // A plain interaction returns true and links both sides: the player's field_70154_o points
        // at the racer and the racer's field_70153_n at the player.
        assertTrue(racer.func_130002_c(player));
        assertSame(racer, player.field_70154_o);
        assertSame(player, racer.field_70153_n);
    }

    @Test
    public void ownerTurnsItIntoAUsedItemThatBringsItBack() {
        World world = new World(false);
        EntityPodRacer racer = racer(world);
        racer.setOwner("Alice");
        // Health 60 out of the 100.0 maximum the tooltip later shows, so the used item must carry
        // 60.0 back.
        racer.func_70606_j(60F);
        EntityPlayer stranger = Mods.player(world, "Bob");
        stranger.func_70095_a(true);
        // A sneaking non-owner gets false from the same call: the racer stays alive, no item lands
        // in slot 0 and nobody mounts.
        assertFalse(racer.func_130002_c(stranger));
        assertFalse(racer.field_70128_L);
        assertNull(stranger.field_71071_by.field_70462_a[0]);
        assertNull(racer.field_70153_n);

        EntityPlayer owner = Mods.player(world, "Alice");
        owner.func_70095_a(true);
        // The owner's identical interaction removes the racer and puts a used item in slot 0,
        // whose tooltip records the owner and the health.
        assertTrue(racer.func_130002_c(owner));
        assertTrue(racer.field_70128_L);
        ItemStack stack = owner.field_71071_by.field_70462_a[0];
        assertEquals("Used Pod Racer", stack.func_82833_r());
        assertEquals(Arrays.asList("Owner: Alice", "Durability: 60.0/100.0"), VehicleCoreTest.tooltip(stack));

        // Using the item on a block spawns a second racer, index 1 after the original in the world
        // list, carrying the saved health and owner.
        stack.func_77973_b().func_77648_a(stack, owner, world, 0, 0, 0, 1, 0F, 0F, 0F);
        EntityPodRacer back = VehicleCoreTest.racers(world).get(1);
        assertEquals(60F, back.func_110143_aJ(), 0F);
        assertEquals("Alice", back.getOwner());
    }

    @Test
    public void toolRepairsWearsAndSoundsCompleteOnceFull() {
        World world = Minecraft.func_71410_x().field_71441_e;
        // Each use repairs 30, the tool's maximum damage is 100, and a REPAIR_COMPLETE sound is
        // tied to this tool alone.
        ItemTools tool = VehicleRegistry.createToolItem("PodRacingMod", "Wrench", "Wrench", 30).setMaxDamage(100);
        ResourceLocation done = SoundRegistry.registerToolSound("podracingmod:done", tool, SoundType.REPAIR_COMPLETE);
        EntityPodRacer racer = racer(world);
        racer.func_70606_j(50F);
        EntityPlayer player = Mods.player(world, "Alice");
        ItemStack held = new ItemStack(tool);
        player.func_70062_b(0, held);
        List<ISound> playing = Minecraft.func_71410_x().func_147118_V().playing;
        // The shared client sound list may still hold sounds from earlier tests, so it is emptied
        // before counting.
        playing.clear();
        assertTrue(racer.func_130002_c(player));
        // 50 + 30 = 80 and the tool takes one point of damage; the racer is not yet full, so no
        // sound plays.
        assertEquals(80F, racer.func_110143_aJ(), 0F);
        assertEquals(1, held.func_77960_j());
        assertTrue(playing.isEmpty());
        // A second use would give 110, but health stops at 100; reaching full plays the tool's
        // completion sound exactly once.
        racer.func_130002_c(player);
        assertEquals(100F, racer.func_110143_aJ(), 0F);
        assertEquals(2, held.func_77960_j());
        assertEquals(1, playing.size());
        assertEquals(done, playing.get(0).func_147650_b());
    }

    /**
     * Supplies start and idle sounds; the plain EntityPodRacer beside it shows that mounting a
     * racer without them plays nothing.
     */
    public static class LoudRacer extends EntityPodRacer {
        public LoudRacer(World world) {
            super(world);
        }

        public ResourceLocation getStartSound() {
            return new ResourceLocation("podracingmod:start");
        }

        public ResourceLocation getIdleSound() {
            return new ResourceLocation("podracingmod:idle");
        }
    }

    @Test
    public void mountingPlaysStartAndIdleAndGettingOffStopsIdle() {
        World world = new World(true);
        EntityPodRacer racer = racer(world);
        LoudRacer loud = new LoudRacer(world);
        world.func_72838_d(loud);
        EntityPlayer rider = Mods.player(world, "Alice");
        List<ISound> playing = Minecraft.func_71410_x().func_147118_V().playing;
        playing.clear();
        // Mounting the plain racer and ticking leaves the list empty.
        rider.func_70078_a(racer);
        world.func_72939_s();
        assertTrue(playing.isEmpty());
        // Moving onto the loud racer plays start, then idle, in that order.
        rider.func_70078_a(loud);
        world.func_72939_s();
        assertEquals("start", playing.get(0).func_147650_b().func_110623_a());
        assertEquals("idle", playing.get(1).func_147650_b().func_110623_a());
        // Getting off stops only the idle sound, so the start sound stays in the list.
        rider.func_70078_a(null);
        world.func_72939_s();
        assertEquals(1, playing.size());
        assertEquals("start", playing.get(0).func_147650_b().func_110623_a());
    }

    @Test
    public void hitsAreHalvedNoneWhileInvulnerableAndNoHealthDestroys() {
        EntityPodRacer racer = racer(new World(false));
        // A hit of 10 takes 5 from the full 100, and func_70097_a returns true.
        assertTrue(racer.func_70097_a(DamageSource.field_76377_j, 10F));
        assertEquals(95F, racer.func_110143_aJ(), 0F);
        // While the global flag is set, the hit is refused and health is unchanged; the flag is
        // cleared again so that later tests see normal damage.
        VehicleRegistry.invulnerableVehicles = true;
        assertFalse(racer.func_70097_a(DamageSource.field_76377_j, 10F));
        assertEquals(95F, racer.func_110143_aJ(), 0F);
        VehicleRegistry.invulnerableVehicles = false;
        // A hit far above the remaining health leaves the racer with field_70128_L set.
        racer.func_70097_a(DamageSource.field_76377_j, 1000F);
        assertTrue(racer.field_70128_L);
    }

    @Test
    public void riderInputDrivesRollsAndReverses() {
        World world = new World(false);
        EntityPodRacer racer = racer(world);
        EntityPlayer rider = Mods.player(world, "Alice");
        rider.func_70078_a(racer);
        // Full forward input: after one tick the acceleration is above zero but below the cap, so
        // it builds up over several ticks.
        rider.field_70701_bs = 1F;
        world.func_72939_s();
        assertTrue(racer.prevAcceleration > 0F && racer.prevAcceleration < racer.getMaxSpeed());
        // 40 more ticks reach getMaxSpeed. The racer moves along z only, x stays 0, and it is not
        // reversing.
        for (int tick = 0; tick < 40; tick++) {
            world.func_72939_s();
        }
        assertEquals(racer.getMaxSpeed(), racer.prevAcceleration, 1e-6F);
        assertTrue(racer.field_70161_v > 5D);
        assertEquals(0D, racer.field_70165_t, 1e-6D);
        assertFalse(racer.reverse);

        // Backward plus sideways input for 40 ticks switches the racer to reverse and leaves a
        // positive roll.
        rider.field_70701_bs = -1F;
        rider.field_70702_br = 1F;
        for (int tick = 0; tick < 40; tick++) {
            world.func_72939_s();
        }
        assertTrue(racer.reverse);
        assertTrue(racer.rotationRoll > 0F);
    }
}
