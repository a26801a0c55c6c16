// Stand-in for the compiler runtime's phone library: screen orientation and SDK version.
package anywheresoftware.b4a.phone;

import android.os.Build;

import anywheresoftware.b4a.BA;

public class Phone {
	/** Sets the requested orientation of the current activity (1 = portrait). */
	public void SetScreenOrientation(BA ba, int orientation) {
		ba.sharedProcessBA.activityBA.get().activity.setRequestedOrientation(orientation);
	}

	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
