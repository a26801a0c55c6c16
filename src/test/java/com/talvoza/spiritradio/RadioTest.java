/*
 * Drives the radio through the started activity and reads main's statics: ten stream players, ten
 * LEDs, ten started flags, the LED timer and the station change timer. Players are checked through
 * their shadows for data source, state and left volume, and LEDs by comparing bitmaps with assets.
 * Most tests first give every station a stream through powerOnWithStreams; one uses the entries as
 * shipped.
 */
package com.talvoza.spiritradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The radio: power, streams, LED sweep, speed bar, dynamic change and pause, from the running app. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
	private main m;

	@Before
	public void start() throws Exception {
		m = AppHost.start();
	}

	/**
	 * Players, LEDs and started flags use the same order, so index i names one station slot in all
	 * three.
	 */
	private MediaPlayerStreamWrapper[] players() {
		return new MediaPlayerStreamWrapper[] { main._radioplayer1, main._radioplayer2, main._radioplayer3, main._radioplayer4, main._radioplayer5,
				main._radioplayer6, main._radioplayer7, main._radioplayer8, main._radioplayer9, main._radioplayer10 };
	}

	private ImageViewWrapper[] leds() {
		return new ImageViewWrapper[] { m._ld1, m._ld2, m._ld3, m._ld4, m._ld5, m._ld6, m._ld7, m._ld8, m._ld9, m._ld10 };
	}

	private boolean[] started() {
		return new boolean[] { main._streamstarted1, main._streamstarted2, main._streamstarted3, main._streamstarted4, main._streamstarted5,
				main._streamstarted6, main._streamstarted7, main._streamstarted8, main._streamstarted9, main._streamstarted10 };
	}

	/**
	 * Counts players whose left volume is above zero; the right volume is not checked.
	 */
	private int unmuted() {
		int n = 0;
		for (MediaPlayerStreamWrapper p : players())
			if (shadowOf(p.getObject()).getLeftVolume() > 0)
				n++;
		return n;
	}

	@Test
	public void powerButtonStartsAndStopsTheRadio() throws Exception {
		AppHost.powerOnWithStreams(m);
		assertTrue(AppHost.shows(m._powerpngbutton, "stoptbut.png"));
		assertTrue(AppHost.toastText().contains("Connecting to radio stations"));
		assertTrue(main._ledtimer.getEnabled());
		assertEquals(200, main._ledtimer.getInterval());
		assertTrue(main._timer_rd.getEnabled());
		// The first station change interval lies between 8000 and 13000 ms, both included.
		assertTrue(main._timer_rd.getInterval() >= 8000 && main._timer_rd.getInterval() <= 13000);
		for (ImageViewWrapper led : leds())
			assertTrue(AppHost.shows(led, "ldredoff.png"));
		// Player 1 plays station 1 and player 2 plays station 0; every other player plays the
		// station at its own index.
		int[] station = { 1, 0, 2, 3, 4, 5, 6, 7, 8, 9 };
		for (int i = 0; i < 10; i++)
			assertEquals(DataSource.toDataSource((String) main._stationurls.Get(station[i])), shadowOf(players()[i].getObject()).getDataSource());

		// A second click powers the radio off.
		m._powerpngbutton.getObject().performClick();
		assertTrue(AppHost.shows(m._powerpngbutton, "startbut.png"));
		assertFalse(main._ledtimer.getEnabled() || main._timer_rd.getEnabled() || main._radioplaying);
		for (MediaPlayerStreamWrapper p : players())
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(p.getObject()).getState());
		for (boolean s : started())
			assertFalse(s);
		for (ImageViewWrapper led : leds())
			assertTrue(AppHost.shows(led, "ldoff.png"));
	}

	@Test
	public void preparedStreamsPlayMutedAndCountAsStarted() throws Exception {
		AppHost.powerOnWithStreams(m);
		for (MediaPlayerStreamWrapper p : players()) {
			assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(p.getObject()).getState());
			assertEquals(0f, shadowOf(p.getObject()).getLeftVolume(), 0f);
		}
		for (boolean s : started())
			assertTrue(s);
	}

	@Test
	public void theShippedEmptyAddressesEachReportAStreamError() throws Exception {
		// Without streamStations the shipped entries are used: nine of them log an error ending in
		// -1, and no stream starts.
		m._powerpngbutton.getObject().performClick();
		AppHost.run(150);
		// With (?m), ^ and $ match at each log line, so this counts lines that start with Error:
		// and end with , -1.
		assertEquals(9, java.util.regex.Pattern.compile("(?m)^Error: .*, -1$").matcher(AppHost.log()).results().count());
		for (boolean s : started())
			assertFalse(s);
	}

	@Test
	public void ledSweepUnmutesTheNextStartedStationAlone() throws Exception {
		AppHost.powerOnWithStreams(m);
		// Each 200 ms tick, the LED interval, moves the lit LED on by one: only slot tick can be
		// heard, and the next LED is still red and off.
		for (int tick = 0; tick < 3; tick++) {
			AppHost.run(200);
			assertEquals(1, unmuted());
			assertEquals(1f, shadowOf(players()[tick].getObject()).getLeftVolume(), 0f);
			assertTrue(AppHost.shows(leds()[tick], "ldon.png"));
			assertTrue(AppHost.shows(leds()[tick + 1], "ldredoff.png"));
		}
	}

	@Test
	public void silentModeUnmutesARandomStationOnFewTicksWithABlueLed() throws Exception {
		AppHost.powerOnWithStreams(m);
		// Turned off so that no station change replaces the players during the 200 ticks.
		main._timer_rd.setEnabled(false);
		main._silentmode = true;
		int muted = 0, blue = 0;
		// Over 200 ticks of 200 ms, more than 60 must be silent, at least one lit LED must be
		// blue, and no LED may show the normal lit image.
		for (int tick = 0; tick < 200; tick++) {
			AppHost.run(200);
			if (unmuted() == 0) {
				muted++;
				continue;
			}
			for (ImageViewWrapper led : leds()) {
				assertFalse(AppHost.shows(led, "ldon.png"));
				blue += AppHost.shows(led, "ldonbl.png") ? 1 : 0;
			}
		}
		assertTrue(muted > 60);
		assertTrue(blue > 0);
	}

	private void touch(View v, int action, float x) {
		// Touches at the bar's vertical middle and horizontal position x, using one timestamp for
		// both the down time and the event time.
		v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, v.getHeight() / 2f, 0));
	}

	@Test
	public void draggingTheSpeedBarSetsTheLedInterval() throws Exception {
		AppHost.powerOnWithStreams(m);
		View bar = m._vb1.getObject();
		// Pressing at half the width and moving to 80% must give a value over 400, and the LED
		// interval follows the bar value.
		touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.5f);
		touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.8f);
		assertTrue(m._vb1.getValue() > 400);
		assertEquals((long) m._vb1.getValue(), main._ledtimer.getInterval());
		// With the range set to 0..500, dragging to the left edge still gives 50, so the value
		// stays at 50 or more even with a minimum of 0.
		m._vb1.setMinMax(0, 500);
		touch(bar, MotionEvent.ACTION_MOVE, 0);
		assertEquals(50f, m._vb1.getValue(), 0f);
	}

	@Test
	public void dynamicChangeReloadsTheStationsWhenTheBarIsOver199() throws Exception {
		AppHost.powerOnWithStreams(m);
		Object first = main._radioplayer1.getObject();
		// Runs for exactly the station change interval, so one change fires.
		AppHost.run(main._timer_rd.getInterval());
		assertTrue(AppHost.log().contains("**** Switch done"));
		// A change creates a new player object for slot 1 and starts it again.
		assertTrue(first != main._radioplayer1.getObject());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main._radioplayer1.getObject()).getState());
		// After a change, the next interval is between 15000 and 25000 ms.
		assertTrue(main._timer_rd.getInterval() >= 15000 && main._timer_rd.getInterval() <= 25000);
		assertTrue(AppHost.toastText().contains("Radio change completed"));
	}

	@Test
	public void dynamicChangeWaitsWhileTheBarIsAt199OrBelow() throws Exception {
		AppHost.powerOnWithStreams(m);
		// At 199 the change is held back; 13000 ms covers the longest possible first interval.
		m._vb1.setValue(199);
		AppHost.run(13000);
		assertFalse(AppHost.log().contains("**** Switch done"));
	}

	@Test
	public void pausingWhilePlayingStopsAndReleasesTheRadio() throws Exception {
		AppHost.powerOnWithStreams(m);
		// Pausing the activity must stop the radio and reset the button and LEDs the same way
		// power off does.
		AppHost.controller.pause();
		assertFalse(main._radioplaying || main._ledtimer.getEnabled());
		for (MediaPlayerStreamWrapper p : players())
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(p.getObject()).getState());
		assertTrue(AppHost.shows(m._powerpngbutton, "startbut.png"));
		for (ImageViewWrapper led : leds())
			assertTrue(AppHost.shows(led, "ldoff.png"));
	}
}
