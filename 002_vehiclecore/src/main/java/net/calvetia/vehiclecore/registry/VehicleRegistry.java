package net.calvetia.vehiclecore.registry;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

public class VehicleRegistry {
	private static Map<Class<? extends EntityVehicleCore>, String> vehicleClassNameMap = new HashMap<Class<? extends EntityVehicleCore>, String>();
	private static Configuration config;
	private static int baseitemStartIDPos;
	private static final List<Integer> takenIDs = new ArrayList<Integer>();
	public static boolean invulnerableVehicles = false;

	private VehicleRegistry() {
	}

	/**
	 * @param mod The mod instance associated with this entity
	 * @param entityClass The class of the vehicle entity to register
	 * @param simpleName simple entity name for use in completing other tasks.
	 * @param localizedName Name, as displayed in-game for the vehicle entity.
	 *        This is queued with the {@link LanguageRegistry} to translate the
	 *        id into a more readable name.
	 */
	public static void registerVehicle(Object mod, Class<? extends EntityVehicleCore> entityClass, String simpleName, String localizedName) {
		registerEntity(entityClass, simpleName, localizedName, mod);
	}

	/**
	 * Creates a new customized {@link ItemVehicle} item.
	 * 
	 * @param modID The mod id that this item came from
	 * @param item The class of the item to create.
	 * @param simpleName The unlocalized name of the item, also used as its registry name.
	 * @param localizedName Name, as displayed in-game for the vehicle carried by the item. This is queued with the {@link LanguageRegistry} to translate the id into a more readable name.
	 * @param associatedVehicle The entity associated with this particular vehicle item, for spawning.
	 * @return The item instance that has been created and registered.
	 */
	public static <T extends ItemVehicle> T registerCustomVehicleItem(String modID, Class<T> item, String simpleName, String localizedName, Class<? extends EntityVehicleCore> associatedVehicle) {
		try {
			// The class needs a public two-argument constructor matching these parameter types, or
			// getConstructor throws and the error is rethrown below.
			Constructor<T> cons = item.getConstructor(String.class, associatedVehicle.getClass());
			T iv = cons.newInstance(simpleName, associatedVehicle);
			
			// simpleName serves as both the unlocalized and the registry name, so it must be
			// unique among the mod's items.
			GameRegistry.registerItem(iv.func_77655_b(simpleName), simpleName);
			// The key comes from the name set on the line above, so localizedName is attached to
			// simpleName.
			LanguageRegistry.instance().addStringLocalization(iv.func_77658_a() + ".name", localizedName);
			
			return iv;
		} catch (Exception e) {
			// Any reflective or registration failure is rethrown unchecked, so the caller's load
			// step fails instead of continuing.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a new {@link ItemVehicle} item.
	 * 
	 * @param modID The mod id that this item came from (top level name for texture resources)
	 * @param simpleName The unlocalized name of the item, also used as its registry name and texture name.
	 * @param localizedName Name, as displayed in-game for the vehicle carried by the item. This is queued with the {@link LanguageRegistry} to translate the id into a more readable name.
	 * @param associatedVehicle The entity associated with this particular vehicle item, for spawning.
	 * @return The item instance that has been created and registered.
	 */
	public static ItemVehicle createVehicleItem(String modID, String simpleName, String localizedName, Class<? extends EntityVehicleCore> associatedVehicle) {
		try {
			ItemVehicle iv = new ItemVehicle(modID, simpleName, associatedVehicle);
			GameRegistry.registerItem(iv.func_77655_b(simpleName), simpleName);
			LanguageRegistry.instance().addStringLocalization(iv.func_77658_a() + ".name", localizedName);
			return iv;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Creates a new {@link ItemTools} item.
	 * 
	 * @param modID The mod ID that this item came from
	 * @param simpleName The unlocalized name of the item, also used as its registry name and texture name.
	 * @param localizedName Name, as displayed in-game for the tool. This is queued with the {@link LanguageRegistry} to translate the id into a more readable name.
	 * @param healAmount The amount of healing that this tool provides
	 * @return The item instance that has been created and registered.
	 */
	public static ItemTools createToolItem(String modID, String simpleName, String localizedName, Integer healAmount) {
		try {
			ItemTools it = new ItemTools(modID, simpleName, healAmount);
			GameRegistry.registerItem(it.func_77655_b(simpleName), simpleName);
			LanguageRegistry.instance().addStringLocalization(it.func_77658_a() + ".name", localizedName);
			return it;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Creates a new customized {@link ItemTools} item.
	 * 
	 * @param modID The mod ID that this item came from
	 * @param item The class of the item to create.
	 * @param simpleName The unlocalized name of the item, also used as its registry name.
	 * @param localizedName Name, as displayed in-game for the tool. This is queued with the {@link LanguageRegistry} to translate the id into a more readable name.
	 * @param healAmount The amount of healing that this tool provides
	 * @return The item instance that has been created and registered.
	 */
	public static <T extends ItemTools> T registerCustomToolItem(String modID, Class<T> item, String simpleName, String localizedName, Integer healAmount) {
		try {
			// Custom tool classes need a public constructor taking one String, which receives
			// simpleName.
			Constructor<T> cons = item.getConstructor(String.class);
			T it = cons.newInstance(simpleName);
			it.healAmount = healAmount;
			
			GameRegistry.registerItem(it.func_77655_b(simpleName), simpleName);
			LanguageRegistry.instance().addStringLocalization(it.func_77658_a() + ".name", localizedName);
			
			return it;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Creates a new plain {@link Item} for use in recipes.
	 * 
	 * @param modID The mod ID that this item came from
	 * @param simpleName The unlocalized name of the item, also used as its registry name and texture name.
	 * @param localizedName Name, as displayed in-game for the item. This is queued with the {@link LanguageRegistry} to translate the id into a more readable name.
	 * @return The item instance that has been created and registered.
	 */
	public static Item createRecipeItem(String modID, String simpleName, String localizedName) {
		try {
			// The texture path is modID:simpleName, the same scheme the other factories use.
			Item it = new Item().func_111206_d(modID + ":" + simpleName);
			GameRegistry.registerItem(it.func_77655_b(simpleName), simpleName);
			LanguageRegistry.instance().addStringLocalization(it.func_77658_a() + ".name", localizedName);
			return it;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Creates a new Item.
	 * 
	 * @param itemClass The class of the item to create, instantiated through its no-argument constructor.
	 * @param modID The mod ID that this item came from
	 * @param simpleName The unlocalized name of the item, also used as its registry name and texture name.
	 * @param localizedName Name, as displayed in-game for the item. This is queued with the {@link LanguageRegistry} to translate the id into a more readable name.
	 * @return The item instance that has been created and registered.
	 */
	public static Item registerCustomItem(Class<? extends Item> itemClass, String modID, String simpleName, String localizedName) {
		try {
			// itemClass needs a public no-argument constructor; getConstructor() finds only public
			// ones.
			Item it = itemClass.getConstructor().newInstance().func_77655_b(simpleName).func_111206_d(modID + ":" + simpleName);
			GameRegistry.registerItem(it.func_77655_b(simpleName), simpleName);
			LanguageRegistry.instance().addStringLocalization(it.func_77658_a() + ".name", localizedName);
			return it;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * @param file The file to read configuration data from.
	 */
	public static void loadConfig(File file) {
		config = new Configuration(file);
		// The value is read first with 4100 as the default, then fetched again only to attach the
		// comment; once the key exists, the second default has no effect.
		baseitemStartIDPos = config.get("General", "Item ID Start", 4100).getInt();
		config.get("General", "Item ID Start", baseitemStartIDPos).comment = "To use this, you must remove all specific item ID assignments to reset the ID assignments.";

		// Every integer property outside General is recorded as taken, including the per-mod
		// entity ID entries written by registerEntity.
		for (String category : config.getCategoryNames()) {
			if (!(category.equalsIgnoreCase("General") || category.equalsIgnoreCase("Item ID Start"))) {
				Collection<Property> cat = config.getCategory(category).getValues().values();

				for (Property prop : cat) {
					if (prop.isIntValue()) {
						takenIDs.add(prop.getInt());
					}
				}
			}
		}
		
		Property prop = config.get("General", "Invulenerable Vehicles", invulnerableVehicles);
		prop.comment = "Chould vehicles be immune to damage?";
		// Reads the stored flag, falling back to the current field value if the entry is not a
		// valid boolean.
		invulnerableVehicles = prop.getBoolean(invulnerableVehicles);
	}
	
	private static Map<String, Integer> nextEntityID = new HashMap<String, Integer>();

	private static void registerEntity(Class entityClass, String simpleName, String localizedName, Object mod) {
		// mod must be an instance FML knows for a loaded mod; otherwise the lookup yields null and
		// getModId throws.
		ModContainer mc = (ModContainer) Loader.instance().getReversedModObjectList().get(mod);
		// Entity IDs are counted per mod, starting at 1.
		if(!nextEntityID.containsKey(mc.getModId())) {
			nextEntityID.put(mc.getModId(), 1);
		}
		// A saved entry wins over the counter, so IDs stay stable across runs; new names get the
		// next counter value that no saved or registered entry holds.
		int next = nextEntityID.get(mc.getModId());
		while (takenIDs.contains(next)) {
			next++;
		}
		int entityID = config.get(mc.getModId()+"."+"Mod Entity IDs", simpleName, next).getInt();
		takenIDs.add(entityID);
		// A free global ID is also taken on every call, and that ID is not stored in the config.
		EntityRegistry.registerGlobalEntityID(entityClass, simpleName, EntityRegistry.findGlobalUniqueEntityId());
		// entityID++ registers the current ID and advances the counter: a saved ID of 5 registers
		// as 5, and the next new name defaults to 6, or the first free ID after it. Tracking range
		// is 80, update frequency 1, velocity updates on.
		EntityRegistry.registerModEntity(entityClass, simpleName, entityID++, mod, 80, 1, true);
		
		nextEntityID.put(mc.getModId(), entityID);
		LanguageRegistry.instance().addStringLocalization("entity." + simpleName + ".name", localizedName);
		// Saved after each registration so that newly assigned IDs reach the file.
		config.save();
	}
	
	@SuppressWarnings({ "rawtypes" })
	public static void registerEgg(Class entityClass, int id) {
		// The class and egg info are placed under id directly; egg colours are 16777215 (0xFFFFFF)
		// and 0.
		EntityList.field_75623_d.put(id, entityClass);
		EntityList.field_75627_a.put(id, new EntityList.EntityEggInfo(id, 16777215, 0));
	}
}
