/*
 * Exercises SearchResult under Robolectric. It covers the tab bar built from the searchUrls,
 * searchIcons and searchCategory extras, one WebView per tab loaded one after another, the options
 * menu, back handling, link routing, downloads, progress, favicons, the top bar that hides on
 * scroll, and state kept over recreation. start builds the intent, runs setup and idles the main
 * looper. tab reaches a tab's WebView by index, loaded reads its last requested URL, and
 * finishPage fires the page-finished callback that moves loading on. Each test calls start before
 * the other helpers.
 */
package com.zalvolia.chaos.search;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {
	/**
	 * Three URLs, so tab buttons 01 to 03 show and 04 to 06 stay hidden.
	 */
	private static final String[] URLS = { "http://a.example/1", "http://b.example/2", "http://c.example/3" };
	/**
	 * Each icon matches the URL at the same index; the second is the generic internet icon that
	 * the favicon test relies on.
	 */
	private static final int[] ICONS = { R.drawable.esc_google, R.drawable.esc_internet, R.drawable.esc_naver };

	/**
	 * Holds the last started activity so a test can recreate it.
	 */
	private ActivityController<SearchResult> controller;

	private SearchResult start(String[] urls, boolean noSearch) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResult.class)
				.putExtra("searchUrls", urls).putExtra("searchIcons", ICONS).putExtra("searchCategory", noSearch);
		// setup runs create, start and resume, and the idle afterwards lets posted first loads
		// happen.
		controller = Robolectric.buildActivity(SearchResult.class, intent).setup();
		shadowOf(getMainLooper()).idle();
		return controller.get();
	}

	private static WebView tab(Activity a, int i) {
		// Child i of the webview area is taken as tab i's WebView, which assumes the area holds
		// only WebViews in tab order.
		return (WebView) ((ViewGroup) a.findViewById(R.id.search_result_webview_area)).getChildAt(i);
	}

	private static String loaded(Activity a, int i) {
		// Stays null until the tab's WebView is asked to load something.
		return shadowOf(tab(a, i)).getLastLoadedUrl();
	}

	private static void finishPage(Activity a, int i) {
		// The shadow never finishes a page itself, so the client's onPageFinished is called
		// directly, then the looper idles so any posted advance runs.
		shadowOf(tab(a, i)).getWebViewClient().onPageFinished(tab(a, i), tab(a, i).getUrl());
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void opensOneTabPerUrlAndLoadsThemInTurn() {
		SearchResult a = start(URLS, false);
		assertEquals(View.VISIBLE, a.findViewById(R.id.search_result_tab_03).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.search_result_tab_04).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.search_result_tab_06).getVisibility());
		ImageView icon = a.findViewById(R.id.search_result_tab_image_03);
		assertEquals(R.drawable.esc_naver, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertTrue(a.findViewById(R.id.search_result_ad).findViewById(R.id.title2_admob) instanceof AdView);
		// Only the first tab loads at start; each next tab waits for the page before it to finish.
		assertEquals(URLS[0], loaded(a, 0));
		assertNull(loaded(a, 1));
		finishPage(a, 0);
		assertEquals(URLS[1], loaded(a, 1));
		// The 30 s timer and the finished page may both post an advance before either is handled.
		shadowOf(tab(a, 1)).getWebViewClient().onPageFinished(tab(a, 1), URLS[1]);
		// The duplicate finish for tab 1 must still leave tab 2 loaded with its own URL and show
		// no toast.
		finishPage(a, 1);
		finishPage(a, 2);
		assertEquals(URLS[2], loaded(a, 2));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void oneUrlHasNoTabBarAndNoSearchShowsTheToast() {
		// A single URL with searchCategory set to true.
		SearchResult a = start(new String[] { URLS[0] }, true);
		// With one URL the whole animated tab bar is gone, not just the extra buttons.
		assertEquals(View.GONE, a.findViewById(R.id.search_result_tab_area_ani).getVisibility());
		assertEquals(a.getString(R.string.noti_not_search), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tabButtonsSwitchTheWebViewAndHideAndShowFoldTheTabBar() {
		SearchResult a = start(URLS, false);
		// A tab button shows its WebView, makes the others INVISIBLE rather than GONE, and moves
		// the selected state to itself.
		a.findViewById(R.id.search_result_tab_02).performClick();
		assertEquals(View.VISIBLE, tab(a, 1).getVisibility());
		assertEquals(View.INVISIBLE, tab(a, 0).getVisibility());
		assertTrue(a.findViewById(R.id.search_result_tab_02).isSelected());
		assertFalse(a.findViewById(R.id.search_result_tab_01).isSelected());

		View bar = a.findViewById(R.id.search_result_tab_area_ani);
		View show = a.findViewById(R.id.search_result_show);
		// Hide and show swap visibility: the bar goes GONE while the show button appears, and the
		// reverse.
		a.findViewById(R.id.search_result_hide).performClick();
		assertEquals(View.GONE, bar.getVisibility());
		assertEquals(View.VISIBLE, show.getVisibility());
		show.performClick();
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(View.GONE, show.getVisibility());
		// Showing the bar starts an animation, so one is attached afterwards.
		assertTrue(bar.getAnimation() != null);
	}

	@Test
	public void optionsMenuFollowsTheTabsLoadingState() {
		SearchResult a = start(URLS, false);
		// The RoboMenu collects the items that onCreateOptionsMenu adds, so their state can be
		// read after each onPrepareOptionsMenu.
		Menu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		WebChromeClient chrome = shadowOf(tab(a, 0)).getWebChromeClient();
		// Progress below 100 counts as loading: item FIRST+1 shows, FIRST+2 hides and FIRST+3 is
		// disabled.
		chrome.onProgressChanged(tab(a, 0), 50);
		a.onPrepareOptionsMenu(menu);
		assertTrue(menu.findItem(Menu.FIRST + 1).isVisible());
		assertFalse(menu.findItem(Menu.FIRST + 2).isVisible());
		assertFalse(menu.findItem(Menu.FIRST + 3).isEnabled());

		// At 100 the states swap. FIRST+2 then reloads the current tab, and FIRST+3 sends its URL
		// out in an ACTION_VIEW intent.
		chrome.onProgressChanged(tab(a, 0), 100);
		a.onPrepareOptionsMenu(menu);
		assertFalse(menu.findItem(Menu.FIRST + 1).isVisible());
		assertTrue(menu.findItem(Menu.FIRST + 2).isVisible());
		assertTrue(menu.findItem(Menu.FIRST + 3).isEnabled());
		shadowOf(a).clickMenuItem(Menu.FIRST + 2);
		assertEquals(1, shadowOf(tab(a, 0)).getReloadInvocations());
		shadowOf(a).clickMenuItem(Menu.FIRST + 3);
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse(URLS[0]), view.getData());
		// FIRST is disabled while the tab has no forward entry.
		assertFalse(menu.findItem(Menu.FIRST).isEnabled());
		// Two history entries and one goBack leave one entry ahead, which enables FIRST; clicking
		// it goes forward to the second URL.
		shadowOf(tab(a, 0)).pushEntryToHistory(URLS[0]);
		shadowOf(tab(a, 0)).pushEntryToHistory("http://a.example/next");
		tab(a, 0).goBack();
		a.onPrepareOptionsMenu(menu);
		assertTrue(menu.findItem(Menu.FIRST).isEnabled());
		shadowOf(a).clickMenuItem(Menu.FIRST);
		assertEquals("http://a.example/next", tab(a, 0).getUrl());
		// FIRST+5 closes with result code 300, the same code a long back press gives.
		shadowOf(a).clickMenuItem(Menu.FIRST + 5);
		assertEquals(300, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());

		// A second activity is started, as the first one is already finishing.
		SearchResult home = start(URLS, false);
		// FIRST+4 finishes without setting a result, so the code stays RESULT_CANCELED.
		shadowOf(home).clickMenuItem(Menu.FIRST + 4);
		assertTrue(home.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(home).getResultCode());
	}

	@Test
	public void backLeavesFullscreenVideoThenGoesBackThenAsksToClose() {
		SearchResult a = start(URLS, false);
		boolean[] hidden = { false };
		View video = new View(a);
		// The callback only records that the activity asked the page to leave its custom view.
		shadowOf(tab(a, 0)).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
		ViewGroup full = a.findViewById(R.id.search_full_area);
		// Fullscreen video goes into the full area and sets FLAG_FULLSCREEN on the window.
		assertEquals(View.VISIBLE, full.getVisibility());
		assertSame(video, full.getChildAt(0));
		int fullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		assertEquals(fullscreen, a.getWindow().getAttributes().flags & fullscreen);

		// Back works in three steps, in order. It first leaves fullscreen video, then goes back in
		// the tab's history, and only when neither applies asks whether to close.
		a.onBackPressed();
		assertTrue(hidden[0]);
		assertEquals(View.GONE, full.getVisibility());
		assertEquals(0, a.getWindow().getAttributes().flags & fullscreen);

		shadowOf(tab(a, 0)).setCanGoBack(true);
		a.onBackPressed();
		assertEquals(1, shadowOf(tab(a, 0)).getGoBackInvocations());

		shadowOf(tab(a, 0)).setCanGoBack(false);
		a.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(a.getString(R.string.confirm_end_web), shadowOf(dialog).getMessage());
		// Showing the alert does not finish the activity; only its positive button does, once the
		// looper runs.
		assertFalse(a.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(a.isFinishing());
	}

	@Test
	public void longBackClosesWithResult300() {
		SearchResult a = start(URLS, false);
		// A long back press closes at once with result 300 and shows no alert.
		a.onKeyLongPress(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(300, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
	}

	@Test
	public void appLinksLeaveTheAppAndOtherLinksStayInTheTab() {
		SearchResult a = start(URLS, false);
		WebViewClient client = shadowOf(tab(a, 0)).getWebViewClient();
		// Each of these schemes goes to another app in a started intent, and the client reports
		// the link as handled.
		for (String url : new String[] { "rtsp://v.example/s", "tel:123", "mailto:x@mail.example", "market://details?id=x" }) {
			assertTrue(client.shouldOverrideUrlLoading(tab(a, 0), url));
			assertEquals(Uri.parse(url), shadowOf(a).getNextStartedActivity().getData());
		}
		// An http link is also reported as handled, but it loads in the same tab and starts no
		// intent.
		assertTrue(client.shouldOverrideUrlLoading(tab(a, 0), "http://a.example/next"));
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals("http://a.example/next", loaded(a, 0));
		// The first finish after the followed link leaves tab 1 unloaded; the next finish on tab 0
		// starts it.
		finishPage(a, 0);
		assertNull(loaded(a, 1));
		finishPage(a, 0);
		assertEquals(URLS[1], loaded(a, 1));
	}

	/**
	 * Polls at most 250 × 20 ms = 5 s, idling the main looper so results posted from other threads
	 * get handled. It returns quietly on timeout and leaves the failure to the caller's assertion.
	 */
	private static void waitForMainLooper(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
	}

	/**
	 * Fakes the hit test of a long press, opens the context menu and accepts the download alert.
	 * The alert's message is the URL's last path segment, for example pic.png for a URL ending in
	 * /pic.png.
	 */
	private static void longPressAndConfirm(SearchResult a, int type, String url) {
		shadowOf(tab(a, 0)).setHitTestResult(ShadowWebView.createHitTestResult(type, url));
		tab(a, 0).showContextMenu();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(a.getString(R.string.download_image), shadowOf(dialog).getTitle());
		assertEquals(url.substring(url.lastIndexOf('/') + 1), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void longPressDownloadsToMultiSearchOrShowsTheErrorAlert() throws Exception {
		// A loopback server on a free port; the site string carries the port it got.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/pic.png", exchange -> {
			byte[] body = "image bytes".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String site = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			SearchResult a = start(URLS, false);
			longPressAndConfirm(a, WebView.HitTestResult.IMAGE_TYPE, site + "/pic.png");
			waitForMainLooper(() -> ShadowToast.getLatestToast() != null);
			assertEquals(a.getString(R.string.download_ok), ShadowToast.getTextOfLatestToast());
			// The file is saved under multi_search on external storage, named after the URL's last
			// segment, and a media scan broadcast names it.
			File file = new File(Environment.getExternalStorageDirectory(), "multi_search/pic.png");
			assertEquals("image bytes", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			Intent scan = shadowOf(a.getApplication()).getBroadcastIntents().get(0);
			assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
			assertEquals(Uri.fromFile(file), scan.getData());

			// Any other path answers 404.
			ShadowToast.reset();
			// A link hit type goes through the same download alert as an image.
			longPressAndConfirm(a, WebView.HitTestResult.SRC_ANCHOR_TYPE, site + "/missing.zip");
			String error = a.getString(R.string.download_error);
			waitForMainLooper(() -> error.equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()));
			assertEquals(error, shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
			// A failed download shows the error alert instead of the success toast.
			assertNull(ShadowToast.getLatestToast());
		} finally {
			// Stopped in finally, so a failed assertion does not leave the port bound.
			server.stop(0);
		}
	}

	@Test
	public void pageDownloadGoesToAViewerUnlessItIsAnAttachment() {
		SearchResult a = start(URLS, false);
		String url = "http://a.example/f.pdf";
		// Registers one activity for the pdf view intent, so a viewer can be resolved.
		ResolveInfo viewer = new ResolveInfo();
		viewer.activityInfo = new ActivityInfo();
		viewer.activityInfo.packageName = "viewer.example";
		viewer.activityInfo.name = "viewer.example.View";
		shadowOf(a.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf"), viewer);
		DownloadListener downloads = shadowOf(tab(a, 0)).getDownloadListener();
		// A Content-Disposition of attachment starts no activity.
		downloads.onDownloadStart(url, "agent", "attachment; filename=f.pdf", "application/pdf", 10);
		assertNull(shadowOf(a).getNextStartedActivity());
		// Without a disposition, an ACTION_VIEW carrying the URL and the mime type starts the
		// viewer.
		downloads.onDownloadStart(url, "agent", null, "application/pdf", 10);
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(Uri.parse(url), started.getData());
		assertEquals("application/pdf", started.getType());
	}

	@Test
	public void progressShowsPerTabOrOnTheCommonBarForOneTab() {
		SearchResult a = start(URLS, false);
		// With several tabs each tab has its own progress bar, and the common bar stays GONE.
		shadowOf(tab(a, 1)).getWebChromeClient().onProgressChanged(tab(a, 1), 40);
		assertEquals(40, ((ProgressBar) a.findViewById(R.id.search_result_progress_02)).getProgress());
		assertEquals(View.GONE, a.findViewById(R.id.search_result_progress_common).getVisibility());

		// With one tab the common bar shows while loading and hides again at 100.
		SearchResult one = start(new String[] { URLS[0] }, false);
		ProgressBar common = one.findViewById(R.id.search_result_progress_common);
		shadowOf(tab(one, 0)).getWebChromeClient().onProgressChanged(tab(one, 0), 40);
		assertEquals(View.VISIBLE, common.getVisibility());
		assertEquals(40, common.getProgress());
		shadowOf(tab(one, 0)).getWebChromeClient().onProgressChanged(tab(one, 0), 100);
		assertEquals(View.GONE, common.getVisibility());
	}

	@Test
	public void faviconReplacesOnlyTheGenericInternetIcon() {
		SearchResult a = start(URLS, false);
		Bitmap favicon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		// Icons arrive for tabs 0 and 1, but only tab 1 had the generic internet icon, so only its
		// image becomes the favicon.
		for (int i = 0; i < 2; i++) {
			shadowOf(tab(a, i)).getWebChromeClient().onReceivedIcon(tab(a, i), favicon);
		}
		ImageView google = a.findViewById(R.id.search_result_tab_image_01);
		ImageView internet = a.findViewById(R.id.search_result_tab_image_02);
		assertEquals(R.drawable.esc_google, shadowOf(google.getDrawable()).getCreatedFromResId());
		assertSame(favicon, ((BitmapDrawable) internet.getDrawable()).getBitmap());
	}

	@Test
	public void scrollingDownHidesTheTopBarAndBackToTheTopShowsIt() {
		// Fixes a 720 × 1280 screen at density 2 before the activity starts.
		Util.setWidthHeight(720, 1280, 2.0f);
		SearchResult a = start(URLS, false);
		View top = a.findViewById(R.id.search_result_ad);
		// 150 keeps the bar and 200 hides it. Going back up to 30 keeps it hidden, and only 10
		// shows it again, so hiding and showing use different points.
		tab(a, 0).scrollTo(0, 150);
		assertEquals(View.VISIBLE, top.getVisibility());
		tab(a, 0).scrollTo(0, 200);
		assertEquals(View.GONE, top.getVisibility());
		tab(a, 0).scrollTo(0, 30);
		assertEquals(View.GONE, top.getVisibility());
		tab(a, 0).scrollTo(0, 10);
		assertEquals(View.VISIBLE, top.getVisibility());
	}

	@Test
	public void tabsAreSavedAndRestoredOnRecreation() {
		SearchResult a = start(URLS, false);
		// One history entry gives the saved state a URL to restore.
		shadowOf(tab(a, 0)).pushEntryToHistory(URLS[0]);
		// recreate destroys the activity after saving its instance state and builds a new one from
		// that state.
		controller.recreate();
		shadowOf(getMainLooper()).idle();
		SearchResult b = controller.get();
		assertTrue(a != b);
		// Tab 0 comes back from the saved state. Tab 1 stays unloaded even after a page finish, so
		// the restored activity does not resume loading tabs in turn.
		assertEquals(URLS[0], tab(b, 0).getUrl());
		assertNull(loaded(b, 1));
		finishPage(b, 0);
		assertNull(loaded(b, 1));
	}
}
