// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraftforge.client.model.obj;

import java.io.IOException;
import java.io.InputStream;
import net.minecraftforge.client.model.IModelCustom;

/** The renderer's part: the model is read, and drawing it draws nothing. */
public class WavefrontObject implements IModelCustom {
    public WavefrontObject(String resourceName, InputStream in) {
        try {
            // The stream is closed without being parsed, so a malformed model never throws here as
            // it does in the game.
            in.close();
        } catch (IOException e) {
            throw new IllegalArgumentException(resourceName, e);
        }
    }

    public void renderAll() {
    }
}
