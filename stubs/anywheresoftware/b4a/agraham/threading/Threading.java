// Stand-in for the threading library: the semaphore.
package anywheresoftware.b4a.agraham.threading;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class Threading {
	public static class SemaphoreWrapper {
		private Semaphore semaphore;

		public void Initialize(boolean locked) {
			semaphore = new Semaphore(locked ? 0 : 1);
		}

		/** Waits up to ms milliseconds for the semaphore; true when it was taken. */
		public boolean WaitFor(int ms) throws InterruptedException {
			return semaphore.tryAcquire(ms, TimeUnit.MILLISECONDS);
		}

		public void Unlock() {
			semaphore.release();
		}
	}
}
