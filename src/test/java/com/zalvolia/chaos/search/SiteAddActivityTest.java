/*
 * Checks SiteAddActivity through what it logs and what its WebView loads. It logs one line per
 * site row, opens the user-sites page, and its client keeps user-list links in the app while other
 * links load normally.
 */
package com.zalvolia.chaos.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SiteAddActivityTest {

	/**
	 * Counts the messages under the SiteAddActivity tag that begin with prefix.
	 */
	private static long logged(String prefix) {
		return ShadowLog.getLogsForTag("SiteAddActivity").stream().filter(l -> l.msg.startsWith(prefix)).count();
	}

	@Test
	public void opensTheUserSitesPageAfterLoggingEverySite() {
		SiteAddActivity a = Robolectric.setupActivity(SiteAddActivity.class);
		// 111 lines, one for each row that the provider puts in the site table on first use.
		assertEquals(111, logged("DB values id = "));
		assertEquals(1, logged("DB values id = 1, name = Google, url = http://www.google.com/"));
		WebView web = a.findViewById(R.id.site_add_activity_webview);
		assertEquals("http://sites.example/2012/12/multi-search-user-sites.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void userListLinksStayInTheAppAndOthersLoad() {
		SiteAddActivity a = Robolectric.setupActivity(SiteAddActivity.class);
		WebView web = a.findViewById(R.id.site_add_activity_webview);
		WebViewClient client = shadowOf(web).getWebViewClient();
		// A user-list link is handled by the app, which logs the part after its prefix.
		assertTrue(client.shouldOverrideUrlLoading(web, "http://esc.ulist.name=Mine&url=http://mine.example/"));
		assertEquals(1, logged("url = name=Mine&url=http://mine.example/"));
		// Any other URL is left for the WebView to load.
		assertFalse(client.shouldOverrideUrlLoading(web, "http://other.example/page"));
	}
}
