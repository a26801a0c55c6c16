// Stand-in for the reflection library: calls methods of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Context GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return invoke(method, new Class<?>[0], new Object[0]);
	}

	/** Calls method with one argument of the given class name. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		// Unlike the library, arg is not converted to type.
		return invoke(method, new Class<?>[] { Class.forName(type) }, new Object[] { arg });
	}

	private Object invoke(String method, Class<?>[] types, Object[] args) throws Exception {
		Method m = Target.getClass().getMethod(method, types);
		m.setAccessible(true);
		return m.invoke(Target, args);
	}
}
