/*
 * Drives RecommendActivity under Robolectric against a ranking answer from a local HTTP server.
 * The tests check the rows it lists, the keyword it returns on a tap, and the alert for an answer
 * it cannot read. Each test sets the answer and starts the activity through open, then reads the
 * list or the latest dialog. The server and both proxy properties are created before each test and
 * removed after it, so no test's routing carries into the next.
 */
package com.zalvolia.chaos.search;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The ranking request goes through the http.proxyHost setting to a loopback server of the test. */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {
	/** Indented, as the API's answer is. */
	private static final String RANKING = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<result>\n"
			+ "\t<item>\n\t\t<K>alpha</K>\n\t\t<S>+</S>\n\t\t<V>2</V>\n\t</item>\n"
			+ "\t<item>\n\t\t<K>beta</K>\n\t\t<S>-</S>\n\t\t<V>1</V>\n\t</item>\n"
			+ "\t<item>\n\t\t<K>gamma</K>\n\t\t<S>new</S>\n\t\t<V>0</V>\n\t</item>\n</result>";

	/**
	 * Started fresh for each test on a port the system picks; its address becomes the proxy.
	 */
	private HttpServer server;
	/**
	 * Volatile because the server's handler thread reads it while the test thread writes it in
	 * open.
	 */
	private volatile String answer;

	@Before
	public void serveThroughTheProxySetting() throws Exception {
		// Port 0 lets the system pick a free port, and backlog 0 takes the default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Every path gets the current answer with status 200, so whatever URL the activity builds,
		// the proxied request lands here.
		server.createContext("/", exchange -> {
			// The content length is the UTF-8 byte count, not the string length, so multi-byte
			// characters are counted correctly.
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// The port is read back from the bound address, since it was chosen by the system.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stop() {
		// Stops with no delay and clears both properties, so later tests in the same JVM connect
		// directly.
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/**
	 * The answer is set before the activity starts, as the request may go out during setup. The
	 * loop waits at most 250 × 20 ms = 5 s and idles the main looper each round so posted results
	 * are handled. It stops early once the list has an adapter or any dialog shows, and it does
	 * not fail on timeout; the callers' assertions do.
	 */
	private RecommendActivity open(String xml) throws InterruptedException {
		answer = xml;
		RecommendActivity a = Robolectric.setupActivity(RecommendActivity.class);
		ListView list = a.findViewById(R.id.recommend_list);
		for (int i = 0; i < 250 && list.getAdapter() == null && ShadowDialog.getLatestDialog() == null; i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		return a;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsRankWordAndChange() throws Exception {
		// Ranks are numbered from 1 with a dot, and the change column puts + or - before the
		// value. "new" shows as it is, with its 0 dropped.
		ListView list = open(RANKING).findViewById(R.id.recommend_list);
		assertEquals(3, list.getAdapter().getCount());
		String[][] rows = { { "1.", "alpha", "+2" }, { "2.", "beta", "-1" }, { "3.", "gamma", "new" } };
		for (int i = 0; i < rows.length; i++) {
			// Each row is built fresh with a null convertView, so no recycled row can hide a wrong
			// binding.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(rows[i][0], text(row, R.id.recommend_item_ranking));
			assertEquals(rows[i][1], text(row, R.id.recommend_item_word));
			assertEquals(rows[i][2], text(row, R.id.recommend_item_change));
		}
	}

	@Test
	public void tappingAWordReturnsItAsTheSearchKeyword() throws Exception {
		RecommendActivity a = open(RANKING);
		// Position 1 is the second item, beta.
		shadowOf((ListView) a.findViewById(R.id.recommend_list)).performItemClick(1);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("beta", shadowOf(a).getResultIntent().getStringExtra("searchKeyword"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void brokenAnswerShowsTheAlertWhoseOkCloses() throws Exception {
		// Malformed markup makes the answer unreadable, and open stops waiting as soon as the
		// alert appears.
		RecommendActivity a = open("<html>busy</p>");
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(a.getString(R.string.confirm_recommend_error), shadowOf(dialog).getMessage());
		// The click only posts its work, so the looper must idle before the activity reports
		// finishing.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(a.isFinishing());
	}
}
