// Stand-in for the compiler runtime's drawing library: the bitmap wrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Reads the image from the assets (Common.File.getDirAssets()) or from a folder. */
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = dir.equals(Common.File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			if (bitmap == null)
				throw new IOException("Not an image: " + fileName);
			setObject(bitmap);
		}
	}
}
