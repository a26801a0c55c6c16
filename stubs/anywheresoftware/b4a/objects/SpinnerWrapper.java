// Stand-in for the compiler runtime: a spinner whose items are drawn at its TextSize.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
	public float getTextSize() {
		return getObject().textSize;
	}

	public void setTextSize(float size) {
		getObject().textSize = size;
	}

	public static class B4ASpinner extends Spinner {
		/**
		 * In this stub the size is only stored and nothing draws with it, unlike B4A's spinner,
		 * which draws its items at it.
		 */
		public float textSize = 16;

		public B4ASpinner(Context context) {
			super(context);
		}
	}
}
