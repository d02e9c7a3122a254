// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.world;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/** Blocks, their values and tile entities by position, and entities; no terrain, light or physics. */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    private static List<Integer> pos(int x, int y, int z) {
        return Arrays.asList(x, y, z);
    }

    /** This world's side is the one at work while it runs the game's logic. */
    private void atWork() {
        FMLCommonHandler.instance().effectiveSide = field_72995_K ? Side.CLIENT : Side.SERVER;
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(pos(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(pos(x, y, z));
        return meta == null ? 0 : meta;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(pos(x, y, z));
    }

    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z) == Blocks.field_150350_a;
    }

    /**
     * The flags are ignored and any height is taken, so nothing is notified or sent and this never
     * returns false; the game refuses heights outside 0 to 255 and returns false there.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        atWork();
        blocks.put(pos(x, y, z), block);
        metadata.put(pos(x, y, z), meta);
        tileEntities.remove(pos(x, y, z));
        if (block instanceof ITileEntityProvider) {
            TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, meta);
            tile.field_145850_b = this;
            tile.field_145851_c = x;
            tile.field_145848_d = y;
            tile.field_145849_e = z;
            tileEntities.put(pos(x, y, z), tile);
        }
        return true;
    }

    /**
     * The flags are ignored here, where the game notifies neighbours and clients according to
     * them.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(pos(x, y, z), meta);
        return true;
    }

    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    public List func_72872_a(Class entityClass, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : field_72996_f) {
            if (entityClass.isInstance(entity) && entity.field_70121_D.func_72326_a(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    public EntityPlayer func_72924_a(String name) {
        for (EntityPlayer player : field_73010_i) {
            if (player.func_70005_c_().equals(name)) {
                return player;
            }
        }
        return null;
    }

    /** Neighbour updates and redraws have nothing to reach in the stand-in. */
    public void func_147444_c(int x, int y, int z, Block block) {
    }

    public void func_147471_g(int x, int y, int z) {
    }

    /**
     * Only builds the explosion; the game sets it off before returning it.
     */
    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoke) {
        return new Explosion(this, exploder, x, y, z, size);
    }

    /** One tick: each live entity updates and the dead leave, then each tile entity that updates. */
    public void func_72939_s() {
        atWork();
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();) {
            if (it.next().field_70128_L) {
                it.remove();
            }
        }
        for (TileEntity tile : new ArrayList<TileEntity>(tileEntities.values())) {
            if (tile.canUpdate()) {
                tile.func_145845_h();
            }
        }
    }
}
