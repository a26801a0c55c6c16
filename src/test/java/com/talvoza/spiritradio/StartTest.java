/*
 * Starts the whole app under Robolectric, saves its window as target/screen.png, then checks the
 * start log, the starter service it started and the screen it built; the image is written before
 * any assertion can fail.
 */
package com.talvoza.spiritradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;

/** The app's start: run from the README, it prints the log and saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheRadioScreen() throws Exception {
		// Robolectric's log output goes to standard output, so the start log shows in the run.
		ShadowLog.stream = System.out;
		main m = AppHost.start();
		View root = m.getWindow().getDecorView();
		// Sized from the laid-out decor view; a zero width or height would make createBitmap
		// throw.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		String log = AppHost.log();
		assertTrue(log.contains("** Activity (main) Create, isFirst = true **"));
		assertTrue(log.contains("No WIFI detected"));
		// Only the end of the class name is checked, so any package prefix passes.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName().endsWith(".starter"));
		for (View v : new View[] { m._label1.getObject(), m._powerpngbutton.getObject(), m._silencebutton.getObject(), m._ld10.getObject(), m._switch_st.getObject() })
			assertSame(m._mainpanel.getObject(), v.getParent());
		// Expected: 90 dip times the density times the x scale factor, cast to int only after the
		// whole product.
		assertEquals((int) (90 * anywheresoftware.b4a.keywords.Common.Density * m._scaleu._scalex), m._powerpngbutton.getWidth());
		assertEquals(200f, m._vb1.getValue(), 0f);
		assertEquals(75f, m._vb1.getMin(), 0f);
		assertEquals(119, main._stationurls.getSize());
		assertEquals(200, main._ledtimer.getInterval());
		assertEquals(1, m.getRequestedOrientation());
		assertNull(m._splashscreen._splashpanel.getObject().getParent());
		assertEquals(m._activity.getHeight(), m._bannerad.getTop() + m._bannerad.getHeight());
	}
}
