// Stand-in for the compiler runtime: what a generated activity offers to the runtime.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
