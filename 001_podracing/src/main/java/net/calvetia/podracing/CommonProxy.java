/*
 * Registers what both sides need during init: the pod racer vehicle and its item through
 * VehicleRegistry, a creative tab showing that item, and the waypoint block with its display name
 * and TileEntityWayPoint. The item is stored in Items.itemPodRacer before the tab is built.
 */
package net.calvetia.podracing;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.calvetia.vehiclecore.registry.VehicleRegistry;

public class CommonProxy {

    public void register() {
        // Items.itemPodRacer must exist before any EntityPodRacer(World) is built. The tab icon
        // also returns it.
        VehicleRegistry.registerVehicle(PodRacingMod.instance, EntityPodRacer.class, "PodRacer", "Pod Racer");
        Items.itemPodRacer = VehicleRegistry.createVehicleItem("PodRacingMod", "ItemPodRacer", "Pod Racer", EntityPodRacer.class);
        // The tab's icon method reads the static field each time it is called, not a copy taken
        // here.
        CreativeTabs ct = new CreativeTabs("PodRacingMod") {
            public Item func_78016_d() {
                return Items.itemPodRacer;
            }
        };
        Items.itemPodRacer.setCreativeTab(ct);
        LanguageRegistry.instance().addStringLocalization("itemGroup.PodRacingMod", "PodRacing Mod");
        // Blocks
        PodRacingMod.instance.blockWayPoint = new BlockWayPoint().func_149647_a(CreativeTabs.field_78026_f).func_149663_c("BlockWayPoint");
        GameRegistry.registerBlock(PodRacingMod.instance.blockWayPoint, "BlockWayPoint");
        LanguageRegistry.addName(PodRacingMod.instance.blockWayPoint, "Track WayPoint Block");
        GameRegistry.registerTileEntity(TileEntityWayPoint.class, "TileEntityWayPoint");
    }

}
