package com.talvoza.spiritradio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts the app as the launcher does, on a new process state, and runs its clock. */
final class AppHost {
	static main start() throws Exception {
		main.isFirst = true;
		main.afterFirstLayout = false;
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.set(null, false);
		if (BA.applicationContext != null)
			new ToastMessageShowWrapper().Stop();
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		run(5000);
		return main.mostCurrent;
	}

	/** Runs the main looper for ms of its clock. */
	static void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static String log() {
		StringBuilder sb = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			sb.append(item.msg).append('\n');
		return sb.toString();
	}
}
