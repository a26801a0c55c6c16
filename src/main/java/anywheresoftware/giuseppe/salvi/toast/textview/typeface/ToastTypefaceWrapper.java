package anywheresoftware.giuseppe.salvi.toast.textview.typeface;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import java.io.File;
import java.util.HashMap;

@SuppressLint("DefaultLocale")
public final class ToastTypefaceWrapper {
	  private static final HashMap<String, Typeface> sCachedFonts = new HashMap<String, Typeface>();
	  /**
	   * Read once when the class loads, so BA.applicationContext must already be set before any
	   * member of this class is first touched.
	   */
	  private static AssetManager assetManager = BA.applicationContext.getAssets();
      
	  /**
	   * Loads a typeface from the assets and caches it by name.
	   * Returns null if the typeface can't be created.
	   * @param name Asset file name of the typeface
	   */  
	  public static Typeface LoadFontFromAssets(String name) { 
		  // The check, creation and put run under one lock so two threads cannot both create and
		  // cache the same font name.
		  synchronized (sCachedFonts) { 
		      try {
		          if (!sCachedFonts.containsKey(name)) {
		              Typeface typeface = Typeface.createFromAsset(assetManager, name);
		              sCachedFonts.put(name, typeface);
		              //Load tipeface, use with B4A
		              ToastMessageShowWrapper._Load_TypeFace = typeface;
		              return typeface;
		          }
		          else {
		        	  Typeface typeface = sCachedFonts.get(name);
		        	  if (typeface != null) ToastMessageShowWrapper._Load_TypeFace = typeface;
		        	  return typeface;
		          }
		      } catch (Exception e) {
		          Log.w("B4AGridView", "Can't create asset from " + name
		            + ". Make sure you have passed in the correct path and file name.", e);
		          // A failed name is cached as null, so containsKey is true from then on. Later
		          // calls return null straight from the cache and never retry the load.
		          sCachedFonts.put(name, null);
		      }	  
		  }
		  return null;
	  }
	  
	  public static Typeface LoadFontFromFile(String name) {
		  // The name is resolved relative to the external storage root, not to the assets, and the
		  // font is cached under that full path, apart from an asset of the same name.
		  String key = new File(Environment.getExternalStorageDirectory(), name).getPath();
		  synchronized (sCachedFonts) {
		      try {
		          if (!sCachedFonts.containsKey(key)) {
		              Typeface typeface = Typeface.createFromFile(key);
		              sCachedFonts.put(key, typeface);
		              ToastMessageShowWrapper._Load_TypeFace = typeface;
		              return typeface;
		          }
		          else {
		        	  Typeface typeface = sCachedFonts.get(key);
		        	  if (typeface != null) ToastMessageShowWrapper._Load_TypeFace = typeface;
		        	  return typeface;
		          }
		      } catch (Exception e) {
		          Log.w("B4AGridView", "Can't create asset from " + name
		            + ". Make sure you have passed in the correct path and file name.", e);
		          // As with assets, a failure is cached as null and is never retried for this
		          // file.
		          sCachedFonts.put(key, null); 
		      }
		  }
		  return null;		  
	  }
	  
	  /*
	   * Default typefaces. Custom typefaces must be loaded with the methods above.
	   */
	  
	  //Default font.
	  public static final Typeface Default = Typeface.DEFAULT;
	  //Default font bold. 
	  public static final Typeface Default_Bold = Typeface.DEFAULT_BOLD;
	  //Monospace font.
	  public static final Typeface Monospace = Typeface.MONOSPACE;
	  //Sans Serif typeface
	  public static final Typeface Sans_Serif = Typeface.SANS_SERIF;
	  //Serif typeface
	  public static final Typeface Serif = Typeface.SERIF;
	  

	  /*
	   * Text styles
	   */
	  public static final int Style_Normal = Typeface.NORMAL;
	  public static final int Style_Bold = Typeface.BOLD;
	  public static final int Style_Italic = Typeface.ITALIC;
	  public static final int Style_Bold_Italic = Typeface.BOLD_ITALIC; 
}
