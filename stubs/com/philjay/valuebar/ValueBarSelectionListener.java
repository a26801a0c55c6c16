// Stand-in for the value bar library: told of a selection while dragging and on release.
package com.philjay.valuebar;

public interface ValueBarSelectionListener {
	void onSelectionUpdate(float value, float minVal, float maxVal, ValueBar bar);

	void onValueSelected(float value, float minVal, float maxVal, ValueBar bar);
}
