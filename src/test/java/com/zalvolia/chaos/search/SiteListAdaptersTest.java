/*
 * Builds rows from SiteListAdapter and SiteSelectListAdapter outside any activity and reads each
 * row's name, icon and checked state. The parent passed in is a multiple-choice ListView with one
 * position checked. The tests confirm a row shows as selected exactly when its position is checked
 * there.
 */
package com.zalvolia.chaos.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SiteListAdaptersTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Only position is checked, so every other position reports unchecked.
	 */
	private ListView checkedList(int position) {
		ListView list = new ListView(app);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(position, true);
		return list;
	}

	private static String name(View row) {
		return ((TextView) row.findViewById(R.id.site_item_name)).getText().toString();
	}

	private static int icon(View row) {
		// The resource id that the row's category image was created from.
		return shadowOf(((ImageView) row.findViewById(R.id.site_item_category)).getDrawable()).getCreatedFromResId();
	}

	private static boolean checked(View row) {
		// Rows show their check state through isSelected rather than a checkable view.
		return row.findViewById(R.id.site_item_checkbox).isSelected();
	}

	@Test
	public void siteListShowsEachSiteWithItsIdIconAndCheckState() {
		Util.SiteData[] sites = {
				new Util.SiteData(7, "ASK", "http://www.ask.com/", "http://www.ask.com/web?q=", R.drawable.esc_ask, "", 1, 0, ""),
				new Util.SiteData(25, "Naver", "http://m.naver.com/", "", R.drawable.esc_naver, "", 2, 0, "") };
		// Site 25 sits at position 1, the checked one.
		SiteListAdapter adapter = new SiteListAdapter(app, sites);
		ListView list = checkedList(1);
		// The screen is set before the first getView, as the row layout depends on screen height.
		Util.setWidthHeight(480, 800, 1.0f);
		View first = adapter.getView(0, null, list);
		View second = adapter.getView(1, null, list);
		assertEquals(2, adapter.getCount());
		// The row view itself is a SiteItem carrying the site's id.
		assertEquals(25, ((SiteItem) second).id);
		assertEquals("Naver", name(second));
		assertEquals(R.drawable.esc_naver, icon(second));
		assertTrue(checked(second));
		assertFalse(checked(first));
		// A null site array gives an empty adapter rather than a failure.
		assertEquals(0, new SiteListAdapter(app, null).getCount());

		// The row layout follows the screen height: 960 and 1280 and up have larger rows.
		float small = ((TextView) first.findViewById(R.id.site_item_name)).getTextSize();
		Util.setWidthHeight(640, 960, 1.0f);
		float medium = ((TextView) adapter.getView(0, null, list).findViewById(R.id.site_item_name)).getTextSize();
		Util.setWidthHeight(720, 1280, 1.0f);
		float large = ((TextView) adapter.getView(0, null, list).findViewById(R.id.site_item_name)).getTextSize();
		assertTrue(small < medium && medium < large);
	}

	@Test
	public void siteSelectListShowsTheNamesOfAnArrayWithTheIconOfTheSameIndex() {
		// A platform string array serves as the names, with icons taken from Sites.icon_all at the
		// same index.
		CharSequence[] names = app.getResources().getTextArray(android.R.array.emailAddressTypes);
		int[] icons = new int[names.length];
		for (int i = 0; i < icons.length; i++) {
			icons[i] = Sites.icon_all[i];
		}
		SiteSelectListAdapter adapter = new SiteSelectListAdapter(app, icons, android.R.array.emailAddressTypes);
		ListView list = checkedList(0);
		assertEquals(names.length, adapter.getCount());
		View row = adapter.getView(1, null, list);
		assertEquals(names[1].toString(), name(row));
		assertEquals(Sites.icon_all[1], icon(row));
		assertFalse(checked(row));
		assertTrue(checked(adapter.getView(0, null, list)));

		// An icon array shorter than the names still shows every name.
		SiteSelectListAdapter shortIcons = new SiteSelectListAdapter(app, new int[] { icons[0] },
				android.R.array.emailAddressTypes);
		// Row 1 has no entry in a one-element icon array, yet its name still shows.
		assertEquals(names[1].toString(), name(shortIcons.getView(1, null, list)));
	}
}
