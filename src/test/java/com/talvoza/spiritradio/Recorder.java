/*
 * Acts as an event target for tests. Its BA hangs off main.processBA, and loadHtSubs registers its
 * public underscore methods, so events raised with the toast and bar prefixes arrive here and add
 * a line to events in arrival order. main.processBA must exist before construction, so the app has
 * to be started first.
 */
package com.talvoza.spiritradio;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

/** A module whose subs note each toast and value bar event raised to it, with its arguments. */
public class Recorder {
	final List<String> events = new ArrayList<String>();
	final BA ba = new BA(main.processBA, this, null, "com.talvoza.spiritradio.Recorder");

	Recorder() {
		ba.loadHtSubs(Recorder.class);
	}

	public void _toast_click() {
		events.add("click");
	}

	public void _toast_longclick() {
		events.add("longclick");
	}

	/**
	 * Only the code is recorded; type is ignored.
	 */
	public void _toast_buttonclick(int code, Object type) {
		events.add("buttonclick " + code);
	}

	public void _toast_buttonlongclick(int code, Object type) {
		events.add("buttonlongclick " + code);
	}

	public void _toast_toastdone() {
		events.add("toastdone");
	}

	public void _bar_onselectionupdate(float value, float lower, float upper, Object tag) {
		events.add("update " + value + " " + tag);
	}

	public void _bar_onvalueselected(float value, float lower, float upper, Object tag) {
		events.add("selected " + value + " " + tag);
	}
}
