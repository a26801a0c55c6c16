package com.talvoza.spiritradio;

import anywheresoftware.b4a.BA;

// The Starter service module: started with the first activity; it holds no state of its own.
public class starter extends android.app.Service{
	public static BA processBA;

	@Override
	public void onCreate() {
        super.onCreate();
        // One processBA per process; a re-created service keeps the first one.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.talvoza.spiritradio", "com.talvoza.spiritradio.starter");
            processBA.loadHtSubs(this.getClass());
        }
        BA.LogInfo("** Service (starter) Create **");
        // service_create is raised on every onCreate, including re-creations.
        processBA.raiseEvent2(null, true, "service_create", false);
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// The service cannot be bound.
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
}
