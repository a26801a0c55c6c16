// Stand-in for the value bar library: red at the minimum, turning green towards the maximum.
package com.philjay.valuebar.colors;

import android.graphics.Color;

public class RedToGreenFormatter implements BarColorFormatter {
	@Override
	public int getColor(float value, float minVal, float maxVal) {
		float part = Math.max(0, Math.min(1, (value - minVal) / (maxVal - minVal)));
		return Color.rgb((int) (255 * (1 - part)), (int) (255 * part), 0);
	}
}
