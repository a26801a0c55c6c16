// Stand-in for the compiler runtime: the wrapper of a view, its events and its place in a BALayout.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Offers only some of the runtime's view members: SetLayout, Enabled, BringToFront and Invalidate,
 * among others, are absent here.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName);
	}

	/** Wires eventName_click and eventName_longclick to the view when those subs exist. */
	protected void innerInitialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul);
		getObject().setId(++lastId);
		if (ba.subExists(event + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, event + "_click");
				}
			});
		}
		if (ba.subExists(event + "_longclick")) {
			getObject().setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(v, event + "_longclick");
					return true;
				}
			});
		}
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	private void setParams(BALayout.LayoutParams lp) {
		getObject().setLayoutParams(lp);
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		BALayout.LayoutParams lp = params();
		lp.left = left;
		setParams(lp);
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		BALayout.LayoutParams lp = params();
		lp.top = top;
		setParams(lp);
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		BALayout.LayoutParams lp = params();
		lp.width = width;
		setParams(lp);
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		BALayout.LayoutParams lp = params();
		lp.height = height;
		setParams(lp);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
