/*
 * Checks what a full client load of both mods registers, that the entity id survives a reload, and
 * that a broken config does not stop loading. The first test follows one client load through the
 * registries: the entity id against the saved config, localized names, the item and its creative
 * tab, the waypoint block and tile, the renderers, the racer-rider render event and the sound-load
 * event. Each test loads with a fresh temporary config folder, except where a folder is reused to
 * check persistence.
 */
package net.calvetia.podracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import org.junit.Test;

public class LoadTest {

    @Test
    public void clientLoadRegistersEverything() throws Exception {
        File config = Mods.load(Side.CLIENT);
        // The id FML assigned must equal the one written under the mod's category in the core
        // mod's config file.
        int id = EntityRegistry.instance().lookupModSpawn(EntityPodRacer.class, false).getModEntityId();
        assertEquals(id, new Configuration(new File(config, "RDVehicleTools.cfg")).get("PodRacingMod.Mod Entity IDs", "PodRacer", 0).getInt());
        assertEquals("Pod Racer", LanguageRegistry.instance().getStringLocalization("entity.PodRacer.name"));
        Item racer = GameRegistry.items.get("ItemPodRacer");
        assertSame(Items.itemPodRacer, racer);
        assertEquals("New Pod Racer", new ItemStack(racer).func_82833_r());
        CreativeTabs tab = racer.func_77640_w();
        assertEquals("PodRacing Mod", LanguageRegistry.instance().getStringLocalization("itemGroup." + tab.func_78013_b()));
        // The tab's func_78016_d returns the racer item itself.
        assertSame(racer, tab.func_78016_d());
        assertEquals("Track WayPoint Block", new ItemStack(GameRegistry.blocks.get("BlockWayPoint"), 1, 0).func_82833_r());
        assertSame(TileEntityWayPoint.class, GameRegistry.tileEntities.get("TileEntityWayPoint"));
        // Client renderers exist for both the racer and its engine entity, and the engine has an
        // EntityList entry.
        assertTrue(RenderManager.field_78727_a.field_78729_o.get(EntityPodRacer.class) instanceof RenderPodRacer);
        assertTrue(RenderManager.field_78727_a.field_78729_o.get(EntityEngine.class) instanceof RenderEngine);
        assertNotNull(EntityList.field_75624_e.get(EntityEngine.class));

        EntityPlayer rider = Minecraft.func_71410_x().field_71439_g;
        // Posting the pre-render event for a player riding a racer returns true, meaning the event
        // was cancelled.
        rider.func_70078_a(new EntityPodRacer(rider.field_70170_p));
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(rider)));
        // A vehicle sound registered after load is still looked up when the sound-load event
        // fires.
        ResourceLocation engine = SoundRegistry.registerVehicleSound("podracingmod:engine");
        assertTrue(Mods.soundLoad().contains(engine));
    }

    @Test
    public void secondLoadKeepsTheSavedEntityId() throws Exception {
        File config = Mods.load(Side.CLIENT);
        int id = EntityRegistry.instance().lookupModSpawn(EntityPodRacer.class, false).getModEntityId();
        // Loading again with the same folder must reuse the saved id rather than take a new one.
        Mods.load(Side.CLIENT, config);
        assertEquals(id, EntityRegistry.instance().lookupModSpawn(EntityPodRacer.class, false).getModEntityId());
    }

    @Test
    public void brokenConfigIsReplaced() throws Exception {
        File config = Files.createTempDirectory("config").toFile();
        File file = new File(config, "PodRacingMod.cfg");
        // Writes unparsable text where the mod's own config file goes. Loading must still register
        // the item, and reading the file again afterwards is expected not to throw.
        Files.write(file.toPath(), "not { a config".getBytes("UTF-8"));
        Mods.load(Side.CLIENT, config);
        assertNotNull(GameRegistry.items.get("ItemPodRacer"));
        new Configuration(file);
    }
}
