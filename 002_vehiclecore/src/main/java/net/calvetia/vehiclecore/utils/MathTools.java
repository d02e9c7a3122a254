/*
 * Angle helpers that reduce degrees into [-180, 180) and convert them to radians, with float and
 * absolute-value wrappers.
 */
package net.calvetia.vehiclecore.utils;

public final class MathTools {

	private MathTools() {
	}

	/**
	 * Wraps an angle in degrees into -180 (included) to 180 (excluded): 190 gives -170, 540 gives
	 * -180.
	 */
	public static double wrapDeg180_d(double degrees) {
		degrees %= 360D;
		if (degrees >= 180D)
			degrees -= 360D;
		// Java's % keeps the dividend's sign, so -190 stays -190 after the first step and this
		// step makes it 170.
		if (degrees < -180D)
			degrees += 360D;
		return degrees;
	}

	public static float wrapDeg180_f(float degrees) {
		return (float) wrapDeg180_d(degrees);
	}

	public static double degToRads180Wrapped_d(double degrees) {
		return Math.toRadians(wrapDeg180_d(degrees));
	}

	public static double abs(double value) {
		return Math.abs(value);
	}
}
