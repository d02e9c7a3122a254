/*
 * Repair-tool item that carries a heal amount and a texture path built from the mod ID and name.
 * Its tooltip reports remaining durability, and its fluent setters return the concrete type for
 * chained setup.
 */
package net.calvetia.vehiclecore.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemTools extends Item {
	
	public int healAmount;
	String modID;
	String simpleName;
	
	private ItemTools() {
	}
	
	public ItemTools(String modID, String simpleName, Integer healAmount) {
		this.healAmount = healAmount;
        this.modID = modID;
        this.simpleName = simpleName;
        func_77655_b(simpleName);
        func_111206_d(this.modID + ":" + this.simpleName);
	}
	
	public ItemTools setCreativeTab(CreativeTabs tabs) {
		return (ItemTools)super.func_77637_a(tabs);
	}
	
	public ItemTools setMaxDamage(int durability) {
		 super.func_77656_e(durability);
		 return this;
	}
	
	@Override
    public boolean func_77645_m()
    {
        return true;
    }
	
	@Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced) {
    	// Remaining uses are the cap minus the stack's damage: a cap of 100 with damage 30 shows
    	// 70/100.
    	tooltip.add("Durability: " + (func_77612_l()-itemStack.func_77960_j()) + "/" + func_77612_l());
    }
	
	/**
     * Routes the vanilla setter through the typed variant above.
     */
	@Override
	public Item func_77637_a(CreativeTabs tabs) {
		// setCreativeTab calls the superclass method directly, so this override and the typed
		// setter never loop into each other; the damage setter below works the same way.
		return setCreativeTab(tabs);
	}
	
	@Override
	public Item func_77656_e(int i) {
		return setMaxDamage(i);
	}

}
