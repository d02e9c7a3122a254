// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.entity;

import cpw.mods.fml.common.registry.LanguageRegistry;
import java.util.Random;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Position, motion, rotation, riding and a box; moving meets no blocks in the stand-in. */
public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v, field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public Entity field_70153_n, field_70154_o;
    public boolean field_70128_L, field_70122_E, field_70145_X;
    public Random field_70146_Z = new Random();
    public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70138_W;
    public double field_70155_l = 1.0D;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    private boolean sneaking;

    public Entity(World world) {
        field_70170_p = world;
        func_70107_b(0, 0, 0);
        func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound nbt);

    protected abstract void func_70014_b(NBTTagCompound nbt);

    public void func_70071_h_() {
        // The game's update also handles fire, water and portals; here only previous values are
        // saved.
        func_70030_z();
    }

    public void func_70030_z() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
    }

    public void func_70043_V() {
        if (field_70153_n != null) {
            // The game also adds the rider's own Y offset, which this leaves out.
            field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X(), field_70161_v);
        }
    }

    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    /** Rides the entity, or gets off with null. */
    public void func_70078_a(Entity entity) {
        if (field_70154_o != null) {
            field_70154_o.field_70153_n = null;
        }
        field_70154_o = entity;
        if (entity != null) {
            entity.field_70153_n = this;
        }
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    /**
     * Unlike the game, previous position and angles are not reset to the new ones.
     */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float half = field_70130_N / 2F;
        // The game shifts this box down by the entity's Y offset; none is used here.
        field_70121_D.func_72324_b(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    public void func_70091_d(double x, double y, double z) {
        func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public double func_70068_e(Entity entity) {
        double x = field_70165_t - entity.field_70165_t, y = field_70163_u - entity.field_70163_u, z = field_70161_v - entity.field_70161_v;
        return x * x + y * y + z * z;
    }

    public String func_70005_c_() {
        String name = EntityList.func_75621_b(this);
        return LanguageRegistry.instance().getStringLocalization("entity." + (name == null ? "generic" : name) + ".name");
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    protected void func_70069_a(float distance) {
    }

    public EntityItem func_145779_a(Item item, int count) {
        return func_70099_a(new ItemStack(item, count, 0), 0F);
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        // The game skips an empty stack or one without an item and adds a pickup delay; this
        // always spawns.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public boolean func_130002_c(EntityPlayer player) {
        return false;
    }

    public void func_70062_b(int slot, ItemStack stack) {
    }

    public boolean shouldRenderInPass(int pass) {
        return pass == 0;
    }
}
