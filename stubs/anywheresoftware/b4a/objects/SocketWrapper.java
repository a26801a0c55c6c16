// Stand-in for the compiler runtime's network library: a server socket and the machine's own addresses.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.net.wifi.WifiManager;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.util.Collections;

public class SocketWrapper {
	public static class ServerSocketWrapper {
		private BA ba;
		private ServerSocket socket;

		/** Listens on the port. */
		public void Initialize(BA ba, int port, String eventName) throws IOException {
			this.ba = ba;
			// The event name is ignored here; B4A's Network library raises its NewConnection event
			// under it.
			socket = new ServerSocket(port);
		}

		/** The first IPv4 address of an interface that is up and not loopback, or "". */
		public String GetMyIP() throws SocketException {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!ni.isUp() || ni.isLoopback())
					continue;
				for (InetAddress a : Collections.list(ni.getInetAddresses()))
					if (a instanceof Inet4Address)
						return a.getHostAddress();
			}
			return "";
		}

		/** The address the Wi-Fi connection has, or "" when it has none. */
		public String GetMyWifiIP() {
			WifiManager wm = (WifiManager) ba.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			int ip = wm.getConnectionInfo().getIpAddress();
			if (ip == 0)
				return "";
			return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
		}

		public void Close() throws IOException {
			if (socket != null)
				socket.close();
			socket = null;
		}
	}
}
