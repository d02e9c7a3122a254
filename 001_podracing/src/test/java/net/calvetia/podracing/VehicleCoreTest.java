/*
 * Tests the vehicle core mod's registries and items as the pod racing mod uses them. It covers
 * config reading, entity id assignment, item factories, spawn eggs, sound registration, vehicle
 * and tool tooltips, placing vehicle items, and the client and server proxies. The mods are loaded
 * once into a shared config folder. VehicleRegistry's settings are global, so tests that point it
 * at another config file load the original again at the end. The tooltip and racers helpers are
 * also used by EntityVehicleCoreTest.
 */
package net.calvetia.podracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.vehiclecore.CommonProxy;
import net.calvetia.vehiclecore.RDVehicleTools;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.SoundRegistry.SoundType;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import org.junit.BeforeClass;
import org.junit.Test;

public class VehicleCoreTest {

    /**
     * The folder from the class load, which holds RDVehicleTools.cfg; tests use it to restore the
     * core config.
     */
    static File config;

    @BeforeClass
    public static void load() throws Exception {
        config = Mods.load(Side.CLIENT);
    }

    public static class Boat extends EntityPodRacer {
        public Boat(World world) {
            super(world);
        }
    }

    public static class Glider extends ItemVehicle {
        public Glider(String simpleName, Class vehicle) {
            super("PodRacingMod", simpleName, vehicle);
        }
    }

    public static class Spanner extends ItemTools {
        public Spanner(String simpleName) {
            super("PodRacingMod", simpleName, 5);
        }
    }

    /**
     * Collects the item's tooltip lines as the client player would see them.
     */
    static List<String> tooltip(ItemStack stack) {
        List<String> tooltip = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, Minecraft.func_71410_x().field_71439_g, tooltip, false);
        return tooltip;
    }

    /**
     * Every EntityPodRacer in the world's entity list, in the order added, so index 0 is the first
     * one spawned.
     */
    static List<EntityPodRacer> racers(World world) {
        List<EntityPodRacer> racers = new ArrayList<EntityPodRacer>();
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityPodRacer) {
                racers.add((EntityPodRacer) entity);
            }
        }
        return racers;
    }

    @Test
    public void configWritesGeneralAndReadsInvulnerability() throws Exception {
        File file = new File(config, "RDVehicleTools.cfg");
        Map<String, Property> general = new Configuration(file).getCategory("General").getValues();
        // Loading writes defaults into the General category, each with a comment: an item id start
        // of 4100 and vehicles not invulnerable. The key names must match these strings exactly.
        assertEquals(4100, general.get("Item ID Start").getInt());
        assertNotNull(general.get("Item ID Start").comment);
        assertFalse(general.get("Invulenerable Vehicles").getBoolean(true));
        assertNotNull(general.get("Invulenerable Vehicles").comment);

        // A config with the flag set to true makes loadConfig turn invulnerableVehicles on;
        // reloading the main file afterwards turns it back off.
        File invulnerable = new File(config, "invulnerable.cfg");
        Configuration edited = new Configuration(invulnerable);
        edited.get("General", "Invulenerable Vehicles", true);
        edited.save();
        VehicleRegistry.loadConfig(invulnerable);
        assertTrue(VehicleRegistry.invulnerableVehicles);
        VehicleRegistry.loadConfig(file);
    }

    @Test
    public void registerVehicleTakesSavedOrNextIdAndSavesIt() throws Exception {
        File file = new File(config, "ids.cfg");
        Configuration saved = new Configuration(file);
        // Saved ids: Boat at 7, and a name with no registered class at 8.
        saved.get("PodRacingMod.Mod Entity IDs", "Boat", 7);
        saved.get("PodRacingMod.Mod Entity IDs", "Later", 8);
        saved.save();
        VehicleRegistry.loadConfig(file);
        // Boat keeps its saved 7. BoatTwo has no saved id and receives 9, the next after the saved
        // 7 and 8, and that 9 is written back to the file.
        VehicleRegistry.registerVehicle(PodRacingMod.instance, Boat.class, "Boat", "Boat");
        VehicleRegistry.registerVehicle(PodRacingMod.instance, BoatTwo.class, "BoatTwo", "Boat Two");
        assertEquals(7, EntityRegistry.instance().lookupModSpawn(Boat.class, false).getModEntityId());
        EntityRegistry.EntityRegistration next = EntityRegistry.instance().lookupModSpawn(BoatTwo.class, false);
        assertEquals(9, next.getModEntityId());
        // The vehicle is registered with tracking range 80, update frequency 1 and velocity
        // updates on.
        assertEquals(80, next.getTrackingRange());
        assertEquals(1, next.getUpdateFrequency());
        assertTrue(next.sendsVelocityUpdates());
        assertEquals(9, new Configuration(file).get("PodRacingMod.Mod Entity IDs", "BoatTwo", 0).getInt());
        // The class-to-id and id-to-class maps lead back to the same class, and the display name
        // given at registration becomes the entity's name.
        assertSame(BoatTwo.class, EntityList.field_75623_d.get(EntityList.field_75624_e.get(BoatTwo.class)));
        assertEquals("Boat Two", new BoatTwo(new World(false)).func_70005_c_());
        // Restores the main config so that later tests see the usual ids and flags.
        VehicleRegistry.loadConfig(new File(config, "RDVehicleTools.cfg"));
    }

    public static class BoatTwo extends Boat {
        public BoatTwo(World world) {
            super(world);
        }
    }

    @Test
    public void factoriesRegisterItemsUnderTheirNames() {
        Item[] items = { VehicleRegistry.createVehicleItem("PodRacingMod", "Speeder", "Speeder", EntityPodRacer.class),
                VehicleRegistry.registerCustomVehicleItem("PodRacingMod", Glider.class, "Glider", "Glider", EntityPodRacer.class),
                VehicleRegistry.createToolItem("PodRacingMod", "Wrench", "Wrench", 10),
                VehicleRegistry.registerCustomToolItem("PodRacingMod", Spanner.class, "Spanner", "Spanner", 5),
                VehicleRegistry.createRecipeItem("PodRacingMod", "Bolt", "Bolt"),
                VehicleRegistry.registerCustomItem(Item.class, "PodRacingMod", "Nut", "Nut") };
        for (Item item : items) {
            // Each registered name is "PodRacingMod:" plus the simple name. Stripping that prefix
            // must give the GameRegistry key, and the localized name must equal it too.
            String name = item.func_111208_A().substring("PodRacingMod:".length());
            assertSame(item, GameRegistry.items.get(name));
            assertEquals(name, LanguageRegistry.instance().getStringLocalization(item.func_77658_a() + ".name"));
        }
        // The custom factories build the given subclass.
        assertTrue(items[1] instanceof Glider);
        assertTrue(items[3] instanceof Spanner);
        // Asking for a custom tool with the plain ItemTools class must throw a RuntimeException.
        try {
            VehicleRegistry.registerCustomToolItem("PodRacingMod", ItemTools.class, "Hammer", "Hammer", 5);
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void registerEggPutsClassAndEggUnderTheId() {
        // Id 200 maps to the class in one EntityList map, and to an egg whose field_75613_a is
        // also 200.
        VehicleRegistry.registerEgg(EntityPodRacer.class, 200);
        assertSame(EntityPodRacer.class, EntityList.field_75623_d.get(200));
        assertEquals(200, EntityList.field_75627_a.get(200).field_75613_a);
    }

    @Test
    public void soundsAreKeptPerToolAndLoadedPastAFailure() {
        ItemTools tool = VehicleRegistry.createToolItem("PodRacingMod", "Torch", "Torch", 10);
        // Vehicle and tool sounds share one list, in registration order. A tool sound is kept per
        // tool and per SoundType, so another type or another tool gives null.
        ResourceLocation broken = SoundRegistry.registerVehicleSound("podracingmod:broken_engine");
        ResourceLocation done = SoundRegistry.registerToolSound("podracingmod:done", tool, SoundType.REPAIR_COMPLETE);
        assertEquals(Arrays.asList(broken, done), Arrays.asList(SoundRegistry.getSounds()));
        assertSame(done, SoundRegistry.getToolSoundForType(tool, SoundType.REPAIR_COMPLETE));
        assertNull(SoundRegistry.getToolSoundForType(tool, SoundType.REPAIR_INCOMPLETE));
        assertNull(SoundRegistry.getToolSoundForType(new ItemTools("PodRacingMod", "Silent", 1), SoundType.REPAIR_COMPLETE));
        // The lookup for "broken_engine" throws in Mods.soundLoad, yet "done" is still looked up
        // after it.
        assertEquals(Arrays.asList(broken, done), Mods.soundLoad());
    }

    @Test
    public void vehicleItemNamesAndTooltips() {
        // Damage value 0 is the new item and 1 the used item; a used item without saved data shows
        // placeholders for owner and durability.
        ItemStack fresh = new ItemStack(Items.itemPodRacer);
        assertEquals("New Pod Racer", fresh.func_82833_r());
        assertEquals("This Pod Racer is brand new and", tooltip(fresh).get(0));
        ItemStack used = new ItemStack(Items.itemPodRacer, 1, 1);
        assertEquals("Used Pod Racer", used.func_82833_r());
        assertEquals(Arrays.asList("Owner: N/A", "Durability: ?/?"), tooltip(used));
        // Health 74.56 is shown with one decimal place as 74.6, out of 100.0.
        used.func_77982_d(savedRacer("Alice", 74.56F));
        assertEquals(Arrays.asList("Owner: Alice", "Durability: 74.6/100.0"), tooltip(used));
    }

    /**
     * Writes a racer with the given owner and health into a compound nested under "Vehicle", which
     * is what the used-item tooltip and placement read back.
     */
    static NBTTagCompound savedRacer(String owner, float health) {
        EntityPodRacer racer = new EntityPodRacer(new World(false));
        racer.setOwner(owner);
        racer.func_70606_j(health);
        NBTTagCompound vehicle = new NBTTagCompound();
        racer.func_70014_b(vehicle);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("Vehicle", vehicle);
        return tag;
    }

    @Test
    public void placingClaimsRestoresOrReturnsTheVehicle() {
        World world = new World(false);
        EntityPlayer alice = Mods.player(world, "Alice");
        EntityPlayer bob = Mods.player(world, "Bob");
        ItemStack fresh = new ItemStack(Items.itemPodRacer);
        // Clicking the block at y 2 puts the new racer at y 3, owned by the placer, and uses up
        // the stack.
        assertTrue(Items.itemPodRacer.func_77648_a(fresh, alice, world, 1, 2, 3, 1, 0F, 0F, 0F));
        EntityPodRacer claimed = racers(world).get(0);
        assertEquals(3D, claimed.field_70163_u, 0D);
        assertEquals("Alice", claimed.getOwner());
        assertEquals(0, fresh.field_77994_a);
        // With field_75098_d set on the placer's field_71075_bZ, the stack keeps its count of 1.
        alice.field_71075_bZ.field_75098_d = true;
        fresh = new ItemStack(Items.itemPodRacer);
        Items.itemPodRacer.func_77648_a(fresh, alice, world, 1, 2, 3, 1, 0F, 0F, 0F);
        assertEquals(1, fresh.field_77994_a);

        ItemStack used = new ItemStack(Items.itemPodRacer, 1, 1);
        used.func_77982_d(savedRacer("Alice", 40F));
        bob.func_70062_b(0, used);
        // Someone else placing the owner's used item spawns nothing, empties their hand, moves the
        // item to the owner's first slot and messages both players.
        Items.itemPodRacer.func_77648_a(used, bob, world, 1, 2, 3, 1, 0F, 0F, 0F);
        assertEquals(2, racers(world).size());
        assertNull(bob.func_71045_bC());
        assertSame(used, alice.field_71071_by.field_70462_a[0]);
        assertEquals("This is not your vehicle!", bob.chat.get(0).func_150260_c());
        assertEquals("Bob stole your vehicle. It has been returned to your inventory.", alice.chat.get(0).func_150260_c());

        // Fills the owner's inventory until func_70441_a refuses. The item then drops into the
        // world as the newest entity, and the owner is told.
        while (alice.field_71071_by.func_70441_a(new ItemStack(Items.itemPodRacer))) {
        }
        Items.itemPodRacer.func_77648_a(used, bob, world, 1, 2, 3, 1, 0F, 0F, 0F);
        assertSame(used, ((EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1)).func_92059_d());
        assertTrue(alice.chat.get(1).func_150260_c().endsWith("Your inventory is full so the vehicle is now on the ground."));

        // The owner placing it restores a racer with the saved health 40 and the saved owner,
        // consuming the stack.
        Items.itemPodRacer.func_77648_a(used, alice, world, 1, 2, 3, 1, 0F, 0F, 0F);
        EntityPodRacer restored = racers(world).get(2);
        assertEquals(40F, restored.func_110143_aJ(), 0F);
        assertEquals("Alice", restored.getOwner());
        assertEquals(0, used.field_77994_a);
    }

    @Test
    public void toolTooltipShowsDurabilityLeft() {
        ItemTools tool = VehicleRegistry.createToolItem("PodRacingMod", "Pliers", "Pliers", 10).setCreativeTab(null).setMaxDamage(100);
        assertTrue(tool.func_77645_m());
        // Damage 30 on a maximum of 100 shows 70/100 left.
        assertEquals(Arrays.asList("Durability: 70/100"), tooltip(new ItemStack(tool, 1, 30)));
    }

    @Test
    public void proxiesReachTheGameOnTheClientAndNothingOnTheServer() {
        // A minimal ISound with only a location, which is enough for the sound list to hold it.
        final ResourceLocation horn = new ResourceLocation("podracingmod:horn");
        ISound sound = new ISound() {
            public ResourceLocation func_147650_b() {
                return horn;
            }
        };
        List<ISound> playing = Minecraft.func_71410_x().func_147118_V().playing;
        // The client proxy returns the client player and adds sounds to, and removes them from,
        // the sound manager's list. A plain CommonProxy returns null and plays nothing.
        assertSame(Minecraft.func_71410_x().field_71439_g, RDVehicleTools.proxy.getPlayer());
        RDVehicleTools.proxy.playSound(sound);
        assertTrue(playing.contains(sound));
        RDVehicleTools.proxy.stopSound(sound);
        assertFalse(playing.contains(sound));
        CommonProxy server = new CommonProxy();
        assertNull(server.getPlayer());
        server.playSound(sound);
        assertFalse(playing.contains(sound));
    }
}
