// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraft.item.ItemStack;

public class Block {
    public double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;
    protected IIcon field_149761_L;
    private String unlocalizedName;

    protected Block(Material material) {
    }

    /**
     * Ignored here; the game stores the light level.
     */
    public Block func_149715_a(float lightLevel) {
        return this;
    }

    /**
     * Ignored here; the game stores the tab.
     */
    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }
}
