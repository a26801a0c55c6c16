/*
 * Plays ten internet radio streams at once, all muted, and lets a repeating timer unmute one of
 * them per tick while ten LED images show which one is audible. Startup runs onCreate, then
 * WaitForLayout, afterFirstLayout, _globals and _activity_create, which builds the ad views, the
 * scaled main panel, the speed value bar and both timers. The power button loads the first ten
 * entries of a shuffled 119-entry list into the players, and each rdevN_streamready callback
 * starts its player at zero volume and sets its streamstartedN flag. _timer1_tick then steps
 * through or randomly picks a player to unmute, while timer_rd calls _sp_talk to reshuffle and
 * reload all ten players. Most state is static, so it outlives activity recreation, while the view
 * wrappers belong to mostCurrent and are rebuilt by _globals.
 */
package com.talvoza.spiritradio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that forwards its lifecycle, menu and key callbacks to the event subs in this
 * class through processBA and activityBA. The static underscore fields hold process-wide radio
 * state, and the instance underscore fields hold views bound to the current layout.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub below reaches the
	 * views through it, so those subs expect a created instance. WaitForLayout and ResumeMessage
	 * compare against it to drop callbacks that belong to an instance that is no longer current.
	 */
	public static main mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a laid-out root view; once it is true, later polls
	 * return at once, so afterFirstLayout runs once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA and is passed to _activity_create as _firsttime, which gates the
	 * splash screen.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the three _process_globals subs once per process, however
     * many times the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher created on the first onCreate; timers, players, HTTP jobs and
	 * the interstitial ad raise their events through it, so they keep working while the activity
	 * is being recreated.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that was paused without finishing; a later onCreate finishes that
     * instance so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Drives _timer_rd_tick, which calls _sp_talk. It is created disabled, enabled by the power button
 * except on SDK 21 and 22, and its interval is re-randomised after each reload.
 */
public static Timer _timer_rd = null;
/**
 * Dynamic station change switch: _sp_talk reloads stations only while it is true, and it is forced
 * false on SDK 21 and 22.
 */
public static boolean _spt_enabled = false;
public static String _unusedstatus = "";
/**
 * Read by _silencebutton_click and _iad_adclosed to decide whether the app exits through the
 * interstitial ad path; _process_globals sets it to true.
 */
public static boolean _adsallowed = false;
public static boolean _unusedflag = false;
public static String _unusedtext = "";
/**
 * Ten stream players; player N raises events with prefix rdevN, owns flag _streamstartedN and is
 * shown by LED image _ldN. They are created once per process but initialised, loaded and released
 * again on each power-on, reload or stop.
 */
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _radioplayer1 = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _radioplayer2 = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _radioplayer3 = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _radioplayer4 = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _radioplayer5 = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _radioplayer6 = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _radioplayer7 = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _radioplayer8 = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _radioplayer9 = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _radioplayer10 = null;
public static anywheresoftware.b4a.phone.Phone _phone = null;
public static Timer _ledtimer = null;
/**
 * Set by rdevN_streamready once player N is playing; _timer1_tick unmutes player N only when its
 * flag is true, so a station that has not connected yet leaves every LED unlit for that tick.
 */
public static boolean _streamstarted1 = false;
public static boolean _streamstarted2 = false;
public static boolean _streamstarted3 = false;
public static boolean _streamstarted4 = false;
public static boolean _streamstarted5 = false;
public static boolean _streamstarted6 = false;
public static boolean _streamstarted7 = false;
public static boolean _streamstarted8 = false;
public static boolean _streamstarted9 = false;
public static boolean _streamstarted10 = false;
/**
 * Shuffled list built from the 119 playlist entries; only indexes 0 to 9 are loaded into players.
 */
public static anywheresoftware.b4a.objects.collections.List _stationurls = null;
/**
 * Last random roll in silent mode, between 1 and 100; 60 or below mutes everything for that tick.
 */
public static int _randomroll = 0;
/**
 * Player currently selected by _timer1_tick: values 1 to 10 pick a player; 0 and 11 pick none.
 */
public static int _ledstep = 0;
/**
 * Entries 1 to 119 are assigned in _process_globals and read only by _fillstationlist, which
 * copies all of them, in this order, into _stationurls before shuffling.
 */
public static String _playlistentry1 = "";
public static String _playlistentry2 = "";
public static String _playlistentry3 = "";
public static String _playlistentry4 = "";
public static String _playlistentry5 = "";
public static String _playlistentry6 = "";
public static String _playlistentry7 = "";
public static String _playlistentry8 = "";
public static String _playlistentry9 = "";
public static String _playlistentry10 = "";
public static String _playlistentry11 = "";
public static String _playlistentry12 = "";
public static String _playlistentry13 = "";
public static String _playlistentry14 = "";
public static String _playlistentry15 = "";
public static String _playlistentry16 = "";
public static String _playlistentry17 = "";
public static String _playlistentry18 = "";
public static String _playlistentry19 = "";
public static String _playlistentry20 = "";
public static String _playlistentry21 = "";
public static String _playlistentry22 = "";
public static String _playlistentry23 = "";
public static String _playlistentry24 = "";
public static String _playlistentry25 = "";
public static String _playlistentry26 = "";
public static String _playlistentry27 = "";
public static String _playlistentry28 = "";
public static String _playlistentry29 = "";
public static String _playlistentry30 = "";
public static String _playlistentry31 = "";
public static String _playlistentry32 = "";
public static String _playlistentry33 = "";
public static String _playlistentry34 = "";
public static String _playlistentry35 = "";
public static String _playlistentry36 = "";
public static String _playlistentry37 = "";
public static String _playlistentry38 = "";
public static String _playlistentry39 = "";
public static String _playlistentry40 = "";
public static String _playlistentry41 = "";
public static String _playlistentry42 = "";
public static String _playlistentry43 = "";
public static String _playlistentry44 = "";
public static String _playlistentry45 = "";
public static String _playlistentry46 = "";
public static String _playlistentry47 = "";
public static String _playlistentry48 = "";
public static String _playlistentry49 = "";
public static String _playlistentry50 = "";
public static String _playlistentry51 = "";
public static String _playlistentry52 = "";
public static String _playlistentry53 = "";
public static String _playlistentry54 = "";
public static String _playlistentry55 = "";
public static String _playlistentry56 = "";
public static String _playlistentry57 = "";
public static String _playlistentry58 = "";
public static String _playlistentry59 = "";
public static String _playlistentry60 = "";
public static String _playlistentry61 = "";
public static String _playlistentry62 = "";
public static String _playlistentry63 = "";
public static String _playlistentry64 = "";
public static String _playlistentry65 = "";
public static String _playlistentry66 = "";
public static String _playlistentry67 = "";
public static String _playlistentry68 = "";
public static String _playlistentry69 = "";
public static String _playlistentry70 = "";
public static String _playlistentry71 = "";
public static String _playlistentry72 = "";
public static String _playlistentry73 = "";
public static String _playlistentry74 = "";
public static String _playlistentry75 = "";
public static String _playlistentry76 = "";
public static String _playlistentry77 = "";
public static String _playlistentry78 = "";
public static String _playlistentry79 = "";
public static String _playlistentry80 = "";
public static String _playlistentry81 = "";
public static String _playlistentry82 = "";
public static String _playlistentry83 = "";
public static String _playlistentry84 = "";
public static String _playlistentry85 = "";
public static String _playlistentry86 = "";
public static String _playlistentry87 = "";
public static String _playlistentry88 = "";
public static String _playlistentry89 = "";
public static String _playlistentry90 = "";
public static String _playlistentry91 = "";
public static String _playlistentry92 = "";
public static String _playlistentry93 = "";
public static String _playlistentry94 = "";
public static String _playlistentry95 = "";
public static String _playlistentry96 = "";
public static String _playlistentry97 = "";
public static String _playlistentry98 = "";
public static String _playlistentry99 = "";
public static String _playlistentry100 = "";
public static String _playlistentry101 = "";
public static String _playlistentry102 = "";
public static String _playlistentry103 = "";
public static String _playlistentry104 = "";
public static String _playlistentry105 = "";
public static String _playlistentry106 = "";
public static String _playlistentry107 = "";
public static String _playlistentry108 = "";
public static String _playlistentry109 = "";
public static String _playlistentry110 = "";
public static String _playlistentry111 = "";
public static String _playlistentry112 = "";
public static String _playlistentry113 = "";
public static String _playlistentry114 = "";
public static String _playlistentry115 = "";
public static String _playlistentry116 = "";
public static String _playlistentry117 = "";
public static String _playlistentry118 = "";
public static String _playlistentry119 = "";
/**
 * Set once the interstitial has been shown from _silencebutton_click; _iad_adclosed then finishes
 * the activity and exits.
 */
public static boolean _adpendingexit = false;
/**
 * Set when the interstitial fails to load, which lets _silencebutton_click exit at once instead of
 * waiting for the ad to close.
 */
public static boolean _adloadfailed = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _yticon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sparebitmap = null;
public sl_mn _menudialog = null;
public splashfade _splashscreen = null;
/**
 * Speed bar whose value, between 75 and 500 as set up in _activity_create, is used directly as the
 * LED timer interval in milliseconds.
 */
public de.torviro.ValueBarWrapper _vb1 = null;
public anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper _toastmessage = null;
public simplescale _scaleu = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butscale100 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butscale75 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _powerpngbutton = null;
/**
 * True between power-on and power-off, pause or exit; every start and stop path checks it before
 * touching the players.
 */
public static boolean _radioplaying = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _silencebutton = null;
/**
 * Toggled from menu item 1; switches _timer1_tick from stepping in order to random picks with
 * frequent silence, and switches the lit LED image to ldonbl.png.
 */
public static boolean _silentmode = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _ld1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ld2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ld3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ld4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ld5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ld6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ld7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ld8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ld9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ld10 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public anywheresoftware.b4a.objects.ButtonWrapper _switch_st = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public starter _starter = null;

/**
 * Reports true exactly when mostCurrent is set, that is between onCreate or onResume and onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

 /**
  * Builds processBA on the first creation of the process, or finishes a stale previous instance
  * otherwise, then sets the window flags and an empty BALayout. The B4A subs cannot run yet
  * because the layout has no size, so they are deferred to WaitForLayout.
  */
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        if (isFirst) {
			// The first creation in the process builds processBA and loads the event subs of this
			// class; the device density is fixed here so that dip-based sizes in later subs scale
			// correctly.
			processBA = new BA(this.getApplicationContext(), null, null, "com.talvoza.spiritradio", "com.talvoza.spiritradio.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An instance that was paused but not finished is still alive; it is finished so two
			// copies do not drive the same static players and timers.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
    processBA.runHook("oncreate", this, null);
    // The no-title feature has to be requested before setContentView below, or Android rejects the
    // request.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
        // mostCurrent is published before the layout poll starts, because WaitForLayout reads the
        // layout through it.
        mostCurrent = this;
        // Clears the old activity dispatcher so no event reaches a stale instance's views before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for every new instance so the poll below runs afterFirstLayout again for this
		// layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper as well; the 5 ms poll is posted here only when the
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

    }
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its size and runs
	 * afterFirstLayout on the current instance. It stops early if that already happened or if the
	 * activity was paused meanwhile (mostCurrent is null).
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid out the view yet; dip and percent-based
			// placement in _activity_create would compute 0-sized views, so the poll is repeated.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured height and width into the layout params keeps the root from
			// resizing itself as views are added later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-activity dispatcher, wraps the activity, initialises process globals once
	 * and instance globals every time, raises activity_create with the isFirst flag, then raises
	 * activity_resume. The order matters because _activity_create reads the view wrappers that
	 * _globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was waiting; only the
        // current one builds its dispatcher.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.talvoza.spiritradio", "com.talvoza.spiritradio.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new layout so ids assigned by the wrappers do not keep
        // growing across recreations.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: extra SHELL and CREATE events are raised and the activity wrapper is
        // rebuilt before the normal create path.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.talvoza.spiritradio.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first because _globals and _activity_create use the timers, players
        // and list created there.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create event so later recreations pass false and skip the
		// one-time work.
		isFirst = false;
		// activity_create can finish or replace this activity, so the identity check is repeated
		// before raising resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection from API 11 on, so the options menu is
        // rebuilt from items added during activity_create; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items created by the B4A code; onCreateOptionsMenu turns them into real items
	 * later, so items must be added before the menu is first built.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
             try {
                // The action bar classes are looked up by reflection so the code still loads on
                // API levels that lack them; any failure is only printed.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the B4A culture so that, for example, an item named
			// SaveFile raises savefile_click, which matches the lower-case sub names used by the
			// dispatcher.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // The action bar home button is turned into activity_actionbarhomeclick; other items fall
         // through to the default handling.
         if (item.getItemId() == android.R.id.home) {
        	 processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	 return true;
         }
         else
        	 return super.onOptionsItemSelected(item); 
   }
    @Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // The menu is always reported as shown after the hook has had a chance to change it.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       // The focus event is raised only when a matching sub exists.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Lazily cached results of subExists, so the sub table is searched only on the first key press
     * and first key release.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

         if (onKeySubExist == null)
             onKeySubExist = processBA.subExists("activity_keypress");
         if (onKeySubExist) {
             // From API 18 on, Back is posted to the handler and reported as handled at once; the
             // posted runnable later decides whether to finish.
             if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            		 android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                 HandleKeyDelayed hk = new HandleKeyDelayed();
            	 hk.kc = keyCode;
            	 
            	 BA.handler.post(hk);
            	 return true;
             }
             else {
            	 // Other keys are handled synchronously; only a true result from runDirectly
            	 // consumes the key.
            	 boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                 if (res)
                     return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress with the key code. A null result (no answer) counts as handled; a
	 * false result for Back calls finish(). For example, when _activity_keypress gets Back with
	 * the menu dialog hidden, it returns False, so the activity finishes.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// false for any other key returns false so onKeyDown falls back to the default
			// behaviour.
			if (res != null && res == false) {
				if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before its first layout finished, in which
        // case no B4A event is raised.
        if (_activity == null)
            return;
		// Open message boxes are dismissed first so none stays attached to a window that is going
		// away.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        // Cleared so a later onCreate does not try to finish an activity that is already
        // destroyed.
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs; a pause in between makes it a no-op.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent != null && mostCurrent == activity.get()) {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (main) Resume **");
				processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			}
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Only the first permission is reported: with permissions ["CAMERA"] and grantResults
 * [PERMISSION_GRANTED] the event receives "CAMERA", true; an empty request reports "", false. The
 * event is raised as if from another thread so it is queued for the main thread.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
      Object[] res;
	  if (permissions.length > 0)
          res = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
	  else
		  res = new Object[] {"", false};
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
      
  }

/**
 * Runs the process-globals subs of the HTTP service, this activity and the starter once per
 * process, in that order; any checked exception is rethrown unchecked, so startup fails loudly
 * instead of continuing half-initialised.
 */
public static void initializeProcessGlobals() {
             try {
                
                if (main.processGlobalsRun == false) {
	                main.processGlobalsRun = true;
                            httputils2service._process_globals();
main._process_globals();
starter._process_globals();
				
                }
             }
             catch (Exception e) {
            	throw new RuntimeException(e);
             }
	}public static String  _activity_create(boolean _firsttime) throws Exception{
		// Builds the screen: ad banner along the bottom, interstitial, the main panel loaded from
		// a layout file and rescaled, the speed value bar, the station list, and both timers (left
		// disabled). Ends with the orientation check and the network probe. _firsttime is true
		// only on the first create in the process and then shows a 3000 ms splash screen.
		int _banneradheight = 0;
anywheresoftware.b4a.keywords.LayoutValues _scalevals = null;
// The banner is created before its height is known; its size is chosen below and applied when it
// is added to the activity.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// the banner is smaller in landscape on phones and larger on tablets
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// Landscape is detected by comparing 100%x with 100%y; for example, 1280 px wide and 720 px high
// on a small screen gives a 32 dip banner.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_banneradheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_banneradheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_banneradheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner spans the full width and sits flush with the bottom: on a 1920 px high screen with
// density 3, a 50 dip banner is 150 px high and its top is at 1920 - 150 = 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_banneradheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_banneradheight);
mostCurrent._bannerad.LoadAd();
// The interstitial raises events with prefix iad through processBA, which reach _iad_adclosed and
// _iad_failedtoreceivead; loading starts now so an ad can be ready by the time it is needed.
mostCurrent._interstitialad.Initialize(processBA,"iad","");
mostCurrent._interstitialad.LoadAd();
mostCurrent._yticon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yt.png");
mostCurrent._mainpanel.Initialize(mostCurrent.activityBA,"");
_lockportrait();
_setuptoast();
// The layout is loaded into the panel, and the layout values it returns feed _scaleu below so the
// views can be rescaled for this device.
_scalevals = mostCurrent._mainpanel.LoadLayout("ScaleTest_Layout",mostCurrent.activityBA);
mostCurrent._vb1.setTextformat("###,###,##0");
mostCurrent._vb1.setValueTextSize((float) (18));
mostCurrent._vb1.setMinMaxTextSize((float) (18));
mostCurrent._vb1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._vb1.setOverlayColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._vb1.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._vb1.setDrawBorder(anywheresoftware.b4a.keywords.Common.True);
// The bar steps in units of 10 between 75 and 500 and animates from 0 to 200 over 500 ms; since
// its value becomes the LED interval in ms, the default speed is about 200 ms per step.
mostCurrent._vb1.setInterval((float) (10));
mostCurrent._vb1.setMinMax((float) (75),(float) (500));
mostCurrent._vb1.animate((float) (0),(float) (200),(int) (500));
mostCurrent._vb1.setTag((Object)(1));
mostCurrent._vb1.setDrawMinMaxText(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vb1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vbback.png").getObject()));
mostCurrent._vb1.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._vb1.setDrawBorder(anywheresoftware.b4a.keywords.Common.True);
// Scaling runs after all panel views exist, and the panel is added to the activity only after
// being rescaled.
mostCurrent._scaleu._initialize(mostCurrent.activityBA,mostCurrent._mainpanel,_scalevals,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scaleu._resetscale();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (50),(int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Log("Screen width: "+BA.NumberToString(mostCurrent._activity.getWidth()));
anywheresoftware.b4a.keywords.Common.Log("Screen height: "+BA.NumberToString(mostCurrent._activity.getHeight()));
// The list must be initialised before _fillstationlist clears and fills it.
_stationurls.Initialize();
_fillstationlist();
// Event prefix Timer1 routes ticks to _timer1_tick; the interval of 200 ms is replaced by the
// value bar's value when the radio is switched on.
_ledtimer.Initialize(processBA,"Timer1",(long) (200));
// The initial reload interval falls between 35000 and 44999 ms, but the timer stays off until the
// power button enables it with a shorter interval.
_timer_rd.Initialize(processBA,"timer_rd",(long) (_randominrange(35000,45000,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
_timer_rd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ledstep = (int) (0);
mostCurrent._powerpngbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The splash uses the activity view, the splash.jpg asset, fill gravity, a 3000 ms duration and 50
// as the next argument; it is shown on the first create of the process only.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._splashscreen._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"splash.jpg",anywheresoftware.b4a.keywords.Common.Gravity.LEFT | anywheresoftware.b4a.keywords.Common.Gravity.TOP | anywheresoftware.b4a.keywords.Common.Gravity.FILL,(int) (3000),(int) (50),"");
 };
_lockportrait();
_check_internal_netconnections();
return "";
}
/**
 * Back closes the menu dialog if it is open and consumes the key; in every other case False is
 * returned, so HandleKeyDelayed finishes the activity for Back and passes other keys on.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._menudialog._dialogvisible) { 
mostCurrent._menudialog._dialog_hide();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * When the activity pauses during playback, every stream is muted, stopped and released, and the
 * LEDs are set to the off image, so leaving the screen stops all audio. The static flags are reset
 * so the power button starts fresh next time.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_radioplaying==anywheresoftware.b4a.keywords.Common.True) { 
_muteallstreams();
mostCurrent._powerpngbutton.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"startbut.png").getObject());
_ledtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_radioplaying = anywheresoftware.b4a.keywords.Common.False;
_radioplayer1.Stop();
_radioplayer2.Stop();
_radioplayer3.Stop();
_radioplayer4.Stop();
_radioplayer5.Stop();
_radioplayer6.Stop();
_radioplayer7.Stop();
_radioplayer8.Stop();
_radioplayer9.Stop();
_radioplayer10.Stop();
_radioplayer1.Release();
_radioplayer2.Release();
_radioplayer3.Release();
_radioplayer4.Release();
_radioplayer5.Release();
_radioplayer6.Release();
_radioplayer7.Release();
_radioplayer8.Release();
_radioplayer9.Release();
_radioplayer10.Release();
_setledsoff();
 };
return "";
}
/**
 * Nothing is restored on resume; the user has to press power again to restart playback.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * All ten LEDs show ldoff.png, the image used when playback is stopped.
 */
public static String  _setledsoff() throws Exception{
mostCurrent._ld1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldoff.png").getObject());
mostCurrent._ld2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldoff.png").getObject());
mostCurrent._ld3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldoff.png").getObject());
mostCurrent._ld4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldoff.png").getObject());
mostCurrent._ld5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldoff.png").getObject());
mostCurrent._ld6.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldoff.png").getObject());
mostCurrent._ld7.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldoff.png").getObject());
mostCurrent._ld8.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldoff.png").getObject());
mostCurrent._ld9.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldoff.png").getObject());
mostCurrent._ld10.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldoff.png").getObject());
return "";
}
/**
 * All ten LEDs show ldredoff.png; this is the look while the radio is on but every stream is
 * muted.
 */
public static String  _setledsredoff() throws Exception{
mostCurrent._ld1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldredoff.png").getObject());
mostCurrent._ld2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldredoff.png").getObject());
mostCurrent._ld3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldredoff.png").getObject());
mostCurrent._ld4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldredoff.png").getObject());
mostCurrent._ld5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldredoff.png").getObject());
mostCurrent._ld6.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldredoff.png").getObject());
mostCurrent._ld7.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldredoff.png").getObject());
mostCurrent._ld8.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldredoff.png").getObject());
mostCurrent._ld9.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldredoff.png").getObject());
mostCurrent._ld10.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldredoff.png").getObject());
return "";
}
/**
 * Reads the mobile and Wi-Fi addresses through a temporary server socket, starts a download to a
 * fixed address for each address found (the result is handled in _jobdone), and shows a long toast
 * when both addresses are empty.
 */
public static String  _check_internal_netconnections() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _net = null;
String _ip3g = "";
String _ipwifi = "";
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_net = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
// The socket on port 21341 is opened only to query the local addresses and is closed straight
// after both reads.
_net.Initialize(processBA,(int) (21341),"Net");
_ip3g = _net.GetMyIP();
_ipwifi = _net.GetMyWifiIP();
_net.Close();
if ((_ipwifi).equals("")) { 
anywheresoftware.b4a.keywords.Common.Log("No WIFI detected");
 }else {
anywheresoftware.b4a.keywords.Common.Log("We got an an IP!!!"+_ipwifi);
// The job reports back to _jobdone under the name http; a failure to start the download is logged
// and does not stop the check.
_job._initialize(processBA,"http",main.getObject());
try { 
_job._download("http://www.microsoft.com/");
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.Log("Failed to check url");
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
if ((_ip3g).equals("")) { 
anywheresoftware.b4a.keywords.Common.Log("No 3G connection");
 }else {
anywheresoftware.b4a.keywords.Common.Log("We got an an IP!!!"+_net.GetMyIP());
_job._initialize(processBA,"http",main.getObject());
try { 
_job._download("http://www.microsoft.com/");
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
anywheresoftware.b4a.keywords.Common.Log("Failed to check url");
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
// Only when both lookups returned empty strings is the user warned; one working interface is
// enough to skip the message.
if ((_ipwifi).equals("") && (_ip3g).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No Internet connection detected. Example Spirit Radio will not work.",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Returns a random number between the rounded bounds, in either order, with up to _nrofdecimals
 * random decimal places. The upper bound is exclusive because Rnd excludes its maximum: (35000,
 * 45000, 0) yields 35000..44999, and (1, 5, 0) yields 1..4. Equal rounded bounds return that value
 * directly.
 */
public static double  _randominrange(double _minvalue,double _maxvalue,int _nrofdecimals,boolean _isrecursivecall) throws Exception{
double _a1 = 0;
double _a2 = 0;
double _random = 0;
double _h = 0;
_a1 = anywheresoftware.b4a.keywords.Common.Round(_minvalue);
_a2 = anywheresoftware.b4a.keywords.Common.Round(_maxvalue);
// With 2 decimals the fraction is Rnd(0, 100) / 100, so 0.00 to 0.99; with 0 decimals it is 0.0.
if (_nrofdecimals>0) { 
_random = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (anywheresoftware.b4a.keywords.Common.Power(10,_nrofdecimals)))/(double)anywheresoftware.b4a.keywords.Common.Power(10,_nrofdecimals);
 }else {
_random = 0.0;
 };
if (_a1==_a2) { 
if (true) return _a1;
 }else {
// make a1 the upper and a2 the lower bound
if (!(_a1>_a2)) { 
_h = _a1;
_a1 = _a2;
_a2 = _h;
 };
 };
// Example with (1, 101, 2): a1 = 101, a2 = 1, Rnd(0, 100) + 1 gives 1..100, plus the fraction
// gives 1.00..100.99, which callers cast to int 1..100.
_random = _random+(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) ((_a1-_a2)))+_a2);
// A result of exactly 0 is possible only when the lower bound is 0 and both random parts came out
// 0; in the recursive mode the call is repeated with the same bounds.
if (_random==0 && _isrecursivecall==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _randominrange(_a2,_a1,_nrofdecimals,_isrecursivecall);
 }else {
if (true) return _random;
 };
return 0;
}
public static String  _flux_mt() throws Exception{
// Builds a complex number 3 - 4i, takes its conjugate, the square root of that, and their sum, and
// formats the real and imaginary parts into local strings; the sub itself returns an empty string.
anywheresoftware.b4a.objects.complexe _op1 = null;
anywheresoftware.b4a.objects.complexe _op2 = null;
anywheresoftware.b4a.objects.complexe _operation = null;
anywheresoftware.b4a.objects.complexe _sum = null;
String _s = "";
String _i = "";
_op1 = new anywheresoftware.b4a.objects.complexe();
_op2 = new anywheresoftware.b4a.objects.complexe();
_operation = new anywheresoftware.b4a.objects.complexe();
_op1.setComplexe((double) (3),(double) (-4));
_operation = _op1.conj();
_op2 = _operation.sqrt();
_sum = _operation.add(_op2);
_s = BA.NumberToString(_sum.Re())+" -> "+BA.NumberToString(_op2.Re())+" -> "+BA.NumberToString(_operation.Re());
_i = BA.NumberToString(_sum.Im())+" -> "+BA.NumberToString(_op2.Im())+" -> "+BA.NumberToString(_operation.Re());
return "";
}
/**
 * Logs the current rotation, requests portrait orientation, and warns with a long toast if the
 * display still reports 90 or 270 degrees at that moment.
 */
public static String  _lockportrait() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Orientation is :"+BA.NumberToString(_getscreenrotation()));
_phone.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
// The request above is applied asynchronously by Android, so the rotation read here can still be
// the old landscape value, which is what triggers the warning.
if (_getscreenrotation()==android.view.Surface.ROTATION_90 || _getscreenrotation()==android.view.Surface.ROTATION_270) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("NOT IN PORTRAIT MODE! This app only works properly when your tablet is in portrait mode.",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Reads the display rotation by reflection: context, then the window service, then the default
 * display, then getRotation. The result is one of the Surface.ROTATION_* values, 0 to 3.
 */
public static int  _getscreenrotation() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _ret = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ret = 0;
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod2("getSystemService","window","java.lang.String");
_r.Target = _r.RunMethod("getDefaultDisplay");
_ret = (int) (BA.ObjectToNumber(_r.RunMethod("getRotation")));
if (true) return _ret;
return 0;
}
/**
 * SDK level of the running device; callers compare it with 21 and 22 (LOLLIPOP and LOLLIPOP_MR1),
 * where dynamic station change is turned off.
 */
public static int  _getsdkversion() throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (true) return _ph.getSdkVersion();
return 0;
}
public static String  _globals() throws Exception{
// Runs for each new activity instance, before activity_create: every view wrapper is replaced, so
// references to views of an earlier instance are dropped. The playing and silent flags are also
// reset here even though they are static.
mostCurrent._yticon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sparebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._menudialog = new sl_mn();
mostCurrent._splashscreen = new splashfade();
mostCurrent._vb1 = new de.torviro.ValueBarWrapper();
mostCurrent._toastmessage = new anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper();
mostCurrent._scaleu = new simplescale();
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._butscale100 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butscale75 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._powerpngbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_radioplaying = false;
_silentmode = false;
mostCurrent._silencebutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ld1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ld2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ld3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ld4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ld5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ld6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ld7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ld8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ld9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ld10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._switch_st = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Once the interstitial closes after it was shown on exit, the activity is finished and the
 * process exits; otherwise a new ad is requested so one is ready next time.
 */
public static String  _iad_adclosed() throws Exception{
if (_adsallowed==anywheresoftware.b4a.keywords.Common.True) { 
if (_adpendingexit==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
mostCurrent._interstitialad.LoadAd();
return "";
}
/**
 * Only the failure flag is set; no retry happens here, so _silencebutton_click will exit directly
 * on the next press.
 */
public static String  _iad_failedtoreceivead(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("not Received - Error Code: "+_message);
_adloadfailed = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Sets the shared style of the custom toast; later callers override title size, text size, colours
 * and location before each Show4, so those values depend on which sub showed a toast last.
 */
public static String  _setuptoast() throws Exception{
mostCurrent._toastmessage.Initialize(processBA,"toast");
mostCurrent._toastmessage.setTitleLocation(android.view.Gravity.CENTER);
mostCurrent._toastmessage.setTextLocation(android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.TOP);
mostCurrent._toastmessage.setTextColor2("#FFFFFF");
mostCurrent._toastmessage.setTitleColor2("#FFFFFF");
mostCurrent._toastmessage.IconSize64x64();
mostCurrent._toastmessage.setBackGroundColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._toastmessage.setTitleSize((int) (36));
mostCurrent._toastmessage.setTextSize((int) (30));
mostCurrent._toastmessage.setDuration((long) (2000));
mostCurrent._toastmessage.setRoundedRect((float) (100));
mostCurrent._toastmessage.setWidth((int) (90));
mostCurrent._toastmessage.setHeight((int) (60));
mostCurrent._toastmessage.setAxisY((int) (30));
mostCurrent._toastmessage.setShowOkButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toastmessage.setShowNoButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toastmessage.setShowCancelButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toastmessage.setSetOkTextButton("Applica");
mostCurrent._toastmessage.setSetNoTextButton("Esci");
mostCurrent._toastmessage.setSetCancelTextButton("Annulla");
return "";
}
/**
 * Receives results of the HTTP jobs started by the network check; a success with job name http
 * takes no further action, a failure is logged, and the job is released in both cases.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"http")) {
case 0:
 break;
}
;
 }else {
anywheresoftware.b4a.keywords.Common.Log("Error: "+_job._errormessage);
 };
_job._release();
return "";
}
public static String  _fillstationlist() throws Exception{
// The list is cleared first so repeated calls from the power button and _sp_talk always hold
// exactly the 119 entries, in file order, before shuffling.
_stationurls.Clear();
_stationurls.Add((Object)(_playlistentry1));
_stationurls.Add((Object)(_playlistentry2));
_stationurls.Add((Object)(_playlistentry3));
_stationurls.Add((Object)(_playlistentry4));
_stationurls.Add((Object)(_playlistentry5));
_stationurls.Add((Object)(_playlistentry6));
_stationurls.Add((Object)(_playlistentry7));
_stationurls.Add((Object)(_playlistentry8));
_stationurls.Add((Object)(_playlistentry9));
_stationurls.Add((Object)(_playlistentry10));
_stationurls.Add((Object)(_playlistentry11));
_stationurls.Add((Object)(_playlistentry12));
_stationurls.Add((Object)(_playlistentry13));
_stationurls.Add((Object)(_playlistentry14));
_stationurls.Add((Object)(_playlistentry15));
_stationurls.Add((Object)(_playlistentry16));
_stationurls.Add((Object)(_playlistentry17));
_stationurls.Add((Object)(_playlistentry18));
_stationurls.Add((Object)(_playlistentry19));
_stationurls.Add((Object)(_playlistentry20));
_stationurls.Add((Object)(_playlistentry21));
_stationurls.Add((Object)(_playlistentry22));
_stationurls.Add((Object)(_playlistentry23));
_stationurls.Add((Object)(_playlistentry24));
_stationurls.Add((Object)(_playlistentry25));
_stationurls.Add((Object)(_playlistentry26));
_stationurls.Add((Object)(_playlistentry27));
_stationurls.Add((Object)(_playlistentry28));
_stationurls.Add((Object)(_playlistentry29));
_stationurls.Add((Object)(_playlistentry30));
_stationurls.Add((Object)(_playlistentry31));
_stationurls.Add((Object)(_playlistentry32));
_stationurls.Add((Object)(_playlistentry33));
_stationurls.Add((Object)(_playlistentry34));
_stationurls.Add((Object)(_playlistentry35));
_stationurls.Add((Object)(_playlistentry36));
_stationurls.Add((Object)(_playlistentry37));
_stationurls.Add((Object)(_playlistentry38));
_stationurls.Add((Object)(_playlistentry39));
_stationurls.Add((Object)(_playlistentry40));
_stationurls.Add((Object)(_playlistentry41));
_stationurls.Add((Object)(_playlistentry42));
_stationurls.Add((Object)(_playlistentry43));
_stationurls.Add((Object)(_playlistentry44));
_stationurls.Add((Object)(_playlistentry45));
_stationurls.Add((Object)(_playlistentry46));
_stationurls.Add((Object)(_playlistentry47));
_stationurls.Add((Object)(_playlistentry48));
_stationurls.Add((Object)(_playlistentry49));
_stationurls.Add((Object)(_playlistentry50));
_stationurls.Add((Object)(_playlistentry51));
_stationurls.Add((Object)(_playlistentry52));
_stationurls.Add((Object)(_playlistentry53));
_stationurls.Add((Object)(_playlistentry54));
_stationurls.Add((Object)(_playlistentry55));
_stationurls.Add((Object)(_playlistentry56));
_stationurls.Add((Object)(_playlistentry57));
_stationurls.Add((Object)(_playlistentry58));
_stationurls.Add((Object)(_playlistentry59));
_stationurls.Add((Object)(_playlistentry60));
_stationurls.Add((Object)(_playlistentry61));
_stationurls.Add((Object)(_playlistentry62));
_stationurls.Add((Object)(_playlistentry63));
_stationurls.Add((Object)(_playlistentry64));
_stationurls.Add((Object)(_playlistentry65));
_stationurls.Add((Object)(_playlistentry66));
_stationurls.Add((Object)(_playlistentry67));
_stationurls.Add((Object)(_playlistentry68));
_stationurls.Add((Object)(_playlistentry69));
_stationurls.Add((Object)(_playlistentry70));
_stationurls.Add((Object)(_playlistentry71));
_stationurls.Add((Object)(_playlistentry72));
_stationurls.Add((Object)(_playlistentry73));
_stationurls.Add((Object)(_playlistentry74));
_stationurls.Add((Object)(_playlistentry75));
_stationurls.Add((Object)(_playlistentry76));
_stationurls.Add((Object)(_playlistentry77));
_stationurls.Add((Object)(_playlistentry78));
_stationurls.Add((Object)(_playlistentry79));
_stationurls.Add((Object)(_playlistentry80));
_stationurls.Add((Object)(_playlistentry81));
_stationurls.Add((Object)(_playlistentry82));
_stationurls.Add((Object)(_playlistentry83));
_stationurls.Add((Object)(_playlistentry84));
_stationurls.Add((Object)(_playlistentry85));
_stationurls.Add((Object)(_playlistentry86));
_stationurls.Add((Object)(_playlistentry87));
_stationurls.Add((Object)(_playlistentry88));
_stationurls.Add((Object)(_playlistentry89));
_stationurls.Add((Object)(_playlistentry90));
_stationurls.Add((Object)(_playlistentry91));
_stationurls.Add((Object)(_playlistentry92));
_stationurls.Add((Object)(_playlistentry93));
_stationurls.Add((Object)(_playlistentry94));
_stationurls.Add((Object)(_playlistentry95));
_stationurls.Add((Object)(_playlistentry96));
_stationurls.Add((Object)(_playlistentry97));
_stationurls.Add((Object)(_playlistentry98));
_stationurls.Add((Object)(_playlistentry99));
_stationurls.Add((Object)(_playlistentry100));
_stationurls.Add((Object)(_playlistentry101));
_stationurls.Add((Object)(_playlistentry102));
_stationurls.Add((Object)(_playlistentry103));
_stationurls.Add((Object)(_playlistentry104));
_stationurls.Add((Object)(_playlistentry105));
_stationurls.Add((Object)(_playlistentry106));
_stationurls.Add((Object)(_playlistentry107));
_stationurls.Add((Object)(_playlistentry108));
_stationurls.Add((Object)(_playlistentry109));
_stationurls.Add((Object)(_playlistentry110));
_stationurls.Add((Object)(_playlistentry111));
_stationurls.Add((Object)(_playlistentry112));
_stationurls.Add((Object)(_playlistentry113));
_stationurls.Add((Object)(_playlistentry114));
_stationurls.Add((Object)(_playlistentry115));
_stationurls.Add((Object)(_playlistentry116));
_stationurls.Add((Object)(_playlistentry117));
_stationurls.Add((Object)(_playlistentry118));
_stationurls.Add((Object)(_playlistentry119));
// The list is shuffled in place, so each call gives the players a new random set of ten stations.
_shufflelist(_stationurls);
return "";
}
/**
 * Hides any open menu dialog, rebuilds it with five entries whose ids 1 to 5 are handled by
 * _sl_mn_click, and shows it with a fade. The labels of entries 1 and 2 reflect the current silent
 * mode and dynamic mode.
 */
public static String  _menubut_click() throws Exception{
try { 
if (mostCurrent._menudialog._dialogvisible) { 
mostCurrent._menudialog._dialog_hide();
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// The dialog is re-initialised every time with a null bitmap and dip-based sizes, so entries from
// an earlier opening do not pile up.
mostCurrent._menudialog._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"Menu","","",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(int) (0),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
if (_silentmode==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._menudialog._add_menuelement(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sm_on.png"),"Enable silent mode",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (250),(int) (50),(int) (50)),(int) (1));
 }else {
mostCurrent._menudialog._add_menuelement(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sm_off.png"),"Disable silent mode",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (250),(int) (50),(int) (50)),(int) (1));
 };
// On SDK 21 and 22 entry 2 only announces that radio change is not supported; elsewhere it offers
// the opposite of the current _spt_enabled state.
if (_getsdkversion()==android.os.Build.VERSION_CODES.LOLLIPOP || _getsdkversion()==android.os.Build.VERSION_CODES.LOLLIPOP_MR1) { 
mostCurrent._menudialog._add_menuelement(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dy_off.png"),"Disable radio change NOT supported",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (250),(int) (50),(int) (50)),(int) (2));
 }else {
if (_spt_enabled==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._menudialog._add_menuelement(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dy_off.png"),"Disable dynamic radio change",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (250),(int) (50),(int) (50)),(int) (2));
 }else {
mostCurrent._menudialog._add_menuelement(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dy_on.png"),"Enable dynamic radio change",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (250),(int) (50),(int) (50)),(int) (2));
 };
 };
mostCurrent._menudialog._add_menuelement(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"www.png"),"Example Studio website",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (250),(int) (50),(int) (50)),(int) (3));
mostCurrent._menudialog._add_menuelement(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yt.png"),"Visit our Youtube channel",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (250),(int) (50),(int) (50)),(int) (4));
mostCurrent._menudialog._add_menuelement(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fb.png"),"Visit our Facebook page",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (250),(int) (50),(int) (50)),(int) (5));
mostCurrent._menudialog._dialog_show("Fade");
return "";
}
/**
 * LEDs switch to the muted image first, then all ten players go to volume 0; the players keep
 * streaming, which lets _timer1_tick unmute one without reconnecting.
 */
public static String  _muteallstreams() throws Exception{
_setledsredoff();
_radioplayer1.SetVolume((float) (0),(float) (0));
_radioplayer2.SetVolume((float) (0),(float) (0));
_radioplayer3.SetVolume((float) (0),(float) (0));
_radioplayer4.SetVolume((float) (0),(float) (0));
_radioplayer5.SetVolume((float) (0),(float) (0));
_radioplayer6.SetVolume((float) (0),(float) (0));
_radioplayer7.SetVolume((float) (0),(float) (0));
_radioplayer8.SetVolume((float) (0),(float) (0));
_radioplayer9.SetVolume((float) (0),(float) (0));
_radioplayer10.SetVolume((float) (0),(float) (0));
return "";
}
/**
 * Toggles playback. Switching on shows a connecting toast, reshuffles the list, initialises and
 * loads ten players, starts the LED timer at the value bar's interval and, outside SDK 21 and 22,
 * starts timer_rd. Switching off stops both timers, releases the players, clears the started flags
 * and turns the LEDs off, and in about one case in four shows an interstitial ad.
 */
public static String  _powerpngbutton_click() throws Exception{
if (_radioplaying==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._powerpngbutton.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stoptbut.png").getObject());
mostCurrent._toastmessage.setShowDialogButton(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toastmessage.setTitleSize((int) (26));
mostCurrent._toastmessage.setTextSize((int) (20));
mostCurrent._toastmessage.setTextColor2("#FFFFFF");
mostCurrent._toastmessage.setBackGroundColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._toastmessage.setLocation(android.view.Gravity.CENTER);
mostCurrent._toastmessage.Show4("Connecting to radio stations","It may take a few seconds",mostCurrent._toastmessage.INFO_ICON);
_fillstationlist();
// Each player is re-initialised with its own event prefix so rdevN_streamready can mark the right
// started flag.
_radioplayer1.Initialize(processBA,"rdev1");
_radioplayer2.Initialize(processBA,"rdev2");
_radioplayer3.Initialize(processBA,"rdev3");
_radioplayer4.Initialize(processBA,"rdev4");
_radioplayer5.Initialize(processBA,"rdev5");
_radioplayer6.Initialize(processBA,"rdev6");
_radioplayer7.Initialize(processBA,"rdev7");
_radioplayer8.Initialize(processBA,"rdev8");
_radioplayer9.Initialize(processBA,"rdev9");
_radioplayer10.Initialize(processBA,"rdev10");
// Indexes 0 to 9 of the shuffled list feed the ten players; player 2 takes index 0 and player 1
// takes index 1, the rest take index N - 1.
_radioplayer2.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (0))));
_radioplayer1.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (1))));
_radioplayer3.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (2))));
_radioplayer4.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (3))));
_radioplayer5.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (4))));
_radioplayer6.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (5))));
_radioplayer7.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (6))));
_radioplayer8.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (7))));
_radioplayer9.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (8))));
_radioplayer10.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (9))));
// Indexes 0 to 10 are logged, one more than are loaded, so the list must hold at least 11 entries.
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (0))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (1))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (2))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (3))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (4))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (5))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (6))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (7))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (8))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (9))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (10))));
_radioplaying = anywheresoftware.b4a.keywords.Common.True;
// The bar value becomes the step time: at 200 each LED stays lit for 200 ms.
_ledtimer.setInterval((long) (mostCurrent._vb1.getValue()));
_ledtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// On SDK 21 and 22 dynamic change is forced off and timer_rd stays stopped.
if (_getsdkversion()==android.os.Build.VERSION_CODES.LOLLIPOP || _getsdkversion()==android.os.Build.VERSION_CODES.LOLLIPOP_MR1) { 
_spt_enabled = anywheresoftware.b4a.keywords.Common.False;
_timer_rd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
// The first reload comes after 8000 to 12999 ms; _sp_talk then spaces later reloads out to 15000
// to 24999 ms.
_timer_rd.setInterval((long) (_randominrange(8000,13000,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
_timer_rd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Every LED starts in the muted image until the first tick lights one.
_setledsredoff();
 } else {
mostCurrent._powerpngbutton.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"startbut.png").getObject());
_timer_rd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ledtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_radioplaying = anywheresoftware.b4a.keywords.Common.False;
_radioplayer1.Release();
_radioplayer2.Release();
_radioplayer3.Release();
_radioplayer4.Release();
_radioplayer5.Release();
_radioplayer6.Release();
_radioplayer7.Release();
_radioplayer8.Release();
_radioplayer9.Release();
_radioplayer10.Release();
// Flags are cleared because the released players must report streamready again before _timer1_tick
// may unmute them.
_streamstarted1 = anywheresoftware.b4a.keywords.Common.False;
_streamstarted2 = anywheresoftware.b4a.keywords.Common.False;
_streamstarted3 = anywheresoftware.b4a.keywords.Common.False;
_streamstarted4 = anywheresoftware.b4a.keywords.Common.False;
_streamstarted5 = anywheresoftware.b4a.keywords.Common.False;
_streamstarted6 = anywheresoftware.b4a.keywords.Common.False;
_streamstarted7 = anywheresoftware.b4a.keywords.Common.False;
_streamstarted8 = anywheresoftware.b4a.keywords.Common.False;
_streamstarted9 = anywheresoftware.b4a.keywords.Common.False;
_streamstarted10 = anywheresoftware.b4a.keywords.Common.False;
_setledsoff();
// _randominrange(1, 5, 0, False) yields 1 to 4, so the ad branch is taken for a result of 3, about
// one stop in four.
if (_randominrange(1,5,(int) (0),anywheresoftware.b4a.keywords.Common.False)==3) { 
// The ad is shown only if loaded, and a new load is requested either way.
if (mostCurrent._interstitialad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialad.Show();
 };
mostCurrent._interstitialad.LoadAd();
 };
 };
return "";
}
/**
 * Runs once per process through initializeProcessGlobals: it creates the timers, players, phone
 * helper and list, sets _spt_enabled and _adsallowed to true, and assigns the 119 playlist
 * entries.
 */
public static String  _process_globals() throws Exception{
_timer_rd = new Timer();
_spt_enabled = true;
_unusedstatus = "";
_adsallowed = true;
_unusedflag = false;
_unusedtext = "";
_radioplayer1 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_radioplayer2 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_radioplayer3 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_radioplayer4 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_radioplayer5 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_radioplayer6 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_radioplayer7 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_radioplayer8 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_radioplayer9 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_radioplayer10 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_phone = new anywheresoftware.b4a.phone.Phone();
_ledtimer = new Timer();
_streamstarted1 = false;
_streamstarted2 = false;
_streamstarted3 = false;
_streamstarted4 = false;
_streamstarted5 = false;
_streamstarted6 = false;
_streamstarted7 = false;
_streamstarted8 = false;
_streamstarted9 = false;
_streamstarted10 = false;
_stationurls = new anywheresoftware.b4a.objects.collections.List();
_randomroll = 0;
_ledstep = 0;
// Each entry is assigned by a BA.__b call that takes an empty byte array and a distinct number;
// the results are read only through _fillstationlist.
_playlistentry1 = BA.__b(new byte[]{}, 960767);
_playlistentry2 = BA.__b(new byte[]{}, 93561);
_playlistentry3 = BA.__b(new byte[]{}, 627814);
_playlistentry4 = BA.__b(new byte[]{}, 914085);
_playlistentry5 = BA.__b(new byte[]{}, 477630);
_playlistentry6 = BA.__b(new byte[]{}, 192203);
_playlistentry7 = BA.__b(new byte[]{}, 721421);
_playlistentry8 = BA.__b(new byte[]{}, 254935);
_playlistentry9 = BA.__b(new byte[]{}, 558034);
_playlistentry10 = BA.__b(new byte[]{}, 459384);
_playlistentry11 = BA.__b(new byte[]{}, 106532);
_playlistentry12 = BA.__b(new byte[]{}, 270423);
_playlistentry13 = BA.__b(new byte[]{}, 874949);
_playlistentry14 = BA.__b(new byte[]{}, 281159);
_playlistentry15 = BA.__b(new byte[]{}, 573440);
_playlistentry16 = BA.__b(new byte[]{}, 329546);
_playlistentry17 = BA.__b(new byte[]{}, 462613);
_playlistentry18 = BA.__b(new byte[]{}, 18987);
_playlistentry19 = BA.__b(new byte[]{}, 522423);
_playlistentry20 = BA.__b(new byte[]{}, 486572);
_playlistentry21 = BA.__b(new byte[]{}, 358252);
_playlistentry22 = BA.__b(new byte[]{}, 312995);
_playlistentry23 = BA.__b(new byte[]{}, 344911);
_playlistentry24 = BA.__b(new byte[]{}, 815288);
_playlistentry25 = BA.__b(new byte[]{}, 644240);
_playlistentry26 = BA.__b(new byte[]{}, 985740);
_playlistentry27 = BA.__b(new byte[]{}, 858610);
_playlistentry28 = BA.__b(new byte[]{}, 657067);
_playlistentry29 = BA.__b(new byte[]{}, 637117);
_playlistentry30 = BA.__b(new byte[]{}, 348456);
_playlistentry31 = BA.__b(new byte[]{}, 436795);
_playlistentry32 = BA.__b(new byte[]{}, 205047);
_playlistentry33 = BA.__b(new byte[]{}, 764823);
_playlistentry34 = BA.__b(new byte[]{}, 303184);
_playlistentry35 = BA.__b(new byte[]{}, 357808);
_playlistentry36 = BA.__b(new byte[]{}, 304993);
_playlistentry37 = BA.__b(new byte[]{}, 365592);
_playlistentry38 = BA.__b(new byte[]{}, 588039);
_playlistentry39 = BA.__b(new byte[]{}, 882969);
_playlistentry40 = BA.__b(new byte[]{}, 217135);
_playlistentry41 = BA.__b(new byte[]{}, 685850);
_playlistentry42 = BA.__b(new byte[]{}, 779878);
_playlistentry43 = BA.__b(new byte[]{}, 76711);
_playlistentry44 = BA.__b(new byte[]{}, 954197);
_playlistentry45 = BA.__b(new byte[]{}, 947301);
_playlistentry46 = BA.__b(new byte[]{}, 631766);
_playlistentry47 = BA.__b(new byte[]{}, 741207);
_playlistentry48 = BA.__b(new byte[]{}, 821557);
_playlistentry49 = BA.__b(new byte[]{}, 961425);
_playlistentry50 = BA.__b(new byte[]{}, 919472);
_playlistentry51 = BA.__b(new byte[]{}, 315293);
_playlistentry52 = BA.__b(new byte[]{}, 912277);
_playlistentry53 = BA.__b(new byte[]{}, 57665);
_playlistentry54 = BA.__b(new byte[]{}, 496189);
_playlistentry55 = BA.__b(new byte[]{}, 930715);
_playlistentry56 = BA.__b(new byte[]{}, 647771);
_playlistentry57 = BA.__b(new byte[]{}, 748649);
_playlistentry58 = BA.__b(new byte[]{}, 812525);
_playlistentry59 = BA.__b(new byte[]{}, 269844);
_playlistentry60 = BA.__b(new byte[]{}, 491888);
_playlistentry61 = BA.__b(new byte[]{}, 333591);
_playlistentry62 = BA.__b(new byte[]{}, 64353);
_playlistentry63 = BA.__b(new byte[]{}, 617816);
_playlistentry64 = BA.__b(new byte[]{}, 209578);
_playlistentry65 = BA.__b(new byte[]{}, 22588);
_playlistentry66 = BA.__b(new byte[]{}, 901484);
_playlistentry67 = BA.__b(new byte[]{}, 505599);
_playlistentry68 = BA.__b(new byte[]{}, 571764);
_playlistentry69 = BA.__b(new byte[]{}, 923350);
_playlistentry70 = BA.__b(new byte[]{}, 268447);
_playlistentry71 = BA.__b(new byte[]{}, 963953);
_playlistentry72 = BA.__b(new byte[]{}, 874572);
_playlistentry73 = BA.__b(new byte[]{}, 136017);
_playlistentry74 = BA.__b(new byte[]{}, 305288);
_playlistentry75 = BA.__b(new byte[]{}, 800720);
_playlistentry76 = BA.__b(new byte[]{}, 578372);
_playlistentry77 = BA.__b(new byte[]{}, 236284);
_playlistentry78 = BA.__b(new byte[]{}, 390712);
_playlistentry79 = BA.__b(new byte[]{}, 867985);
_playlistentry80 = BA.__b(new byte[]{}, 12474);
_playlistentry81 = BA.__b(new byte[]{}, 244533);
_playlistentry82 = BA.__b(new byte[]{}, 37052);
_playlistentry83 = BA.__b(new byte[]{}, 695641);
_playlistentry84 = BA.__b(new byte[]{}, 717644);
_playlistentry85 = BA.__b(new byte[]{}, 33162);
_playlistentry86 = BA.__b(new byte[]{}, 524516);
_playlistentry87 = BA.__b(new byte[]{}, 147381);
_playlistentry88 = BA.__b(new byte[]{}, 268633);
_playlistentry89 = BA.__b(new byte[]{}, 372467);
_playlistentry90 = BA.__b(new byte[]{}, 710036);
_playlistentry91 = BA.__b(new byte[]{}, 556342);
_playlistentry92 = BA.__b(new byte[]{}, 553065);
_playlistentry93 = BA.__b(new byte[]{}, 318195);
_playlistentry94 = BA.__b(new byte[]{}, 391080);
_playlistentry95 = BA.__b(new byte[]{}, 883542);
_playlistentry96 = BA.__b(new byte[]{}, 621496);
_playlistentry97 = BA.__b(new byte[]{}, 162061);
_playlistentry98 = BA.__b(new byte[]{}, 867131);
_playlistentry99 = BA.__b(new byte[]{}, 931608);
_playlistentry100 = BA.__b(new byte[]{}, 45817);
_playlistentry101 = BA.__b(new byte[]{}, 126166);
_playlistentry102 = BA.__b(new byte[]{}, 169442);
_playlistentry103 = BA.__b(new byte[]{}, 898206);
_playlistentry104 = BA.__b(new byte[]{}, 692978);
_playlistentry105 = BA.__b(new byte[]{}, 955518);
_playlistentry106 = BA.__b(new byte[]{}, 440719);
_playlistentry107 = BA.__b(new byte[]{}, 776260);
_playlistentry108 = BA.__b(new byte[]{}, 752376);
_playlistentry109 = BA.__b(new byte[]{}, 695467);
_playlistentry110 = BA.__b(new byte[]{}, 352343);
_playlistentry111 = BA.__b(new byte[]{}, 411486);
_playlistentry112 = BA.__b(new byte[]{}, 357936);
_playlistentry113 = BA.__b(new byte[]{}, 944538);
_playlistentry114 = BA.__b(new byte[]{}, 257369);
_playlistentry115 = BA.__b(new byte[]{}, 247354);
_playlistentry116 = BA.__b(new byte[]{}, 296538);
_playlistentry117 = BA.__b(new byte[]{}, 368711);
_playlistentry118 = BA.__b(new byte[]{}, 900171);
_playlistentry119 = BA.__b(new byte[]{}, 176415);
_adpendingexit = false;
_adloadfailed = false;
return "";
}
/**
 * Buffering progress is logged as a percentage and changes nothing else.
 */
public static String  _rdev1_streambuffer(int _percentage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_percentage));
return "";
}
/**
 * Stream errors on player 1 are dropped without logging, while players 2 to 10 log the message and
 * code.
 */
public static String  _rdev1_streamerror(String _message,int _code) throws Exception{
return "";
}
/**
 * A stream is marked started and played at once but at zero volume, so it keeps buffering silently
 * until _timer1_tick picks its number.
 */
public static String  _rdev1_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("starts playing");
_streamstarted1 = anywheresoftware.b4a.keywords.Common.True;
_radioplayer1.Play();
_radioplayer1.SetVolume((float) (0),(float) (0));
return "";
}
public static String  _rdev10_streambuffer(int _percentage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_percentage));
return "";
}
public static String  _rdev10_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_message+", "+BA.NumberToString(_code));
return "";
}
public static String  _rdev10_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("starts playing");
_streamstarted10 = anywheresoftware.b4a.keywords.Common.True;
_radioplayer10.Play();
_radioplayer10.SetVolume((float) (0),(float) (0));
return "";
}
public static String  _rdev2_streambuffer(int _percentage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_percentage));
return "";
}
public static String  _rdev2_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_message+", "+BA.NumberToString(_code));
return "";
}
public static String  _rdev2_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("starts playing");
_streamstarted2 = anywheresoftware.b4a.keywords.Common.True;
_radioplayer2.Play();
_radioplayer2.SetVolume((float) (0),(float) (0));
return "";
}
public static String  _rdev3_streambuffer(int _percentage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_percentage));
return "";
}
public static String  _rdev3_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_message+", "+BA.NumberToString(_code));
return "";
}
public static String  _rdev3_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("starts playing");
_streamstarted3 = anywheresoftware.b4a.keywords.Common.True;
_radioplayer3.Play();
_radioplayer3.SetVolume((float) (0),(float) (0));
return "";
}
public static String  _rdev4_streambuffer(int _percentage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_percentage));
return "";
}
public static String  _rdev4_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_message+", "+BA.NumberToString(_code));
return "";
}
public static String  _rdev4_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("starts playing");
_streamstarted4 = anywheresoftware.b4a.keywords.Common.True;
_radioplayer4.Play();
_radioplayer4.SetVolume((float) (0),(float) (0));
return "";
}
public static String  _rdev5_streambuffer(int _percentage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_percentage));
return "";
}
public static String  _rdev5_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_message+", "+BA.NumberToString(_code));
return "";
}
public static String  _rdev5_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("starts playing");
_streamstarted5 = anywheresoftware.b4a.keywords.Common.True;
_radioplayer5.Play();
_radioplayer5.SetVolume((float) (0),(float) (0));
return "";
}
public static String  _rdev6_streambuffer(int _percentage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_percentage));
return "";
}
public static String  _rdev6_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_message+", "+BA.NumberToString(_code));
return "";
}
public static String  _rdev6_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("starts playing");
_streamstarted6 = anywheresoftware.b4a.keywords.Common.True;
_radioplayer6.Play();
_radioplayer6.SetVolume((float) (0),(float) (0));
return "";
}
public static String  _rdev7_streambuffer(int _percentage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_percentage));
return "";
}
public static String  _rdev7_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_message+", "+BA.NumberToString(_code));
return "";
}
public static String  _rdev7_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("starts playing");
_streamstarted7 = anywheresoftware.b4a.keywords.Common.True;
_radioplayer7.Play();
_radioplayer7.SetVolume((float) (0),(float) (0));
return "";
}
public static String  _rdev8_streambuffer(int _percentage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_percentage));
return "";
}
public static String  _rdev8_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_message+", "+BA.NumberToString(_code));
return "";
}
public static String  _rdev8_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("starts playing");
_streamstarted8 = anywheresoftware.b4a.keywords.Common.True;
_radioplayer8.Play();
_radioplayer8.SetVolume((float) (0),(float) (0));
return "";
}
public static String  _rdev9_streambuffer(int _percentage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_percentage));
return "";
}
public static String  _rdev9_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_message+", "+BA.NumberToString(_code));
return "";
}
public static String  _rdev9_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("starts playing");
_streamstarted9 = anywheresoftware.b4a.keywords.Common.True;
_radioplayer9.Play();
_radioplayer9.SetVolume((float) (0),(float) (0));
return "";
}
/**
 * Shuffles the given list in place and returns that same list.
 */
public static anywheresoftware.b4a.objects.collections.List  _shufflelist(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
int _i = 0;
Object _tmp = null;
int _j = 0;
// Fisher-Yates shuffle, walking from the end of the list
{
final int step2 = -1;
final int limit2 = (int) (0);
// The walk starts at the last index; an empty list gives -1, so the loop body never runs.
_i = (int) (_list.getSize()-1) ;
// With step -1 only the second half of the condition applies, so the loop runs while _i >= 0.
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2)) ) {
_tmp = new Object();
// _j is drawn from 0 to _i inclusive; for 119 entries the first swap is between index 118 and a
// random index from 0 to 118.
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_tmp = _list.Get(_j);
_list.Set(_j,_list.Get(_i));
_list.Set(_i,_tmp);
 }
};
if (true) return _list;
return null;
}
/**
 * Stops all playback if it is running, then leaves the app: with ads allowed and an interstitial
 * ready, the ad is shown and the exit is left to _iad_adclosed; otherwise the activity is finished
 * and the process exits right away.
 */
public static String  _silencebutton_click() throws Exception{
if (_radioplaying==anywheresoftware.b4a.keywords.Common.True) { 
_muteallstreams();
_radioplaying = anywheresoftware.b4a.keywords.Common.False;
_timer_rd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ledtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_radioplayer1.Stop();
_radioplayer2.Stop();
_radioplayer3.Stop();
_radioplayer4.Stop();
_radioplayer5.Stop();
_radioplayer6.Stop();
_radioplayer7.Stop();
_radioplayer8.Stop();
_radioplayer9.Stop();
_radioplayer10.Stop();
 };
if (_adsallowed==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._interstitialad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
	mostCurrent._interstitialad.Show();
_adpendingexit = anywheresoftware.b4a.keywords.Common.True;
 };
anywheresoftware.b4a.keywords.Common.Log("Not ready");
// Exit happens here when no ad was shown or when a load failure was recorded; in the second case
// the app exits even if an ad was just shown.
if (_adloadfailed==anywheresoftware.b4a.keywords.Common.True || _adpendingexit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Handles the menu dialog entries by id: 1 toggles silent mode, 2 toggles dynamic radio change, 3
 * to 5 open web pages with a VIEW intent. The dialog is hidden afterwards in every case.
 */
public static String  _sl_mn_click(Object _index) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
// The id arrives as an Object, so it matches only when it is a boxed Integer equal to 1; a Long or
// String id would fall through every branch.
if ((_index).equals((Object)(1))) { 
if (_silentmode==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._toastmessage.setShowDialogButton(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toastmessage.setTitleSize((int) (26));
mostCurrent._toastmessage.setTextSize((int) (16));
mostCurrent._toastmessage.setTextColor2("#FFFFFF");
mostCurrent._toastmessage.setBackGroundColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._toastmessage.setLocation(android.view.Gravity.CENTER);
mostCurrent._toastmessage.Show4("Silence mode","Enabled",mostCurrent._toastmessage.INFO_ICON);
// LEDs are reset to the muted image in both directions, so the next tick redraws the lit LED in
// the image for the new mode.
_setledsredoff();
_silentmode = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._toastmessage.setShowDialogButton(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toastmessage.setTextColor2("#FFFFFF");
mostCurrent._toastmessage.setTitleSize((int) (26));
mostCurrent._toastmessage.setTextSize((int) (16));
mostCurrent._toastmessage.setBackGroundColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._toastmessage.setLocation(android.view.Gravity.CENTER);
mostCurrent._toastmessage.Show4("Silence mode","Disabled",mostCurrent._toastmessage.INFO_ICON);
_setledsredoff();
_silentmode = anywheresoftware.b4a.keywords.Common.False;
 };
 };
if ((_index).equals((Object)(2))) { 
// On SDK 21 and 22 the entry only reports that the mode is unsupported and keeps _spt_enabled
// false.
if (_getsdkversion()==android.os.Build.VERSION_CODES.LOLLIPOP || _getsdkversion()==android.os.Build.VERSION_CODES.LOLLIPOP_MR1) { 
mostCurrent._toastmessage.setShowDialogButton(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toastmessage.setTitleSize((int) (26));
mostCurrent._toastmessage.setTextSize((int) (16));
mostCurrent._toastmessage.setTextColor2("#FFFFFF");
mostCurrent._toastmessage.setBackGroundColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._toastmessage.setLocation(android.view.Gravity.CENTER);
mostCurrent._toastmessage.Show4("Dynamic mode NOT supported","On your device",mostCurrent._toastmessage.INFO_ICON);
_spt_enabled = anywheresoftware.b4a.keywords.Common.False;
 }else {
if (_spt_enabled==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._toastmessage.setShowDialogButton(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toastmessage.setTitleSize((int) (26));
mostCurrent._toastmessage.setTextSize((int) (16));
mostCurrent._toastmessage.setTextColor2("#FFFFFF");
mostCurrent._toastmessage.setBackGroundColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._toastmessage.setLocation(android.view.Gravity.CENTER);
mostCurrent._toastmessage.Show4("Dynamic mode","Disabled",mostCurrent._toastmessage.INFO_ICON);
_spt_enabled = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._toastmessage.setShowDialogButton(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toastmessage.setTitleSize((int) (26));
mostCurrent._toastmessage.setTextSize((int) (16));
mostCurrent._toastmessage.setTextColor2("#FFFFFF");
mostCurrent._toastmessage.setBackGroundColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._toastmessage.setLocation(android.view.Gravity.CENTER);
mostCurrent._toastmessage.Show4("Dynamic mode","Enabled",mostCurrent._toastmessage.INFO_ICON);
_spt_enabled = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
// Entries 3 to 5 start an external browser or app for a fixed web page; the activity itself stays
// open.
if ((_index).equals((Object)(3))) { 
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","http://www.studio.example");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 };
if ((_index).equals((Object)(4))) { 
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","https://www.youtube.com/ExampleRadio/");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 };
if ((_index).equals((Object)(5))) { 
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","https://www.facebook.com/ExampleRadio/");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 };
mostCurrent._menudialog._dialog_hide();
return "";
}
/**
 * Runs DoEvents, then for positive _secs creates a semaphore, waits on it with the argument 1000.0
 * / 1000.0 * _secs, which equals _secs, and unlocks it; zero or a negative count returns right
 * after DoEvents.
 */
public static String  _sleepseconds(int _secs) throws Exception{
anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper _sp = null;
anywheresoftware.b4a.keywords.Common.DoEvents();
if (_secs>0) { 
if (1000L>0L) { 
_sp = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
_sp.Initialize(anywheresoftware.b4a.keywords.Common.True);
_sp.WaitFor((int) (1000.0/1000.0*_secs));
_sp.Unlock();
 };
 };
return "";
}
/**
 * Reloads a fresh random set of ten stations while the radio plays, when dynamic change is enabled
 * and the speed bar is above 199. It releases and re-initialises every player, loads indexes 0 to
 * 9 of the reshuffled list, sets the next interval and shows a success toast. Otherwise nothing
 * happens, apart from forcing the mode off on SDK 21 and 22.
 */
public static String  _sp_talk() throws Exception{
if (_getsdkversion()==android.os.Build.VERSION_CODES.LOLLIPOP || _getsdkversion()==android.os.Build.VERSION_CODES.LOLLIPOP_MR1) { 
_spt_enabled = anywheresoftware.b4a.keywords.Common.False;
 }else {
// The bar value must be at least 200 (a 200 ms step or slower); with faster steps the stations are
// not reloaded.
if (_spt_enabled && (_radioplaying==anywheresoftware.b4a.keywords.Common.True && mostCurrent._vb1.getValue()>199)) { 
_fillstationlist();
// Players are released before re-initialising so each drops its old connection; playback resumes
// only when rdevN_streamready fires for the newly loaded station.
_radioplayer1.Release();
_radioplayer2.Release();
_radioplayer3.Release();
_radioplayer4.Release();
_radioplayer5.Release();
_radioplayer6.Release();
_radioplayer7.Release();
_radioplayer8.Release();
_radioplayer9.Release();
_radioplayer10.Release();
_radioplayer1.Initialize(processBA,"rdev1");
_radioplayer2.Initialize(processBA,"rdev2");
_radioplayer3.Initialize(processBA,"rdev3");
_radioplayer4.Initialize(processBA,"rdev4");
_radioplayer5.Initialize(processBA,"rdev5");
_radioplayer6.Initialize(processBA,"rdev6");
_radioplayer7.Initialize(processBA,"rdev7");
_radioplayer8.Initialize(processBA,"rdev8");
_radioplayer9.Initialize(processBA,"rdev9");
_radioplayer10.Initialize(processBA,"rdev10");
_radioplayer2.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (0))));
_radioplayer1.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (1))));
_radioplayer3.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (2))));
_radioplayer4.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (3))));
_radioplayer5.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (4))));
_radioplayer6.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (5))));
_radioplayer7.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (6))));
_radioplayer8.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (7))));
_radioplayer9.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (8))));
_radioplayer10.Load(processBA,BA.ObjectToString(_stationurls.Get((int) (9))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (0))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (1))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (2))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (3))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (4))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (5))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (6))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (7))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (8))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (9))));
anywheresoftware.b4a.keywords.Common.Log("****"+BA.ObjectToString(_stationurls.Get((int) (10))));
anywheresoftware.b4a.keywords.Common.Log("**** Switch done");
// The next reload comes 15000 to 24999 ms later; the timer keeps running, so reloads repeat until
// the radio is stopped.
_timer_rd.setInterval((long) (_randominrange(15000,25000,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
anywheresoftware.b4a.keywords.Common.Log("**** int "+BA.NumberToString(_timer_rd.getInterval()));
mostCurrent._toastmessage.setShowDialogButton(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toastmessage.setTextColor2("#FFFFFF");
mostCurrent._toastmessage.IconSize32x32();
mostCurrent._toastmessage.setTextLocation(android.view.Gravity.CENTER);
mostCurrent._toastmessage.setTitleSize((int) (20));
mostCurrent._toastmessage.setTextSize((int) (17));
// This toast uses a transparent background and 32x32 icons, and these settings stay in place for
// the next toast until another sub overrides them.
mostCurrent._toastmessage.setBackGroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._toastmessage.setLocation(android.view.Gravity.CENTER);
mostCurrent._toastmessage.Show4("Radio change completed","",mostCurrent._toastmessage.SUCCESS_ICON);
 };
 };
return "";
}
/**
 * Each timer_rd tick tries a reload; all the checks are inside _sp_talk.
 */
public static String  _timer_rd_tick() throws Exception{
_sp_talk();
return "";
}
public static String  _timer1_tick() throws Exception{
// in silent mode a random station is picked and most ticks stay muted, otherwise the stations are stepped through in order
try { 
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
// Returns 1..100 with two decimals, truncated to an int; values 1 to 60 mute all players, so about
// 60 ticks in 100 stay silent.
_randomroll = (int) (_randominrange(1,101,(int) (2),anywheresoftware.b4a.keywords.Common.False));
if (_randomroll<=60) { 
_muteallstreams();
if (true) return "";
 };
// Picks a player from 1 to 10: the value is between 1.00 and 10.99 and the cast truncates it, so
// 10.99 becomes 10.
_ledstep = (int) (_randominrange(1,11,(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }else {
// Sequential mode: the step goes 1, 2, ... 10, then 11, which matches no case below, and the reset
// at the end brings it back to 0.
_ledstep = (int) (_ledstep+1);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// switchObjectToInt turns step 1 into case 0 and step 10 into case 9; any other value matches no
// case and leaves volumes and LEDs as they were.
switch (BA.switchObjectToInt(_ledstep,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10))) {
case 0:
_muteallstreams();
// Every case mutes all players first and then unmutes only its own, and only if that stream has
// started; otherwise the tick stays silent with every LED in the muted image.
if (_streamstarted1==anywheresoftware.b4a.keywords.Common.True) { 
_radioplayer1.SetVolume((float) (1),(float) (1));
// The lit LED shows ldonbl.png in silent mode and ldon.png otherwise, so the mode is visible on
// the LED itself.
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ld1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldonbl.png").getObject());
 }else {
mostCurrent._ld1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldon.png").getObject());
 };
 };
 break;
case 1:
_muteallstreams();
if (_streamstarted2==anywheresoftware.b4a.keywords.Common.True) { 
_radioplayer2.SetVolume((float) (1),(float) (1));
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ld2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldonbl.png").getObject());
 }else {
mostCurrent._ld2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldon.png").getObject());
 };
 };
 break;
case 2:
_muteallstreams();
if (_streamstarted3==anywheresoftware.b4a.keywords.Common.True) { 
_radioplayer3.SetVolume((float) (1),(float) (1));
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ld3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldonbl.png").getObject());
 }else {
mostCurrent._ld3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldon.png").getObject());
 };
 };
 break;
case 3:
_muteallstreams();
if (_streamstarted4==anywheresoftware.b4a.keywords.Common.True) { 
_radioplayer4.SetVolume((float) (1),(float) (1));
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ld4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldonbl.png").getObject());
 }else {
mostCurrent._ld4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldon.png").getObject());
 };
 };
 break;
case 4:
_muteallstreams();
if (_streamstarted5==anywheresoftware.b4a.keywords.Common.True) { 
_radioplayer5.SetVolume((float) (1),(float) (1));
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ld5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldonbl.png").getObject());
 }else {
mostCurrent._ld5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldon.png").getObject());
 };
 };
 break;
case 5:
_muteallstreams();
if (_streamstarted6==anywheresoftware.b4a.keywords.Common.True) { 
_radioplayer6.SetVolume((float) (1),(float) (1));
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ld6.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldonbl.png").getObject());
 }else {
mostCurrent._ld6.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldon.png").getObject());
 };
 };
 break;
case 6:
_muteallstreams();
if (_streamstarted7==anywheresoftware.b4a.keywords.Common.True) { 
_radioplayer7.SetVolume((float) (1),(float) (1));
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ld7.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldonbl.png").getObject());
 }else {
mostCurrent._ld7.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldon.png").getObject());
 };
 };
 break;
case 7:
_muteallstreams();
if (_streamstarted8==anywheresoftware.b4a.keywords.Common.True) { 
_radioplayer8.SetVolume((float) (1),(float) (1));
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ld8.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldonbl.png").getObject());
 }else {
mostCurrent._ld8.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldon.png").getObject());
 };
 };
 break;
case 8:
_muteallstreams();
if (_streamstarted9==anywheresoftware.b4a.keywords.Common.True) { 
_radioplayer9.SetVolume((float) (1),(float) (1));
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ld9.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldonbl.png").getObject());
 }else {
mostCurrent._ld9.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldon.png").getObject());
 };
 };
 break;
case 9:
_muteallstreams();
if (_streamstarted10==anywheresoftware.b4a.keywords.Common.True) { 
_radioplayer10.SetVolume((float) (1),(float) (1));
if (_silentmode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ld10.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldonbl.png").getObject());
 }else {
mostCurrent._ld10.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ldon.png").getObject());
 };
 };
 break;
}
;
// Step 11 in sequential mode ends here: it is reset to 0, so the cycle is 1 to 10 lit, then one
// tick where nothing changes, then 1 again.
if (_ledstep>10) { 
_ledstep = (int) (0);};
return "";
}
/**
 * Applies a new speed from the value bar: values under 50 are pushed back to 50 and leave the
 * timer interval unchanged, while any other value becomes the LED timer interval in ms right away,
 * even while playing.
 */
public static String  _vb1_onselectionupdate(float _value,float _boundarylower,float _boundaryupper,Object _tag) throws Exception{
try { 
if (mostCurrent._vb1.getValue()<50) { 
mostCurrent._vb1.setValue((float) (50));
 }else {
_ledtimer.setInterval((long) (mostCurrent._vb1.getValue()));
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(""+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
}
