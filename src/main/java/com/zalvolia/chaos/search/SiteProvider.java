/*
 * Content provider over a local SQLite database holding search sites, user sites, saved site lists
 * and search-box history. The nested helper creates the schema and seeds siteall from
 * Sites.site_all; an upgrade drops siteall and older tables and then reruns the same creation.
 * Insert, update, delete and query all take the table name from the URI's last path segment,
 * quoted as an identifier, and pass values, selection and arguments straight to SQLiteDatabase.
 * The database is opened on first use through getWritableDatabase.
 */
package com.zalvolia.chaos.search;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class SiteProvider extends ContentProvider {

    private final Elog log = new Elog(this.getClass(),false);

    private SQLiteOpenHelper mOpenHelper;

    static class SiteDbHelper extends SQLiteOpenHelper {

        private final Elog log = new Elog(this.getClass(),true);
        
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open of an older
         * database.
         */
        private static final int DATABASE_VERSION = 43;
        private static final String sDatabaseName = "site.db";
        private final Context mContext;

        public SiteDbHelper(Context context) {
            super(context, sDatabaseName, null, DATABASE_VERSION);
            mContext = context;
        }
        
        private void createSiteDbTable(SQLiteDatabase db, String tableName) {
            // IF NOT EXISTS lets onCreate rerun from onUpgrade without failing on tables that were
            // not dropped.
            db.execSQL("CREATE TABLE IF NOT EXISTS "+tableName+" (_id INTEGER PRIMARY KEY,name TEXT,url TEXT," +
            		"searchurl TEXT,iconid INTEGER,iconimage BLOB,encoding TEXT,category INTEGER,usersite INTEGER,description TEXT,etc TEXT)");
        }
        
        /**
         * Each value is placed in single quotes in the SQL text, so no value may contain a single
         * quote; with a null searchUrl the column is left out and stays NULL rather than holding
         * the text "null".
         */
        private void insertSiteDbItem(SQLiteDatabase db, String tableName, String id, String name, String url, 
        		String searchUrl, String iconId, String encoding, String userSite) {
        	if (searchUrl != null) {
	        	try {
	                db.execSQL("INSERT INTO "+tableName+" (_id, name, url, searchurl, iconid, encoding, usersite) VALUES(" +
	                		"'"+id+"', '"+name+"', '"+url+"', '"+searchUrl+"', '"+iconId+"', '"+encoding+"', '"+userSite+"');");
	        	} catch (ArrayIndexOutOfBoundsException e){
	        		// Only ArrayIndexOutOfBoundsException is caught; an SQL error from execSQL
	        		// reaches the caller and fails the whole onCreate.
	        		log.e(" *** DB first insert Error **** : "+e);
	        	}
        	}
        	else {
	        	try {
	        		db.execSQL("INSERT INTO "+tableName+" (_id, name, url, iconid, encoding, usersite) VALUES(" +
	                		"'"+id+"', '"+name+"', '"+url+"', '"+iconId+"', '"+encoding+"', '"+userSite+"');");
	        	} catch (ArrayIndexOutOfBoundsException e){
	        		log.e(" *** DB first insert Error **** : "+e);
	        	}        		
        	}
        }
        
        @Override
        public void onCreate(SQLiteDatabase db) {
        	log.e("onCreate()");
            	           
            // create default database (site information)
            createSiteDbTable(db, "siteall");
            createSiteDbTable(db, "usersite");
          
            // insert default sites
        	for (int i = 0; i < Sites.site_all.length; i++)  {
        		// Columns taken from each Sites.site_all row: 0 id, 4 name, 5 url, 6 search URL, 3
        		// icon id, 1 encoding; every default site gets usersite "0".
        		insertSiteDbItem(db, "siteall", Sites.site_all[i][0], Sites.site_all[i][4], Sites.site_all[i][5], Sites.site_all[i][6], Sites.site_all[i][3], Sites.site_all[i][1], "0");                                
        	}
            // set icon and user flag on all user sites
    		ContentValues value = new ContentValues();
    		// The update has no WHERE clause, so it sets the icon and flag on every usersite row;
    		// after a first creation that table is empty, but after an upgrade it keeps its
    		// earlier rows.
    		value.put("iconid", R.drawable.esc_internet);
    		value.put("usersite", 1);
    		db.update("usersite", value, null, null);    		
	
            // create default list
            db.execSQL("CREATE TABLE IF NOT EXISTS newsitelist (_id INTEGER PRIMARY KEY,listdefault TEXT," +
            		"listname TEXT,itemid01 INTEGER,itemid02 INTEGER,itemid03 INTEGER,itemid04 INTEGER,itemid05 INTEGER,itemid06 INTEGER)");
	
            // create edit box history        
            db.execSQL("CREATE TABLE IF NOT EXISTS editboxhistory (_id INTEGER PRIMARY KEY,searchword TEXT," +
    				"favorite INTEGER,time LONG)");
        }
        
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        	log.i("Upgrading database from version " + oldVersion + " to " + newVersion);
    		// usersite, newsitelist and editboxhistory are not dropped, so their rows survive an
    		// upgrade while siteall is rebuilt from the defaults.
    		db.execSQL("DROP TABLE IF EXISTS siteall");		// siteall
            db.execSQL("DROP TABLE IF EXISTS site");
    		db.execSQL("DROP TABLE IF EXISTS siteglobal");	// siteglobal
    		db.execSQL("DROP TABLE IF EXISTS siteko");		// siteko
    		db.execSQL("DROP TABLE IF EXISTS sitejp");		// sitejp
    		db.execSQL("DROP TABLE IF EXISTS sitech");		// sitech
    		db.execSQL("DROP TABLE IF EXISTS siteus");		// siteus
    		db.execSQL("DROP TABLE IF EXISTS history");
    		db.execSQL("DROP TABLE IF EXISTS bookmark");		
    		db.execSQL("DROP TABLE IF EXISTS userlist");		
    		db.execSQL("DROP TABLE IF EXISTS sitelist");		
    		onCreate(db);
        }
        
        @Override
        public void close() {
        	log.i("close()");
            super.close();
        }
    }

	@Override
	public boolean onCreate() {
		log.i("onCreate()");
		// Only the helper is built here; each operation opens or creates the database through
		// getWritableDatabase.
		mOpenHelper = new SiteDbHelper(getContext());
		return false;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
        log.i("insert() uri = "+uri);
			
		String tableName = quoteTableName(uri.getLastPathSegment());
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		// db.insert returns -1 on failure; a row id of 0 is also treated as failure, and on
		// success the request URI is returned unchanged rather than one carrying the new id.
		long rowId = db.insert(tableName, null, values);
		if (rowId <= 0) {
			return null;
		}			
		else {
			return uri;
		}		
	}

	
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String lastseg = uri.getLastPathSegment();
        log.i("update() getLastPathSegment = "+lastseg+", selection = "+selection);

        String tableName = quoteTableName(lastseg);
        
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count = db.update(tableName, values, selection, selectionArgs);
        
        return count;
		
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
        String lastseg = uri.getLastPathSegment();
        log.i("delete()");

        String tableName = quoteTableName(lastseg);
        
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count = db.delete(tableName, selection, selectionArgs);
        return count;
		
	}

	
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String tableName = uri.getLastPathSegment();
        log.i("query() getLastPathSegment = "+tableName+", selection = "+selection);
        
        // SQLite
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		Cursor c;
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(quoteTableName(tableName));
		// Strict mode makes the builder check that the selection cannot break out of its WHERE
		// clause.
		qb.setStrict(true);
        // Projection and sort order are ignored; both branches return all columns in table order
        // with no ORDER BY.
        if (selection != null) {
            c = qb.query(db, null, selection, selectionArgs, null, null, null);
        }
        else {
            c = qb.query(db, null, null, null, null, null, null);
        }
        return c;
	}

	/**
	 * Wraps the name in double quotes and doubles any inner double quote, e.g. a"b becomes "a""b";
	 * null passes through as null.
	 */
	private static String quoteTableName(String name) {
		if (name == null) {
			return null;
		}
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	@Override
	public String getType(Uri uri) {
		log.i("getType() uri = "+uri);
		// No MIME type is reported for any URI.
		return null;
	}
}
