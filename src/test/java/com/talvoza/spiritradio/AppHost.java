/*
 * Starts the app's launcher activity under Robolectric after resetting main's static first-run
 * flags, so each test starts from the beginning, then advances the main looper's clock. The
 * helpers give each station a stream address the shadow media player knows, power the radio on,
 * compare an ImageView's bitmap with an asset, and collect text from toasts, view trees and the
 * log. start has to run before the helpers that read main.
 */
package com.talvoza.spiritradio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts the app as the launcher does, on a new process state, and runs its clock. */
final class AppHost {
	static ActivityController<? extends Activity> controller;

	static main start() throws Exception {
		// These statics of main would otherwise keep their values from an earlier test in the same
		// process.
		main.isFirst = true;
		main.afterFirstLayout = false;
		// processGlobalsRun is private, so it is reset through reflection; false lets the process
		// globals run again.
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.set(null, false);
		// Stops a toast left over from an earlier test, but only once an application context
		// exists.
		if (BA.applicationContext != null)
			new ToastMessageShowWrapper().Stop();
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup takes the activity named by the launch intent through create, start, resume and
		// visible.
		controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		// 5000 ms of looper time lets the timers and posted work of startup run.
		run(5000);
		return main.mostCurrent;
	}

	/** Runs the main looper for ms of its clock. */
	static void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Gives every station its own stream address, known to the host's media player, ready after 100 ms. */
	static void streamStations() throws Exception {
		for (Field f : main.class.getFields()) {
			if (f.getName().startsWith("_playlistentry")) {
				// Each _playlistentry field gets an address built from its own name, so no two
				// addresses are the same.
				f.set(null, "http://radio.test/" + f.getName());
				// The media lasts 600000 ms and needs 100 ms to prepare, which is why
				// powerOnWithStreams runs the looper for 150 ms.
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://radio.test/" + f.getName()), new ShadowMediaPlayer.MediaInfo(600000, 100));
			}
		}
	}

	/** Powers the radio on with those streams and lets them all get ready. */
	static void powerOnWithStreams(main m) throws Exception {
		streamStations();
		m._powerpngbutton.getObject().performClick();
		run(150);
	}

	static boolean shows(ImageViewWrapper iv, String asset) throws Exception {
		// sameAs compares pixels, so a second decode of the same asset still matches.
		return ((BitmapDrawable) iv.getObject().getDrawable()).getBitmap().sameAs(Common.LoadBitmap(Common.File.getDirAssets(), asset).getObject());
	}

	/** The texts of the toast shown last. */
	static String toastText() {
		return texts(ShadowToast.getLatestToast().getView());
	}

	static String texts(View v) {
		// Depth-first: each TextView adds its text and a newline, a ViewGroup adds its children's
		// texts, and any other view adds nothing.
		if (v instanceof TextView)
			return ((TextView) v).getText() + "\n";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}

	static String log() {
		StringBuilder sb = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			sb.append(item.msg).append('\n');
		return sb.toString();
	}
}
