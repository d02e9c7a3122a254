// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package cpw.mods.fml.common;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.apache.logging.log4j.LogManager;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final BiMap<Object, ModContainer> mods = HashBiMap.create();

    public static Loader instance() {
        return INSTANCE;
    }

    public BiMap<Object, ModContainer> getReversedModObjectList() {
        return mods;
    }

    /**
     * Forge's part of the start: creates each @Mod class, sets its @Mod.Instance field, fills its
     * @SidedProxy field for the side, then calls preInit of every mod, init of every mod and
     * postInit of every mod. Each mod's config file is <configDir>/<modid>.cfg.
     */
    public void load(Side side, File configDir, Class<?>... modClasses) throws Exception {
        FMLCommonHandler.instance().side = FMLCommonHandler.instance().effectiveSide = side;
        mods.clear();
        List<Object> order = new ArrayList<Object>();
        for (Class<?> modClass : modClasses) {
            final String modid = modClass.getAnnotation(Mod.class).modid();
            Object mod = modClass.newInstance();
            // Only public fields are checked here; Forge also fills non-public ones.
            for (Field f : modClass.getFields()) {
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (f.isAnnotationPresent(Mod.Instance.class)) {
                    f.set(mod, mod);
                } else if (proxy != null) {
                    // The field is set whether static or not; Forge requires proxy fields to be
                    // static.
                    f.set(mod, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
                }
            }
            mods.put(mod, new ModContainer() {
                public String getModId() {
                    return modid;
                }
            });
            order.add(mod);
        }
        // Phases run in argument order, without Forge's dependency sorting and without its
        // construction and load-complete events.
        for (int phase = 0; phase < 3; phase++) {
            for (Object mod : order) {
                String modid = mods.get(mod).getModId();
                Object event = phase == 0 ? new FMLPreInitializationEvent(new File(configDir, modid + ".cfg"), LogManager.getLogger(modid))
                        : phase == 1 ? new FMLInitializationEvent() : new FMLPostInitializationEvent();
                for (Method m : mod.getClass().getMethods()) {
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
                        m.invoke(mod, event);
                    }
                }
            }
        }
    }
}
