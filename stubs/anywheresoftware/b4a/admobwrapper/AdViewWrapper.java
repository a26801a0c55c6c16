// Stand-in for the ad library: a plain stand-in that loads no ads from any service.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	/** An empty view where the banner would show. */
	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		setObject(new View(ba.context));
		innerInitialize(ba, eventName);
	}

	/** No ad service: the banner stays empty. */
	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private String adUnitId;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			this.adUnitId = adUnitId;
		}

		/** An empty ad unit fails with eventName_failedtoreceivead; any other becomes ready. */
		public void LoadAd() {
			ready = false;
			BA.handler.post(new Runnable() {
				public void run() {
					// Becoming ready raises no eventName_receivead here, unlike the AdMob library.
					if (adUnitId.length() == 0)
						ba.raiseEvent2(null, true, eventName + "_failedtoreceivead", false, "no ad unit");
					else
						ready = true;
				}
			});
		}

		public boolean getReady() {
			return ready;
		}

		/** Shows nothing; the ad closes at once with eventName_adclosed. */
		public void Show() {
			ready = false;
			BA.handler.post(new Runnable() {
				public void run() {
					ba.raiseEvent2(null, true, eventName + "_adclosed", false);
				}
			});
		}
	}
}
