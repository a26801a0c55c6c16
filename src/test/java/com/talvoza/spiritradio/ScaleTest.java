/*
 * Exercises simplescale on the started app: the factors set by setscale and resetscale, views
 * tagged dontresize being skipped, the height taken off for each visible bar, centring, and the
 * screen diagonal in inches. Expected widths come from the power button's 90 dip design width
 * times the current x scale.
 */
package com.talvoza.spiritradio;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scaling calls on the app's own simplescale after its start. */
@RunWith(RobolectricTestRunner.class)
public class ScaleTest {
	private main m;
	private final int powerDip = 90;

	@Before
	public void start() throws Exception {
		m = AppHost.start();
	}

	private int expectedPowerWidth(simplescale s) {
		// With density 1.5 and scalex 0.9: 90 dip is 135 px, times 0.9 gives 121.5, cast to 121.
		return (int) (Common.DipToCurrent(powerDip) * s._scalex);
	}

	@Test
	public void setScaleResizesFromTheCapturedSizes() throws Exception {
		simplescale s = m._scaleu;
		float base = s._scalex;
		// Dividing the text size by the mean scale gives the unscaled size; the later check
		// multiplies it by the new mean.
		float textBase = m._label1.getTextSize() / ((s._scalex + s._scaley) / 2);
		s._setscale(0.75f);
		// Called twice to show that scaling starts from the captured sizes and does not compound:
		// 0.75 twice still gives base times 0.75.
		s._setscale(0.75f);
		assertEquals(base * 0.75f, s._scalex, 1e-4);
		assertEquals(expectedPowerWidth(s), m._powerpngbutton.getWidth());
		assertEquals(textBase * (s._scalex + s._scaley) / 2, m._label1.getTextSize(), 0.05);
		s._resetscale();
		assertEquals(expectedPowerWidth(s), m._powerpngbutton.getWidth());
		// A negative scale is stored as 0 and shrinks widths to 0.
		s._setscale(-1);
		assertEquals(0f, s._myscale, 0f);
		assertEquals(0, m._powerpngbutton.getWidth());
	}

	@Test
	public void viewsTaggedDontResizeAreSkipped() throws Exception {
		int labelWidth = m._label1.getWidth();
		m._label1.setTag("dontresize");
		simplescale s = new simplescale();
		// Both flags are true here, as they are for the app's own instance, whose height loses 50.
		s._initialize(m.activityBA, m._mainpanel, m._scaleu._layoutvalues, true, true);
		s._setscale(0.5f);
		assertEquals(labelWidth, m._label1.getWidth());
		assertEquals(expectedPowerWidth(s), m._powerpngbutton.getWidth());
	}

	@Test
	public void eachVisibleBarTakes25OffTheLayoutHeight() throws Exception {
		LayoutValues lv = m._scaleu._layoutvalues;
		int screen = Common.PerYToCurrent(100, m.activityBA);
		// The app's scaler takes 50 off the layout height: a 1280 px screen, a layout height of
		// 650 and density 2 give 1280/600/2, about 1.067.
		assertEquals(screen / (double) (lv.Height - 50) / Common.Density, m._scaleu._scaley, 1e-4);
		simplescale s = new simplescale();
		s._initialize(m.activityBA, m._mainpanel, lv, false, true);
		s._resetscale();
		// With the first flag false, only 25 is taken off.
		assertEquals(screen / (double) (lv.Height - 25) / Common.Density, s._scaley, 1e-4);
	}

	@Test
	public void centresAndScreenDiagonal() throws Exception {
		ConcreteViewWrapper power = new ConcreteViewWrapper();
		power.setObject(m._powerpngbutton.getObject());
		m._scaleu._centerhorizontally(power);
		m._scaleu._centervertically(power);
		assertEquals((m._mainpanel.getWidth() - power.getWidth()) / 2, power.getLeft());
		assertEquals((m._mainpanel.getHeight() - power.getHeight()) / 2, power.getTop());
		DisplayMetrics dm = m.getResources().getDisplayMetrics();
		// Width and height in dp divided by 160 give inches, and the diagonal is their hypotenuse.
		assertEquals(Math.hypot(dm.widthPixels / dm.density / 160, dm.heightPixels / dm.density / 160), m._scaleu._getscreendiagonalinches(), 1e-4);
	}
}
