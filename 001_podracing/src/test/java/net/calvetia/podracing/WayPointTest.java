/*
 * Tests the track waypoint block and its tile entity. It covers placement, clicks that change a
 * block's value or toggle the visibility of a linked group, the creative list, bounds, colours and
 * collision. It also covers the tile's removal of hostile mobs, its saving and its client sync.
 * Blocks are set straight into fresh worlds with value 0 for a waypoint or 1 for a finish line,
 * and the helpers read the tile back and click the block's top face.
 */
package net.calvetia.podracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class WayPointTest {

    static BlockWayPoint block;

    @BeforeClass
    public static void load() throws Exception {
        Mods.load(Side.CLIENT);
        // The block comes from the loaded mod instance, so its item and tile are registered.
        block = (BlockWayPoint) PodRacingMod.instance.blockWayPoint;
    }

    /**
     * A hostile living entity, used to check that the tile removes IMob entities but leaves others
     * alone.
     */
    static class Zombie extends EntityLiving implements IMob {
        Zombie(World world) {
            super(world);
        }
    }

    static TileEntityWayPoint tile(World world, int x, int y, int z) {
        return (TileEntityWayPoint) world.func_147438_o(x, y, z);
    }

    static boolean click(World world, int x, int y, int z, EntityPlayer player) {
        return block.func_149727_a(world, x, y, z, player, 1, 0F, 0F, 0F);
    }

    @Test
    public void sneakingPlacementFillsTheFreeSquareOnItsLevel() {
        World world = new World(false);
        // An existing waypoint inside the area is kept as it is.
        world.func_147465_d(1, 5, 1, block, 0, 3);
        EntityPlayer player = Mods.player(world, "Alice");
        player.func_70095_a(true);
        ItemStack finishLine = new ItemStack(block, 1, 1);
        // A sneaking player clicking the top of (0,4,0) fills the 5 by 5 square from -2 to 2 on x
        // and z, at y 5, with finish lines. The occupied (1,5,1) is skipped and stays 0.
        finishLine.func_77973_b().func_77648_a(finishLine, player, world, 0, 4, 0, 1, 0F, 0F, 0F);
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                assertSame(block, world.func_147439_a(x, 5, z));
                assertEquals(x == 1 && z == 1 ? 0 : 1, world.func_72805_g(x, 5, z));
            }
        }
        // Nothing is placed past the square at x 3, or above it at y 6.
        assertTrue(world.func_147437_c(3, 5, 0) && world.func_147437_c(0, 6, 0));

        // Without sneaking, only the single block at (10,5,10) is placed.
        player.func_70095_a(false);
        ItemStack waypoint = new ItemStack(block, 1, 0);
        waypoint.func_77973_b().func_77648_a(waypoint, player, world, 10, 4, 10, 1, 0F, 0F, 0F);
        assertSame(block, world.func_147439_a(10, 5, 10));
        assertTrue(world.func_147437_c(11, 5, 10));
    }

    @Test
    public void clicksRewriteTheValueOrToggleTheGroup() {
        World world = new World(false);
        world.func_147465_d(0, 0, 0, block, 1, 3);
        world.func_147465_d(1, 0, 0, block, 0, 3);
        world.func_147465_d(2, 1, 1, block, 0, 3);
        world.func_147465_d(5, 0, 0, block, 0, 3);
        EntityPlayer player = Mods.player(world, "Alice");
        // An empty hand on a waypoint does nothing and returns false. Holding a finish-line item
        // rewrites the clicked block's value to 1.
        assertFalse(click(world, 1, 0, 0, player));
        player.func_70062_b(0, new ItemStack(block, 1, 1));
        assertTrue(click(world, 5, 0, 0, player));
        assertEquals(1, world.func_72805_g(5, 0, 0));

        player.func_70062_b(0, null);
        // An empty-hand click on a finish line hides every block linked to it. Here that is
        // (1,0,0) beside it and (2,1,1), one diagonal step from that, while (5,0,0) is too far
        // away and stays visible. A second click shows them all again.
        assertTrue(click(world, 0, 0, 0, player));
        assertFalse(tile(world, 0, 0, 0).isVisible() || tile(world, 1, 0, 0).isVisible() || tile(world, 2, 1, 1).isVisible());
        assertTrue(tile(world, 5, 0, 0).isVisible());
        click(world, 0, 0, 0, player);
        assertTrue(tile(world, 0, 0, 0).isVisible() && tile(world, 1, 0, 0).isVisible() && tile(world, 2, 1, 1).isVisible());
    }

    @Test
    public void creativeListBoundsColoursAndNoCollision() {
        List<ItemStack> list = new ArrayList<ItemStack>();
        // Two stacks, with values 0 and 1, the second named "Finish Line".
        block.func_149666_a(Item.func_150898_a(block), null, list);
        assertEquals(2, list.size());
        assertEquals("Finish Line", list.get(1).func_82833_r());
        assertEquals(1, list.get(1).func_77960_j());

        World world = new World(false);
        world.func_147465_d(0, 0, 0, block, 0, 3);
        world.func_147465_d(1, 0, 0, block, 0, 3);
        world.func_147465_d(5, 0, 5, block, 0, 3);
        // A block with a neighbour on +x stretches its box towards that side: x from 0.4 to 1.0, z
        // from 0.4 to 0.6.
        block.func_149719_a(world, 0, 0, 0);
        assertEquals(0.4D, block.field_149759_B, 0D);
        assertEquals(1.0D, block.field_149755_E, 0D);
        assertEquals(0.4D, block.field_149754_D, 0D);
        assertEquals(0.6D, block.field_149757_G, 0D);
        // Joined blocks report 0x00ff00 and a lone one 0xff0000.
        assertEquals(0x00ff00, block.func_149720_d(world, 0, 0, 0));
        block.func_149719_a(world, 5, 0, 5);
        assertEquals(0xff0000, block.func_149720_d(world, 5, 0, 5));
        // A hidden block's bounds collapse to zero; once its value becomes 1, its colour is
        // 0x888888.
        tile(world, 5, 0, 5).setVisible(false);
        block.func_149719_a(world, 5, 0, 5);
        assertEquals(0D, block.field_149755_E + block.field_149757_G + block.field_149756_F, 0D);
        world.func_72921_c(5, 0, 5, 1, 3);
        assertEquals(0x888888, block.func_149720_d(world, 5, 0, 5));
        assertNull(block.func_149668_a(world, 0, 0, 0));
    }

    @Test
    public void tileRemovesHostileMobsSavesAndSyncsItsState() {
        World world = new World(false);
        world.func_147465_d(0, 0, 0, block, 0, 3);
        Zombie zombie = new Zombie(world);
        EntityPig pig = new EntityPig(world);
        world.func_72838_d(zombie);
        world.func_72838_d(pig);
        // One tick of the tile kills the hostile mob but not the pig.
        world.func_72939_s();
        assertTrue(zombie.field_70128_L);
        assertFalse(pig.field_70128_L);

        TileEntityWayPoint tile = tile(world, 0, 0, 0);
        tile.setConnected(true);
        tile.setVisible(false);
        // The connected and visible flags survive a write to NBT and a read into a new tile.
        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        TileEntityWayPoint loaded = new TileEntityWayPoint();
        loaded.func_145839_a(nbt);
        assertTrue(loaded.isConnected());
        assertFalse(loaded.isVisible());

        // The description packet carries the same state to a tile in the client world.
        S35PacketUpdateTileEntity packet = (S35PacketUpdateTileEntity) tile.func_145844_m();
        World client = Minecraft.func_71410_x().field_71441_e;
        client.func_147465_d(0, 0, 0, block, 0, 3);
        tile(client, 0, 0, 0).onDataPacket(new NetworkManager(), packet);
        assertTrue(tile(client, 0, 0, 0).isConnected());
        assertFalse(tile(client, 0, 0, 0).isVisible());
    }
}
