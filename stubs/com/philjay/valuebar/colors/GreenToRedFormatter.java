// Stand-in for the value bar library: green at the minimum, turning red towards the maximum.
package com.philjay.valuebar.colors;

public class GreenToRedFormatter extends RedToGreenFormatter {
	@Override
	public int getColor(float value, float minVal, float maxVal) {
		return super.getColor(maxVal - value + minVal, minVal, maxVal);
	}
}
