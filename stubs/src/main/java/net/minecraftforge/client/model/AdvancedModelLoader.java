// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraftforge.client.model;

import java.io.InputStream;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class AdvancedModelLoader {
    /** Reads the model from the class path, and fails, as the game does, where it is not there. */
    public static IModelCustom loadModel(ResourceLocation resource) {
        InputStream in = AdvancedModelLoader.class.getResourceAsStream("/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a());
        if (in == null) {
            throw new IllegalArgumentException("Model not found: " + resource);
        }
        // Every file is taken as Wavefront here; the game picks the loader by the extension.
        return new WavefrontObject(resource.toString(), in);
    }
}
