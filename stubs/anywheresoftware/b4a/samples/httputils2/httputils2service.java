// Stand-in for the HTTP utilities library: its service module.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
	/** The jobs keep their own state, so the service has no globals to set. */
	public static String _process_globals() throws Exception {
		return "";
	}
}
