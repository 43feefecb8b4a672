/*
 * Runs one screen under Robolectric with an intent built from system properties, then prints what
 * it shows instead of asserting. The screen's class is resolved in this package, and the looper is
 * idled for the given seconds. Then the visible view tree, the last toast, the last alert message,
 * any finishing result and every log line are printed. print walks the view tree, and collectTexts
 * joins a list row's texts into one line.
 */
package com.zalvolia.chaos.search;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts one screen as the host does and prints what it shows. Left out of the test run; the
 * README gives the command. Properties: screen (SearchResult, RecommendActivity or
 * SiteAddActivity), searchUrls and searchIcons (comma-separated; icons by drawable name),
 * searchCategory, and seconds (how long the main looper runs).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// An unchecked cast: a class that is not an Activity only fails later, in buildActivity.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class
				.forName(getClass().getPackage().getName() + "." + System.getProperty("screen", "SearchResult"));
		Intent intent = new Intent(app, screen);
		String urls = System.getProperty("searchUrls");
		if (urls != null) {
			intent.putExtra("searchUrls", urls.split(","));
		}
		String icons = System.getProperty("searchIcons");
		if (icons != null) {
			// Icon names are looked up as drawable resources, and an unknown name gives id 0.
			String[] names = icons.split(",");
			int[] ids = new int[names.length];
			for (int i = 0; i < names.length; i++) {
				ids[i] = app.getResources().getIdentifier(names[i], "drawable", app.getPackageName());
			}
			intent.putExtra("searchIcons", ids);
		}
		// Boolean.getBoolean reads the system property and is true only for "true", so an absent
		// property means false.
		intent.putExtra("searchCategory", Boolean.getBoolean("searchCategory"));

		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Defaults to 3 seconds, and the loop idles every 50 ms so results posted from other
		// threads get handled.
		long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 3);
		while (System.currentTimeMillis() < end) {
			shadowOf(getMainLooper()).idle();
			Thread.sleep(50);
		}
		// One last idle runs whatever was posted during the final sleep.
		shadowOf(getMainLooper()).idle();

		System.out.println("=== " + screen.getSimpleName() + " shows:");
		print(activity.getWindow().getDecorView());
		System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
		// Only an AlertDialog has a message to print.
		if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
			System.out.println("last dialog: " + shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		}
		if (activity.isFinishing()) {
			System.out.println("closed with result " + shadowOf(activity).getResultCode());
		}
		System.out.println("=== log:");
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.tag + ": " + item.msg);
		}
	}

	private static void print(View v) {
		// WebViews are printed even when hidden, with their last loaded URL, so every tab appears.
		if (v instanceof WebView) {
			System.out.println("web view " + v.getId() + (v.isShown() ? " (shown)" : "") + ": "
					+ shadowOf((WebView) v).getLastLoadedUrl());
			return;
		}
		// Hidden subtrees are skipped whole.
		if (!v.isShown()) {
			return;
		}
		if (v instanceof ListView) {
			ListView list = (ListView) v;
			// Rows come straight from the adapter, so rows scrolled out of view are printed too.
			for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
				StringBuilder row = new StringBuilder("row:");
				collectTexts(list.getAdapter().getView(i, null, list), row);
				System.out.println(row);
			}
		} else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println("text: " + ((TextView) v).getText());
		} else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
			int id = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
			System.out.println("image: " + (id > 0 ? v.getResources().getResourceEntryName(id) : "bitmap"));
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}

	/**
	 * Appends each TextView's text after a space, depth first, so an empty text adds only the
	 * space.
	 */
	private static void collectTexts(View v, StringBuilder out) {
		if (v instanceof TextView) {
			out.append(' ').append(((TextView) v).getText());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collectTexts(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}
}
