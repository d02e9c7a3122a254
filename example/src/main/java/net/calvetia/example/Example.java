/*
 * Loads the two mod classes on the client side, which fills the static registries. It then prints
 * the items with the text func_77653_i gives for a new stack, the blocks, every named entity class
 * with its global and mod ids, the tile entities, and the renderer class for each entity class.
 */
package net.calvetia.example;

import java.io.File;
import java.util.Map;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.podracing.PodRacingMod;
import net.calvetia.vehiclecore.RDVehicleTools;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Does Forge's part of the start for both mods on the client, with the config folder
 * ./run/config, and prints what they registered.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Loader.instance().load(Side.CLIENT, new File("run/config"), RDVehicleTools.class, PodRacingMod.class);
        for (Map.Entry<String, Item> item : GameRegistry.items.entrySet()) {
            System.out.println("item " + item.getKey() + ": " + item.getValue().func_77653_i(new ItemStack(item.getValue())));
        }
        for (String block : GameRegistry.blocks.keySet()) {
            System.out.println("block " + block);
        }
        // Classes registered only as mod entities have no global id here, so "null" is printed for
        // it.
        for (Map.Entry<Class, String> entity : EntityList.field_75626_c.entrySet()) {
            // This is null for a class that was only given a global id, and then no mod id is
            // printed.
            EntityRegistry.EntityRegistration mod = EntityRegistry.instance().lookupModSpawn(entity.getKey(), false);
            System.out.println("entity " + entity.getValue() + ": global id " + EntityList.field_75624_e.get(entity.getKey())
                    + (mod == null ? "" : ", mod id " + mod.getModEntityId()));
        }
        for (String tile : GameRegistry.tileEntities.keySet()) {
            System.out.println("tile entity " + tile);
        }
        // Includes what RenderingRegistry.registerEntityRenderingHandler put in.
        for (Map.Entry<Class, ?> render : RenderManager.field_78727_a.field_78729_o.entrySet()) {
            System.out.println("renderer of " + render.getKey().getSimpleName() + ": " + render.getValue().getClass().getSimpleName());
        }
    }
}
