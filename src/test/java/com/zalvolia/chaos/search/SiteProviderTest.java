/*
 * Runs SiteProvider through the ContentResolver on a fresh database per test. First use fills the
 * site table with 111 rows and leaves the user tables empty. Each URI sends insert, update and
 * delete to its own table, and a refused insert answers null. An upgrade from an older schema
 * version keeps user sites, refills the site table and drops the history table.
 */
package com.zalvolia.chaos.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SiteProviderTest {
	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	/**
	 * Returns the row count and closes the cursor; a null selection counts every row.
	 */
	private int count(android.net.Uri uri, String selection, String... args) {
		Cursor c = resolver.query(uri, null, selection, args, null);
		int n = c.getCount();
		c.close();
		return n;
	}

	@Test
	public void firstUseCreatesSiteAllWithEverySiteAndTheUserTables() {
		// Row 1 comes from the built-in list, with its drawable id stored as an integer and a
		// user-site flag of 0.
		Cursor c = resolver.query(Util.CONTENT_URI_SITE_ALL, null, "_id = ?", new String[] { "1" }, null);
		assertTrue(c.moveToFirst());
		assertEquals("Google", c.getString(Util.DbProjectionSiteName));
		assertEquals("http://www.google.com/search?q=", c.getString(Util.DbProjectionSiteSearchUrl));
		assertEquals(R.drawable.esc_google, c.getInt(Util.DbProjectionSiteIconId));
		assertEquals(0, c.getInt(Util.DbProjectionSiteUserSite));
		c.close();
		assertEquals(111, count(Util.CONTENT_URI_SITE_ALL, null));
		assertEquals(0, count(Util.CONTENT_URI_USER_SITE, null));
		assertEquals(0, count(Util.CONTENT_URI_SITE_LIST_NEW, null));
		assertEquals(0, count(Util.CONTENT_URI_EDITBOX_HISTORY, null));
	}

	@Test
	public void insertUpdateAndDeleteActOnTheTableTheUriNames() {
		ContentValues word = new ContentValues();
		word.put(Util.DbFieldSearchWord, "rain");
		word.put(Util.DbFieldFavorite, 0);
		// Insert answers with the table URI itself, not a URI with the new row id appended.
		assertEquals(Util.CONTENT_URI_EDITBOX_HISTORY, resolver.insert(Util.CONTENT_URI_EDITBOX_HISTORY, word));
		ContentValues favorite = new ContentValues();
		favorite.put(Util.DbFieldFavorite, 1);
		// Update returns how many rows matched.
		assertEquals(1, resolver.update(Util.CONTENT_URI_EDITBOX_HISTORY, favorite, "searchword = ?",
				new String[] { "rain" }));
		assertEquals(1, count(Util.CONTENT_URI_EDITBOX_HISTORY, "favorite = ?", "1"));
		// The edit-box insert leaves the user-site table untouched.
		assertEquals(0, count(Util.CONTENT_URI_USER_SITE, null));
		assertEquals(1, resolver.delete(Util.CONTENT_URI_EDITBOX_HISTORY, "searchword = ?", new String[] { "rain" }));
		assertEquals(0, count(Util.CONTENT_URI_EDITBOX_HISTORY, null));
	}

	@Test
	public void refusedInsertAnswersNull() {
		ContentValues taken = new ContentValues();
		// _id 1 already exists, so the insert conflicts: the provider answers null and the count
		// stays at 111.
		taken.put("_id", 1);
		taken.put(Util.DbFieldName, "again");
		assertNull(resolver.insert(Util.CONTENT_URI_SITE_ALL, taken));
		assertEquals(111, count(Util.CONTENT_URI_SITE_ALL, null));
	}

	@Test
	public void upgradeKeepsTheUserTablesAndRefillsSiteAll() {
		// The database file is created before the provider first opens it, so the provider finds
		// the older version 42 and runs its upgrade.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath(Util.DbName), null);
		old.execSQL("CREATE TABLE usersite (_id INTEGER PRIMARY KEY,name TEXT,url TEXT,searchurl TEXT,iconid INTEGER,"
				+ "iconimage BLOB,encoding TEXT,category INTEGER,usersite INTEGER,description TEXT,etc TEXT)");
		// The user row is inserted with no icon id or user-site flag; after the upgrade it reads
		// back esc_internet and 1.
		old.execSQL("INSERT INTO usersite (_id, name, url) VALUES (500, 'mine', 'http://mine.example/')");
		old.execSQL("CREATE TABLE siteall (_id INTEGER PRIMARY KEY, name TEXT)");
		// This stale row with id 1 must be gone after the refill.
		old.execSQL("INSERT INTO siteall (_id, name) VALUES (1, 'stale')");
		old.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY, url TEXT)");
		old.setVersion(42);
		old.close();

		// The first query opens the provider's database, which triggers the upgrade.
		assertEquals(111, count(Util.CONTENT_URI_SITE_ALL, null));
		assertEquals(0, count(Util.CONTENT_URI_SITE_ALL, "name = ?", "stale"));
		Cursor mine = resolver.query(Util.CONTENT_URI_USER_SITE, null, null, null, null);
		assertTrue(mine.moveToFirst());
		assertEquals("mine", mine.getString(Util.DbProjectionSiteName));
		assertEquals(R.drawable.esc_internet, mine.getInt(Util.DbProjectionSiteIconId));
		assertEquals(1, mine.getInt(Util.DbProjectionSiteUserSite));
		mine.close();
		assertEquals(0, count(Util.CONTENT_URI_EDITBOX_HISTORY, null));
		// Looks up the history table in sqlite_master; no row means the upgrade dropped it.
		Cursor tables = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(Util.DbName)
				.getPath(), null, SQLiteDatabase.OPEN_READONLY).rawQuery(
						"SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] { "history" });
		assertFalse(tables.moveToFirst());
		tables.close();
	}
}
