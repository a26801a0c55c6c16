// Stand-in for the compiler runtime: the size and scale of a screen or of a layout variant.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale = 1;

	/** The diagonal in inches, taking 160 dpi at scale 1. */
	public double getApproximateScreenSize() {
		return Math.sqrt(Math.pow(Width / Scale, 2) + Math.pow(Height / Scale, 2)) / 160;
	}

	@Override
	public String toString() {
		return Width + " x " + Height + ", scale = " + Scale + " (" + (int) (Scale * 160) + " dpi)";
	}
}
