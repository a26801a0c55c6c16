// Stand-in for the compiler runtime: the base of generated class modules.
package anywheresoftware.b4a;

public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		protected BA ba;
	}
}
