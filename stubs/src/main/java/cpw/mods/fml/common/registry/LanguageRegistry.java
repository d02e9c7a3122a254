// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();
    /**
     * One table for all languages, where Forge keeps one per language.
     */
    private final Map<String, String> strings = new HashMap<String, String>();

    public static LanguageRegistry instance() {
        return INSTANCE;
    }

    public void addStringLocalization(String key, String value) {
        strings.put(key, value);
    }

    /** The localized text, or the key itself where there is none, as the game's translation does. */
    public String getStringLocalization(String key) {
        String value = strings.get(key);
        return value == null ? key : value;
    }

    public static void addName(Object objectToName, String name) {
        // An ItemStack fails the Block cast here; Forge names stacks too.
        String key = objectToName instanceof Item ? ((Item) objectToName).func_77658_a() : ((Block) objectToName).func_149739_a();
        INSTANCE.addStringLocalization(key + ".name", name);
    }
}
