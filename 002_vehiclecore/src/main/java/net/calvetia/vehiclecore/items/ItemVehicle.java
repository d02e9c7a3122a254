/*
 * Vehicle item: right-clicking a block spawns the entity class given at construction. The entity
 * is either a fresh one owned by the user or one restored from the stack's "Vehicle" NBT when the
 * damage value is 1. The tooltip builds a throwaway entity from that NBT to show the owner and
 * rounded health. Damage 1 marks a used vehicle throughout, in the name prefix, the tooltip and
 * placement.
 */
package net.calvetia.vehiclecore.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

/**
 * Item form of a vehicle; using it on the ground spawns the associated
 * vehicle entity.
 */
public class ItemVehicle extends Item {
	
	/**
	 * Needs a public (World) constructor for placement and a public (World, ItemVehicle)
	 * constructor for the tooltip; a missing one surfaces as a RuntimeException.
	 */
	private final Class<? extends EntityVehicleCore> vehicleClass;
	String modID;
	String simpleName;

	public ItemVehicle(String modID, String simpleName, Class<? extends EntityVehicleCore> vehicle) {
		// Capped at one per stack, since placing consumes one item and a used item's NBT describes
		// one vehicle.
		func_77625_d(1);
        func_77655_b(simpleName);
		this.vehicleClass = vehicle;
        this.modID = modID;
        this.simpleName = simpleName;
        func_111206_d(this.modID + ":" + this.simpleName);
	}
	
	/**
     * Gets the display name of the item.
     */
    public String getItemDisplayName(ItemStack itemStack)
    {
        return func_77653_i(itemStack);
    }
    
    /**
     * Prefixes the name with "Used" or "New" depending on the damage value.
     */
    @Override
    public String func_77653_i(ItemStack itemStack) {
        if (itemStack.func_77960_j() == 1) {
        	return "Used " + super.func_77653_i(itemStack);
        } else {
        	return "New " + super.func_77653_i(itemStack);
        }
    }
    
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return false;
    }
    
    public ItemVehicle setCreativeTab(CreativeTabs tabs) {
		return (ItemVehicle)super.func_77637_a(tabs);
	}

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced) {

        // Showing the tooltip marks any stack that has vehicle NBT as used, by setting its damage
        // to 1.
        if (itemStack.func_77978_p() != null && itemStack.func_77978_p().func_74775_l("Vehicle") != null) {
            itemStack.func_77964_b(1);
            EntityVehicleCore vehicle = null;
            try {
                vehicle = vehicleClass.getConstructor(World.class, ItemVehicle.class).newInstance(player.field_70170_p, this);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
            NBTTagCompound vnbt = itemStack.func_77978_p().func_74775_l("Vehicle");
            vehicle.func_70037_a(vnbt);

            if (vnbt.func_74764_b("VehicleOwner") && !vnbt.func_74779_i("VehicleOwner").equals("")) {
                tooltip.add("Owner: " + vnbt.func_74779_i("VehicleOwner"));
            } else {
                tooltip.add("Owner: N/A");
            }

            // Health is rounded to one decimal: 7.46 gives floor(74.6 + 0.5) = 75, then 75 / 10 =
            // 7.5.
            float health = (float) MathHelper.func_76141_d(vehicle.func_110143_aJ() * 10.0f + 0.5f) / 10.0f;
            tooltip.add("Durability: " + Float.toString(health) + "/" + vehicle.func_110138_aP());

            // The entity only decodes the NBT and is marked dead without ever being spawned.
            vehicle.func_70106_y();
        } else if (itemStack.func_77960_j() == 1) {
            tooltip.add("Owner: N/A");
            tooltip.add("Durability: ?/?");
        } else {
            tooltip.add("This " + super.func_77653_i(itemStack) + " is brand new and");
            tooltip.add("not claimed!");
            tooltip.add(EnumChatFormatting.GOLD + "" + EnumChatFormatting.ITALIC + "Right click" + EnumChatFormatting.RESET + "" + EnumChatFormatting.GRAY + " on ground to claim it.");
            tooltip.add(EnumChatFormatting.GOLD + "" + EnumChatFormatting.ITALIC + "'Shift+Right Click' " + EnumChatFormatting.RESET + "" + EnumChatFormatting.GRAY + (super.func_77653_i(itemStack)) + " to");
            tooltip.add("return it to an item.");
        }
    }
    
    /**
     * Vehicle items cannot be enchanted.
     */ 
    public int func_77619_b() {
    	return -1;
    }

    /**
     * A call-back to let the item's mod handle using this item in the world
     */
	@Override
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        EntityVehicleCore vehicle = null;
        try {
            // The entity is built on both sides, but only the server branch below loads state into
            // it and spawns it.
            vehicle = vehicleClass.getConstructor(World.class).newInstance(world);
        } catch (Throwable ex) {
            throw new RuntimeException(ex);
        }

        if (!world.field_72995_K) {
        	NBTTagCompound vnbt = new NBTTagCompound();

            // A used item restores its saved state. If reading throws, the exception is swallowed
            // and vnbt stays empty, so the vehicle spawns with default state and skips the owner
            // check.
            if (itemStack.func_77960_j() == 1) {
            	try {
            		vnbt = itemStack.func_77978_p().func_74775_l("Vehicle");
					vehicle.func_70037_a(vnbt);
				} catch (Exception e) {
				}
            } else {
                // A new item is claimed by the placing player, and writing the entity back into
                // vnbt lets the owner check below pass for that player.
                vehicle.setOwner(player.func_70005_c_());
				vehicle.func_70014_b(vnbt);
            }

            if (!vnbt.func_74779_i("VehicleOwner").isEmpty()) {
                if (!vnbt.func_74779_i("VehicleOwner").equals(player.func_70005_c_())) {
                    player.func_146105_b(new ChatComponentText("This is not your vehicle!"));

                    // The owner is looked up by name in the placer's world. If found, the item
                    // leaves the placer's hand and goes to the owner's inventory, or is dropped at
                    // the owner when that inventory is full. Otherwise the placer keeps it.
                    EntityPlayer owner = player.field_70170_p.func_72924_a(vehicle.getOwner());

                    if (owner != null) {
                        player.func_70062_b(0, null);
                        if (!owner.field_71071_by.func_70441_a(itemStack)) {
                            owner.func_146105_b(new ChatComponentText(player.func_70005_c_() + " stole your vehicle. Your inventory is full so the vehicle is now on the ground."));
                            owner.func_70099_a(itemStack, 0.0F);
                        } else {
                            owner.func_146105_b(new ChatComponentText(player.func_70005_c_() + " stole your vehicle. It has been returned to your inventory."));
                        }
                    }

                    // Returning here skips both the spawn and the stack decrement below.
                    vehicle.func_70106_y();
                    return true;
                }
            }

            // Places the vehicle one block above the clicked block.
            vehicle.func_70107_b(x, y + 1, z);
            world.func_72838_d(vehicle);
        }

        // Creative players keep new items, but used items are consumed even in creative mode.
        if (!player.field_71075_bZ.field_75098_d || itemStack.func_77960_j() == 1) {
            --itemStack.field_77994_a;
            
            if (itemStack.field_77994_a <= 0) {
                player.func_71008_a(null, 0);
            }
        }
        
		return true;
	}
	
	/**
     * Routes the vanilla setter through the typed variant above.
     */
	@Override
	public Item func_77637_a(CreativeTabs tabs) {
		// Calls the typed setter, which goes straight to the superclass, so there is no recursion.
		return setCreativeTab(tabs);
	}
	
}
