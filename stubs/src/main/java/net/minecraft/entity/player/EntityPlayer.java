// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** The chat messages this player was sent. */
    public final List<IChatComponent> chat = new ArrayList<IChatComponent>();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    public void func_146105_b(IChatComponent message) {
        chat.add(message);
    }

    /**
     * Ignored here; the game starts using the item.
     */
    public void func_71008_a(ItemStack stack, int duration) {
    }

    @Override
    public void func_70062_b(int slot, ItemStack stack) {
        // Armor slots are ignored here, unlike the game.
        if (slot == 0) {
            field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        }
    }
}
