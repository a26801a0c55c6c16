/*
 * Checks the value bar wrapper on the bar the app's layout put on its main panel and on one made
 * in code there, whose events a Recorder module catches. The code bar, 200 by 40 at 10, 20 with
 * range 40 to 80, is made anew before each test.
 */
package com.talvoza.spiritradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.philjay.valuebar.ValueBar;

import de.torviro.ValueBarWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The value bar library: from the app's layout and made in code. */
@RunWith(RobolectricTestRunner.class)
public class ValueBarTest {
	private main m;
	private Recorder module;
	private ValueBarWrapper bar;

	@Before
	public void start() throws Exception {
		m = AppHost.start();
		module = new Recorder();
		bar = new ValueBarWrapper();
		bar.Initialize(module.ba, "Bar");
		bar.AddToParent(m._mainpanel.getObject(), 10, 20, 200, 40);
		bar.setMinMax(40, 80);
		AppHost.run(20);
	}

	private int colorAtStart() {
		View v = bar.getObject();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		// A third of the width in and 4 down: inside the filled part when the value is at the
		// maximum.
		return b.getPixel(v.getWidth() / 3, 4);
	}

	@Test
	public void theLayoutsBarReplacesItsBasePanel() {
		View vb1 = m._vb1.getObject();
		assertSame(m._mainpanel.getObject(), vb1.getParent());
		// No other view may sit at vb1's top-left corner, so the base panel it replaced is gone.
		for (Object v : m._mainpanel.GetAllViewsRecursive().getObject())
			assertTrue(v == vb1 || ((View) v).getTop() != vb1.getTop() || ((View) v).getLeft() != vb1.getLeft());
	}

	@Test
	public void textFormatShapesTheValueAndTheMinMaxTexts() {
		bar.setTextformat("#,##0.00");
		bar.setValue(1234.5f);
		ValueBar v = bar.getObject();
		assertEquals("1,234.50 40.00 80.00", v.valueText() + " " + v.minText() + " " + v.maxText());
	}

	@Test
	public void theLastOfColourAndColourFormatterWins() {
		bar.setValue(80);
		bar.setColorFormatter(true);
		assertEquals(Color.GREEN, colorAtStart());
		bar.setColor(Color.BLUE);
		assertEquals(Color.BLUE, colorAtStart());
		bar.setColorFormatter(false);
		// setColorFormatter(false) came last, so it decides: red, not the blue set before.
		assertEquals(Color.RED, colorAtStart());
	}

	@Test
	public void animationsReachTheirTarget() {
		bar.animateUp(70, 300);
		AppHost.run(400);
		assertEquals(70f, bar.getValue(), 0f);
		bar.animateDown(50, 300);
		AppHost.run(100);
		// 100 into a 300 animation from 70 to 50, the value is still above the target.
		assertTrue(bar.getValue() > 50);
		AppHost.run(300);
		assertEquals(50f, bar.getValue(), 0f);
		bar.animate(45, 60, 200);
		AppHost.run(300);
		assertEquals(60f, bar.getValue(), 0f);
	}

	@Test
	public void touchSelectsSnappedValuesAndEventsCarryTheTag() {
		bar.setTag("speed");
		bar.setInterval(5);
		View v = bar.getObject();
		long now = SystemClock.uptimeMillis();
		// x 52 on the 200-wide bar: 40 + 52 / 200 * 40 = 50.4, snapped to the interval 5 gives 50;
		// x 500 is past the end and is expected to select the max, 80.
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 52, 20, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 500, 20, 0));
		assertEquals("[update 50.0 speed, selected 80.0 speed]", module.events.toString());
	}

	@Test
	public void positionsMapOntoMinMaxAndLeftTopMoveTheBar() {
		// 50 of 200 is a quarter: 40 + 0.25 * 40 = 50.
		assertEquals(50f, bar.getValueForPosition(50), 1e-4);
		assertEquals(80f, bar.getValueForPosition(200), 1e-4);
		bar.setLeft(30);
		bar.setTop(60);
		AppHost.run(20);
		assertEquals(30, bar.getObject().getLeft());
		assertEquals(60, bar.getObject().getTop());
		assertEquals(30, bar.getLeft());
	}
}
