/*
 * Checks the exit button while the radio plays. With no interstitial loaded, or one still loading,
 * the activity finishes and the process is killed at once. With a ready interstitial, the radio
 * stops, but finishing waits until another 10 ms of looper time lets the ad close.
 */
package com.talvoza.spiritradio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** Exit: the exit button stops the radio, then the app exits after the interstitial, or at once. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	private main m;

	@Before
	public void startPlaying() throws Exception {
		m = AppHost.start();
		AppHost.powerOnWithStreams(m);
	}

	@Test
	public void exitWithoutALoadedAdStopsTheRadioAndExitsAtOnce() {
		m._silencebutton.getObject().performClick();
		// The playback flag, the LED timer and the station change timer must all be off.
		assertFalse(main._radioplaying || main._ledtimer.getEnabled() || main._timer_rd.getEnabled());
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitWhileTheInterstitialStillLoadsExitsAtOnce() {
		m._interstitialad.Initialize(main.processBA, "iad", "test-ad-unit");
		m._interstitialad.LoadAd();
		// Cleared after LoadAd; no looper time has run since the load, so the ad is neither failed
		// nor ready.
		main._adloadfailed = false;
		m._silencebutton.getObject().performClick();
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitWithAReadyInterstitialExitsWhenItCloses() {
		m._interstitialad.Initialize(main.processBA, "iad", "test-ad-unit");
		m._interstitialad.LoadAd();
		main._adloadfailed = false;
		// 10 ms of looper time lets the ad load complete before the exit click.
		AppHost.run(10);
		assertTrue(m._interstitialad.getReady());
		m._silencebutton.getObject().performClick();
		assertFalse(main._radioplaying);
		assertFalse(m.isFinishing());
		// The shown ad closes during these 10 ms, and only then does the exit happen.
		AppHost.run(10);
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
