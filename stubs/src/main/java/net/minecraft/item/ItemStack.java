// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public void func_77964_b(int damage) {
        this.damage = damage;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public ItemStack func_151001_c(String name) {
        if (tag == null) {
            tag = new NBTTagCompound();
        }
        NBTTagCompound display = tag.func_74775_l("display");
        display.func_74778_a("Name", name);
        tag.func_74782_a("display", display);
        return this;
    }

    public String func_82833_r() {
        String name = tag == null ? "" : tag.func_74775_l("display").func_74779_i("Name");
        return name.isEmpty() ? item.func_77653_i(this) : name;
    }

    /** Wears a damageable item; past its maximum the stack loses one. */
    public void func_77972_a(int amount, EntityLivingBase user) {
        if (item.func_77645_m()) {
            // Creative players and Unbreaking do not stop the wear here, unlike the game.
            damage += amount;
            if (damage > item.func_77612_l()) {
                // The game also keeps the size from going below zero.
                --field_77994_a;
                damage = 0;
            }
        }
    }
}
