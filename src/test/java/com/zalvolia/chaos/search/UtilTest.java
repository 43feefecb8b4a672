/*
 * Robolectric-run checks of Util's static helpers: locale detection and its site table, Chinese
 * charset and suggest-encoding choice, database URL and apostrophe escaping, and the device info
 * string. Tests that change the JVM default locale depend on restoreLocale putting back the locale
 * captured when the test instance was built.
 */
package com.zalvolia.chaos.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
	/**
	 * Captured at construction, before any test body sets its own default.
	 */
	private final Locale saved = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(saved);
	}

	@Test
	public void localeTestsLanguageBeforeCountryAndPicksItsSiteTable() {
		// Rows are language, country, expected category, expected table; ko_US yields CATE_KR, so
		// language wins over country, and fr_FR falls to CATE_ALL yet shares siteglobal with ru.
		Object[][] cases = { { "ko", "US", Util.CATE_KR, "siteko" }, { "ja", "JP", Util.CATE_JP, "sitejp" },
				{ "zh", "CN", Util.CATE_CH, "sitech" }, { "en", "US", Util.CATE_US, "siteus" },
				{ "ru", "RU", Util.CATE_RU, "siteglobal" }, { "fr", "FR", Util.CATE_ALL, "siteglobal" } };
		for (Object[] c : cases) {
			Locale.setDefault(new Locale((String) c[0], (String) c[1]));
			Util.setLocale();
			// Message names the locale so a failure points at its row.
			assertEquals(c[0] + "_" + c[1], c[2], Util.getLocale());
			assertEquals(c[3], Util.getLocaleTableName(Util.getLocale()));
		}
	}

	@Test
	public void chineseCharsetAndSuggestEncoding() {
		assertEquals("zh-cn", Util.checkChinaCharset("zh", "cn"));
		// Country hk maps to zh-TW, not zh-hk.
		assertEquals("zh-TW", Util.checkChinaCharset("zh", "hk"));
		assertEquals("ko", Util.checkChinaCharset("ko", "kr"));
		assertEquals("GB2312", Util.getGoogleSuggestEncoding(Util.checkChinaCharset("zh", "cn")));
		assertEquals("BIG5", Util.getGoogleSuggestEncoding("zh-TW"));
		// Upper-case KO still gives EUC-KR; bare zh below gets ISO-8859-1.
		assertEquals("EUC-KR", Util.getGoogleSuggestEncoding("KO"));
		assertEquals("CP1251", Util.getGoogleSuggestEncoding("ru"));
		assertEquals("ISO-8859-2", Util.getGoogleSuggestEncoding("sk"));
		assertEquals("ISO-8859-1", Util.getGoogleSuggestEncoding("zh"));
	}

	@Test
	public void dbUrlDropsTheSchemeAndApostrophesRoundTrip() {
		assertEquals("www.a.example/", Util.makeDbUrl("http://www.a.example/"));
		assertEquals("www.a.example/", Util.makeDbUrl("https://www.a.example/"));
		// Input with no scheme comes back unchanged.
		assertEquals(".m.wikipedia.org/", Util.makeDbUrl(".m.wikipedia.org/"));
		assertEquals("Joe&apos;s", Util.replaceApostrophe("Joe's"));
		assertEquals("Joe's", Util.restoreApostrophe(Util.replaceApostrophe("Joe's")));
		assertNull(Util.replaceApostrophe(null));
		assertNull(Util.restoreApostrophe(null));
	}

	@Test
	public void deviceInfoListsLocaleScreenAndRelease() {
		Locale.setDefault(Locale.KOREA);
		Util.setWidthHeight(720, 1280, 2.0f);
		// Fields are comma-joined, float density printed as 2.0, release prefixed with v.
		assertEquals("ko,KR,720,1280,2.0,v" + Build.VERSION.RELEASE + "," + Build.MODEL, Util.makeDeviceInfo2());
	}
}
