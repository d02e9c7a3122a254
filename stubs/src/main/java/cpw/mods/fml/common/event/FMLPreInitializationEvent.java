// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package cpw.mods.fml.common.event;

import java.io.File;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final File configFile;
    private final Logger log;

    /**
     * Forge's event offers more getters than these two.
     */
    public FMLPreInitializationEvent(File configFile, Logger log) {
        this.configFile = configFile;
        this.log = log;
    }

    public File getSuggestedConfigurationFile() {
        return configFile;
    }

    public Logger getModLog() {
        return log;
    }
}
