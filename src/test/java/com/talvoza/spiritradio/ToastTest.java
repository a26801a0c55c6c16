/*
 * Exercises the toast wrapper: the views a show builds, dropping of a show made while a toast
 * runs, dialog buttons and their events, and fonts from assets or files. Each test reads the
 * result through shown(), which calls AppHost.run and then takes the latest Robolectric toast's
 * view; Stop() separates shows within a test, since a show made while one runs is dropped.
 */
package com.talvoza.spiritradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;
import anywheresoftware.giuseppe.salvi.toast.textview.typeface.ToastTypefaceWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The toast library, on the app's own toast after its start and on one that reports to a module. */
@RunWith(RobolectricTestRunner.class)
public class ToastTest {
	private main m;
	private ToastMessageShowWrapper toast;

	@Before
	public void start() throws Exception {
		m = AppHost.start();
		// The app's own toast; the dialog test makes its own so that its events reach a Recorder.
		toast = m._toastmessage;
	}

	private static ViewGroup shown() {
		AppHost.run(10);
		// A dropped show leaves the earlier toast as the latest one, which the second test relies
		// on.
		return (ViewGroup) ShadowToast.getLatestToast().getView();
	}

	@Test
	public void showBuildsTheTitleRowOnlyWithATitleAndTheIconBesideTheText() {
		toast.setTitleColor(Color.YELLOW);
		toast.setTextColor(Color.CYAN);
		toast.setTitleSize(30);
		toast.setPaddingLeft(7);
		toast.setLocation(Gravity.CENTER);
		toast.Show4("Title", "Message", ToastMessageShowWrapper.INFO_ICON);
		ViewGroup v = shown();
		TextView title = (TextView) v.getChildAt(0);
		assertEquals("Title", title.getText().toString());
		assertEquals(Color.YELLOW, title.getCurrentTextColor());
		// getTextSize is in pixels; dividing by scaledDensity gives back the 30 set above.
		assertEquals(30f, title.getTextSize() / m.getResources().getDisplayMetrics().scaledDensity, 0.01);
		// With a title, child 0 is the title and child 1 a row with the icon, then the message.
		ViewGroup row = (ViewGroup) v.getChildAt(1);
		assertSame(ToastMessageShowWrapper.INFO_ICON, ((BitmapDrawable) ((ImageView) row.getChildAt(0)).getDrawable()).getBitmap());
		assertEquals(Color.CYAN, ((TextView) row.getChildAt(1)).getCurrentTextColor());
		assertEquals(7, v.getPaddingLeft());
		assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
		toast.Stop();
		toast.Show("Only text");
		v = shown();
		// With no title no direct child is a TextView, yet AppHost.texts still reports the
		// message.
		for (int i = 0; i < v.getChildCount(); i++)
			assertFalse(v.getChildAt(i) instanceof TextView);
		assertEquals("Only text\n", AppHost.texts(v));
		toast.Stop();
		toast.Show5(ToastMessageShowWrapper.WARNING_ICON);
		v = shown();
		assertTrue(((ViewGroup) v.getChildAt(v.getChildCount() - 1)).getChildAt(0) instanceof ImageView);
	}

	@Test
	public void aShowDuringARunningToastIsDroppedUntilStopOrItsEnd() {
		toast.Show2("First", "one");
		// Made while First runs, so it is dropped.
		toast.Show2("Second", "two");
		assertTrue(AppHost.texts(shown()).startsWith("First"));
		toast.Stop();
		toast.Show2("Third", "three");
		assertTrue(AppHost.texts(shown()).startsWith("Third"));
		// Third is expected to have ended on its own by now, so Fourth needs no Stop.
		AppHost.run(2100);
		toast.Show2("Fourth", "four");
		assertTrue(AppHost.texts(shown()).startsWith("Fourth"));
	}

	@Test
	public void dialogButtonsShowTheirTextsAndRaiseTheirCodes() {
		Recorder module = new Recorder();
		ToastMessageShowWrapper t = new ToastMessageShowWrapper();
		t.Initialize(module.ba, "Toast");
		t.setShowDialogButton(true);
		t.setShowOkButton(true);
		t.setShowNoButton(true);
		t.setShowCancelButton(true);
		t.setDuration(1000);
		t.Show2("Question", "Apply?");
		ViewGroup v = shown();
		LinearLayout buttons = (LinearLayout) v.getChildAt(v.getChildCount() - 1);
		// Buttons come in the order OK, No, Cancel, with Italian texts.
		assertEquals("Applica", ((Button) buttons.getChildAt(0)).getText().toString());
		assertEquals("Esci", ((Button) buttons.getChildAt(1)).getText().toString());
		assertEquals("Annulla", ((Button) buttons.getChildAt(2)).getText().toString());
		buttons.getChildAt(0).performClick();
		buttons.getChildAt(1).performLongClick();
		buttons.getChildAt(2).performClick();
		v.performClick();
		v.performLongClick();
		// 1100 passes the 1000 of setDuration, so toastdone is expected last.
		AppHost.run(1100);
		// Codes: OK -1, No -2 (a long click here), Cancel -3; the toast body's own clicks give
		// click and longclick.
		assertEquals("[buttonclick -1, buttonlongclick -2, buttonclick -3, click, longclick, toastdone]", module.events.toString());
	}

	@Test
	public void fontsLoadFromAssetsAndFromFiles() throws Exception {
		toast.setLoadFontFromAssets("toastfont.ttf");
		Typeface fromAssets = ToastMessageShowWrapper._Load_TypeFace;
		// _Load_TypeFace is static, shared by all wrappers; an asset load must replace the
		// default.
		assertFalse(fromAssets == ToastTypefaceWrapper.Default);
		toast.Show2("Font", "assets");
		assertTrue(((TextView) shown().getChildAt(0)).getTypeface() != Typeface.DEFAULT);
		toast.Stop();
		File font = new File(Environment.getExternalStorageDirectory(), "file.ttf");
		font.getParentFile().mkdirs();
		try (InputStream in = BA.applicationContext.getAssets().open("toastfont.ttf")) {
			Files.copy(in, font.toPath());
		}
		toast.setLoadFontFromFile("file.ttf");
		assertTrue(ToastMessageShowWrapper._Load_TypeFace != fromAssets && ToastMessageShowWrapper._Load_TypeFace != null);
		ToastTypefaceWrapper.LoadFontFromAssets("toastfont.ttf");
		// The static loader is expected to give back the very Typeface of the first asset load.
		assertSame(fromAssets, ToastMessageShowWrapper._Load_TypeFace);
	}
}
