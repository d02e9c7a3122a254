/*
 * Static holder for the pod racer item, set by CommonProxy.register().
 */
package net.calvetia.podracing;

import net.calvetia.vehiclecore.items.ItemVehicle;

public final class Items {

    public static ItemVehicle itemPodRacer;
}
