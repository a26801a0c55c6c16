// Stand-in for the compiler runtime: a panel, and the loader of the layout files that ship in assets.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	/** Every view below this panel, each one before the views it holds. */
	public List GetAllViewsRecursive() {
		List list = new List();
		list.Initialize();
		addAll(getObject(), list);
		return list;
	}

	private static void addAll(ViewGroup group, List list) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			list.Add(v);
			if (v instanceof ViewGroup)
				addAll((ViewGroup) v, list);
		}
	}

	/**
	 * Loads assets/[name in lower case].json: the variant's Width, Height and Scale, and per view its name, wrapper
	 * type, place and size in dip, text, text size and colour, and image. A view whose name matches a field _name of
	 * the activity is set there; a designer custom view is made on a base panel that it replaces.
	 */
	@SuppressWarnings("unchecked")
	public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
		// In this stub layouts are read from a JSON file in the assets, unlike B4A, which loads
		// the designer's .bal layout files.
		InputStream in = BA.applicationContext.getAssets().open(layoutFile.toLowerCase(BA.cul) + ".json");
		JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		in.close();
		JSONObject variant = json.getJSONObject("variant");
		LayoutValues lv = new LayoutValues();
		lv.Width = variant.getInt("Width");
		lv.Height = variant.getInt("Height");
		lv.Scale = (float) variant.getDouble("Scale");
		JSONArray views = json.getJSONArray("views");
		for (int i = 0; i < views.length(); i++) {
			JSONObject v = views.getJSONObject(i);
			String name = v.getString("name");
			Field field = null;
			for (Field f : ba.activity.getClass().getFields())
				if (f.getName().equals("_" + name.toLowerCase(BA.cul)))
					field = f;
			Object wrapper = field == null ? null : field.get(ba.activity);
			if (wrapper == null)
				wrapper = Class.forName(v.getString("type")).getDeclaredConstructor().newInstance();
			if (field != null)
				field.set(ba.activity, wrapper);
			int left = Common.DipToCurrent(v.getInt("left")), top = Common.DipToCurrent(v.getInt("top"));
			int width = Common.DipToCurrent(v.getInt("width")), height = Common.DipToCurrent(v.getInt("height"));
			if (wrapper instanceof Common.DesignerCustomView) {
				PanelWrapper base = new PanelWrapper();
				base.Initialize(ba, "");
				AddView(base.getObject(), left, top, width, height);
				LabelWrapper label = new LabelWrapper();
				label.Initialize(ba, "");
				Map props = new Map();
				props.Initialize();
				((Common.DesignerCustomView) wrapper)._initialize(ba, null, name);
				((Common.DesignerCustomView) wrapper).DesignerCreateView(base, label, props);
				continue;
			}
			ViewWrapper<View> vw = (ViewWrapper<View>) wrapper;
			vw.Initialize(ba, name);
			AddView(vw.getObject(), left, top, width, height);
			if (wrapper instanceof TextViewWrapper) {
				TextViewWrapper<?> tv = (TextViewWrapper<?>) wrapper;
				tv.setText(v.optString("text"));
				tv.setTextSize((float) v.optDouble("textSize", 14));
				if (v.has("textColor"))
					tv.getObject().setTextColor(Color.parseColor(v.getString("textColor")));
			}
			if (v.has("image"))
				((ImageView) vw.getObject()).setImageBitmap(Common.LoadBitmap(Common.File.getDirAssets(), v.getString("image")).getObject());
		}
		return lv;
	}
}
