/*
 * Defines the waypoint block, a thin marker whose colour, bounds and visibility come from its
 * neighbours and its TileEntityWayPoint. Placing while sneaking fills a 5x5 layer. Clicking with a
 * waypoint item of another stack value rewrites the metadata, and clicking a metadata-1 block
 * floods a visibility flag through every touching waypoint. func_149719_a reads the four
 * horizontal neighbours and stores a connected flag on the tile entity, and func_149720_d later
 * reads that flag to choose green or red.
 */
package net.calvetia.podracing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Every position of this block carries a TileEntityWayPoint. The stack value 1, which is the
 * "Finish Line" entry in func_149666_a, gives a grey colour and makes a click toggle visibility.
 */
public class BlockWayPoint extends Block implements ITileEntityProvider {

    /**
     * Starts with two bound fields at 0.01 and 0.1; func_149719_a overwrites them for each
     * position.
     */
    public BlockWayPoint() {
        super(Material.field_151597_y);
        field_149760_C = 0.01D;
        field_149756_F = 0.1;
        func_149715_a(1);
    }

    public TileEntity createNewTileEntity(World world) {
        return new TileEntityWayPoint();
    }

    public boolean isAirBlock(World world, int x, int y, int z) {
        return true;
    }

    public boolean func_149747_d(IBlockAccess blockAccess, int x, int y, int z, int side) {
        return true;
    }

    public boolean isBlockSolidOnSide(World world, int x, int y, int z, ForgeDirection side) {
        return true;
    }

    public boolean func_149662_c() {
        return false;
    }

    /**
     * Fixed 0.25 to 0.75 box in the four fields that func_149719_a varies per position, with the
     * vertical pair at 0 and 0.25.
     */
    public void func_149683_g() {
        field_149756_F = 0.25D;
        field_149760_C = 0.0D;
        field_149755_E = 0.75D;
        field_149759_B = 0.25D;
        field_149757_G = 0.75D;
        field_149754_D = 0.25D;
    }

    public int func_149741_i(int meta) {
        return 0xff0000;
    }

    public boolean hasTileEntity(int meta) {
        return true;
    }

    public int func_149635_D() {
        return 0xff0000;
    }

    public void func_149651_a(IIconRegister iconRegister) {
        this.field_149761_L = iconRegister.func_94245_a("podracingmod:blockwaypoint");
    }

    public int func_149720_d(IBlockAccess blockAccess, int x, int y, int z) {
        // Metadata 1 is grey whatever its connection state; otherwise the colour is green when
        // func_149719_a last found a horizontal neighbour, and red when it did not or no tile
        // entity is present.
        if ((blockAccess.func_72805_g(x, y, z)) == 1)
            return 0x888888;
        TileEntityWayPoint wp = (TileEntityWayPoint) blockAccess.func_147438_o(x, y, z);
        if (wp != null && wp.isConnected()) {
            return 0x00ff00;
        }
        return 0xff0000;
    }

    public int func_149701_w() {
        return 1;
    }
    
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Holding a waypoint item of a different stack value converts this block to that value
        // instead of toggling, so a plain waypoint can become a Finish Line and back.
        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemBlock && ((ItemBlock) player.func_71045_bC().func_77973_b()).field_150939_a == this && world.func_72805_g(x, y, z) != player.func_71045_bC().func_77960_j()) {
            world.func_72921_c(x, y, z, player.func_71045_bC().func_77960_j(), 3);
            return true;
        }
        // Only Finish Line blocks start a visibility flood, and the new state is the opposite of
        // the clicked tile's current state.
        if (world.func_72805_g(x, y, z) == 1) {
            toggleAdjacentVisibleState(world, x, y, z);
            return true;
        }
        return false;
    }
    
    public void toggleAdjacentVisibleState(IBlockAccess blockAccess, int x, int y, int z) {
        TileEntity tw = blockAccess.func_147438_o(x, y, z);
        if (tw != null && tw instanceof TileEntityWayPoint) {
            TileEntityWayPoint wp = (TileEntityWayPoint) tw;
            toggleAdjacentVisibleState(wp, !wp.isVisible());
        }
    }

    private void toggleAdjacentVisibleState(TileEntityWayPoint tw, boolean state) {
        toggleAdjacentVisibleState(tw, state, new ArrayList());
    }

    // Spreads the visibility state through all touching waypoints, including diagonals
    private void toggleAdjacentVisibleState(TileEntityWayPoint tw, boolean state, List checked) {
        // Marking before recursing stops cycles. The same list is shared by the whole walk and
        // stored in each tile's trackTileEntities, so once the walk ends every tile in the group
        // points at the full group list.
        checked.add(tw);
        tw.setVisible(state);
        tw.trackTileEntities = checked;
        // Scans the 26 surrounding positions (the 3x3x3 cube minus the centre), so contact at an
        // edge or corner also joins the group.
        for (int i = -1; i < 2; i++) {
            for (int j = -1; j < 2; j++) {
                for (int k = -1; k < 2; k++) {
                    TileEntity te = tw.func_145831_w().func_147438_o(tw.field_145851_c + i, tw.field_145848_d + j, tw.field_145849_e + k);
                    if (te != null && te != tw && te instanceof TileEntityWayPoint && !checked.contains(te)) {
                        toggleAdjacentVisibleState((TileEntityWayPoint) te, state, checked);
                    }
                }
            }
        }
    }

    // Stretches the bounds towards neighbouring waypoints; collapses them when hidden
    public void func_149719_a(IBlockAccess blockAccess, int x, int y, int z) {
        // Only the four horizontal neighbours count. A side reaches the block edge (1.0 or 0.0)
        // when that neighbour is a waypoint, and otherwise stops 0.1 past the centre. Example: a
        // neighbour only at x+1 gives x from 0.4 to 1.0 and z from 0.4 to 0.6.
        boolean connected = false;
        if (blockAccess.func_147439_a(x + 1, y, z) == this) {
            field_149755_E = 1.0D;
            connected = true;
        } else {
            field_149755_E = 0.6D;
        }
        if (blockAccess.func_147439_a(x - 1, y, z) == this) {
            field_149759_B = 0.0D;
            connected = true;
        } else {
            field_149759_B = 0.4D;
        }
        if (blockAccess.func_147439_a(x, y, z + 1) == this) {
            field_149757_G = 1.0D;
            connected = true;
        } else {
            field_149757_G = 0.6D;
        }
        if (blockAccess.func_147439_a(x, y, z - 1) == this) {
            field_149754_D = 0.0D;
            connected = true;
        } else {
            field_149754_D = 0.4D;
        }
        // Height spans -0.003 to 0.003, a near-flat slab at the block's base.
        field_149760_C = -0.003D;
        field_149756_F = 0.003D;
        if(blockAccess.func_147438_o(x, y, z) != null) {
            TileEntityWayPoint wp = (TileEntityWayPoint)blockAccess.func_147438_o(x, y, z);
            wp.setConnected(connected);
            // A hidden tile whose func_145832_p() is 0 gets an all-zero box, while metadata-1
            // blocks keep their shape when hidden.
            if(!wp.isVisible() && wp.func_145832_p() == 0) {
                field_149759_B = field_149755_E = field_149754_D = field_149757_G = field_149760_C = field_149756_F = 0D;
            }
        }
    }

    public int getLightOpacity(World world, int x, int y, int z) {
        return 0;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        if(placer instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) placer;
            // Sneaking fills the 5x5 area on this layer around the placed block, only at positions
            // that are not already waypoints and where func_147437_c is true, using the stack
            // value as metadata.
            if(player.func_70093_af()) {
                for(int i = -2; i < 3; i++) {
                    for(int k = -2; k < 3; k++) {
                        if(world.func_147439_a(x + i, y, z + k) != this && world.func_147437_c(x + i, y, z + k)) {
                            world.func_147465_d(x + i, y, z + k, this, stack.func_77960_j(), 3);
                        }
                    }
                }
            }
        }
        // The placed block itself always takes the stack's value, sneaking or not.
        world.func_72921_c(x, y, z, stack.func_77960_j(), 3);
    }

    /**
     * Placing onto an existing waypoint replaces it.
     */
    public boolean isBlockReplaceable(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z) == this;
    }

    /**
     * Two creative entries: value 0 is a plain waypoint, value 1 is renamed Finish Line.
     */
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(this, 1, 0));
        ItemStack finishLine = new ItemStack(this, 1, 1);
        finishLine.func_151001_c("Finish Line");
        list.add(finishLine);
    }
    
    /**
     * No collision box, so entities pass through.
     */
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityWayPoint();
    }

}
