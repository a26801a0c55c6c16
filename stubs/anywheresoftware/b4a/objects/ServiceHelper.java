// Stand-in for the compiler runtime: starts the app's starter service from its first activity.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * Starts the starter service of the activity's package. The starter holds no state that the activity waits
		 * for, so the caller runs the runnable itself: this returns true.
		 */
		public static boolean startFromActivity(BA processBA, Runnable afterStart, boolean notUsed) {
			String starter = processBA.className.substring(0, processBA.className.lastIndexOf('.')) + ".starter";
			processBA.context.startService(new Intent().setClassName(processBA.context, starter));
			return true;
		}
	}
}
