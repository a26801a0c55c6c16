/*
 * Builds a menu dialog from stored settings and a list of queued items. _initialize must run
 * first, because it stores the activity, title, sizes and background and makes _items usable.
 * _dialog_show then builds a dimming panel over the activity, with a centred menu panel holding a
 * title row and one row per item. A row click raises sl_mn_click with that row's index through the
 * BA given to _initialize. A click on the dim panel, or a call to _dialog_hide, detaches the whole
 * view tree.
 */
package com.talvoza.spiritradio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// The menu dialog: a titled list of items over the activity; a click on an item raises sl_mn_click(index) in the
// module that built it.
public class sl_mn extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by all instances: the first instance's innerInitialize loads the sub
     * table, and every later instance reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * The BA is created only on the first call, but class_globals is raised on every call, so
	 * calling _initialize again replaces _items and _dimpanel and clears _dialogvisible before the
	 * new settings are stored.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.talvoza.spiritradio.sl_mn");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The BA that item clicks are raised on, taken from the _ba passed to _initialize.
 */
public BA _moduleba = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public String _title = "";
public int _itemheight = 0;
public int _width = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _background = null;
/**
 * Each entry is an Object[] holding icon, text, text colour, row colour and index, in that order;
 * _dialog_show reads the entries by position.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.PanelWrapper _dimpanel = null;
/**
 * True from _dialog_show until _dialog_hide; the tests read it to tell whether the menu is up.
 */
public boolean _dialogvisible = false;
public String  _class_globals() throws Exception{
_items = new anywheresoftware.b4a.objects.collections.List();
_dimpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogvisible = __c.False;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _title,String _subtitle,String _footer,int _itemheight,int _width,int _style,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _background) throws Exception{
innerInitialize(_ba);
// The click is raised through the BA of the module that builds the menu.
_moduleba = _ba;
this._activity = _activity;
this._title = _title;
this._itemheight = _itemheight;
this._width = _width;
this._background = _background;
// The List created in class_globals must be initialized before _add_menuelement can add to it,
// which is why _initialize has to come first.
_items.Initialize();
return "";
}
public String  _add_menuelement(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,String _text,int _textcolor,int _color,int _index) throws Exception{
// Stores the item in the positional layout described on _items; the index later becomes the row's
// tag and the click argument.
_items.Add((Object)(new Object[] {_icon,_text,_textcolor,_color,_index}));
return "";
}
public String  _dialog_show(String _animation) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _menupanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
Object[] _element = null;
int _height = 0;
int _i = 0;
// Initializing here gives each show a new native panel. The event prefix dimpanel sends its clicks
// to _dimpanel_click, which hides the menu.
_dimpanel.Initialize(ba,"dimpanel");
// Black at alpha 150 of 255, which dims the activity behind it.
_dimpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_activity.AddView((android.view.View)(_dimpanel.getObject()),(int) (0),(int) (0),_activity.getWidth(),_activity.getHeight());
// One row per item plus one for the title, so 4 items with an item height of 60 give 300.
_height = (int) (_itemheight*(_items.getSize()+1));
_menupanel = new anywheresoftware.b4a.objects.PanelWrapper();
_menupanel.Initialize(ba,"");
if (_background.IsInitialized()) { 
_menupanel.SetBackgroundImage(_background.getObject());
 }else {
_menupanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
// Centred on the activity: on a 480x800 activity, width 400 and height 300 give left 40 and top
// 250.
_dimpanel.AddView((android.view.View)(_menupanel.getObject()),(int) ((_activity.getWidth()-_width)/(double)2),(int) ((_activity.getHeight()-_height)/(double)2),_width,_height);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(_title);
_lbl.setTextSize((float) (20));
_lbl.getObject().setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.getObject().setGravity(android.view.Gravity.CENTER);
_menupanel.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_width,_itemheight);
for (_i = 0; _i < _items.getSize(); _i++) {
_element = (Object[])(_items.Get(_i));
_item = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix item sends every row's click to _item_click; the tag set next tells the rows
// apart.
_item.Initialize(ba,"item");
_item.setTag(_element[4]);
_item.setColor((int)(_element[3]));
// Row i sits below the title at itemheight*(i+1) and is 2 dip shorter than its slot, so the menu
// panel's background shows as a gap between rows.
_menupanel.AddView((android.view.View)(_item.getObject()),(int) (0),(int) (_itemheight*(_i+1)),_width,(int) (_itemheight-__c.DipToCurrent((int) (2))));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
// The cast requires element 0 to be a BitmapWrapper.
_img.setBitmap(((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(_element[0])).getObject());
// A square icon inset 5 dip from the row's top left, 12 dip smaller than the row height.
_item.AddView((android.view.View)(_img.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),(int) (_itemheight-__c.DipToCurrent((int) (12))),(int) (_itemheight-__c.DipToCurrent((int) (12))));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText((String)(_element[1]));
_lbl.setTextSize((float) (15));
_lbl.getObject().setTextColor((int)(_element[2]));
_lbl.getObject().setGravity(android.view.Gravity.CENTER_VERTICAL);
// The text starts one row height from the left, to the right of the icon area, and fills the
// remaining width.
_item.AddView((android.view.View)(_lbl.getObject()),_itemheight,(int) (0),(int) (_width-_itemheight),(int) (_itemheight-__c.DipToCurrent((int) (2))));
}
// Any other animation string shows the menu at once.
if ((_animation).equals("Fade")) { 
_dimpanel.getObject().setAlpha((float) (0));
// Fades the dim panel, and everything on it, from transparent to opaque over 300 ms.
_dimpanel.getObject().animate().alpha((float) (1)).setDuration((long) (300));
 };
_dialogvisible = __c.True;
return "";
}
public String  _dialog_hide() throws Exception{
// Removing the dim panel takes the menu panel and its rows with it; the next _dialog_show builds a
// new tree.
_dimpanel.RemoveView();
_dialogvisible = __c.False;
return "";
}
public String  _item_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The clicked row, read from the sender that callSub stored.
_pnl.setObject((android.view.View)(BA.senderHolder.get()));
// The row's tag is the index given to _add_menuelement, and sl_mn_click goes to the module whose
// BA was passed to _initialize.
_moduleba.raiseEvent(_pnl.getObject(),"sl_mn_click",_pnl.getTag());
return "";
}
public String  _dimpanel_click() throws Exception{
_dialog_hide();
return "";
}

  /**
   * Stores the sender for _item_click to read, then reports the sub as not found here, which
   * leaves the lookup to the BA's sub table.
   */
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	  BA.senderHolder.set(sender);
	  return BA.SubDelegator.SubNotFound;
  }
}
