// Stand-in for the value bar library: the texts of the value and of the minimum and maximum.
package com.philjay.valuebar;

public interface ValueTextFormatter {
	String getValueText(float value, float minVal, float maxVal);

	String getMinVal(float minVal);

	String getMaxVal(float maxVal);
}
