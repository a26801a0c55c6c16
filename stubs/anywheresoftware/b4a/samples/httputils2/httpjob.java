// Stand-in for the HTTP utilities library: a download job that ends with JobDone(job) in its module.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httpjob {
	public String _jobname = "";
	public boolean _success = false;
	public String _errormessage = "";
	public byte[] _response;
	private BA ba;

	/** The job reports to the module of ba (the target). */
	public String _initialize(BA ba, String name, Object target) throws Exception {
		// The target is ignored in this stub, unlike the library, which raises JobDone in the
		// target's module.
		this.ba = ba;
		_jobname = name;
		return "";
	}

	/** A GET on a background thread; then, on the main thread, the result and JobDone. */
	public String _download(final String link) throws Exception {
		new Thread(new Runnable() {
			public void run() {
				byte[] body = null;
				String error = "";
				try {
					HttpURLConnection con = (HttpURLConnection) new URL(link).openConnection();
					con.setConnectTimeout(30000);
					con.setReadTimeout(30000);
					if (con.getResponseCode() / 100 == 2) {
						InputStream in = con.getInputStream();
						body = in.readAllBytes();
						in.close();
					} else
						error = con.getResponseCode() + " " + con.getResponseMessage();
					con.disconnect();
				} catch (Exception e) {
					error = String.valueOf(e);
				}
				final byte[] result = body;
				final String message = error;
				BA.handler.post(new Runnable() {
					public void run() {
						_response = result;
						_success = result != null;
						_errormessage = message;
						ba.raiseEvent2(null, true, "jobdone", false, httpjob.this);
					}
				});
			}
		}).start();
		return "";
	}

	public String _release() throws Exception {
		_response = null;
		return "";
	}
}
