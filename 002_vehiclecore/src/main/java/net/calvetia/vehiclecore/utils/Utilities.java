/*
 * Reads the previous camera roll and writes the current one on the renderer that the running
 * client holds at the moment of the call, through two Field handles resolved in the static
 * initializer. If the game has no field by either name, loading this class fails. Reflection
 * errors come back as unchecked exceptions.
 */
package net.calvetia.vehiclecore.utils;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;

/**
 * The camera roll of the client's EntityRenderer; the game keeps it in private fields, so they are
 * reached by reflection, looked up once.
 */
public final class Utilities {

	private static final Field prevCamRoll = rendererField("field_78505_P");
	private static final Field camRoll = rendererField("field_78495_O");

	private Utilities() {
	}

	private static Field rendererField(String name) {
		try {
			Field field = EntityRenderer.class.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		}
	}

	public static float getPrevCamRoll() {
		try {
			return prevCamRoll.getFloat(Minecraft.func_71410_x().field_71460_t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public static void setCamRoll(float roll) {
		try {
			camRoll.setFloat(Minecraft.func_71410_x().field_71460_t, roll);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
