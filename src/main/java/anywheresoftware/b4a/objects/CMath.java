/*
 * Complex-number helpers: build a complexe from real and imaginary parts, read those parts back,
 * and compute the modulus and square root. Methods that return a complexe construct a new one, so
 * their inputs are left unchanged.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

@BA.ShortName("CMath")
@BA.Version(1.0F)
public class CMath {
    public double module(complexe number){
        return Math.sqrt(number.x * number.x + number.yi * number.yi);
    }

    public complexe iNumber(double x, double yi){
        complexe  result = new complexe(this);
        result.x = x;
        result.yi = yi;
        return result;
    }
    public double iValue(complexe number){
        return number.x;
    }
    public double iCValue(complexe number){
        return number.yi;
    }

    // Principal square root; the imaginary part takes the sign of the input's imaginary part.
    public complexe sqrt(complexe number){
        complexe ans = new complexe(this);
        // A zero imaginary part is handled separately so that a negative real gives a purely
        // imaginary root, for example -4 gives 0+2i.
        if(number.yi==0){
            if(number.x<0){
                ans.x=0.0;
                ans.yi=Math.sqrt(Math.abs(number.x));
            }else{
                ans.x=Math.sqrt(number.x);
                ans.yi=0.0;
            }
        }else{
            // Half-angle formulas using the modulus: for 3+4i, the modulus is 5, the real part is
            // sqrt(4)=2 and the imaginary part is sqrt(1)=1, giving 2+i.
            double _m = module(number);
            ans.x=Math.sqrt((number.x+_m)/2);
            ans.yi=Math.sqrt((_m - number.x)/2);
            if(number.yi<0){
                ans.yi = ans.yi * -1;
            }
        }
        return ans;
    }
}
