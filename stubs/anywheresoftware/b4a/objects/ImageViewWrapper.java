// Stand-in for the compiler runtime: an image view that stretches its bitmap over its bounds.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new ImageView(ba.context));
		getObject().setScaleType(ImageView.ScaleType.FIT_XY);
		innerInitialize(ba, eventName);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
}
