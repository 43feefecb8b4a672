/*
 * Holds a fixed catalog of searchable web sites as plain static arrays. Each site has a display
 * name, a home URL and a search URL prefix that ends where the search term belongs, such as
 * "...search?q=" or ".../search/". site_all is the master table, with eight string columns that
 * add a numeric id, an optional charset name and the icon stored as text. Most regions then have
 * their own trio of fields: a NUM_ count, an ICON_ array of drawable ints and a three-column table
 * of name, home URL and prefix. There are no methods, and every field is public, static and not
 * final, so any class can read, overwrite or replace these arrays, and every reader sees the
 * change at once.
 */
package com.zalvolia.chaos.search;

/**
 * Only static data lives here. Java still supplies an implicit no-argument constructor, but no
 * field belongs to an instance, so everything is read through the class name, for example
 * Sites.KOREA[0][2]. Nothing here checks bounds for callers: reading a row or column past a
 * table's length throws ArrayIndexOutOfBoundsException in the caller.
 */
public class Sites {

	/**
	 * test has a single row in a four-column layout: an id ("10001"), a name, a home URL and a
	 * search prefix, with no charset or icon column. Its name and both URLs equal those of
	 * site_all id "1". Its id lies outside site_all's range of "1" to "111", so it shares no id
	 * with any site_all row.
	 */
	public static String[][] test = {
			{
					"10001",
					"Google",
					"http://www.google.com/",
					"http://www.google.com/search?q="

			}

	};

	/**
	 * icon_all holds 16 drawable ints in the same order as the icon column of site_all ids "1" to
	 * "16". Index 0 is esc_google for Google, index 11 is esc_imdb for IMDb (site_all id "12") and
	 * index 15 reuses esc_google for Google Image. Its contents equal ICON_GLOBAL, but the two
	 * initializers build separate arrays, so writing into one leaves the other unchanged.
	 */
	public static int[] icon_all = { R.drawable.esc_google, R.drawable.esc_yahoo,
		R.drawable.esc_bing, R.drawable.esc_wiki, R.drawable.esc_twitter,
		R.drawable.esc_youtube, R.drawable.esc_ask, R.drawable.esc_about,
		R.drawable.esc_answer, R.drawable.esc_stackoverflow,
		R.drawable.esc_dailymotion, R.drawable.esc_imdb,
		R.drawable.esc_picasa, R.drawable.esc_pinterest,
		R.drawable.esc_flickr, R.drawable.esc_google };

	/**
	 * site_all_num is a literal 86, not computed from site_all. In site_all the ids run from "1"
	 * to "111" in row order, with no gap or repeat, so id n sits at index n − 1; for example, id
	 * "55" is at index 54. Column 3 holds the R.drawable int turned into decimal text by
	 * Integer.toString, so a reader needs Integer.parseInt to get the int back. Column 1 is empty
	 * except for ISO-8859-1 on ids 12, 18, 20 and 90–95, EUC-KR on ids 34–35, and SHIFT-JIS on ids
	 * 55, 62 and 64.
	 */
	public static int site_all_num = 86;
	// 0 id, 1 charset, 2 (empty), 3 icon res, 4 name, 5 site url, 6 search url prefix, 7 (empty)
	public static String[][] site_all = {
			// Global 1 - 16
			{ "1", "", "", Integer.toString(R.drawable.esc_google), "Google",
					"http://www.google.com/",
					"http://www.google.com/search?q=", "" },
			{ "2", "", "", Integer.toString(R.drawable.esc_yahoo), "Yahoo",
					"http://m.yahoo.com/", "http://search.yahoo.com/search?p=",
					"" },
			{ "3", "", "", Integer.toString(R.drawable.esc_bing), "Bing",
					"http://m.bing.com/",
					"http://m.bing.com/search/search.aspx?A=webresults&Q=", "" },
			{ "4", "", "", Integer.toString(R.drawable.esc_wiki), "Wikipedia",
					".m.wikipedia.org/",
					".m.wikipedia.org/w/index.php?search=", "" },
			{ "5", "", "", Integer.toString(R.drawable.esc_twitter), "Twitter",
					"http://mobile.twitter.com/",
					"http://mobile.twitter.com/search/", "" },
			{ "6", "", "", Integer.toString(R.drawable.esc_youtube), "Youtube",
					"http://m.youtube.com/",
					"http://m.youtube.com/results?q=", "" },
			{ "7", "", "", Integer.toString(R.drawable.esc_ask), "ASK",
					"http://www.ask.com/", "http://www.ask.com/web?q=", "" },
			{ "8", "", "", Integer.toString(R.drawable.esc_about), "ABOUT",
					"http://m.about.com", "http://search.about.com/?q=", "" },
			{ "9", "", "", Integer.toString(R.drawable.esc_answer), "Answers",
					"http://www.answers.com/", "http://www.answers.com/", "" },
			{ "10", "", "", Integer.toString(R.drawable.esc_stackoverflow),
					"Stackoverflow", "http://stackoverflow.com/",
					"http://stackoverflow.com/search?q=", "" },
			{ "11", "", "", Integer.toString(R.drawable.esc_dailymotion),
					"Dailymotion", "http://touch.dailymotion.com/",
					"http://touch.dailymotion.com/search?q=", "" },
			{ "12", "ISO-8859-1", "", Integer.toString(R.drawable.esc_imdb),
					"IMDb", "http://m.imdb.com/", "http://m.imdb.com/find?q=",
					"" },
			{ "13", "", "", Integer.toString(R.drawable.esc_picasa), "Picasa",
					"http://picasaweb.google.com/",
					"http://picasaweb.google.com/m/viewer#search//", "" },
			{ "14", "", "", Integer.toString(R.drawable.esc_pinterest),
					"Pinterest", "http://m.pinterest.com/",
					"http://m.pinterest.com/search/pins/?q=", "" },
			{ "15", "", "", Integer.toString(R.drawable.esc_flickr), "Flickr",
					"http://m.flickr.com",
					"http://m.flickr.com/#/search/advanced_QM_q_IS_", "" },
			{ "16", "", "", Integer.toString(R.drawable.esc_google),
					"Google Image", "http://www.google.com/",
					"http://www.google.com/search?tbm=isch&q=", "" },
			// United States 17 - 24
			{ "17", "", "", Integer.toString(R.drawable.esc_aol), "AOL",
					"http://m.aol.com/",
					"http://m.aol.com/search/default/search.do?query=", "" },
			{ "18", "ISO-8859-1", "", Integer.toString(R.drawable.esc_espn),
					"ESPN", "http://m.espn.go.com/",
					"http://m.espn.go.com/wireless/search/results?q=", "" },
			{ "19", "", "", Integer.toString(R.drawable.esc_yelp), "Yelp",
					"http://m.yelp.com/", "http://m.yelp.com/search?find_desc=",
					"" },
			{ "20", "ISO-8859-1", "", Integer.toString(R.drawable.esc_amazon),
					"Amazon", "http://www.amazon.com/gp/aw/",
					"http://www.amazon.com/gp/aw/s/ref=is_box_?k=", "" },
			{ "21", "", "", Integer.toString(R.drawable.esc_ebay), "eBay",
					"http://www.ebay.com/",
					"http://shop.mobileweb.ebay.com/searchresults?cmd=SKW&kw=",
					"" },
			{ "22", "", "", Integer.toString(R.drawable.esc_walmart), "Walmart",
					"http://mobile.walmart.com",
					"http://mobile.walmart.com/m/phoenix#search/", "" },
			{ "23", "", "", Integer.toString(R.drawable.esc_google),
					"Google Shopping", "http://www.google.com/shopping",
					"http://www.google.com/search?tbm=shop&q=", "" },
			{ "24", "", "", Integer.toString(R.drawable.esc_yahoo),
					"Yahoo Shopping", "http://shopping.yahoo.com/",
					"http://shopping.yahoo.com/search?p=", "" },
			// Korea 25 - 46
			{ "25", "", "", Integer.toString(R.drawable.esc_naver), "네이버", 
					"http://m.naver.com/", "http://m.search.naver.com/search.naver?query=", "" },
			{ "26", "", "", Integer.toString(R.drawable.esc_daum), "다음", 
					"http://m.daum.net/", "http://m.search.daum.net/search?q=", "" },
			{ "27", "", "", Integer.toString(R.drawable.esc_nate), "네이트", 
					"http://m.nate.com/", "http://m.search.nate.com/search/all.html?q=", "" },
			{ "28", "", "", Integer.toString(R.drawable.esc_google), "구글", 
					"http://www.google.co.kr/", "http://www.google.com/search?hl=ko&lr=lang_ko&q=", "" },
			{ "29", "", "", Integer.toString(R.drawable.esc_wiki), "위키피디아", 
					"http://ko.m.wikipedia.org/", "http://ko.m.wikipedia.org/w/index.php?search=", "" },
			{ "30", "", "", Integer.toString(R.drawable.esc_twitter), "트위터", 
					"http://mobile.twitter.com/", "http://mobile.twitter.com/search/", "" },
			{ "31", "", "", Integer.toString(R.drawable.esc_naver), "네이버 쇼핑",
					"http://m.naver.com/",
					"http://m.shopping.naver.com/search/msearch.nhn?msearch=", "" },
			{ "32", "", "", Integer.toString(R.drawable.esc_daum), "다음 쇼핑",
					"http://m.shopping.daum.net/",
					"http://m.shopping.daum.net/mini/search.daum?q=", "" },
			{ "33", "", "", Integer.toString(R.drawable.esc_danawa), "다나와",
					"http://m.danawa.com/",
					"http://m.danawa.com/new/search/search.html?division=product&keyword=", "" },
			{ "34", "EUC-KR", "", Integer.toString(R.drawable.esc_gmarket),
					"옥션", "http://mw.auction.co.kr/",
					"http://search.auction.co.kr/search/search.aspx?keyword=", "" },
			{ "35", "EUC-KR", "", Integer.toString(R.drawable.esc_gsshop),
					"GS샵","http://m.gsshop.com/", "http://m.gsshop.com/search/searchSect.gs?tq=", "" },
			{ "36", "", "", Integer.toString(R.drawable.esc_youtube), "유튜브",
					"http://m.youtube.com/", "http://m.youtube.com/results?q=", "" },
			{ "37", "", "", Integer.toString(R.drawable.esc_daum), "다음tv팟",
					"http://m.tvpot.daum.net/",
					"http://m.tvpot.daum.net/search/Top.tv?q=", "" },
			{ "38", "", "", Integer.toString(R.drawable.esc_pandora), "판도라tv",
					"http://m.pandora.tv/", 
					"http://m.pandora.tv/?mode=searche&query=", "" },
			{ "39", "", "", Integer.toString(R.drawable.esc_nate), "네이트 동영상",
					"http://m.pann.nate.com/video/reco/",
					"http://m.pann.nate.com/search/video?q=", "" },
			{ "40", "", "", Integer.toString(R.drawable.esc_gom), "곰tv", 
					"http://m.gomtv.com/", "http://m.gomtv.com/search.gom?key=", "" },
			{ "41", "", "", Integer.toString(R.drawable.esc_jobkorea), "잡코리아",
					"http://m.jobkorea.co.kr/",
					"http://m.jobkorea.co.kr/SM/?TS_Search=", "" },
			{ "42", "", "", Integer.toString(R.drawable.esc_incruit), "인크루트",
					"http://m.incruit.com/",
					"http://m.incruit.com/search/search.asp?kw=", "" },
			{ "43", "", "", Integer.toString(R.drawable.esc_albamon), "알바몬",
					"http://m.albamon.com/sm/",
					"http://m.albamon.com/sm/sm_syn_list.asp?smtext=", "" },
			{ "44", "", "", Integer.toString(R.drawable.esc_albaheaven),
					"알바천국", "http://m.alba.co.kr/",
					"http://m.alba.co.kr/job/SearchJobList.asp?wquery=", "" },
			{ "45", "", "", Integer.toString(R.drawable.esc_naver), "네이버 이미지",
					"http://m.naver.com",
					"http://m.search.naver.com/search.naver?where=m_image&query=", "" },
			{ "46", "", "", Integer.toString(R.drawable.esc_google), "구글 이미지",
					"http://www.google.co.kr/",
					"http://www.google.com/search?tbm=isch&hl=ko&lr=lang_ko&q=", "" },
			// Japan 47 - 66
			{ "47", "", "", Integer.toString(R.drawable.esc_yahoo), "ヤフー",
					"http://m.yahoo.co.jp/", "http://search.yahoo.co.jp/search?p=", "" },
			{ "48", "", "", Integer.toString(R.drawable.esc_google), "グーグル",
					"http://www.google.co.jp/", "http://www.google.com/search?hl=ja&q=", "" },
			{ "49", "", "", Integer.toString(R.drawable.esc_livedoor), "ライブドア",
					"http://www.livedoor.com/lite/",
					"http://livedoor-search.naver.jp/m/search?q=", "" },
			{ "50", "", "", Integer.toString(R.drawable.esc_wiki), "ウィキペディア",
					"http://ja.m.wikipedia.org/",
					"http://ja.m.wikipedia.org/w/index.php?search=", "" },
			{ "51", "", "", Integer.toString(R.drawable.esc_twitter), "ツイッター",
					"http://mobile.twitter.com/", "http://mobile.twitter.com/search/", "" },
			{ "52", "", "", Integer.toString(R.drawable.esc_youtube), "ユーチューブ",
					"http://m.youtube.com/", "http://m.youtube.com/results?q=", "" },
			{ "53", "", "", Integer.toString(R.drawable.esc_bing), "ビング",
					"http://m.bing.com/",
					"http://m.bing.com/search/search.aspx?A=webresults&Q=", "" },
			{ "54", "", "", Integer.toString(R.drawable.esc_goo), "グー",
					"http://goo.ne.jp/",
					"http://search.goo.ne.jp/web.jsp?IE=UTF-8&MT=", "" },
			{ "55", "SHIFT-JIS", "", Integer.toString(R.drawable.esc_hatena),
					"はてな", "http://mobile.hatena.ne.jp/",
					"http://b.hatena.ne.jp/searchmobile?q=", "" },
			{ "56", "", "", Integer.toString(R.drawable.esc_nifty), "ニフティ",
					"http://www.nifty.com/",
					"http://search.nifty.com/websearch/search?select=97&q=", "" },
			{ "57", "", "", Integer.toString(R.drawable.esc_excite),
					"えきさいと", "http://a.excite.co.jp/",
					"http://www.excite.co.jp/search.gw?charset=utf8&look=excite-iphone_jp&search=", "" },
			{ "58", "", "", Integer.toString(R.drawable.esc_okwave),
					"オウケイウェイヴ", "http://sp.okwave.jp/",
					"http://sp.okwave.jp/search?word=", "" },
			{ "59", "", "", Integer.toString(R.drawable.esc_sonet), "ソネット",
					"http://www.so-net.ne.jp/m/",
					"http://www.so-net.ne.jp/search/smp_web/?query=", "" },
			{ "60", "", "", Integer.toString(R.drawable.esc_nicovideo),
					"ニコニコ動画", "http://sp.nicovideo.jp/",
					"http://sp.nicovideo.jp/search/", "" },
			{ "61", "", "", Integer.toString(R.drawable.esc_rakuten),
					"楽天市場", "http://www.rakuten.co.jp/",
					"http://search.rakuten.co.jp/search/spmall?sitem=", "" },
			{ "62", "SHIFT-JIS", "", Integer.toString(R.drawable.esc_amazon),
					"アマゾン", "http://www.amazon.co.jp/gp/aw/",
					"http://www.amazon.co.jp/gp/aw/s/ref=is_s_?__mk_ja_JP=%83J%83%5E%83J%83i&k=", "" },
			{ "63", "", "", Integer.toString(R.drawable.esc_yahoo),
					"ヤフーショッピング", "http://m.shopping.yahoo.co.jp/",
					"http://shopping.search.yahoo.co.jp/search?p=", "" },
			{ "64", "SHIFT-JIS", "", Integer.toString(R.drawable.esc_kakaku),
					"価格", "http://m.kakaku.com/",
					"http://m.kakaku.com/search/search.asp?query=", "" },
			{ "65", "", "", Integer.toString(R.drawable.esc_yahoo),
					"ヤフー 画像", "http://m.yahoo.co.jp",
					"http://image.search.yahoo.co.jp/search?p=", "" },
			{ "66", "", "", Integer.toString(R.drawable.esc_google),
					"グーグル 画像", "http://www.google.co.jp/",
					"http://www.google.com/search?tbm=isch&hl=ja&q=", "" },
			// China 67 - 85
			{ "67", "", "", Integer.toString(R.drawable.esc_baidu), "百度",
					"http://www.baidu.com/", "http://m.baidu.com/s?word=", "" },
			{ "68", "", "", Integer.toString(R.drawable.esc_soso), "搜搜",
					"http://wap.soso.com/", "http://wap.soso.com/sweb/search.jsp?key=", "" },
			{ "69", "", "", Integer.toString(R.drawable.esc_google), "谷歌",
					"http://www.google.com/", "http://www.google.com/search?hl=zh-CN&q=", "" },
			{ "70", "", "", Integer.toString(R.drawable.esc_yahoo), "雅虎公司",
					"http://m.yahoo.cn/", "http://m.yahoo.cn/web/s?q=", "" },
			{ "71", "", "", Integer.toString(R.drawable.esc_wiki), "维基百科",
					"http://zh.m.wikipedia.org/",
					"http://zh.m.wikipedia.org/w/index.php?search=", "" },
			{ "72", "", "", Integer.toString(R.drawable.esc_sogou), "搜狗",
					"http://wap.sogou.com/",
					"http://wap.sogou.com/web/searchList.jsp?keyword=", "" },
			{ "73", "", "", Integer.toString(R.drawable.esc_youdao), "有道",
					"http://m.youdao.com/", "http://www.youdao.com/m/search?q=", "" },
			{ "74", "", "", Integer.toString(R.drawable.esc_sina), "新浪",
					"http://3g.sina.com.cn/",
					"http://site.proc.sina.cn/search/query.php?c=搜全文&k=", "" },
			{ "75", "", "", Integer.toString(R.drawable.esc_ifeng), "凤凰网",
					"http://i.ifeng.com/",
					"http://i.ifeng.com/search/stjieguo?q=", "" },
			{ "76", "", "", Integer.toString(R.drawable.esc_tudou), "土豆网",
					"http://m.tudou.com/", "http://m.tudou.com/search.do?kw=", "" },
			{ "77", "", "", Integer.toString(R.drawable.esc_56), "我乐", "http://3g.56.com/",
					"http://3g.56.com/index.php?action=search&search=", "" },
			{ "78", "", "", Integer.toString(R.drawable.esc_taobao), "淘宝网",
					"http://m.taobao.com/",
					"http://s.m.taobao.com/search.htm?q=", "" },
			{ "79", "", "", Integer.toString(R.drawable.esc_360buy), "京东商城",
					"http://m.360buy.com/",
					"http://m.360buy.com/ware/search.action?keyword=", "" },
			{ "80", "", "", Integer.toString(R.drawable.esc_amazon), "亚马孙",
					"http://www.amazon.cn/gp/aw/",
					"http://www.amazon.cn/gp/aw/s/ref=is_box_?__mk_zh_CN=亚马逊网站&k=", "" },
			{ "81", "", "", Integer.toString(R.drawable.esc_dangdang), "当当网",
					"http://m.dangdang.com/",
					"http://m.dangdang.com/touch/search.php?keyword=", "" },
			{ "82", "", "", Integer.toString(R.drawable.esc_newegg), "新蛋",
					"http://m.newegg.com.cn/",
					"http://m.newegg.com.cn/Search.aspx?keyword=", "" },
			{ "83", "", "", Integer.toString(R.drawable.esc_m18), "麦考林",
					"http://m.m18.com/",
					"http://m.m18.com/SearchResult.aspx?KeyWord=", "" },
			{ "84", "", "", Integer.toString(R.drawable.esc_baidu), "百度图片",
					"http://www.baidu.com/",
					"http://m.baidu.com/img?tn=bdwis&word=", "" },
			{ "85", "", "", Integer.toString(R.drawable.esc_google), "谷歌图片",
					"http://www.google.com/",
					"http://www.google.com/search?tbm=isch&hl=zh-CN&q=", "" },
			{ "86", "", "", Integer.toString(R.drawable.ico_yandex), "Яндекс",
					"http://m.yandex.ru/", "http://yandex.ru/touchsearch?text=", "" },
			{ "87", "", "", Integer.toString(R.drawable.ico_mail_ru), "Mail.ru",
					"http://m.mail.ru/", "http://go.mail.ru/msearch?q=", "" },
			{ "88", "", "", Integer.toString(R.drawable.ico_rambler), "Рамблер",
					"http://m.rambler.ru/", "http://m.search.rambler.ru/search/?query=", "" },
			{ "89", "", "", Integer.toString(R.drawable.ico_rutube), "Rutube",
					"http://rutube.ru/", "http://rutube.ru/search/?query=", "" },
			
			{ "90", "ISO-8859-1", "", Integer.toString(R.drawable.esc_amazon), "Amazon.ca", 
					"http://www.amazon.ca/gp/aw/", "http://www.amazon.ca/gp/aw/s/ref=is_box_?k=", ""},		// Canada
			{ "91", "ISO-8859-1", "", Integer.toString(R.drawable.esc_amazon), "Amazon.fr", 
					"http://www.amazon.fr/gp/aw/", "http://www.amazon.fr/gp/aw/s/ref=is_box_?k=", ""},		// France
			{ "92", "ISO-8859-1", "", Integer.toString(R.drawable.esc_amazon), "Amazon.de", 
					"http://www.amazon.de/gp/aw/", "http://www.amazon.de/gp/aw/s/ref=is_box_?k=", ""},		// Germany
			{ "93", "ISO-8859-1", "", Integer.toString(R.drawable.esc_amazon), "Amazon.it", 
					"http://www.amazon.it/gp/aw/", "http://www.amazon.it/gp/aw/s/ref=is_box_?k=", ""},		// Italy
			{ "94", "ISO-8859-1", "", Integer.toString(R.drawable.esc_amazon), "Amazon.es", 
					"http://www.amazon.es/gp/aw/", "http://www.amazon.es/gp/aw/s/ref=is_box_?k=", ""},		// Spain
			{ "95", "ISO-8859-1", "", Integer.toString(R.drawable.esc_amazon), "Amazon.uk", 
					"http://www.amazon.co.uk/gp/aw/", "http://www.amazon.co.uk/gp/aw/s/ref=is_box_?k=", ""},		// UK
			
			{ "96", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.au", "http://www.ebay.com.au/",
				    "http://shop.mobileweb.ebay.com.au/searchresults?cmd=SKW&kw=", "" },		// Australia
			{ "97", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.be", "http://www.ebay.be/",
					"http://shop.mobileweb.ebay.be/searchresults?cmd=SKW&kw=", "" },		// Belgium
			{ "98", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.ca", "http://www.ebay.ca/",
					"http://shop.mobileweb.ebay.ca/searchresults?cmd=SKW&kw=", "" },		// Canada
		    { "99", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.fr", "http://www.ebay.fr/",
		    		"http://shop.mobileweb.ebay.fr/searchresults?cmd=SKW&kw=", "" },		// France
			{ "100", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.uk", "http://www.ebay.co.uk/",
					"http://shop.mobileweb.ebay.co.uk/searchresults?cmd=SKW&kw=", "" },		// UK
			{ "101", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.in", "http://www.ebay.in/",
					"http://shop.mobileweb.ebay.in/searchresults?cmd=SKW&kw=", "" },		// India
			{ "102", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.ie", "http://www.ebay.ie/",
					"http://shop.mobileweb.ebay.ie/searchresults?cmd=SKW&kw=", "" },		// Ireland
			{ "103", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.it", "http://www.ebay.it/",
					"http://shop.mobileweb.ebay.it/searchresults?cmd=SKW&kw=", "" },		// Italy
			{ "104", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.my", "http://www.ebay.com.my/",
					"http://shop.mobileweb.ebay.com.my/searchresults?cmd=SKW&kw=", "" },	// Malaysia
			{ "105", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.nl", "http://www.ebay.nl/",
					"http://shop.mobileweb.ebay.nl/searchresults?cmd=SKW&kw=", "" },		// Netherlands
			{ "106", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.at", "http://www.ebay.at/",
					"http://shop.mobileweb.ebay.at/searchresults?cmd=SKW&kw=", "" },		// Austria
			{ "107", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.ph", "http://www.ebay.ph/",
					"http://shop.mobileweb.ebay.ph/searchresults?cmd=SKW&kw=", "" },		// Philippines
			{ "108", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.ch", "http://www.ebay.ch/",
					"http://shop.mobileweb.ebay.ch/searchresults?cmd=SKW&kw=", "" },		// Switzerland
			{ "109", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.sg", "http://www.ebay.com.sg/",
					"http://shop.mobileweb.ebay.com.sg/searchresults?cmd=SKW&kw=", "" },	// Singapore
			{ "110", "", "", Integer.toString(R.drawable.esc_ebay), "eBay.es", "http://www.ebay.es/",
					"http://shop.mobileweb.ebay.es/searchresults?cmd=SKW&kw=", "" },		// Spain
			{ "111", "", "", Integer.toString(R.drawable.esc_ehow), "eHow", "http://www.ehow.com/",
					"http://www.ehow.com/search.html?s=", "" },
	};

	/**
	 * NUM_GLOBAL is set by hand to 16, which equals both the row count of GLOBAL and the length of
	 * ICON_GLOBAL. Nothing ties the three together, so adding, removing or moving a global site
	 * means editing all three fields and keeping the same order in both arrays.
	 */
	public static int NUM_GLOBAL = 16;
	/**
	 * ICON_GLOBAL runs parallel to GLOBAL, so ICON_GLOBAL[i] is the icon for GLOBAL[i]; for
	 * example, index 3 is esc_wiki and row 3 is Wikipedia. esc_google appears twice, at index 0
	 * for Google and at index 15 for Google Image, so an icon is not a unique key and cannot pick
	 * out a single row.
	 */
	public static int[] ICON_GLOBAL = { R.drawable.esc_google, R.drawable.esc_yahoo,
			R.drawable.esc_bing, R.drawable.esc_wiki, R.drawable.esc_twitter,
			R.drawable.esc_youtube, R.drawable.esc_ask, R.drawable.esc_about,
			R.drawable.esc_answer, R.drawable.esc_stackoverflow,
			R.drawable.esc_dailymotion, R.drawable.esc_imdb,
			R.drawable.esc_picasa, R.drawable.esc_pinterest,
			R.drawable.esc_flickr, R.drawable.esc_google };
	/**
	 * Each GLOBAL row is name, home URL and search prefix, matching columns 4 to 6 of site_all ids
	 * "1" to "16" with one exception: Yahoo's prefix here is on m.yahoo.com, while site_all id "2"
	 * uses search.yahoo.com. The tables are separate literals, so an edit to one never reaches the
	 * other. Wikipedia stores only the host suffix ".m.wikipedia.org/", with no scheme or language
	 * label in front. Answers uses its home URL as its prefix, so text placed after it lands in
	 * the path.
	 */
	public static String[][] GLOBAL = {
			{ "Google", "http://www.google.com/",
					"http://www.google.com/search?q=" },
			{ "Yahoo", "http://m.yahoo.com/",
					"http://m.yahoo.com/search?p=" },
			{ "Bing", "http://m.bing.com/",
					"http://m.bing.com/search/search.aspx?A=webresults&Q=" },
			{ "Wikipedia", ".m.wikipedia.org/",
					".m.wikipedia.org/w/index.php?search=" },
			{ "Twitter", "http://mobile.twitter.com/",
					"http://mobile.twitter.com/search/" },
			{ "Youtube", "http://m.youtube.com/",
					"http://m.youtube.com/results?q=" },
			{ "ASK", "http://www.ask.com/", "http://www.ask.com/web?q=" },
			{ "ABOUT", "http://m.about.com", "http://search.about.com/?q=" },
			{ "Answers", "http://www.answers.com/", "http://www.answers.com/" },
			{ "Stackoverflow", "http://stackoverflow.com/",
					"http://stackoverflow.com/search?q=" },
			{ "Dailymotion", "http://touch.dailymotion.com/",
					"http://touch.dailymotion.com/search?q=" },
			{ "IMDb", "http://m.imdb.com/", "http://m.imdb.com/find?q=" },
			{ "Picasa", "http://picasaweb.google.com/",
					"http://picasaweb.google.com/m/viewer#search//" },
			{ "Pinterest", "http://m.pinterest.com/",
					"http://m.pinterest.com/search/pins/?q=" },
			{ "Flickr", "http://m.flickr.com",
					"http://m.flickr.com/#/search/advanced_QM_q_IS_" },
			{ "Google Image", "http://www.google.com/",
					"http://www.google.com/search?tbm=isch&q=" }, };

	/**
	 * NUM_US is 25, matching the 25 rows of US and the 25 entries of ICON_US. Like the other NUM_
	 * fields it is a literal, not an array length, so it has to be kept equal by hand whenever
	 * either array changes.
	 */
	public static int NUM_US = 25;
	/**
	 * ICON_US follows US row by row: index 6 gives esc_aol for "AOL" and index 12 gives esc_ehow
	 * for "eHow". The shopping rows reuse general icons, with index 19 esc_google for Google
	 * Shopping and index 20 esc_yahoo for Yahoo Shopping, so two rows can share one icon while
	 * keeping different search prefixes.
	 */
	public static int[] ICON_US = { R.drawable.esc_google, R.drawable.esc_yahoo,
			R.drawable.esc_bing, R.drawable.esc_wiki, R.drawable.esc_twitter,
			R.drawable.esc_youtube, R.drawable.esc_aol, R.drawable.esc_ask,
			R.drawable.esc_espn, R.drawable.esc_imdb, R.drawable.esc_dailymotion,
			R.drawable.esc_about,
			R.drawable.esc_ehow, R.drawable.esc_answer,
			R.drawable.esc_stackoverflow, R.drawable.esc_yelp,
			R.drawable.esc_amazon, R.drawable.esc_ebay,
			R.drawable.esc_walmart, R.drawable.esc_google,
			R.drawable.esc_yahoo, R.drawable.esc_picasa,
			R.drawable.esc_pinterest, R.drawable.esc_flickr,
			R.drawable.esc_google };
	/**
	 * US combines the global sites with the United States group of site_all (ids "17" to "24") and
	 * eHow (id "111"), in its own order, so its indexes are not site_all offsets. Several rows end
	 * in a comma before the closing brace; Java allows that trailing comma in an array initializer
	 * and adds no element for it, so every row still holds exactly three strings. The Yahoo row
	 * uses the m.yahoo.com prefix, as GLOBAL does.
	 */
	public static String[][] US = { { "Google", "http://www.google.com/", "http://www.google.com/search?q=" },
			{ "Yahoo", "http://m.yahoo.com/", "http://m.yahoo.com/search?p=", },
			{ "Bing", "http://m.bing.com/", "http://m.bing.com/search/search.aspx?A=webresults&Q=", },
			{ "Wikipedia", ".m.wikipedia.org/", ".m.wikipedia.org/w/index.php?search=", },
			{ "Twitter", "http://mobile.twitter.com/", "http://mobile.twitter.com/search/", },
			{ "Youtube", "http://m.youtube.com/", "http://m.youtube.com/results?q=", },
			{ "AOL", "http://m.aol.com/", "http://m.aol.com/search/default/search.do?query=", },
			{ "ASK", "http://www.ask.com/", "http://www.ask.com/web?q=", },
			{ "ESPN", "http://m.espn.go.com/", "http://m.espn.go.com/wireless/search/results?q=", },
			{ "IMDb", "http://m.imdb.com/", "http://m.imdb.com/find?q=", },
			{ "Dailymotion", "http://touch.dailymotion.com/", "http://touch.dailymotion.com/search?q=", },
			{ "ABOUT", "http://m.about.com", "http://search.about.com/?q=", },
			{ "eHow", "http://www.ehow.com/", "http://www.ehow.com/search.html?s=", },
			{ "Answers", "http://www.answers.com/", "http://www.answers.com/", },
			{ "Stackoverflow", "http://stackoverflow.com/", "http://stackoverflow.com/search?q=" },
			{ "Yelp", "http://m.yelp.com/", "http://m.yelp.com/search?find_desc=" },
			{ "Amazon", "http://www.amazon.com/gp/aw/", "http://www.amazon.com/gp/aw/s/ref=is_box_?k=", },
			{ "eBay", "http://www.ebay.com/",
					"http://shop.mobileweb.ebay.com/searchresults?cmd=SKW&kw=", },
					{ "Walmart", "http://mobile.walmart.com", "http://mobile.walmart.com/m/phoenix#search/", },
					{ "Google Shopping", "http://www.google.com/shopping", "http://www.google.com/search?tbm=shop&q=", },
					{ "Yahoo Shopping", "http://shopping.yahoo.com/", "http://shopping.yahoo.com/search?p=", },
					{ "Picasa", "http://picasaweb.google.com/", "http://picasaweb.google.com/m/viewer#search//", },
					{ "Pinterest", "http://m.pinterest.com/", "http://m.pinterest.com/search/pins/?q=", },
					{ "Flickr", "http://m.flickr.com", "http://m.flickr.com/#/search/advanced_QM_q_IS_", },
					{ "Google Image", "http://www.google.com/", "http://www.google.com/search?tbm=isch&q=", }, };

	/**
	 * NUM_KOREA is 26, the row count of KOREA and the length of ICON_KOREA. site_all's Korea group
	 * has only 22 ids ("25" to "46"), so an index into KOREA does not translate into an offset
	 * within that group.
	 */
	public static int NUM_KOREA = 26;
	/**
	 * ICON_KOREA lines up with KOREA: index 9 is esc_danawa for 다나와 and index 10 is esc_gmarket
	 * for G마켓. esc_naver appears at indexes 0, 7 and 24, and esc_daum at 1, 8 and 13, because
	 * those rows point at the same portal's web, shopping, video or image search, each with its
	 * own prefix.
	 */
	public static int[] ICON_KOREA = { R.drawable.esc_naver, R.drawable.esc_daum,
			R.drawable.esc_nate, R.drawable.esc_google, R.drawable.esc_yahoo,
			R.drawable.esc_wiki, R.drawable.esc_twitter, R.drawable.esc_naver,
			R.drawable.esc_daum, R.drawable.esc_danawa, R.drawable.esc_gmarket,
			R.drawable.esc_gsshop, R.drawable.esc_youtube,
			R.drawable.esc_daum, R.drawable.esc_pandora,
			R.drawable.esc_nate, R.drawable.esc_gom,
			R.drawable.esc_jobkorea, R.drawable.esc_incruit,
			R.drawable.esc_albamon, R.drawable.esc_albaheaven,
			R.drawable.esc_picasa, R.drawable.esc_pinterest,
			R.drawable.esc_flickr, R.drawable.esc_naver,
			R.drawable.esc_google };
	public static String[][] KOREA = { { "네이버", "http://m.naver.com/", "http://m.search.naver.com/search.naver?query=" },
			{ "다음", "http://m.daum.net/", "http://m.search.daum.net/search?q=" },
			{ "네이트", "http://m.nate.com/", "http://m.search.nate.com/search/all.html?q=" },
			{ "구글", "http://www.google.co.kr/", "http://www.google.com/search?hl=ko&lr=lang_ko&q=" },
			{ "야후", "http://m.yahoo.com/", "http://m.yahoo.com/search?p=" },
			{ "위키피디아", "http://ko.m.wikipedia.org/", "http://ko.m.wikipedia.org/w/index.php?search=" },
			{ "트위터", "http://mobile.twitter.com/", "http://mobile.twitter.com/search/" },
			{ "네이버 쇼핑", "http://m.naver.com/", "http://m.shopping.naver.com/search/msearch.nhn?msearch=" },
			{ "다음 쇼핑", "http://m.shopping.daum.net/", "http://m.shopping.daum.net/mini/search.daum?q=" },
			{ "다나와", "http://m.danawa.com/", "http://m.danawa.com/new/search/search.html?division=product&keyword=" },
			{ "G마켓", "http://m.gmarket.co.kr/", "http://m.gmarket.co.kr/search/search_total.asp?keyword=" },
			{ "GS샵", "http://m.gsshop.com/", "http://m.gsshop.com/search/searchSect.gs?tq=" },
			{ "유튜브", "http://m.youtube.com/", "http://m.youtube.com/results?q=" },
			{ "다음tv팟", "http://m.tvpot.daum.net/", "http://m.tvpot.daum.net/search/Top.tv?q=" },
			{ "판도라tv", "http://m.pandora.tv/", "http://m.pandora.tv/?mode=searche&query=" },
			{ "네이트 동영상", "http://m.pann.nate.com/video/reco/", "http://m.pann.nate.com/search/video?q=" },
			{ "곰tv", "http://m.gomtv.com/", "http://m.gomtv.com/search.gom?key=" },
			{ "잡코리아", "http://m.jobkorea.co.kr/", "http://m.jobkorea.co.kr/SM/?TS_Search=" },
			{ "인크루트", "http://m.incruit.com/", "http://m.incruit.com/search/search.asp?kw=" },
			{ "알바몬", "http://m.albamon.com/sm/", "http://m.albamon.com/sm/sm_syn_list.asp?smtext=" },
			{ "알바천국", "http://m.alba.co.kr/", "http://m.alba.co.kr/job/SearchJobList.asp?wquery=" },
			{ "피카사", "http://picasaweb.google.com/", "http://picasaweb.google.com/m/viewer#search//" },
			{ "핀터레스트", "http://m.pinterest.com/", "http://m.pinterest.com/search/pins/?q=" },
			{ "플리커", "http://m.flickr.com", "http://m.flickr.com/#/search/advanced_QM_q_IS_" },
			{ "네이버 이미지", "http://m.naver.com", "http://m.search.naver.com/search.naver?where=m_image&query=" },
			{ "구글 이미지", "http://www.google.co.kr/", "http://www.google.com/search?tbm=isch&hl=ko&lr=lang_ko&q=" } };

	/**
	 * NUM_JAPAN is 23, equal to the number of rows in JAPAN and to the length of ICON_JAPAN. The
	 * Japan group in site_all spans 20 ids ("47" to "66"), so the two do not line up by position.
	 */
	public static int NUM_JAPAN = 23;
	/**
	 * ICON_JAPAN follows JAPAN in order. esc_yahoo occurs at index 0 for ヤフー, 16 for ヤフーショッピング and
	 * 21 for ヤフー 画像, and esc_google occurs at 1 and 22. The icon alone therefore cannot tell these
	 * rows apart; only the name in column 0 of JAPAN can.
	 */
	public static int[] ICON_JAPAN = { R.drawable.esc_yahoo, R.drawable.esc_google,
			R.drawable.esc_livedoor, R.drawable.esc_wiki,
			R.drawable.esc_twitter, R.drawable.esc_youtube,
			R.drawable.esc_bing, R.drawable.esc_goo, R.drawable.esc_hatena,
			R.drawable.esc_nifty, R.drawable.esc_excite,
			R.drawable.esc_okwave, R.drawable.esc_sonet,
			R.drawable.esc_nicovideo, R.drawable.esc_rakuten,
			R.drawable.esc_amazon, R.drawable.esc_yahoo, R.drawable.esc_kakaku,
			R.drawable.esc_picasa, R.drawable.esc_pinterest,
			R.drawable.esc_flickr, R.drawable.esc_yahoo,
			R.drawable.esc_google };
	/**
	 * JAPAN keeps only name, home URL and prefix, so the SHIFT-JIS charset that site_all attaches
	 * to はてな, アマゾン and 価格 is absent here. The アマゾン prefix already carries one percent-encoded
	 * parameter before k=, so the term goes in as the last parameter. The goo and excite prefixes
	 * name UTF-8 inside their own query strings, as IE=UTF-8 and charset=utf8.
	 */
	public static String[][] JAPAN = {
			{ "ヤフー", "http://m.yahoo.co.jp/", "http://search.yahoo.co.jp/search?p=" },
			{ "グーグル", "http://www.google.co.jp/", "http://www.google.com/search?hl=ja&q=" },
			{ "ライブドア", "http://www.livedoor.com/lite/", "http://livedoor-search.naver.jp/m/search?q=" },
			{ "ウィキペディア", "http://ja.m.wikipedia.org/", "http://ja.m.wikipedia.org/w/index.php?search=" },
			{ "ツイッター", "http://mobile.twitter.com/", "http://mobile.twitter.com/search/" },
			{ "ユーチューブ", "http://m.youtube.com/", "http://m.youtube.com/results?q=" },
			{ "ビング", "http://m.bing.com/", "http://m.bing.com/search/search.aspx?A=webresults&Q=" },
			{ "グー", "http://goo.ne.jp/", "http://search.goo.ne.jp/web.jsp?IE=UTF-8&MT=" },
			{ "はてな", "http://mobile.hatena.ne.jp/", "http://b.hatena.ne.jp/searchmobile?q=" },
			{ "ニフティ", "http://www.nifty.com/", "http://search.nifty.com/websearch/search?select=97&q=" },
			{ "えきさいと", "http://a.excite.co.jp/", "http://www.excite.co.jp/search.gw?charset=utf8&look=excite-iphone_jp&search=" },
			{ "オウケイウェイヴ", "http://sp.okwave.jp/", "http://sp.okwave.jp/search?word=" },
			{ "ソネット", "http://www.so-net.ne.jp/m/", "http://www.so-net.ne.jp/search/smp_web/?query=" },
			{ "ニコニコ動画", "http://sp.nicovideo.jp/", "http://sp.nicovideo.jp/search/" },
			{ "楽天市場", "http://www.rakuten.co.jp/", "http://search.rakuten.co.jp/search/spmall?sitem=" },
			{ "アマゾン", "http://www.amazon.co.jp/gp/aw/", "http://www.amazon.co.jp/gp/aw/s/ref=is_s_?__mk_ja_JP=%83J%83%5E%83J%83i&k=" },
			{ "ヤフーショッピング", "http://m.shopping.yahoo.co.jp/", "http://shopping.search.yahoo.co.jp/search?p=" },
			{ "価格", "http://m.kakaku.com/", "http://m.kakaku.com/search/search.asp?query=" },
			{ "ピカサ", "http://picasaweb.google.com/", "http://picasaweb.google.com/m/viewer#search//" },
			{ "Pinterest", "http://m.pinterest.com/", "http://m.pinterest.com/search/pins/?q=" },
			{ "フリッカー", "http://m.flickr.com", "http://m.flickr.com/#/search/advanced_QM_q_IS_" },
			{ "ヤフー 画像", "http://m.yahoo.co.jp", "http://image.search.yahoo.co.jp/search?p=" },
			{ "グーグル 画像", "http://www.google.co.jp/", "http://www.google.com/search?tbm=isch&hl=ja&q=" } };

	/**
	 * NUM_CHINA is 23, the row count of CHINA and the length of ICON_CHINA. site_all's China group
	 * holds 19 ids ("67" to "85"), so CHINA indexes and site_all offsets differ.
	 */
	public static int NUM_CHINA = 23;
	/**
	 * ICON_CHINA matches CHINA index by index: index 5 is esc_youtube for the Youtube row and
	 * index 11 is esc_56 for 我乐. esc_baidu at 0 and 21, and esc_google at 2 and 22, each serve one
	 * web-search row and one image-search row.
	 */
	public static int[] ICON_CHINA = { R.drawable.esc_baidu, R.drawable.esc_soso,
			R.drawable.esc_google, R.drawable.esc_yahoo, R.drawable.esc_wiki,
			R.drawable.esc_youtube, R.drawable.esc_sogou,
			R.drawable.esc_youdao, R.drawable.esc_sina, R.drawable.esc_ifeng,
			R.drawable.esc_tudou, R.drawable.esc_56,
			R.drawable.esc_taobao, R.drawable.esc_360buy,
			R.drawable.esc_amazon, R.drawable.esc_dangdang,
			R.drawable.esc_newegg, R.drawable.esc_m18,
			R.drawable.esc_picasa, R.drawable.esc_pinterest,
			R.drawable.esc_flickr, R.drawable.esc_baidu,
			R.drawable.esc_google };
	public static String[][] CHINA = { { "百度", "http://www.baidu.com/",
		"http://m.baidu.com/s?word=" },
		{ "搜搜", "http://wap.soso.com/",
			"http://wap.soso.com/sweb/search.jsp?key=" },
			{ "谷歌", "http://www.google.com/",
				"http://www.google.com/search?hl=zh-CN&q=" },
				{ "雅虎公司", "http://m.yahoo.cn/", "http://m.yahoo.cn/web/s?q=" },
				{ "维基百科", "http://zh.m.wikipedia.org/",
					"http://zh.m.wikipedia.org/w/index.php?search=" },
					{ "Youtube", "http://m.youtube.com/",
						"http://m.youtube.com/results?q=" },
						{ "搜狗", "http://wap.sogou.com/",
							"http://wap.sogou.com/web/searchList.jsp?keyword=" },
							{ "有道", "http://m.youdao.com/", "http://www.youdao.com/m/search?q=" },
							{ "新浪", "http://3g.sina.com.cn/",
								"http://site.proc.sina.cn/search/query.php?c=搜全文&k=" },
								{ "凤凰网", "http://i.ifeng.com/",
									"http://i.ifeng.com/search/stjieguo?q=" },
									{ "土豆网", "http://m.tudou.com/", "http://m.tudou.com/search.do?kw=" },
									{ "我乐", "http://3g.56.com/",
										"http://3g.56.com/index.php?action=search&search=" },
										{ "淘宝网", "http://m.taobao.com/",
											"http://s.m.taobao.com/search.htm?q=" },
											{ "京东商城", "http://m.360buy.com/",
												"http://m.360buy.com/ware/search.action?keyword=" },
												{ "亚马孙", "http://www.amazon.cn/gp/aw/",
													"http://www.amazon.cn/gp/aw/s/ref=is_box_?__mk_zh_CN=亚马逊网站&k=" },
													{ "当当网", "http://m.dangdang.com/",
														"http://m.dangdang.com/touch/search.php?keyword=" },
														{ "新蛋", "http://m.newegg.com.cn/",
															"http://m.newegg.com.cn/Search.aspx?keyword=" },
															{ "麦考林", "http://m.m18.com/",
																"http://m.m18.com/SearchResult.aspx?KeyWord=" },
																{ "Picasa", "http://picasaweb.google.com/",
																	"http://picasaweb.google.com/m/viewer#search//" },
																	{ "Pinterest", "http://m.pinterest.com/",
																		"http://m.pinterest.com/search/pins/?q=" },
																		{ "Flickr", "http://m.flickr.com",
																			"http://m.flickr.com/#/search/advanced_QM_q_IS_" },
																			{ "百度图片", "http://www.baidu.com/",
																				"http://m.baidu.com/img?tn=bdwis&word=" },
																				{ "谷歌图片", "http://www.google.com/",
																					"http://www.google.com/search?tbm=isch&hl=zh-CN&q=" } };

	/**
	 * NUM_RUSSIA is 10, the length of ICON_RUSSIA.
	 */
	public static int NUM_RUSSIA = 10;
	/**
	 * ICON_RUSSIA holds ten drawable ints: the six general icons from esc_google to esc_youtube,
	 * then esc_picasa, esc_pinterest, esc_flickr and a second esc_google.
	 */
	public static int[] ICON_RUSSIA = { R.drawable.esc_google, R.drawable.esc_yahoo,
			R.drawable.esc_bing, R.drawable.esc_wiki, R.drawable.esc_twitter,
			R.drawable.esc_youtube, R.drawable.esc_picasa,
			R.drawable.esc_pinterest, R.drawable.esc_flickr,
			R.drawable.esc_google };
	/**
	 * RUSSIA starts with the same sixteen site names as GLOBAL, in the same order. It then has
	 * rows for Яндекс, Mail.ru, Рамблер and Rutube, whose names and URLs equal site_all ids "86"
	 * to "89", so these four sites exist in two separate literals that must be edited together.
	 */
	public static String[][] RUSSIA = {
			{ "Google", "http://www.google.com/",
					"http://www.google.com/search?hl=" },
					{ "Yahoo", "http://m.yahoo.com/",
						"http://m.yahoo.com/search?p=" },
						{ "Bing", "http://m.bing.com/",
							"http://m.bing.com/search/search.aspx?A=webresults&Q=" },
							{ "Wikipedia", ".m.wikipedia.org/",
								".m.wikipedia.org/w/index.php?search=" },
								{ "Twitter", "http://mobile.twitter.com/",
									"http://mobile.twitter.com/search/" },
									{ "Youtube", "http://m.youtube.com/",
										"http://m.youtube.com/results?q=" },
										{ "ASK", "http://www.ask.com/", "http://www.ask.com/web?q=" },
										{ "ABOUT", "http://m.about.com", "http://search.about.com/?q=" },
										{ "Answers", "http://www.answers.com/",
											"http://www.answers.com/" },
											{ "Stackoverflow", "http://stackoverflow.com/",
												"http://stackoverflow.com/search?q=" },
												{ "Dailymotion", "http://touch.dailymotion.com/",
													"http://touch.dailymotion.com/search?q=" },
													{ "IMDb", "http://m.imdb.com/", "http://m.imdb.com/find?q=" },
													{ "Picasa", "http://picasaweb.google.com/",
														"http://picasaweb.google.com/m/viewer#search//" },
														{ "Pinterest", "http://m.pinterest.com/",
															"http://m.pinterest.com/search/pins/?q=" },
															{ "Flickr", "http://m.flickr.com",
																"http://m.flickr.com/#/search/advanced_QM_q_IS_" },
																{ "Google Image", "http://www.google.com/",
																	"http://www.google.com/search?tbm=isch&hl=" },
																	{ "Яндекс", "http://m.yandex.ru/",
																		"http://yandex.ru/touchsearch?text=" },
																		{ "Mail.ru", "http://m.mail.ru/",
																			"http://go.mail.ru/msearch?q=" },
																			{ "Рамблер", "http://m.rambler.ru/",
																				"http://m.search.rambler.ru/search/?query=" },
																				{ "Rutube", "http://rutube.ru/", "http://rutube.ru/search/?query=" },
																				{ "", "", "" }, };

	/**
	 * NUM_MEXICO is 6, the length of ICON_MEXICO.
	 */
	public static int NUM_MEXICO = 6;
	/**
	 * ICON_MEXICO's six icons match, in order, the first six rows of MEXICO: Google, Yahoo, Bing,
	 * Wikipedia, Twitter and Youtube.
	 */
	public static int[] ICON_MEXICO = { R.drawable.esc_google, R.drawable.esc_yahoo,
			R.drawable.esc_bing, R.drawable.esc_wiki, R.drawable.esc_twitter,
			R.drawable.esc_youtube };
	/**
	 * The first six MEXICO rows copy GLOBAL's first six string for string, including the bare
	 * ".m.wikipedia.org/" suffix. Dailymotion and ASK follow with GLOBAL's URLs. The "IMDB" row
	 * has the same URLs as GLOBAL's "IMDb" but a name in different case, so a case-sensitive
	 * String.equals comparison between the two names returns false.
	 */
	public static String[][] MEXICO = {
			{ "Google", "http://www.google.com/",
					"http://www.google.com/search?q=" },
					{ "Yahoo", "http://m.yahoo.com/",
						"http://m.yahoo.com/search?p=" },
						{ "Bing", "http://m.bing.com/",
							"http://m.bing.com/search/search.aspx?A=webresults&Q=" },
							{ "Wikipedia", ".m.wikipedia.org/",
								".m.wikipedia.org/w/index.php?search=" },
								{ "Twitter", "http://mobile.twitter.com/",
									"http://mobile.twitter.com/search/" },
									{ "Youtube", "http://m.youtube.com/",
										"http://m.youtube.com/results?q=" },
										{ "Dailymotion", "http://touch.dailymotion.com/",
											"http://touch.dailymotion.com/search?q=" },
											{ "ASK", "http://www.ask.com/", "http://www.ask.com/web?q=" },
											{ "IMDB", "http://m.imdb.com/", "http://m.imdb.com/find?q=" },
											{ "", "http://www.mercadolibre.com.mx/",
												"http://listado.mercadolibre.com.mx/" },
												{ "", "", "" }, };
}
