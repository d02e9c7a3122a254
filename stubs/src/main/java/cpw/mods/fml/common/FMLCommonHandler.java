// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    /** The side the mods were loaded on (set by Loader), and the side of the world at work. */
    public Side side = Side.CLIENT, effectiveSide = Side.CLIENT;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    public Side getEffectiveSide() {
        // Stored here; Forge derives it from the current thread.
        return effectiveSide;
    }
}
