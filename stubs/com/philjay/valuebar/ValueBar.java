// Stand-in for the value bar library: a horizontal bar that shows a value between min and max and lets the user
// select one by touch.
package com.philjay.valuebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.philjay.valuebar.colors.BarColorFormatter;
import com.philjay.valuebar.colors.RedToGreenFormatter;

/**
 * Has only a constructor that takes a Context, so this bar cannot be inflated from an XML layout,
 * while the library's bar can.
 */
public class ValueBar extends View {
	private float mMinVal = 0;
	private float mMaxVal = 100;
	private float mValue = 0;
	private float mInterval = 1;
	private boolean mDrawBorder = true;
	private boolean mDrawValueText = true;
	private boolean mDrawMinMaxText = true;
	private boolean mTouchEnabled = true;
	private final Paint mBarPaint = new Paint();
	private final Paint mOverlayPaint = new Paint();
	private final Paint mBorderPaint = new Paint();
	private final Paint mValueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mMinMaxTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private BarColorFormatter mColorFormatter = new RedToGreenFormatter();
	private ValueTextFormatter mValueTextFormatter;
	private ValueBarSelectionListener mListener;
	private GestureDetector mGestureDetector;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Runnable mAnimation;

	public ValueBar(Context context) {
		super(context);
		float density = getResources().getDisplayMetrics().density;
		mOverlayPaint.setColor(Color.argb(80, 255, 255, 255));
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeWidth(2 * density);
		mBorderPaint.setColor(Color.DKGRAY);
		for (Paint p : new Paint[] { mValueTextPaint, mMinMaxTextPaint }) {
			p.setColor(Color.WHITE);
			p.setShadowLayer(3, 0, 0, Color.BLACK);
			p.setTextSize(14 * density);
		}
		mValueTextPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setMinMax(float min, float max) {
		mMinVal = min;
		mMaxVal = max;
		invalidate();
	}

	public float getMin() {
		return mMinVal;
	}

	public float getMax() {
		return mMaxVal;
	}

	/** The step that a selection by touch is snapped to. */
	public void setInterval(float interval) {
		mInterval = interval;
	}

	public void setValue(float value) {
		mValue = value;
		invalidate();
	}

	public float getValue() {
		return mValue;
	}

	/** Moves the value from one to the other in steps of a frame, over the duration. */
	public void animate(final float from, final float to, final int durationMillis) {
		final long start = SystemClock.uptimeMillis();
		mHandler.removeCallbacks(mAnimation);
		mAnimation = new Runnable() {
			public void run() {
				float part = Math.min(1, (SystemClock.uptimeMillis() - start) / (float) durationMillis);
				setValue(from + (to - from) * part);
				if (part < 1)
					mHandler.postDelayed(this, 16);
			}
		};
		mAnimation.run();
	}

	public void animateUp(float to, int durationMillis) {
		animate(mMinVal, to, durationMillis);
	}

	public void animateDown(float to, int durationMillis) {
		animate(mMaxVal, to, durationMillis);
	}

	public void setDrawBorder(boolean enabled) {
		mDrawBorder = enabled;
		invalidate();
	}

	public void setBorderWidth(float width) {
		mBorderPaint.setStrokeWidth(width * getResources().getDisplayMetrics().density);
		invalidate();
	}

	public void setBorderColor(int color) {
		mBorderPaint.setColor(color);
		invalidate();
	}

	public void setColorFormatter(BarColorFormatter formatter) {
		mColorFormatter = formatter;
		invalidate();
	}

	public void setValueTextFormatter(ValueTextFormatter formatter) {
		mValueTextFormatter = formatter;
		invalidate();
	}

	public void setValueTextSize(float size) {
		mValueTextPaint.setTextSize(size * getResources().getDisplayMetrics().density);
		invalidate();
	}

	public void setValueTextTypeface(Typeface typeface) {
		mValueTextPaint.setTypeface(typeface);
		invalidate();
	}

	public void setMinMaxTextSize(float size) {
		mMinMaxTextPaint.setTextSize(size * getResources().getDisplayMetrics().density);
		invalidate();
	}

	public void setMinMaxTextTypeface(Typeface typeface) {
		mMinMaxTextPaint.setTypeface(typeface);
		invalidate();
	}

	public void setOverlayColor(int color) {
		mOverlayPaint.setColor(color);
		invalidate();
	}

	public void setTouchEnabled(boolean enabled) {
		mTouchEnabled = enabled;
	}

	public void setDrawValueText(boolean enabled) {
		mDrawValueText = enabled;
		invalidate();
	}

	public boolean isDrawValueTextEnabled() {
		return mDrawValueText;
	}

	public void setDrawMinMaxText(boolean enabled) {
		mDrawMinMaxText = enabled;
		invalidate();
	}

	public boolean isDrawMinMaxTextEnabled() {
		return mDrawMinMaxText;
	}

	public void setValueBarSelectionListener(ValueBarSelectionListener listener) {
		mListener = listener;
	}

	public void setGestureDetector(GestureDetector detector) {
		mGestureDetector = detector;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth(), h = getHeight();
		float end = w * Math.max(0, Math.min(1, (mValue - mMinVal) / (mMaxVal - mMinVal)));
		mBarPaint.setColor(mColorFormatter.getColor(mValue, mMinVal, mMaxVal));
		canvas.drawRect(0, 0, end, h, mBarPaint);
		canvas.drawRect(end, 0, w, h, mOverlayPaint);
		if (mDrawBorder)
			canvas.drawRect(0, 0, w, h, mBorderPaint);
		float baseline = h / 2 - (mValueTextPaint.descent() + mValueTextPaint.ascent()) / 2;
		if (mDrawValueText)
			canvas.drawText(valueText(), w / 2, baseline, mValueTextPaint);
		if (mDrawMinMaxText) {
			float pad = 6 * getResources().getDisplayMetrics().density;
			mMinMaxTextPaint.setTextAlign(Paint.Align.LEFT);
			canvas.drawText(minText(), pad, baseline, mMinMaxTextPaint);
			mMinMaxTextPaint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(maxText(), w - pad, baseline, mMinMaxTextPaint);
		}
	}

	public String valueText() {
		return mValueTextFormatter == null ? String.valueOf(mValue) : mValueTextFormatter.getValueText(mValue, mMinVal, mMaxVal);
	}

	public String minText() {
		return mValueTextFormatter == null ? String.valueOf(mMinVal) : mValueTextFormatter.getMinVal(mMinVal);
	}

	public String maxText() {
		return mValueTextFormatter == null ? String.valueOf(mMaxVal) : mValueTextFormatter.getMaxVal(mMaxVal);
	}

	/** A touch selects the value under it, snapped to the interval and kept in min..max. */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (!mTouchEnabled)
			return super.onTouchEvent(e);
		if (mGestureDetector != null)
			mGestureDetector.onTouchEvent(e);
		float v = mMinVal + (mMaxVal - mMinVal) * e.getX() / getWidth();
		if (mInterval > 0)
			v = mMinVal + Math.round((v - mMinVal) / mInterval) * mInterval;
		setValue(Math.max(mMinVal, Math.min(mMaxVal, v)));
		if (mListener != null) {
			if (e.getAction() == MotionEvent.ACTION_UP)
				mListener.onValueSelected(mValue, mMinVal, mMaxVal, this);
			else
				mListener.onSelectionUpdate(mValue, mMinVal, mMaxVal, this);
		}
		return true;
	}
}
