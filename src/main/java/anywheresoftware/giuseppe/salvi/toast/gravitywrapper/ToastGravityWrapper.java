/*
 * Holds Android Gravity flags as named int constants, for placing a toast on the screen and for
 * aligning its text.
 */
package anywheresoftware.giuseppe.salvi.toast.gravitywrapper;

import android.view.Gravity;

public class ToastGravityWrapper {
	public static final int CENTER = Gravity.CENTER;
	/**
	 * The combined values are bitwise ORs of Gravity flags, so one int carries both a horizontal
	 * part and a vertical part.
	 */
	public static final int CENTER_BOTTOM = Gravity.BOTTOM | Gravity.CENTER;
	public static final int CENTER_TOP = Gravity.TOP | Gravity.CENTER;
	public static final int LEFT_BOTTOM = Gravity.LEFT | Gravity.BOTTOM;
	/**
	 * CENTER_VERTICAL centers only on the vertical axis, so the toast stays against the left edge.
	 */
	public static final int LEFT_CENTER = Gravity.CENTER_VERTICAL | Gravity.LEFT;
	public static final int LEFT_TOP = Gravity.LEFT | Gravity.TOP;
	public static final int RIGHT_BOTTOM = Gravity.RIGHT | Gravity.BOTTOM;
	public static final int RIGHT_CENTER = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
	public static final int RIGHT_TOP = Gravity.RIGHT | Gravity.TOP;
	
	//Ajusta texto a esquerda
    public final static int TLeft = Gravity.LEFT;
    //Ajusta textto no centro
    public final static int TCenter = Gravity.CENTER;
    //Ajusta texto a direita
    public final static int TRight = Gravity.RIGHT;
}
