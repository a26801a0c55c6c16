/*
 * Calls CMath, complexe and two static helpers of main directly, without starting the activity.
 */
package com.talvoza.spiritradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.CMath;
import anywheresoftware.b4a.objects.complexe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Complex math and the wait helper, called as main calls them. */
@RunWith(RobolectricTestRunner.class)
public class ModuleCallsTest {
	private final CMath cmath = new CMath();

	private static void assertComplex(double re, double im, complexe c) {
		assertEquals(re, c.Re(), 1e-9);
		assertEquals(im, c.Im(), 1e-9);
	}

	@Test
	public void complexNumbersAndTheirSquareRoots() throws Exception {
		// For 3+4i the modulus is 5, the real part 3 and the imaginary part 4.
		complexe n = cmath.iNumber(3, 4);
		assertEquals(5, cmath.module(n), 1e-9);
		assertEquals(3, cmath.iValue(n), 0);
		assertEquals(4, cmath.iCValue(n), 0);
		assertComplex(2, 0, cmath.sqrt(cmath.iNumber(4, 0)));
		// A negative real with no imaginary part has an imaginary root: sqrt(-4) = 2i.
		assertComplex(0, 2, cmath.sqrt(cmath.iNumber(-4, 0)));
		// (2-i)^2 = 4-4i-1 = 3-4i.
		assertComplex(2, -1, cmath.sqrt(cmath.iNumber(3, -4)));
		complexe op = new complexe();
		op.setComplexe(3, -4);
		complexe conj = op.conj();
		assertComplex(3, 4, conj);
		assertComplex(2, 1, conj.sqrt());
		// The conjugate 3+4i plus its root 2+i gives 5+5i.
		assertComplex(5, 5, conj.add(conj.sqrt()));
		assertEquals("", main._flux_mt());
	}

	@Test
	public void sleepSecondsWaitsAboutThatManyMilliseconds() throws Exception {
		long start = System.nanoTime();
		main._sleepseconds(300);
		long waited = (System.nanoTime() - start) / 1000000;
		// Measured on the wall clock: at least about 300 ms, with up to 3 s allowed for a slow
		// machine.
		assertTrue(waited >= 290 && waited < 3000);
	}
}
