/*
 * Static registry of sound locations. Every registered path is kept in one list that the client
 * loads at sound-load time, and tool sounds are also indexed per tool and per SoundType for
 * lookup.
 */
package net.calvetia.vehiclecore.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.calvetia.vehiclecore.items.ItemTools;

public class SoundRegistry {
	private static final List<ResourceLocation> files = new ArrayList<>();
	private static final Map<ItemTools,EnumMap<SoundType, ResourceLocation>> toolSounds = new HashMap<>();
	
	private SoundRegistry() {}
	
	public static ResourceLocation registerVehicleSound(String resourcePath) {
		ResourceLocation ret = new ResourceLocation(resourcePath);
		files.add(ret);
		return ret;
	}
	
	public static <T extends ItemTools> ResourceLocation registerToolSound(String resourcePath, T tool, SoundType type) {
		ResourceLocation ret = registerVehicleSound(resourcePath);
		// Creates the per-tool map on first use. Registering the same tool and type again replaces
		// the earlier location in that map, but both locations stay in the load list.
		if(!toolSounds.containsKey(tool))
			toolSounds.put(tool, new EnumMap<SoundType, ResourceLocation>(SoundType.class));
		toolSounds.get(tool).put(type, ret);
		return ret;
	}
	
	public static <T extends ItemTools> ResourceLocation getToolSoundForType(T tool, SoundType type) {
		// Returns null for a tool without sounds and for an unregistered type.
		return toolSounds.containsKey(tool) ? toolSounds.get(tool).get(type) : null;
	}
	
	public static ResourceLocation[] getSounds() {
		// Returns a new array in registration order, so callers cannot change the list through it.
		return files.toArray(new ResourceLocation[files.size()]);
	}
	
	public static enum SoundType {
		REPAIR_INCOMPLETE, REPAIR_COMPLETE
	}
}
