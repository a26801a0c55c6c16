/*
 * Holds a complex number as a mutable real part x and imaginary part yi, set through setComplexe.
 * conj and add build new values that share this value's CMath, and sqrt passes this value to that
 * CMath.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

// A complex number x + yi; its square root comes from CMath.
@BA.ShortName("complexe")
public class complexe {
    public double x;
    public double yi;
    private final CMath cmath;

    /**
     * The no-argument constructor gives each value its own new CMath.
     */
    public complexe() {
        this(new CMath());
    }

    public complexe(CMath cmath) {
        this.cmath = cmath;
    }

    public void setComplexe(double x, double yi) {
        this.x = x;
        this.yi = yi;
    }

    /**
     * Returns a new value and leaves this one unchanged, so 3-4i gives 3+4i.
     */
    public complexe conj() {
        complexe c = new complexe(cmath);
        c.setComplexe(x, -yi);
        return c;
    }

    public complexe sqrt() {
        return cmath.sqrt(this);
    }

    public complexe add(complexe other) {
        complexe c = new complexe(cmath);
        c.setComplexe(x + other.x, yi + other.yi);
        return c;
    }

    public double Re() {
        return x;
    }

    public double Im() {
        return yi;
    }
}
