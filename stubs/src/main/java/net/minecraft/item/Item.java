// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.item;

import cpw.mods.fml.common.registry.LanguageRegistry;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
    private String unlocalizedName, iconString;
    private int maxDamage;
    private CreativeTabs tab;

    public static Item func_150898_a(Block block) {
        // Filled only by ItemBlock's constructor here, not by the game's item registry.
        return BLOCK_ITEMS.get(block);
    }

    public Item func_77625_d(int maxStackSize) {
        // Ignored here; the game stores the maximum stack size.
        return this;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_111206_d(String textureName) {
        iconString = textureName;
        return this;
    }

    public String func_111208_A() {
        return iconString;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77653_i(ItemStack stack) {
        return LanguageRegistry.instance().getStringLocalization(func_77658_a() + ".name");
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tab;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
    }

    public int func_77619_b() {
        return 0;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        // The game also says no for items with subtypes.
        return maxDamage > 0;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }
}
