/*
 * Builds and shows a custom Android toast: a vertical layout with a rounded background holding an
 * optional title, a row with an optional icon and the message, and an optional row of Ok/No/Cancel
 * buttons, raising events through BA for clicks on it. Initialize must run first, since it creates
 * the views and attaches listeners only for the event subs that exist. Setters store colors,
 * sizes, fonts, padding, button flags and duration, many in static fields shared by every
 * instance, and showView reads them when it rebuilds the layout. TimeExpander then re-shows the
 * one static Toast on a CountDownTimer, ignores new shows while running, and raises the done event
 * at the end.
 */
package anywheresoftware.giuseppe.salvi.toast;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.giuseppe.salvi.toast.gravitywrapper.ToastGravityWrapper;
import anywheresoftware.giuseppe.salvi.toast.textview.typeface.ToastTypefaceWrapper;

import java.io.IOException;
import java.io.InputStream;

@BA.Author("Alex Example")
@BA.ShortName("ToastMessageShow")
@BA.Version(1.80f)
public class ToastMessageShowWrapper {
	
	public static void LIBRARY_DOC() { }
	
	/**
	 * Button kind from the last click or long-click, shared by all instances; getTag reads it, and
	 * it stays null until the first button event.
	 */
	private static Type type;
	
	/**
	 * Each dialog button carries one of these as its view tag, so the shared listeners can tell
	 * which button fired.
	 */
	enum Type {
	   OK_BUTTON,NO_BUTTON,CANCEL_BUTTON
	}
	
	public String getVersion() {
		return " ToastMessageShow v1.80\n  By Alex Example ";
	}
	private Context _mContext;
	private LinearLayout _mainLayout;
	private LinearLayout _secondaryLayout;
	
	private ShapeDrawable _shapeDrawable;
	private ImageView _imageToast;
	private TextView _showText;
	private TextView _showTitle;
	/**
	 * Text sizes go to TextView.setTextSize at show time, which treats them as scaled pixels;
	 * Initialize resets both to 14.
	 */
	protected static int _titleSize;
	protected static int _messageSize;
	static int _messageColor = Color.WHITE;
	static int _titleColor = Color.WHITE;
	static int _mBackGroundColor = 0x99999999;

	/**
	 * Delays in milliseconds, meant as values for setDuration; _mCountDown starts at SHORT_DELAY.
	 */
	public static final long LONG_DELAY = 3500;
	public static final long SHORT_DELAY = 1750;
	/**
	 * Static, so a later Initialize on any instance replaces the toast that every instance's timer
	 * shows and cancels.
	 */
	private static Toast _showToast;
	private MyDialog _thirdLayout;
	private static long _mCountDown = SHORT_DELAY;
	/**
	 * Icons are decoded from assets during class initialization through BA.applicationContext, so
	 * that context must already be set when this class first loads.
	 */
	public static final Bitmap ERROR_ICON = getBitmapFromAsset("error.png");
	/**
	 * Set by TimeExpander.show, started by startCountDown and cleared to null by stopRunning.
	 */
	private static CountDownTimer countDownTimer = null;
	public static final Bitmap INFO_ICON = getBitmapFromAsset("info.png");
	private static String _eventName;
	@BA.Pixel
	private static int _ICON_WIDTH = 48;
	@BA.Pixel
	private static int _ICON_HEIGHT = 48;
	public static final Bitmap SUCCESS_ICON = getBitmapFromAsset("success.png");
	public static final Bitmap WARNING_ICON = getBitmapFromAsset("warning.png");
	@BA.Hide
	public static int _Style_TypeFace = Typeface.NORMAL; 
	@BA.Hide
	public static Typeface _Load_TypeFace = ToastTypefaceWrapper.Default;
	
	/**
	 * Button captions are static and are reapplied to the buttons on every show, so a changed
	 * caption appears at the next show.
	 */
	private static String okTextButton = "Ok";

	private static String noTextButton = "No";

	private static String cancelTextButton = "Cancel";

	protected static BA _BA_TOAST;
	
	/**
	 * Set to true by stopRunning and checked by onFinish before the done event is raised.
	 */
	private static boolean _mDone = false;

	/**
	 * Padding of the main layout in pixels, applied at each show; setWidth and setHeight also
	 * overwrite these.
	 */
	private int left = 20; 
	private int top = 20;
	private int right = 20;
	private int bottom = 20;
	
	/**
	 * Offsets passed to Toast.setGravity, but only by setLocation and only for the edge and corner
	 * positions.
	 */
	private int axisX = 0; 
	private int axisY = 0;
		
	/**
	 * isShown enables the button row; isOk, isNo and isCancel pick which buttons go into it.
	 */
	protected boolean isShown = false;
	protected boolean isOk = false;
	protected boolean isNo = false;
	protected boolean isCancel = false;
	
	@BA.RaisesSynchronousEvents
	public void Initialize(final BA ba,final String EventName) {
		_mContext = ba.context.getApplicationContext();
		_mainLayout = new LinearLayout(_mContext);
		_thirdLayout = new MyDialog(_mContext);
		_showToast = new Toast(ba.context.getApplicationContext());
		_imageToast = new ImageView(_mContext);
		_showText = new TextView(_mContext);
		_showText.setGravity(Gravity.CENTER);
		_showTitle =  new TextView(_mContext);
		ToastMessageShowWrapper._titleSize = 14;
		ToastMessageShowWrapper._messageSize = 14;
		// Eight radii as x,y pairs for the four corners, all 30, giving evenly rounded corners;
		// setRoundedRect replaces this shape with one using a single value.
		RoundRectShape rect = new RoundRectShape(new float[] {30, 30, 30, 30, 30, 30, 30, 30},null,null);
		_shapeDrawable = new ShapeDrawable(rect);
		innerInitialize(ba,EventName);
	}

	@BA.Hide
	public void innerInitialize(BA ba, String eventName) {
		_eventName = eventName.toLowerCase(BA.cul);
		_BA_TOAST = ba;
		if (_BA_TOAST.subExists(_eventName + "_click")) {
			_mainLayout.setOnClickListener(OnLayoutClick);
		}if (_BA_TOAST.subExists(_eventName + "_longclick")) {
			_mainLayout.setOnLongClickListener(OnLayoutLongClick);
		}if (_BA_TOAST.subExists(_eventName + "_buttonclick")) {
			_thirdLayout.OkButton.setOnClickListener(ButtonClicks);
			_thirdLayout.NoButton.setOnClickListener(ButtonClicks);
			_thirdLayout.CancelButton.setOnClickListener(ButtonClicks);
		}if (_BA_TOAST.subExists(_eventName + "_buttonlongclick")) {
			_thirdLayout.OkButton.setOnLongClickListener(ButtonLongClick);
			_thirdLayout.NoButton.setOnLongClickListener(ButtonLongClick);
			_thirdLayout.CancelButton.setOnLongClickListener(ButtonLongClick);
		}
	}
	
	/**
	 * Returning true consumes the long press, so the plain click listener is not also fired for
	 * it.
	 */
	private OnLongClickListener OnLayoutLongClick = new OnLongClickListener() {
		public boolean onLongClick(View v) {
			_BA_TOAST.raiseEvent(v, _eventName+"_longclick");
			return true;
		}
	};
	private OnClickListener OnLayoutClick = new OnClickListener() {
		public void onClick(View v) {
			_BA_TOAST.raiseEvent(v, _eventName+"_click");
		}
	};
	
	private OnLongClickListener ButtonLongClick = new OnLongClickListener() {
		public boolean onLongClick(View v) {
		// The tag is the Type set on the button in initDialog; storing it in the static field is
		// what lets getTag report the last button.
		type = (Type) v.getTag();
			switch (type) {
		      case OK_BUTTON: 
		      // The event gets two arguments: a fixed code (-1 Ok, -2 No, -3 Cancel) and the
		      // matching Type value.
		      _BA_TOAST.raiseEvent(v, _eventName+"_buttonlongclick", -1,Type.OK_BUTTON);
		      break;
		      case NO_BUTTON: 
		      _BA_TOAST.raiseEvent(v, _eventName+"_buttonlongclick", -2,Type.NO_BUTTON);
		      break;
		      case CANCEL_BUTTON: 
		      _BA_TOAST.raiseEvent(v, _eventName+"_buttonlongclick", -3,Type.CANCEL_BUTTON);
		      break;
		    }
			return true;
		}
	};
	
	private OnClickListener ButtonClicks = new OnClickListener() {
		public void onClick(View v) {
		type = (Type) v.getTag();
			switch (type) {
		      case OK_BUTTON: 
		      _BA_TOAST.raiseEvent(v, _eventName+"_buttonclick", -1,Type.OK_BUTTON);
		      break;
		      case NO_BUTTON: 
		      _BA_TOAST.raiseEvent(v, _eventName+"_buttonclick", -2,Type.NO_BUTTON);
		      break;
		      case CANCEL_BUTTON: 
		      _BA_TOAST.raiseEvent(v, _eventName+"_buttonclick", -3,Type.CANCEL_BUTTON);
		      break;
		    }
		}
	};
	
	/**
	 * Only the shape is replaced; the background color is applied to the new drawable at the next
	 * show, so no color is lost.
	 */
	public void setRoundedRect(float value) {
		RoundRectShape newRect = new RoundRectShape(new float[] { value, value, value, value, value, value, value, value }, null, null);
		_shapeDrawable = new ShapeDrawable(newRect);
	}
	
	public void setSetOkTextButton(String ok) {
		ToastMessageShowWrapper.okTextButton = ok;
	}
	
	public void setSetNoTextButton(String no) {
		ToastMessageShowWrapper.noTextButton = no;
	}
	
	public void setSetCancelTextButton(String cancel) {
		ToastMessageShowWrapper.cancelTextButton = cancel;
	}
	
	/**
	 * Has no effect unless at least one of setShowOkButton, setShowNoButton or setShowCancelButton
	 * is also true.
	 */
	public void setShowDialogButton(boolean show) {
		isShown = show;
	}
	public boolean getShowDialogButton() {
		return isShown;
	}
	
	public void setShowOkButton(boolean showOk) {
		isOk = showOk;
	}
	
	public void setShowNoButton(boolean showNo) {
		isNo = showNo;
	}
	
	public void setShowCancelButton(boolean showCancel) {
		isCancel = showCancel;
	}
	
	/**
	 * Returns the tag of the button last reported by a click or long-click event, or null before
	 * any such event.
	 */
	public Object getTag() {
		Object tag = null;
		if (type == null) return tag;
		switch (type) {
	      case OK_BUTTON: 
	    	  tag =  _thirdLayout.OkButton.getTag();
	      break;
	      case NO_BUTTON: 
	    	  tag =  _thirdLayout.NoButton.getTag();
	      break;
	      case CANCEL_BUTTON: 
	    	  tag = _thirdLayout.CancelButton.getTag();
	      break;
	      }
		return tag;
	}
	
	public void setTextStyle(int style) {
		_Style_TypeFace = style;
	}
	
	public void setTextTypeFace(final Typeface family) {
		_Load_TypeFace = family;
	}
	
	public ToastTypefaceWrapper getTextTypeFace() {
		return new ToastTypefaceWrapper();
	}
	
	public void setLoadFontFromAssets(final String file) {
		_Load_TypeFace = ToastTypefaceWrapper.LoadFontFromAssets(file);
	}
	
	public void setLoadFontFromFile(final String file) {
		_Load_TypeFace = ToastTypefaceWrapper.LoadFontFromFile(file);
	}
	
	/**
	 * Show, Show3 and Show5 pass an empty title, which makes showView skip the title view; Show5
	 * also passes an empty message, so only the icon carries content.
	 */
	public void Show(CharSequence message)  {
		showView("", message, null);
	}

	public void Show2(CharSequence title, CharSequence message) {
		showView(title, message, null);
	}

	public void Show3(CharSequence message, Bitmap icon) {
		showView("", message, icon);
	}

	public void Show4(CharSequence title, CharSequence message, Bitmap icon) {
		showView(title, message, icon);
	}
	
	public void Show5(Bitmap icon) {
		showView("", "", icon);
	}
	
	public ToastGravityWrapper getGravity() {
		return new ToastGravityWrapper();
	}
	
	public void setPaddingLeft(int left) {
		this.left = left;
	}
	
	public void setPaddingTop(int top) {
		this.top = top;
	}
	
	public void setPaddingRight(int right) {
		this.right = right;
	}
	
	public void setPaddingBottom(int bottom) {
		this.bottom = bottom;
	}
	
	/**
	 * Sets the left and right padding to the same value rather than a width; setHeight does the
	 * same for top and bottom.
	 */
	public void setWidth(int width) {
		this.left = width;
		this.right = width;
	}
	
	public void setHeight(int height) {
		this.top = height;
		this.bottom = height;
	}
	
	public void setAxisX(int value) {
		this.axisX = value;
	}
	
	public void setAxisY(int value) {
		this.axisY = value;
	}
	
	/**
	 * Reads axisX and axisY at the time of the call, so set them before calling this. Position
	 * values outside the listed cases leave the toast's gravity unchanged.
	 */
	public void setLocation(int position) {
		switch (position) {
	      case ToastGravityWrapper.LEFT_TOP:
		  case ToastGravityWrapper.LEFT_BOTTOM:
		  case ToastGravityWrapper.CENTER_TOP:
		  case ToastGravityWrapper.CENTER_BOTTOM:
		  case ToastGravityWrapper.RIGHT_TOP:
		  case ToastGravityWrapper.RIGHT_BOTTOM:_showToast.setGravity(position, axisX, axisY);
	      break;
		  case ToastGravityWrapper.LEFT_CENTER:
		  case ToastGravityWrapper.CENTER:
		  // Centered positions always use zero offsets, whatever the axis settings are.
		  case ToastGravityWrapper.RIGHT_CENTER:_showToast.setGravity(position, 0, 0);
		  break;
	    }
	}
	
	public void setTextLocation(int position) {
		switch (position) {
	      case ToastGravityWrapper.TLeft:
		  case ToastGravityWrapper.TCenter:
		  case ToastGravityWrapper.TRight:_showText.setGravity(position);
	      break;
		  // Any value other than the three listed alignments falls back to left alignment;
		  // setTitleLocation does the same for the title.
		  default:_showText.setGravity(Gravity.LEFT);
	    }
	}
	
	public void setTitleLocation(int position) {
		switch (position) {
	      case ToastGravityWrapper.TLeft:
		  case ToastGravityWrapper.TCenter:
		  case ToastGravityWrapper.TRight:_showTitle.setGravity(position);
	      break;
		  default:_showTitle.setGravity(Gravity.LEFT);
	    }
	}
	
	/**
	 * Milliseconds, read by the next showView when it creates the timer; a toast already running
	 * keeps its old duration.
	 */
	public void setDuration(long duration) {
		ToastMessageShowWrapper._mCountDown = duration;
	}
	
	public void IconSize32x32() {
		_ICON_WIDTH = 32;
		_ICON_HEIGHT = 32;
	}

	public void IconSize48x48() {
		_ICON_WIDTH = 48;
		_ICON_HEIGHT = 48;
	}

	public void IconSize64x64() {
		_ICON_WIDTH = 64;
		_ICON_HEIGHT = 64;
	}

	public void IconSize128x128() {
		_ICON_WIDTH = 128;
		_ICON_HEIGHT = 128;
	}

	public void IconSize256x256() {
		_ICON_WIDTH = 256;
		_ICON_HEIGHT = 256;
	}

	/**
	 * Takes effect at the next show, where these become the icon view's layout width and height.
	 */
	public void IconSize(@BA.Pixel int w, @BA.Pixel int h) {
		_ICON_WIDTH = w;
		_ICON_HEIGHT = h;
	}
	
	public void setTextColor(int color) {
		ToastMessageShowWrapper._messageColor = color;
	}
	
	/**
	 * Color.parseColor accepts strings such as "#FF0000" or "#80FF0000" and throws
	 * IllegalArgumentException for text it cannot parse.
	 */
	public void setTextColor2(String color) {
		ToastMessageShowWrapper._messageColor = Color.parseColor(color);
	}
	
	public void setTitleColor(int color) {
		ToastMessageShowWrapper._titleColor = color;
	}
	
	public void setTitleColor2(String color) {
		ToastMessageShowWrapper._titleColor = Color.parseColor(color);
	}
	
	public void setBackGroundColor(int color) {
		ToastMessageShowWrapper._mBackGroundColor = color;
	}
	
	public void setBackGroundColor2(String color) {
		ToastMessageShowWrapper._mBackGroundColor = Color.parseColor(color);
	}

	public void setTitleSize(int size) {
		ToastMessageShowWrapper._titleSize = size;
	}

	public void setTextSize(int size) {
		ToastMessageShowWrapper._messageSize = size;
	}

	/**
	 * The running check is needed because stopRunning calls cancel on the timer, which is null
	 * once it has been stopped.
	 */
	public synchronized void Stop() {
		if (TimeExpander.isRunning()) {
			TimeExpander.stopRunning();
		}
	}

	/**
	 * Each show rebuilds the whole view tree from the current settings before handing it to the
	 * Toast. The title must not be null, since its length is read.
	 */
	private void showView(CharSequence title, CharSequence message, Bitmap icon) {
		// A show requested while a previous toast's countdown is running is ignored, not queued.
		if (!TimeExpander.isRunning()) {
			_mainLayout.setOrientation(LinearLayout.VERTICAL);
			_mainLayout.setPadding(left, top, right, bottom);
			_shapeDrawable.getPaint().setColor(_mBackGroundColor);
			_mainLayout.setBackgroundDrawable(_shapeDrawable);
			_secondaryLayout = new LinearLayout(_mContext);
			_secondaryLayout.setOrientation(LinearLayout.HORIZONTAL);
			_imageToast.setLayoutParams(new LayoutParams(_ICON_WIDTH, _ICON_HEIGHT));
			_showText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			_showTitle.setTextSize(_titleSize);
			_showTitle.setTextColor(_titleColor);
			_showTitle.setTypeface(_Load_TypeFace, _Style_TypeFace);
			_showText.setTextSize(_messageSize);
			_showText.setText(message);
			_showText.setTextColor(_messageColor);
			_showText.setTypeface(_Load_TypeFace, _Style_TypeFace);
			// A child at index 0 means an earlier show filled the layout; the shared views must
			// lose their old parents before they are added again, because Android rejects adding a
			// view that already has a parent.
			if(_mainLayout.getChildAt(0) != null) {
				this.removeViews();
			}
		if (icon != null) {
			// The 5-pixel left padding separates the message from the icon; it is not reset when a
			// later show has no icon.
			_showText.setPadding(5, 0, 0, 0);
			_imageToast.setImageBitmap(icon);
			_secondaryLayout.addView(_imageToast);
			_secondaryLayout.addView(_showText);
		 } else {
			_secondaryLayout.addView(_showText);
		 }
         // With a title, the title sits above the icon and message row; with an empty title, only
         // the row is added.
         if(title.length() > 0) {
             _showTitle.setText(title);
             _mainLayout.addView(_showTitle);
             _mainLayout.addView(_secondaryLayout);
         } else {
        	 _mainLayout.addView(_secondaryLayout);
         }
           if(isShown) {
               // The three spacer views (10 pixels high, the middle one dark gray) are added only
               // when at least one button is enabled.
               if(isOk ||isNo ||isCancel) {
            	   _thirdLayout._lineSpace.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 10, 1));
            	   _thirdLayout._lineSpace1.setBackgroundColor(Color.DKGRAY);
            	   _thirdLayout._lineSpace1.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 10, 1));
            	   _thirdLayout._lineSpace2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 10, 1));
                   _mainLayout.addView(_thirdLayout._lineSpace);
                   _mainLayout.addView(_thirdLayout._lineSpace1);
                   _mainLayout.addView(_thirdLayout._lineSpace2);
                }
                // Buttons are added in Ok, No, Cancel order and pick up their current captions
                // here.
                if(isOk) {
                	_thirdLayout.OkButton.setText(okTextButton);
                	_thirdLayout.addView(_thirdLayout.OkButton);
                }
                if(isNo) {
                	_thirdLayout.NoButton.setText(noTextButton);
                	_thirdLayout.addView(_thirdLayout.NoButton);
                    }
                if(isCancel) {
                	_thirdLayout.CancelButton.setText(cancelTextButton);
                	_thirdLayout.addView(_thirdLayout.CancelButton);
                     }
                 // The button row is added whenever isShown is true, even when it holds no
                 // buttons.
                 _mainLayout.addView(_thirdLayout);
             }
			_showToast.setView(_mainLayout);
			// show must come before startCountDown, which starts the timer that show creates.
			TimeExpander.show(_mCountDown);
			TimeExpander.startCountDown();
		}
	}
	
	/**
	 * Each shared view, including the main layout itself, is detached from its current parent if
	 * it has one.
	 */
	private void removeViews() {
		this.RemoveView(_showText);
		this.RemoveView(_showTitle);
		this.RemoveView(_imageToast);
		this.RemoveView(_mainLayout);
		this.RemoveView(_secondaryLayout);
		this.RemoveView(_thirdLayout);
		this.RemoveView(_thirdLayout._lineSpace);
		this.RemoveView(_thirdLayout._lineSpace1);
		this.RemoveView(_thirdLayout._lineSpace2);
		this.RemoveView(_thirdLayout.OkButton);
		this.RemoveView(_thirdLayout.NoButton);
		this.RemoveView(_thirdLayout.CancelButton);
	}
	   
    // Keeps the toast visible for a custom duration by re-showing it every second.
    private static class TimeExpander {
    	/**
    	 * Set by startCountDown, cleared by stopRunning; showView and Stop check it through
    	 * isRunning.
    	 */
    	public static  boolean isrunning = false;
    	
    	/**
    	 * Ticks every 1000 ms and calls Toast.show() on each tick. With 3500 ms that is about
    	 * three or four ticks. Without setDuration the duration is SHORT_DELAY.
    	 */
    	public static void show(final long durationInMilliseconds) {
			// Re-showing the Toast on each 1000 ms tick keeps it visible past the platform's own
			// toast durations, until onFinish cancels it.
			countDownTimer = new CountDownTimer(durationInMilliseconds, 1000) {
				
				@Override
				public void onTick(long millisUntilFinished) {
					_showToast.show();
			     }
				
				@Override
				public void onFinish() {
					stopRunning();
					// stopRunning has just set _mDone, so the done event is raised whenever its
					// sub exists.
					if (_BA_TOAST.subExists(_eventName+"_toastdone") && _mDone) {
						_BA_TOAST.raiseEvent(null, _eventName+"_toastdone");
					}
				}
			};
		}
    
    	public static  synchronized boolean isRunning() {
			return isrunning;
		}
    	
    	/**
    	 * Cancels the timer, drops it, hides the toast and clears the running flag; a later
    	 * showView can then build a new timer.
    	 */
    	public static synchronized void stopRunning() {
    		countDownTimer.cancel();
    		countDownTimer = null;
    		_showToast.cancel();
			isrunning = false;
			_mDone = true;
		}
    	
    	public synchronized static void startCountDown() {
    		isrunning = true;
			countDownTimer.start();
		}
}
   
	/**
	 * If the asset cannot be opened, the error is printed and the stream stays null; the stream is
	 * closed after decoding when it was opened.
	 */
	private static Bitmap getBitmapFromAsset(String strName) {
		AssetManager assetManager = BA.applicationContext.getAssets();
		InputStream istr = null;
		try {
			istr = assetManager.open(strName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		try {
			if (istr != null) istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
    }
	
	/**
	 * A view with no parent is left alone, because null fails the instanceof test.
	 */
	private static void RemoveView(View v) {
		if (v.getParent() instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup)v.getParent();
			vg.removeView(v);
		}
	}
	
	/**
	 * Horizontal, centered row that holds the chosen buttons; it also owns the three spacer views,
	 * which showView adds to the main layout instead.
	 */
	private static class MyDialog extends LinearLayout {
		private View _lineSpace;
		private View _lineSpace1;
		private View _lineSpace2;
		private Button OkButton;
		private Button NoButton;
		private Button CancelButton;

	    public MyDialog(Context context) {
	        super(context);
	        initDialog(context);
	    }
	 
	    public MyDialog(Context context, AttributeSet attrs) {
	        super(context, attrs);
	        initDialog(context);
	    }
	 
	    public MyDialog(Context context, AttributeSet attrs, int defStyle) {
	        super(context, attrs, defStyle);
	        initDialog(context);
	    }
	 
	    /**
	     * All three constructors end here, so each one gets the same spacers and buttons.
	     */
	    public void initDialog(Context context) {
	        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
	        this.setOrientation(LinearLayout.HORIZONTAL);
	        this.setGravity(Gravity.CENTER);
	        _lineSpace = new View(context);
	        _lineSpace1  = new View(context);
	        _lineSpace2 = new View(context);
          
	        OkButton = new Button(context);
	        // These captions are only starting values, since showView sets the text again before
	        // adding a button.
	        OkButton.setText(okTextButton);
	        OkButton.setEnabled(true);
	        OkButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT ));
	        // The Type tag is what ButtonClicks, ButtonLongClick and getTag switch on to tell the
	        // buttons apart.
	        OkButton.setTag(Type.OK_BUTTON);
		           
	        NoButton = new Button(context);
	        NoButton.setText(noTextButton);
	        NoButton.setEnabled(true);
	        NoButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT ));
	        NoButton.setTag(Type.NO_BUTTON);
	             
	        CancelButton = new Button(context);
	        CancelButton.setText(cancelTextButton);
	        CancelButton.setEnabled(true);
	        CancelButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT ));
	        CancelButton.setTag(Type.CANCEL_BUTTON);
	    }
	     
	    
	}
	
}
