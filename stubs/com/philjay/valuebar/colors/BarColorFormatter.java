// Stand-in for the value bar library: the colour of the bar for a value.
package com.philjay.valuebar.colors;

public interface BarColorFormatter {
	int getColor(float value, float minVal, float maxVal);
}
