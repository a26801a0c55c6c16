/*
 * Drives the sl_mn menu through the running main activity. A button labelled Menu opens it, items
 * are clicked through the index tag each row carries, and the back key is sent to onKeyDown. The
 * tests check that item texts follow the silent and dynamic modes, that back hides an open menu
 * before it finishes the activity, that toggles show toasts and that link items start VIEW
 * intents.
 */
package com.talvoza.spiritradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu and its items, from the running app. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private main m;

	@Before
	public void start() throws Exception {
		m = AppHost.start();
	}

	private void openMenu() {
		// Clicks every Button labelled Menu anywhere under the main panel.
		for (Object v : m._mainpanel.GetAllViewsRecursive().getObject())
			if (v instanceof Button && ((Button) v).getText().toString().equals("Menu"))
				((View) v).performClick();
	}

	private void clickItem(int index) {
		openMenu();
		// Each row carries its index as an Integer tag, so comparing with a boxed index finds it;
		// the title label has no tag.
		for (Object v : m._menudialog._dimpanel.GetAllViewsRecursive().getObject())
			if (Integer.valueOf(index).equals(((View) v).getTag()))
				((View) v).performClick();
		// A row click must close the menu at once; the next 10 ms let the work it started run.
		assertFalse(m._menudialog._dialogvisible);
		AppHost.run(10);
	}

	private void pressBack() {
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppHost.run(10);
	}

	@Test
	public void menuButtonShowsItemsThatFollowTheState() {
		openMenu();
		assertTrue(m._menudialog._dialogvisible);
		String texts = AppHost.texts(m._menudialog._dimpanel.getObject());
		for (String item : new String[] { "Menu", "Enable silent mode", "Disable dynamic radio change", "Example Studio website", "Visit our Youtube channel",
				"Visit our Facebook page" })
			assertTrue(item, texts.contains(item));
		// Set directly, so the next openMenu builds its texts from the new state.
		main._silentmode = true;
		main._spt_enabled = false;
		openMenu();
		texts = AppHost.texts(m._menudialog._dimpanel.getObject());
		assertTrue(texts.contains("Disable silent mode") && texts.contains("Enable dynamic radio change"));
	}

	@Test
	public void backKeyHidesAnOpenMenuElseFinishes() {
		openMenu();
		pressBack();
		assertFalse(m._menudialog._dialogvisible);
		// Hidden means detached: after the first back press the dim panel has no parent.
		assertEquals(null, m._menudialog._dimpanel.getObject().getParent());
		assertFalse(m.isFinishing());
		pressBack();
		assertTrue(m.isFinishing());
	}

	@Test
	public void itemsToggleTheModesWithAToast() {
		clickItem(1);
		assertTrue(main._silentmode);
		assertTrue(AppHost.toastText().contains("Silence mode\nEnabled"));
		// Lets the first toast's time pass before the next toggle shows another.
		AppHost.run(2500);
		clickItem(1);
		assertFalse(main._silentmode);
		assertTrue(AppHost.toastText().contains("Silence mode\nDisabled"));
		AppHost.run(2500);
		clickItem(2);
		assertFalse(main._spt_enabled);
		assertTrue(AppHost.toastText().contains("Dynamic mode\nDisabled"));
	}

	@Test
	public void linkItemsOpenTheirAddresses() {
		String[] addresses = { "http://www.studio.example", "https://www.youtube.com/ExampleRadio/", "https://www.facebook.com/ExampleRadio/" };
		// Items 3 to 5 match the three addresses in order.
		for (int i = 0; i < 3; i++) {
			clickItem(3 + i);
			Intent intent = shadowOf(m).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(addresses[i], intent.getDataString());
		}
	}
}
