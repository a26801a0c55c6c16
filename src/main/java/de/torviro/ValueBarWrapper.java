/*
 * Wraps a ValueBar view so it can be used as a B4A custom view. _initialize creates the bar and
 * turns its two selection callbacks into B4A events whose names come from the event prefix. The
 * remaining methods mostly pass straight through to the wrapped bar, so _initialize (or
 * Initialize) must run before any of them. DesignerCreateView swaps the designer's placeholder
 * panel for the bar. setLeft and setTop edit the BALayout.LayoutParams that AddToParent installs.
 */
package de.torviro;

import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.philjay.valuebar.ValueBar;
import com.philjay.valuebar.ValueBarSelectionListener;
import com.philjay.valuebar.ValueTextFormatter;
import com.philjay.valuebar.colors.BarColorFormatter;
import com.philjay.valuebar.colors.GreenToRedFormatter;
import com.philjay.valuebar.colors.RedToGreenFormatter;

import java.text.DecimalFormat;

@BA.ShortName("ValueBar")
@BA.Version(1.01f)
public class ValueBarWrapper extends ViewWrapper<ValueBar> implements Common.DesignerCustomView {
	private ValueBar bar;
	private BA ba;
	/**
	 * Stored lowercased and used as the prefix for handler names, e.g. "Bar1" gives
	 * "bar1_onvalueselected".
	 */
	private String eventName;
	/**
	 * Pattern set by setTextformat; the anonymous formatter reads this field at call time, so it
	 * always uses the latest pattern.
	 */
	private DecimalFormat mFormat;
	/**
	 * Holds only the last single-colour formatter from setColor; the formatters chosen by
	 * setColorFormatter are not kept here.
	 */
	private BarColorFormatter mColorFormatter;
	private GestureDetector gd;
	
	@Override
	public void Initialize(BA ba, String eventName){
		_initialize(ba, null, eventName);
	}
	
	@BA.Hide
	@Override
	public void _initialize(BA ba, Object value, String eventName) {
		// Lowercased once with BA.cul so every event name built below matches in the same case.
		this.eventName = eventName.toLowerCase(BA.cul);
		this.ba = ba;
		// The bar exists only from here on; every getObject() call in this class depends on this
		// line having run.
		setObject(new ValueBar(ba.context));
		
        getObject().setValueBarSelectionListener(new ValueBarSelectionListener() {
            @Override
            public void onSelectionUpdate(float value,float minVal, float maxVal, ValueBar v) {
            	// The event is raised only when the program defines the matching sub. It passes
            	// four values: the selected value, min, max and the view's tag.
            	if(ba.subExists(ValueBarWrapper.this.eventName+"_onselectionupdate"))
            		ba.raiseEvent2(ba, false, ValueBarWrapper.this.eventName+"_onselectionupdate", true, value, minVal, maxVal, v.getTag());
            }

            // Same check-then-raise pattern as above, under the _onvalueselected name.
            @Override
            public void onValueSelected(float value,float minVal, float maxVal, ValueBar v) {
            	if(ba.subExists(ValueBarWrapper.this.eventName+"_onvalueselected"))
            		ba.raiseEvent2(ba, false, ValueBarWrapper.this.eventName+"_onvalueselected", true, value, minVal, maxVal, v.getTag());
            }
        });	
	
	}
	
	/**
	 * The format string uses DecimalFormat pattern syntax, so an invalid pattern throws
	 * IllegalArgumentException before the bar is touched. For example, "0.0" renders 3.14159 as
	 * "3.1".
	 */
	public void setTextformat(String format){
		mFormat = new DecimalFormat(format);
        // Each call installs a new formatter. The value text and both min and max labels share the
        // one pattern.
        getObject().setValueTextFormatter(new ValueTextFormatter(){
    		 	@Override
    		    public String getValueText(float value, float lowSelectedValue, float highSelectedValue) {
    		        return mFormat.format(value);
    		    }

    		    @Override
    		    public String getMinVal(float selectedVal) {
    		        return mFormat.format(selectedVal);
    		    }

    		    @Override
    		    public String getMaxVal(float selectedVal) {
    		        return mFormat.format(selectedVal);
    		    }
        	});
       
	}
	
    public void animateDown(float valueTo, int durationMillis){

    	getObject().animateDown(valueTo, durationMillis);
    }
    public void animateUp(float valueTo, int durationMillis){
    		getObject().animateUp(valueTo, durationMillis);

    }
    public void animate(float valueTo, float duration, int durationMillis) {
            	getObject().animate(valueTo, duration, durationMillis);
     }
    
    public void setDrawBorder(boolean enabled){
    	getObject().setDrawBorder(enabled);
    }
    
    
    public void setValue(float value){
    	getObject().setValue(value);
    }
    
    public float getValue(){
    	return getObject().getValue();
    }
    
    public void setBorderWidth(float w){
    	getObject().setBorderWidth(w);
    }
    
    public void setBorderColor(int color){
    	getObject().setBorderColor(color);
    }
    
    /**
     * true selects RedToGreenFormatter and false selects GreenToRedFormatter. Either replaces any
     * colour set earlier by setColor.
     */
    public void setColorFormatter(boolean isRedPositive){
    	if(isRedPositive)
    		getObject().setColorFormatter(new RedToGreenFormatter());
    	else
    		getObject().setColorFormatter(new GreenToRedFormatter());
    }
    
    @Override
    public void setColor(int color){
    	// The bar is painted in this one colour whatever the selected value.
    	mColorFormatter = new DefaultColorFormatter(color);
        getObject().setColorFormatter(mColorFormatter);
    }
    
    public void setValueTextSize(float size){
    	getObject().setValueTextSize(size);
    }
    
    public void setValueTextTypeface(Typeface typeface){
    	getObject().setValueTextTypeface(typeface);
    }
    
    public void setMinMaxTextSize(float size){
    	getObject().setMinMaxTextSize(size);
    }
    
    public void setMinMaxTextTypeface(Typeface typeface){
    	getObject().setMinMaxTextTypeface(typeface);
    }
    
    public void setOverlayColor(int color){
    	getObject().setOverlayColor(color);
    }
    
    @BA.Hide
    public void setTouchEnabled(boolean enabled){
    	getObject().setTouchEnabled(enabled);
    }
    
    public void setDrawValueText(boolean drawValueText){
    	getObject().setDrawValueText(drawValueText);
    }
    
    public boolean isDrawValueTextEnabled(){
    	return getObject().isDrawValueTextEnabled();
    }
    
    public void setDrawMinMaxText(boolean drawMinMaxText){
    		getObject().setDrawMinMaxText(drawMinMaxText);
    }
    
    public boolean isDrawMinMaxTextEnabled(){
    	return getObject().isDrawMinMaxTextEnabled();
    }
    
    public void setBackgroundColor(int color){
    	getObject().setBackgroundColor(color);
    }
    
    /**
     * Maps a pixel x offset onto min..max as a fraction of the width, e.g. x 50 on a 200 px wide
     * bar from 0 to 80 gives 20. A zero width divides by zero and gives infinity or NaN rather
     * than throwing.
     */
    public float getValueForPosition(int xPos){
    	// The cast to float comes before the division; with int division, x 50 on a 200 px bar
    	// would give 0 instead of 0.25.
    	float xPercent = (float) xPos/getWidth();
    	return getObject().getMin() + (getObject().getMax() - getObject().getMin()) * xPercent;
    }
    
    @BA.Hide
    public void setGestureDetector(){
    	getObject().setGestureDetector(gd);
    }
    
    public float getMax(){
    	return getObject().getMax();
    }
    
    public float getMin(){
    	return getObject().getMin();
    }
    
    public void setInterval(float interval){
    	getObject().setInterval(interval);
    	
    }
    
    public void setMinMax(float min, float max){
    	getObject().setMinMax(min, max);
    }
    
    @SuppressWarnings("unchecked")
	public void AddToParent(final ViewGroup parent, @BA.Pixel int Left, @BA.Pixel  int Top, @BA.Pixel  int Width, @BA.Pixel  int Height) {
		// The absolute-position params created here are the ones setLeft, getLeft, setTop and
		// getTop later cast and edit.
		parent.addView(getObject(), new BALayout.LayoutParams(Left, Top, Width, Height));
	}

    @SuppressWarnings("unchecked")
	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper variantsLabel, Map mp) {
    	// The bar is added to the placeholder's parent with the placeholder's bounds, and only
    	// then is the placeholder removed, so the bar takes its place.
    	AddToParent((ViewGroup) base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
		base.RemoveView();
	}
    
    /**
     * Only the left field of the existing params is changed. If the params are not
     * BALayout.LayoutParams, as when AddToParent was not used, the cast throws ClassCastException.
     */
    @Override
	public void setLeft(int left) {
		((BALayout.LayoutParams)getObject().getLayoutParams()).left = left;
		// Changing the field alone does not move the view; the parent must lay out again.
		getObject().getParent().requestLayout();
	}
	@Override
	public int getLeft() {
		return ((BALayout.LayoutParams)getObject().getLayoutParams()).left;
	}
	@Override
	public void setTop(int top) {
		((BALayout.LayoutParams)getObject().getLayoutParams()).top = top;
		// A layout pass is needed here for the same reason as in setLeft.
		getObject().getParent().requestLayout();
	}
	@Override
	public int getTop() {
		return ((BALayout.LayoutParams)getObject().getLayoutParams()).top;
	}
	
	
	/**
	 * Shows two decimals with grouping, e.g. 1234.5 becomes "1,234.50" with default-locale
	 * symbols.
	 */
	private class DefaultValueTextFormatter implements ValueTextFormatter {

	    private DecimalFormat mFormat;

	    public DefaultValueTextFormatter() {
	        mFormat = new DecimalFormat("###,###,##0.00");
	    }

	    @Override
	    public String getValueText(float value, float lowSelectedValue, float highSelectedValue) {
	        return mFormat.format(value);
	    }

	    @Override
	    public String getMinVal(float selectedVal) {
	        return mFormat.format(selectedVal);
	    }

	    @Override
	    public String getMaxVal(float selectedVal) {
	        return mFormat.format(selectedVal);
	    }
	}
	
	/**
	 * Returns the same colour for any selected range or value, which gives a single-colour bar.
	 */
	private class DefaultColorFormatter implements BarColorFormatter {

	    private int mColor;

	    public DefaultColorFormatter(int color) {
	        mColor = color;
	    }

	    @Override
	    public int getColor(float lowSelectedValue, float highSelectedValue, float selectedValue) {
	        return mColor;
	    }

	}


}
