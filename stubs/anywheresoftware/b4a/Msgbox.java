// Stand-in for the compiler runtime: the modal message boxes of a generated activity.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing = false;

	/** Closes an open message box as the activity pauses; this app opens none, so none is left to close. */
	public static void dismiss(boolean addToList) {
	}
}
