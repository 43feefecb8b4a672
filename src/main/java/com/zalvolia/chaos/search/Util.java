/*
 * Holds app-wide constants and small static helpers for a multi-site search app: preference keys,
 * SQL text fragments, table and column names, content provider URIs, cursor column indexes,
 * handler message codes and category codes. Locale and screen size live in static fields.
 * setLocale maps the default locale to a CATE_ code, getLocale returns it, and getLocaleTableName
 * turns it into a site table name. setWidthHeight stores the screen size that makeDeviceInfo and
 * makeDeviceInfo2 read, so both setters must run before their getters or the getters give zeros.
 * The string helpers strip URL schemes, quote values and escape apostrophes for SQL text.
 */
package com.zalvolia.chaos.search;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public class Util {
	final public static boolean debug = false;
	
	final public static boolean useCauly = false;
	
	final public static String MAILTOME = "mailto:contact@mail.example"+ "?subject=[Multi Search";
	
	/**
	 * The mail constants share one recipient and differ only in the subject parameter.
	 */
	final public static String MAILTOME_ADD = "mailto:contact@mail.example"+ "?subject=[Multi Search : Request for additional site]";
	final public static String MAILTOME_BUG = "mailto:contact@mail.example"+ "?subject=[Multi Search : Bug report]";
	/**
	 * Appended after a subject to start the body query parameter of the mailto URI.
	 */
	final public static String MAILTOME_BODY = "&body=";
	/**
	 * Labels joined in this order by makeDeviceInfo, each followed by the value it names.
	 */
	final public static String MAILTOME_DEVICE_MANU = "Manufacturer : ";
	final public static String MAILTOME_DEVICE_MODEL = ", Model : ";
	final public static String MAILTOME_DEVICE_VERSION = ", Android version : ";	
	final public static String MAILTOME_DEVICE_LANG = ", Language : ";
	final public static String MAILTOME_DEVICE_CONT = ", Country : ";
	final public static String MAILTOME_DEVICE_RESOL = ", Resolution : ";

	/**
	 * The recipient is left empty so the user picks one, and the body carries the store page
	 * address.
	 */
	final public static String MAILTO_RECOM = "mailto:?subject='Multi search' android app &body=https://play.google.com/store/apps/details?id=com.zalvolia.chaos.search";
	/**
	 * No number follows the scheme, so the user chooses the recipient.
	 */
	final public static String SMS_RECOM = "smsto:";
	
	final public static int ADDISMISSTIME = 10000;//10 seconds
	
	final public static String prefSearch = "prefSearch";
	final public static String prefSearchSelect = "prefSearchSelect";
	final public static String prefSearchCategory = "prefSearchCategory";
	final public static String prefSearchFirstUpdate = "firstUpdate";
	final public static String prefAdExpenseOk = "adexpenseok";
	final public static String prefEditboxAutoHistory = "autohistory";
	final public static String prefEditboxHistorySorting = "editboxhistorysort";
	final public static String prefEditboxHistoryFiltering = "editboxhistoryfilter";
	final public static String prefEditboxAutoGoogle = "autogoogle";
	
	final public static int FINISH = 300;
	
	/**
	 * SQL fragments joined into CREATE TABLE statements. For example, StringCreateTable +
	 * "bookmark" + StringIdCreateText + "title" + StringText + "url" + StringTextLast gives
	 * "CREATE TABLE IF NOT EXISTS bookmark (_id INTEGER PRIMARY KEY,title TEXT,url TEXT)". Only
	 * the Last variants close the parenthesis, so the final column must use one.
	 */
	final public static String StringTextLast = " TEXT)";
	final public static String StringText = " TEXT,";
	final public static String StringIdCreateText = " (_id INTEGER PRIMARY KEY,";	 
	final public static String StringIntegerLast = " INTEGER)";
	final public static String StringInteger = " INTEGER,";
	final public static String StringBlobLast = " BLOB)";
	final public static String StringBlob = " BLOB,";
	final public static String StringAnd = " and ";
	final public static String StringOr = " or ";
	/**
	 * Joins values inside one pair of quotes: "'" + "a" + StringSeparator + "b" + "'" gives 'a',
	 * 'b'.
	 */
	final public static String StringSeparator = "', '";
	final public static String StringEqual = " = ";
	final public static String StringIdEqual = "_id = ";
	final public static String StringSpace = " ";	
	final public static String StringCreateTable = "CREATE TABLE IF NOT EXISTS ";
	

	//site table field	
	final public static String DbFieldName = "name";
	/**
	 * Column names of the site tables. The same names are used for every per-locale site table.
	 */
	final public static String DbFieldUrl = "url";
	final public static String DbFieldSearchUrl = "searchurl";
	final public static String DbFieldEncoding = "encoding";
	final public static String DbFieldCategory = "category";
	final public static String DbFieldUserCategory = "usercategory";
	final public static String DbFieldUserSite = "usersite";
	final public static String DbFieldDesc = "description";
	final public static String DbFieldEtc = "etc";
	
	final public static String DbFieldSearchWord = "searchword";
	
	final public static String DbFieldFavorite = "favorite";
	final public static String DbFieldTime = "time";
	
	final public static String DbFieldIconImage = "iconimage";
	final public static String DbFieldIconId = "iconid";	
	
	//bookmark field
	final public static String DbFieldTitle= "title";
	
	//user category field
	final public static String DbFieldUserCateName= "usercategoryname";
	final public static String DbFieldUserCateItems = "usercategoryitems";
	
	
	
	//DB name
	final public static String DbName = "site.db";
	
	//DB tables
	final public static String DbTableSiteListNew = "newsitelist";	
	final public static String DbTableSiteList = "sitelist";
	final public static String DbTableSiteAll = "siteall";
	final public static String DbTableSiteGlobal= "siteglobal";
	final public static String DbTableSiteKo= "siteko";
	final public static String DbTableSiteJp= "sitejp";
	final public static String DbTableSiteCh= "sitech";
	final public static String DbTableSiteUs= "siteus";
	
	final public static String DbTableEditboxHistory = "editboxhistory";	
	final public static String DbTableBookmark = "bookmark";
	final public static String DbTableHistory = "history";
	final public static String DbTableUserSite = "usersite";
	
	//user list table and fields
	final public static String DbTableUserList = "userlist";
	final public static String DbFieldListName = "listname";
	final public static String DbFieldListDefault = "listdefault";
	/**
	 * There are six item columns, matching TAB_NUM and the six TARGET flags.
	 */
	final public static String DbFieldListItemId01 = "itemid01";
	final public static String DbFieldListItemId02 = "itemid02";
	final public static String DbFieldListItemId03 = "itemid03";
	final public static String DbFieldListItemId04 = "itemid04";
	final public static String DbFieldListItemId05 = "itemid05";
	final public static String DbFieldListItemId06 = "itemid06";
	/**
	 * Prefix plus a single digit 1 to 6 rebuilds the names above, e.g. "itemid0" + 3 gives
	 * "itemid03". A two-digit number breaks the pattern: 10 gives "itemid010".
	 */
	final public static String DbFieldListItemIdPrefix = "itemid0";
	final public static String DbFieldListItemTable = "itemtable";
	
	//DB Content Provider URI
	final static String content = "content://com.zalvolia.chaos.search.provider/";
	
	/**
	 * Each URI is the provider base plus a table name, so the path segment equals the table
	 * constant, e.g. "bookmark". These fields are package-private.
	 */
	final static Uri CONTENT_URI_SITE_LIST_NEW = Uri.parse(content + DbTableSiteListNew);
	final static Uri CONTENT_URI_SITE_ALL = Uri.parse(content + DbTableSiteAll);	
	final static Uri CONTENT_URI_USER_SITE = Uri.parse(content + DbTableUserSite);
	final static Uri CONTENT_URI_EDITBOX_HISTORY = Uri.parse(content + DbTableEditboxHistory);
	final static Uri CONTENT_URI_SITE_LIST = Uri.parse(content + DbTableSiteList);
	final static Uri CONTENT_URI_SITE_GLOBAL = Uri.parse(content + DbTableSiteGlobal);
	final static Uri CONTENT_URI_SITE_KO = Uri.parse(content + DbTableSiteKo);
	final static Uri CONTENT_URI_SITE_JP = Uri.parse(content + DbTableSiteJp);
	final static Uri CONTENT_URI_SITE_CH = Uri.parse(content + DbTableSiteCh);
	final static Uri CONTENT_URI_HISTORY = Uri.parse(content + DbTableHistory);
	final static Uri CONTENT_URI_BOOKMARK = Uri.parse(content + DbTableBookmark);
	
	//Database cursor column index
	public final static int DbProjectionSiteName = 1;
	/**
	 * Cursor indexes start at 1, leaving position 0 for another column such as _id. They hold only
	 * for a projection that lists the columns in exactly this order.
	 */
	public final static int DbProjectionSiteUrl = 2;
	public final static int DbProjectionSiteSearchUrl = 3;
	public final static int DbProjectionSiteIconId = 4;
	public final static int DbProjectionSiteIconImage = 5;
	public final static int DbProjectionSiteEncoding = 6;
	public final static int DbProjectionSiteCategory = 7;
	public final static int DbProjectionSiteUserSite = 8;
	public final static int DbProjectionSiteDesc = 9;
	public final static int DbProjectionSiteEtc = 10;

	
	
	/**
	 * Indexes for a projection over the editbox history columns searchword, favorite and time.
	 */
	public final static int DbProjectionEditboxSearchWord = 1;
	public final static int DbProjectionEditboxFavorite = 2;
	public final static int DbProjectionEditboxTime = 3;
	
	/**
	 * The bookmark and history indexes match because both read title, url and etc in the same
	 * positions.
	 */
	public final static int DbProjectionBookmarkTitle = 1;
	public final static int DbProjectionBookmarkUrl = 2;
	public final static int DbProjectionBookmarkEtc = 3;
	
	public final static int DbProjectionHistoryTitle = 1;
	public final static int DbProjectionHistoryUrl = 2;
	public final static int DbProjectionHistoryEtc = 3;
	
	/**
	 * ListDefault is 1 and ListName is 2, the reverse of how their field names are declared, so
	 * the projection must put listdefault before listname.
	 */
	public final static int DbProjectionListName = 2;
	public final static int DbProjectionListDefault = 1;
	public final static int DbProjectionListItemId01 = 3;
	public final static int DbProjectionListItemId02 = 4;
	public final static int DbProjectionListItemId03 = 5;
	public final static int DbProjectionListItemId04 = 6;
	public final static int DbProjectionListItemId05 = 7;
	public final static int DbProjectionListItemId06 = 8;
	public final static int DbProjectionListTable = 9;
	
	//Database encoding
	public final static String encoding_utf8 = "UTF-8";
	/**
	 * Charset names given as Java charset strings for the per-site encoding column.
	 */
	public final static String encoding_ko = "EUC-KR";
	public final static String encoding_jp = "SHIFT-JIS";
	public final static String encoding_eu = "ISO-8859-1";
	

	public final static String DOWN_DIR="/multi_search/";		
	
	/**
	 * Activity request codes. Each value is distinct so returned results can be told apart.
	 */
	public final static int ACTIVITY_RESULT_RECOMMEND = 1;
	public final static int ACTIVITY_RESULT_VOICE = 2;
	public final static int ACTIVITY_RESULT_WEBVIEW = 3;
	public final static int ACTIVITY_RESULT_HISTORY= 4;
	public final static int ACTIVITY_RESULT_SITE_SELECT= 5;
	public final static int ACTIVITY_RESULT_EDITBOX_HISTORY= 6;
	
	/**
	 * 30,000 milliseconds.
	 */
	public final static int LOAD_TIME_LIMIT = 	1000*30; //milliseconds
	
	public final static int TAIL_VIEW_ID = 222222;	
	
	//intent extras
	final static public String EXTRA_HISTORY_URL = "historyUrl";
	final static public String EXTRA_CURR_URL = "currentUrl";

	final static public String EXTRA_HISTORY_CATEGORY = "category";
	final static public String WEBVIEW = "webview"; 
	
	//activity handle message 
	final public static int HANDLER_LOAD_NEXT = 1;
	/**
	 * Handler message codes. Each is a distinct value from 1 to 14, so one handler can switch on
	 * them.
	 */
	final public static int HANDLER_PALDOAD_DISMISS = 2;
	final public static int HANDLER_ADMOB_LOAD = 3;
	final public static int HANDLER_CAULY_LOAD = 4;
	final public static int HANDLER_ADMOB_DISMISS = 5;
	final public static int HANDLER_TOAST_NO_SEARCH = 6; 
	final public static int HANDLER_RECOMMEND_ERROR = 7;
	final public static int HANDLER_RECOMMEND_OK = 8;
	final public static int HANDLER_IMAGE_DOWNLAOD = 9;
	final public static int HANDLER_MSG_DOWN_OK = 10;
	final public static int HANDLER_MSG_DOWN_FAIL = 11;
	final public static int HANDLER_AUTOCOMPLETE_GOOGLE = 12;
	final public static int HANDLER_AUTOCOMPLETE_GOOGLE_ERROR = 13;
	final public static int HANDLER_AUTOCOMPLETE_GOOGLE_AGAIN = 14;

	
	//최상위 카테고리 관련 정의
	//대 카테고리라 보면 된다. 
	final public static int CATE_ALL = 1;
	/**
	 * setLocale picks one of these codes. getLocaleTableName gives KR, JP, CH and US their own
	 * tables, while CATE_RU and CATE_ALL both map to the global table.
	 */
	final public static int CATE_KR = 2;	
	final public static int CATE_JP = 3;
	final public static int CATE_CH = 4;
	final public static int CATE_US = 5;
	final public static int CATE_RU = 6;	
	
	//사용자 정의 카테고리 부분 
	final public static int CATEGORY_DEFAULT = 100;
	/**
	 * These codes are 100 and above, apart from the CATE_ range of 1 to 6.
	 */
	final public static int CATEGORY_BOOKMARK = 101;
	final public static int CATEGORY_HISTORY = 102;
	
	//tab의 갯수 limit은 6개다. 
	final public static int TAB_NUM = 6;
		
	/**
	 * Key names for passing search state, e.g. as intent extras.
	 */
	final public static String searchKeyword = "searchKeyword";
	final public static String searchTargets = "searchTargets";
	final public static String searchCategory = "searchCategory";
	final public static String searchString = "searchString";
	final public static String searchIcons = "searchIcons";
	final public static String searchUrls = "searchUrls";
	
	final public static String UserAgentDesktop = "Desktop";
	
	
	/**
	 * Powers of two, so the six targets combine as bit flags: TARGET01 | TARGET03 gives 5, and
	 * (mask & TARGET03) != 0 tests one of them.
	 */
	final public static int TARGET01 = 1;
	final public static int TARGET02 = 2;
	final public static int TARGET03 = 4;
	final public static int TARGET04 = 8;
	final public static int TARGET05 = 16;
	final public static int TARGET06 = 32;
	
	/**
	 * Holds one site row. Its fields are package-private and set only by the constructor, which
	 * copies each argument into the field of the same meaning; the seventh argument goes to
	 * category.
	 */
	public static class SiteData {
		int id;
		String name;
		String url;
		String searchUrl;		
		int iconId;
		String encoding;
		int category;
		int userSite;
		String desc;
		public SiteData(int id, 
				String name, 
				String url, 
				String searchUrl, 
				int iconId, 
				String encoding, 
				int categroy, 
				int userSite,
				String desc){
			this.id = id;
			this.name = name;
			this.url = url;
			this.searchUrl = searchUrl;
			this.iconId = iconId;
			this.encoding = encoding;
			this.category = categroy;
			this.userSite = userSite;
			this.desc = desc;
		}
	}
	
	/**
	 * Shows a cancelable dialog whose message comes from the string resource id. The OK button has
	 * a null listener, so it only dismisses the dialog. As with any AlertDialog, the context must
	 * be able to show windows.
	 */
	public static void makeAlert(final Context context, int id){		
		new AlertDialog.Builder(context)
			.setMessage(id)					
			.setPositiveButton(android.R.string.ok, null)                           
			.setCancelable(true)
			.create().show();
	}
	
	/**
	 * Wraps the text in single quotes for an SQL literal, e.g. a.com becomes 'a.com'. It escapes
	 * nothing itself; replaceApostrophe is the helper here that removes apostrophes from text.
	 */
	public static String makeUrlQueryCompareString(String url){
		return "'" + url + "'";
	}
	
	public static String makeDbUrl(String url){
		if (url.startsWith("http://")) {
			return url.substring(7);
		} else if (url.startsWith("https://")) {
			return url.substring(8);
		}
		
		return url;
	}
	
	/**
	 * Turns every apostrophe into the entity, e.g. Joe's becomes Joe&apos;s, so the text can sit
	 * inside quoted SQL literals. Null input returns null.
	 */
	public static String replaceApostrophe(String source) {
		if (source == null) {
			return null;
		}
		
		return source.replace("'", "&apos;");
	}
	
	/**
	 * This turns every "&apos;" back into an apostrophe, including any that was already in the
	 * text before replaceApostrophe, so the round trip is exact only when the source had no
	 * "&apos;". Null passes through.
	 */
	public static String restoreApostrophe(String source) {
		if (source == null) {
			return null;
		}
		
		return source.replace("&apos;", "'");
	}
	
	/**
	 * Returns 0 until setLocale has run. 0 matches no CATE_ code, and getLocaleTableName(0) falls
	 * back to the global table.
	 */
	public static int getLocale() {
		return mLocale;
	}
	
	private static int mLocale = 0;

	public static void setLocale() {		
		String lo = Locale.getDefault().getLanguage().toLowerCase();
		String contry = Locale.getDefault().getCountry().toLowerCase();
		// Order matters here. Language is checked before country, so ko-US gives CATE_KR. The
		// country "us" is checked before "ru", so en-US and ru-US both give CATE_US. Any other
		// pair, including ru-RU resolving through the "ru" branch only when the country is not US,
		// otherwise falls to CATE_ALL.
		if (lo.equals("ko")) {
			mLocale = CATE_KR;			
		} else if (lo.equals("ja")){
			mLocale = CATE_JP;
		} else if (lo.equals("zh")){			
			mLocale = CATE_CH;						
		} else if (contry.equals("us")) {
			mLocale = CATE_US;
		} else if (lo.equals("ru")){			
			mLocale = CATE_RU;
		} else {
			mLocale = CATE_ALL;
		}
	}
	
	/**
	 * These stay zero until setWidthHeight is called, and the device info strings report them as
	 * they are.
	 */
	private static int mWidth = 0;
	private static int mHeight = 0;
	private static float mDensity = 0.0f;
	
	public static void setWidthHeight(int width, int height, float density) {
		mWidth = width;
		mHeight = height;
		mDensity = density;
	}
	
	public static int getWidth() {
		return mWidth;
	}	
	
	public static int getHeight() {
		return mHeight;
	}
	
	public static float getDensity() {
		return mDensity;
	}
	
	final public static String GOOGLE_AUTOCOMPLETE_URL = "http://google.com/complete/search?output=toolbar&q="; 

	/**
	 * Changes only "zh", in any case. With country "cn" it becomes "zh-CN"; with any other
	 * country, including an empty one, it becomes "zh-TW". The case of lang is kept: "ZH" with
	 * "hk" gives "ZH-TW". Both results match keys in getGoogleSuggestEncoding. cont must be
	 * non-null when lang is zh.
	 */
	public static String checkChinaCharset(String lang, String cont) {
		String returnLang = lang;
		if (returnLang.equalsIgnoreCase("zh")){
			if (cont.equalsIgnoreCase("cn")){
				returnLang = returnLang + "-" + cont;
			} else {
				returnLang = returnLang + "-TW";
			}
		}
		return returnLang;
	}	
		
	final public static String googleAutoSite = "http://suggestqueries.google.com/complete/search?client=firefox&q=";
	
	/**
	 * Compares lang without regard to case and defaults to ISO-8859-1, so the explicit ISO-8859-1
	 * list gives the same result as an unlisted code. A bare "zh" also falls to the default, so
	 * Chinese needs checkChinaCharset first to reach GB2312 or BIG5. A null lang throws.
	 */
	public static String getGoogleSuggestEncoding(String lang) {
		String encoding = "ISO-8859-1";
		
		if (lang.equalsIgnoreCase("ko")) {
			encoding = "EUC-KR";
		} else if (lang.equalsIgnoreCase("ja")) {
			encoding = "SHIFT-JIS";
		} else if (lang.equalsIgnoreCase("ru")) {
			encoding = "CP1251";
		} else if (lang.equalsIgnoreCase("en")) {
			encoding = "UTF-8";
		} else if (lang.equalsIgnoreCase("ar")) {  //아랍어 ar
			encoding = "Windows-1256";
		} else if (lang.equalsIgnoreCase("sl")) {	//슬로베니아
			encoding = "ISO-8859-2";
		} else if (lang.equalsIgnoreCase("sk")) {
			encoding = "ISO-8859-2";
		} else if (lang.equalsIgnoreCase("tr")) {  //터키
			encoding = "ISO-8859-9";
		} else if (lang.equalsIgnoreCase("el")) {  //그리스 
			encoding = "ISO-8859-7";
		} else if (lang.equalsIgnoreCase("th")) {  //태국
			encoding = "TIS-620";
		} else if (lang.equalsIgnoreCase("zh-CN")) {  
			encoding = "GB2312";			
		} else if (lang.equalsIgnoreCase("zh-TW")) {
			encoding = "BIG5";
		} else if (lang.equalsIgnoreCase("in") || lang.equalsIgnoreCase("fr") 
				|| lang.equalsIgnoreCase("hu") || lang.equalsIgnoreCase("de") || lang.equalsIgnoreCase("it")
				|| lang.equalsIgnoreCase("ro") || lang.equalsIgnoreCase("no") || lang.equalsIgnoreCase("pt")
				|| lang.equalsIgnoreCase("ms")) {
			encoding = "ISO-8859-1";
		}
		
		return encoding;		
	}
	
	/**
	 * Returns its argument unchanged.
	 */
	public static String getLanguage(String lang) {
		return lang;
	}
	
	/**
	 * Any code without its own case, such as CATE_RU or the initial 0 from getLocale, yields the
	 * global table name.
	 */
	public static String getLocaleTableName(int locale) {
		String retStr = "";
		
		switch (locale) {			 
		case CATE_KR:
			retStr = Util.DbTableSiteKo;
			break;
		case CATE_JP:
			retStr = Util.DbTableSiteJp;				
			break;	
		case CATE_CH:			
			retStr = Util.DbTableSiteCh;
			break;
		case CATE_US:			
			retStr = Util.DbTableSiteUs;
			break;	
					
		case CATE_ALL:
		default:
			retStr = Util.DbTableSiteGlobal;
			break;
		}
		
		return retStr;
	}
	
	/**
	 * Builds one line of labelled values, e.g. "Manufacturer : M, Model : X, Android version : R,
	 * Language : ko, Korean, Country : KR, South Korea, Resolution : 1080x1920 : 3.0". The display
	 * names follow the default locale, and the size reads 0x0 : 0.0 if setWidthHeight has not run.
	 */
	public static String makeDeviceInfo() {
		String info = Util.MAILTOME_DEVICE_MANU + Build.MANUFACTURER + 
			Util.MAILTOME_DEVICE_MODEL + Build.MODEL + 
			Util.MAILTOME_DEVICE_VERSION + Build.VERSION.RELEASE + 
			Util.MAILTOME_DEVICE_LANG + Locale.getDefault().getLanguage() + ", " + Locale.getDefault().getDisplayLanguage() +  
			Util.MAILTOME_DEVICE_CONT + Locale.getDefault().getCountry() + ", " + Locale.getDefault().getDisplayCountry() +
			Util.MAILTOME_DEVICE_RESOL + Util.getWidth() + "x" + Util.getHeight() + 
			" : " + Util.getDensity();
		
		return info;		
	}
	
	/**
	 * Comma-separated compact form in the order language, country, width, height, density, "v"
	 * plus release, model, e.g. "ko,KR,1080,1920,3.0,v4.4,X".
	 */
	public static String makeDeviceInfo2() {
		String info = Locale.getDefault().getLanguage() + "," +
			Locale.getDefault().getCountry() + "," + 
			Util.getWidth() + "," + Util.getHeight() + 
			"," + Util.getDensity() + "," + "v" + Build.VERSION.RELEASE
			+ "," + Build.MODEL;
		
		return info;		
	}
	
	
	final public static boolean ad = false;
	final public static boolean china = false;
		
	final public static boolean admob = true;
	
	final public static String URL_USER_SITE = "http://blog.example/2012/12/multi-search-user-sites.html";
	final public static String URL_HELP_USER_SITE = "http://blog.example/2012/12/multi-search-help-user-site.html";
	
	final public static String URL_HELP_MAIN_SCREEN = "http://blog.example/2013/01/multi-search-help-main-screen.html";
	
	final public static String APP_URL = "https://play.google.com/store/apps/details?id=com.zalvolia.chaos.search";
	
}
