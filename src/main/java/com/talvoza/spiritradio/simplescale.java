/*
 * Records each view's position, size and text size once, then rebuilds every view's layout from
 * those records whenever a scale factor is applied. _initialize must run first: it sets the panel
 * and the design layout values and fills _viewattributes through _captureviewattribs. _setscale
 * and _resetscale go through _applyscale, which turns the screen and layout sizes into per-axis
 * ratios and hands them to _scaleallviews. That method pairs each view with its stored record by
 * position. Because sizes are computed from the stored values, repeated calls do not compound.
 */
package com.talvoza.spiritradio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Scales the views of a panel to the device screen, using the view attributes captured on initialization.
public class simplescale extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and reused by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // A BA is created only on the first initialization of this instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.talvoza.spiritradio.simplescale");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs class_globals, which resets every field below to its default.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.talvoza.spiritradio.simplescale.class).invoke(this, new Object[] {null});
        }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.LayoutValues _layoutvalues = null;
/**
 * One _viewattribs for each view not tagged "dontresize", in the order returned by
 * GetAllViewsRecursive.
 */
public anywheresoftware.b4a.objects.collections.List _viewattributes = null;
/**
 * When true, 25 is taken off the design height in _applyscale; the same holds for the bottom bar
 * flag below.
 */
public boolean _acionbarvisivel = false;
public boolean _bottonbarvisivel = false;
public anywheresoftware.b4a.objects.PanelWrapper _mainlayout = null;
public float _scalex = 0f;
public float _scaley = 0f;
/**
 * The ratios and the free factor from the last _applyscale call.
 */
public float _myscale = 0f;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httpservice = null;
public com.talvoza.spiritradio.main _main = null;
public com.talvoza.spiritradio.starter _starter = null;
public String  _class_globals() throws Exception{
_layoutvalues = new anywheresoftware.b4a.keywords.LayoutValues();
_viewattributes = new anywheresoftware.b4a.objects.collections.List();
_acionbarvisivel = __c.False;
_bottonbarvisivel = __c.False;
_mainlayout = new anywheresoftware.b4a.objects.PanelWrapper();
_scalex = 0f;
_scaley = 0f;
_myscale = 0f;
return "";
}
/**
 * A factor of 1 still fits the views to the screen ratio. It does not restore the captured pixel
 * sizes.
 */
public String  _resetscale() throws Exception{
_applyscale((float) (1));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _layout,anywheresoftware.b4a.keywords.LayoutValues _lvalues,boolean _actionbarvisivel,boolean _bottonbarvisivel) throws Exception{
// This must come before the assignments below, because class_globals clears the fields it sets.
innerInitialize(_ba);
_mainlayout = _layout;
_layoutvalues = _lvalues;
_scalex = (float) (1);
_scaley = (float) (1);
_acionbarvisivel = _actionbarvisivel;
this._bottonbarvisivel = _bottonbarvisivel;
// Capture walks _mainlayout, so it must follow the assignment of the panel.
_captureviewattribs();
return "";
}
public String  _applyscale(float _freex) throws Exception{
float _ratiox = 0f;
float _ratioy = 0f;
double _dipscale = 0;
int _actionbarheight = 0;
int _bottombarheight = 0;
// Device density relative to 160; for example 320 / 160 = 2.
_dipscale = __c.DipToCurrent((int) (160))/(double)160;
// 25 is taken off the layout height for each visible bar, the action bar and the bottom bar
_actionbarheight = _acionbarvisivel ? 25 : 0;
_bottombarheight = _bottonbarvisivel ? 25 : 0;
__c.Log("Layout width = "+BA.NumberToString(_layoutvalues.Width));
__c.Log("Layout height = "+BA.NumberToString(_layoutvalues.Height));
// PerXToCurrent(100) is the full width in pixels. For a 720 px screen, a 320 layout width, layout
// Scale 1 and dipscale 2: 720 / 320 / 1 / 2 = 1.125. For height, with 1280 px and a layout height
// of 480 with both bars visible: 1280 / 430 / 1 / 2 ≈ 1.488.
_ratiox = (float) (__c.PerXToCurrent((float) (100),ba)/(double)_layoutvalues.Width/_layoutvalues.Scale/_dipscale);
_ratioy = (float) (__c.PerYToCurrent((float) (100),ba)/(double)(_layoutvalues.Height-_actionbarheight-_bottombarheight)/_layoutvalues.Scale/_dipscale);
// The free factor multiplies both axes equally; a factor of 0 collapses every view to zero size.
_ratiox = (float) (_ratiox*_freex);
_ratioy = (float) (_ratioy*_freex);
__c.Log("ratiox = "+BA.NumberToString(_ratiox));
__c.Log("ratioy = "+BA.NumberToString(_ratioy));
_scaleallviews(_ratiox,_ratioy);
_scalex = _ratiox;
_scaley = _ratioy;
_myscale = _freex;
return "";
}
/**
 * Pixels divided by Scale give dips, and dips divided by 160 give inches. For example, 1080 x 1920
 * at Scale 3 gives 2.25 and 4, so sqrt(5.0625 + 16) ≈ 4.59.
 */
public float  _getscreendiagonalinches() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
double _a = 0;
double _b = 0;
double _c = 0;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = __c.GetDeviceLayoutValues(ba);
_a = 0;
_b = 0;
_c = 0;
_a = __c.Power(((_lv.Height)/(double)_lv.Scale)/(double)160,2);
_b = __c.Power(((_lv.Width)/(double)_lv.Scale)/(double)160,2);
_c = __c.Sqrt(_a+_b);
return (float) (_c);
}
public String  _setscale(float _freex) throws Exception{
// Negative factors are clamped to 0; there is no upper bound.
if (_freex<0) { 
_freex = (float) (0);};
_applyscale(_freex);
return "";
}
public String  _scaleallviews(float _freex,float _freey) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _viewwrapper = null;
simplescale._viewattribs _vatributes = null;
BA.IterableList _viewlist = null;
int _i = 0;
int _n = 0;
__c.Log("Iniciando EscalarViewsFromLayout  freeX =  layoutvalues = "+BA.ObjectToString(_layoutvalues));
__c.Log("Numero de views: "+BA.NumberToString(_mainlayout.getNumberOfViews()));
_viewwrapper = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vatributes = new simplescale._viewattribs();
_viewlist = _mainlayout.GetAllViewsRecursive();
// _i indexes _viewattributes. It advances only for views that are not skipped, which matches the
// capture pass only while the panel holds the same views in the same order.
_i = (int) (0);
{
final int step12 = 1;
final int limit12 = (int) (_viewlist.getSize()-1);
_n = (int) (0) ;
// With an empty panel the limit is -1, so the loop body never runs.
for (;(step12 > 0 && _n <= limit12) || (step12 < 0 && _n >= limit12) ;_n = ((int)(0 + _n + step12)) ) {
_viewwrapper.setObject((android.view.View)(_viewlist.Get(_n)));
if (_viewwrapper.getTag()!= null) { 
// Tagged views are skipped without advancing _i, just as they were skipped during capture.
if ((_viewwrapper.getTag()).equals((Object)("dontresize"))) { 
continue;
 };
 };
try {
_vatributes = (simplescale._viewattribs)(_viewattributes.Get(_i));
_scaleview(_viewwrapper,_vatributes,_freex,_freey);
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
__c.Log("Erro ao acessar posicoes da suposta view: "+BA.ObjectToString(_viewwrapper));
 };
_i = (int) (_i+1);
 }
};
return "";
}
public String  _scaleview(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,simplescale._viewattribs _vatributes,float _resolx,float _resoly) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spin = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_spin = new anywheresoftware.b4a.objects.SpinnerWrapper();
// Values come from the captured record and are truncated to int. For example, a width of 100 at
// ratio 1.125 becomes 112.
_vw.setLeft((int) (_vatributes.left*_resolx));
_vw.setTop((int) (_vatributes.top*_resoly));
_vw.setWidth((int) (_vatributes.width*_resolx));
_vw.setHeight((int) (_vatributes.height*_resoly));
if (_vw.getObjectOrNull() instanceof android.widget.TextView) { 
_lb.setObject((android.widget.TextView)(_vw.getObject()));
// Text is scaled by the mean of the two ratios. For example, size 16 with 1.125 and 1.488 gives 16
// × 1.3065 ≈ 20.9.
_lb.setTextSize((float) (_vatributes.textSize*((_resolx+_resoly)/(double)2)));
 };
// The spinner is matched by its runtime type name and gets the same mean-ratio text scaling.
if ((__c.GetType(_vw.getObject())).equals("anywheresoftware.b4a.objects.SpinnerWrapper$B4ASpinner")) { 
_spin.setObject((anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_vw.getObject()));
_spin.setTextSize((float) (_vatributes.textSize*((_resolx+_resoly)/(double)2)));
 };
return "";
}
public String  _captureviewattribs() throws Exception{
anywheresoftware.b4a.objects.collections.List _slist = null;
simplescale._viewattribs _vatributes = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _viewwr = null;
BA.IterableList _viewlist = null;
int _i = 0;
// A fresh list is built and then replaces _viewattributes as a whole, so earlier records are
// discarded.
_slist = new anywheresoftware.b4a.objects.collections.List();
_slist.Initialize();
_vatributes = new simplescale._viewattribs();
_viewwr = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_viewlist = _mainlayout.GetAllViewsRecursive();
{
final int step10 = 1;
final int limit10 = (int) (_viewlist.getSize()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10)) ) {
_viewwr.setObject((android.view.View)(_viewlist.Get(_i)));
if (_viewwr.getTag()!= null) { 
if ((_viewwr.getTag()).equals((Object)("dontresize"))) { 
continue;
 };
 };
try {
// If reading fails, no record is added for this view.
_slist.Add((Object)(_readviewattribs(_viewwr)));
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
__c.Log("Erro ao acessar posicoes da suposta view: "+BA.ObjectToString(_viewwr));
 };
 }
};
_viewattributes = _slist;
return "";
}
public String  _centerhorizontally(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw) throws Exception{
double _pos = 0;
// Half the leftover width; for example, a panel of 720 and a view of 200 give a left of 260.
_pos = (_mainlayout.getWidth()-_vw.getWidth())/(double)2;
_vw.setLeft((int) (_pos));
return "";
}
public String  _centervertically(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw) throws Exception{
double _pos = 0;
// The same rule on the vertical axis, using the panel height.
_pos = (_mainlayout.getHeight()-_vw.getHeight())/(double)2;
_vw.setTop((int) (_pos));
return "";
}
public simplescale._viewattribs  _readviewattribs(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw) throws Exception{
simplescale._viewattribs _vatributes = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spin = null;
_vatributes = new simplescale._viewattribs();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_spin = new anywheresoftware.b4a.objects.SpinnerWrapper();
// textSize stays 0 for views that are neither a TextView nor this spinner type; ItemHeight and
// subList are not filled here.
_vatributes.Initialize();
_vatributes.left = _vw.getLeft();
_vatributes.top = _vw.getTop();
_vatributes.width = _vw.getWidth();
_vatributes.height = _vw.getHeight();
if (_vw.getObjectOrNull() instanceof android.widget.TextView) { 
_lb.setObject((android.widget.TextView)(_vw.getObject()));
_vatributes.textSize = (float) (_lb.getTextSize());
 };
if ((__c.GetType(_vw.getObject())).equals("anywheresoftware.b4a.objects.SpinnerWrapper$B4ASpinner")) { 
_spin.setObject((anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_vw.getObject()));
_vatributes.textSize = (float) (_spin.getTextSize());
 };
return _vatributes;
}
/**
 * The captured layout record for one view, which _scaleview reads on every scaling.
 */
public static class _viewattribs{
public boolean IsInitialized;
public int top;
public int left;
public int width;
public int height;
public float textSize;
public int ItemHeight;
public anywheresoftware.b4a.objects.collections.List subList;
public void Initialize() {
IsInitialized = true;
top = 0;
left = 0;
width = 0;
height = 0;
textSize = 0f;
ItemHeight = 0;
subList = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	  // The sender is stored, but no sub is dispatched by name; SubNotFound is always returned.
	  BA.senderHolder.set(sender);
	  return BA.SubDelegator.SubNotFound;
    
  }
}
