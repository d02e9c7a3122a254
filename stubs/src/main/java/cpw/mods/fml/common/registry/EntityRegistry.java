// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
    private static final EntityRegistry INSTANCE = new EntityRegistry();
    private final Map<Class<?>, EntityRegistration> registrations = new HashMap<Class<?>, EntityRegistration>();

    public static EntityRegistry instance() {
        return INSTANCE;
    }

    public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String entityName, int id) {
        // Forge skips a class already registered and checks the id; here the maps are overwritten.
        EntityList.field_75626_c.put(entityClass, entityName);
        EntityList.field_75625_b.put(entityName, entityClass);
        EntityList.field_75623_d.put(id, entityClass);
        EntityList.field_75624_e.put(entityClass, id);
    }

    public static int findGlobalUniqueEntityId() {
        // Searches down from 255; Forge hands out the lowest free id.
        for (int id = 255; id > 0; id--) {
            if (!EntityList.field_75623_d.containsKey(id)) {
                return id;
            }
        }
        throw new RuntimeException("No more entity indices left");
    }

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        INSTANCE.registrations.put(entityClass, new EntityRegistration(id, trackingRange, updateFrequency, sendsVelocityUpdates));
        if (!EntityList.field_75626_c.containsKey(entityClass)) {
            String name = Loader.instance().getReversedModObjectList().get(mod).getModId() + "." + entityName;
            EntityList.field_75626_c.put(entityClass, name);
            EntityList.field_75625_b.put(name, entityClass);
        }
    }

    public EntityRegistration lookupModSpawn(Class<? extends Entity> entityClass, boolean keepLooking) {
        // keepLooking is ignored; Forge also searches superclasses.
        return registrations.get(entityClass);
    }

    public static class EntityRegistration {
        private final int modId, trackingRange, updateFrequency;
        private final boolean sendsVelocityUpdates;

        EntityRegistration(int modId, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
            this.modId = modId;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }

        public int getModEntityId() {
            return modId;
        }

        public int getTrackingRange() {
            return trackingRange;
        }

        public int getUpdateFrequency() {
            return updateFrequency;
        }

        public boolean sendsVelocityUpdates() {
            return sendsVelocityUpdates;
        }
    }
}
