/*
 * Starts the app with a shadow Wi-Fi connection that reports an address and points the JVM's
 * http.proxyPort at a local port, then waits for main's job log line. In one test an in-process
 * HttpServer answers 200 with ok. In the other the port was just closed, so the fetch fails with
 * ConnectException. The proxy property is restored after each test.
 */
package com.talvoza.spiritradio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

/** The connectivity check: with a Wi-Fi address the check page is fetched through the loopback proxy. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {
	/**
	 * Read when the test object is built, before any test changes it, so restoreProxy can put it
	 * back.
	 */
	private final String proxyPort = System.getProperty("http.proxyPort");

	@Before
	public void wifiConnected() throws Exception {
		WifiInfo info = ShadowWifiInfo.newInstance();
		// The address the app is expected to log after the We got an an IP message.
		shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
		shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
	}

	@After
	public void restoreProxy() {
		System.setProperty("http.proxyPort", proxyPort);
	}

	private static String startAndWaitForJobDone() throws Exception {
		AppHost.start();
		// Polls for at most 200 rounds: the real sleep gives the HTTP work time to finish, and the
		// looper time lets its result be delivered, for about 10 s of real time at most.
		for (int i = 0; i < 200 && !AppHost.log().contains("JobName = http"); i++) {
			Thread.sleep(50);
			AppHost.run(10);
		}
		return AppHost.log();
	}

	@Test
	public void jobDoneLogsSuccessWhenTheCheckPageAnswers() throws Exception {
		// Port 0 picks a free port, which is read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The content length of 2 matches the two bytes written.
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("ok".getBytes());
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			String log = startAndWaitForJobDone();
			assertTrue(log.contains("We got an an IP!!!192.168.1.20"));
			assertTrue(log.contains("JobName = http, Success = true"));
			assertFalse(log.contains("Success = false"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void jobDoneLogsTheErrorWhenNothingAnswers() throws Exception {
		// Binding and then closing yields a free port that nothing listens on, so the connection
		// is refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		String log = startAndWaitForJobDone();
		assertTrue(log.contains("JobName = http, Success = false"));
		assertTrue(log.contains("Error: java.net.ConnectException"));
	}
}
