package com.talvoza.spiritradio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Shows an image over the whole activity for a while, then fades it out and removes it.
public class splashfade extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * The BA is made once per instance and the sub table once per class, shared by every splash.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.talvoza.spiritradio.splashfade");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _splashpanel = null;
public anywheresoftware.b4a.objects.Timer _fadetimer = null;
public int _fadeinterval = 0;
public float _alpha = 0f;
public String  _class_globals() throws Exception{
_splashpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_fadetimer = new anywheresoftware.b4a.objects.Timer();
_fadeinterval = 0;
// The image starts fully opaque.
_alpha = (float) (1);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _image,int _gravity,int _showtime,int _fadeinterval,String _text) throws Exception{
android.graphics.drawable.BitmapDrawable _bd = null;
innerInitialize(_ba);
this._fadeinterval = _fadeinterval;
_splashpanel.Initialize(ba,"");
// The image comes from the assets folder; the gravity places the bitmap inside the full-screen
// panel.
_bd = new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),(android.graphics.Bitmap)(__c.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image).getObject()));
_bd.setGravity(_gravity);
_splashpanel.getObject().setBackground(_bd);
// The image covers the whole activity, in front of every view added before it.
_activity.AddView((android.view.View)(_splashpanel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// The first tick comes after _showtime ms.
_fadetimer.Initialize(ba,"fadetimer",(long) (_showtime));
_fadetimer.setEnabled(__c.True);
return "";
}
public String  _fadetimer_tick() throws Exception{
// The first tick ends the showing time; each later one takes 5% off the opacity until the image is gone.
_fadetimer.setInterval((long) (_fadeinterval));
// Opacity steps from 1 down by 0.05 per tick, so the fade takes about 20 ticks. For example, an
// interval of 50 ms fades the image in about one second.
_alpha = (float) (_alpha-0.05);
if (_alpha<=0) { 
// The timer stops before the panel is removed, so no later tick touches a removed view.
_fadetimer.setEnabled(__c.False);
_splashpanel.RemoveView();
return "";
 };
_splashpanel.getObject().setAlpha(_alpha);
return "";
}

  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	  BA.senderHolder.set(sender);
	  return BA.SubDelegator.SubNotFound;
  }
}
