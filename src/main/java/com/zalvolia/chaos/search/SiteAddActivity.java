/*
 * Opens a WebView on a fixed page and takes over links that start with a special prefix instead of
 * loading them. On create it also reads every row of the provider's siteall table and logs its id,
 * name and url.
 */
package com.zalvolia.chaos.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SiteAddActivity extends Activity {
	
	private final Elog log = new Elog(this.getClass(),true);
	private WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		log.d("onCreate()");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.site_add_activity);
		init();
		// Runs after setContentView and init, so the WebView load has already been started when
		// the table is read.
		queryTest();
	}

	
	/**
	 * Walks the cursor by absolute position for its row count; with a null projection, columns 0
	 * to 2 follow the siteall table order _id, name, url.
	 */
	private void queryTest() {
		Cursor c = getContentResolver().query(
				Uri.parse("content://com.zalvolia.chaos.search.provider/siteall"), null, null, null, null);

        for (int i = 0; i < c.getCount(); i++) {
        	c.moveToPosition(i);
        	log.w("DB values id = " + c.getInt(0) + ", name = " + c.getString(1) + ", url = " + c.getString(2));
        }
        c.close();
	}

	
	private final static String testsite = "http://sites.example/2012/12/multi-search-user-sites.html";
	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		mWebView = (WebView) findViewById(R.id.site_add_activity_webview);
		WebSettings webSettings = mWebView.getSettings();
		// The annotation on init suppresses the lint warning for enabling JavaScript.
		webSettings.setJavaScriptEnabled(true);
		// Together with the wide viewport this lays the page out at its own width and zooms out to
		// fit the screen.
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		mWebView.setScrollbarFadingEnabled(true);
		mWebView.setWebViewClient(new SiteAddWebViewClient());
		mWebView.loadUrl(testsite);		
	}

	
	final class SiteAddWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			log.e("shouldOverrideUrlLoading() - " + url);
	    	boolean retval = false;			
			if (url.startsWith("http://esc.ulist.")) {
				addUserListFromUrl(url.substring(17));
				retval = true;
			}
			return retval;
		}
	}

	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		log.d("onConfigurationChanged()");
	}

		
	
	private void addUserListFromUrl(String url) {
		log.i("url = " + url);
	}

	
}
