/*
 * Checks both ends of the range, where 180 and -180 both give -180, plus the float and radian
 * wrappers on values past the range.
 */
package net.calvetia.vehiclecore.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathToolsTest {

	@Test
	public void wrapsIntoMinus180To180AtTheEdges() {
		assertEquals(-170D, MathTools.wrapDeg180_d(190D), 0D);
		assertEquals(170D, MathTools.wrapDeg180_d(-190D), 0D);
		assertEquals(-180D, MathTools.wrapDeg180_d(540D), 0D);
		assertEquals(-180D, MathTools.wrapDeg180_d(180D), 0D);
		assertEquals(-180D, MathTools.wrapDeg180_d(-180D), 0D);
		assertEquals(179F, MathTools.wrapDeg180_f(-181F), 0F);
		assertEquals(Math.PI / 2, MathTools.degToRads180Wrapped_d(450D), 1e-9);
	}
}
