package net.calvetia.vehiclecore.utils;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;

/**
 * The camera roll of the client's EntityRenderer; the game keeps it in private fields, so they are
 * reached by reflection.
 */
public final class Utilities {

	private Utilities() {
	}

	private static Field rendererField(String name) throws NoSuchFieldException {
		Field field = EntityRenderer.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	public static float getPrevCamRoll() {
		try {
			return rendererField("field_78505_P").getFloat(Minecraft.func_71410_x().field_71460_t);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static void setCamRoll(float roll) {
		try {
			rendererField("field_78495_O").setFloat(Minecraft.func_71410_x().field_71460_t, roll);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
