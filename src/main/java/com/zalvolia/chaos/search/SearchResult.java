/*
 * Shows one web view per URL passed in the launching intent, stacked in one frame, with a row of
 * tab buttons that picks which view is visible. Pages load one after another: the first loads at
 * start, and each later one starts when the previous page finishes or when a per-load timer
 * expires. Timer tasks and the download thread post to mHandler, which does every view change and
 * next load on the UI thread. Long-pressing an image or a link offers a download that is saved to
 * external storage. Fullscreen custom views, such as video, are shown in a separate frame over the
 * tabs.
 */
package com.zalvolia.chaos.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.WebAddress;
import android.net.http.AndroidHttpClient;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Downloads;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebIconDatabase;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpHead;

public class SearchResult extends Activity implements OnTouchListener, AdListener {
	/**
	 * The menu ids are consecutive values from Menu.FIRST. They are final fields with constant
	 * initializers, so onOptionsItemSelected can use them as case labels.
	 */
	private final int mMenuForward = Menu.FIRST;
	private final int mMenuStop = Menu.FIRST + 1;
	private final int mMenuReload = Menu.FIRST + 2;
	private final int mMenuNew = Menu.FIRST + 3;
	private final int mMenuHome = Menu.FIRST + 4;
	private final int mMenuQuit = Menu.FIRST + 5;
	/**
	 * Index i holds tab i. Each view's id is set to i, and the client callbacks use that id to
	 * index isLoading, mProgress, mWebIcons and mIconIds.
	 */
	private CustomWebView[] mWebView;
	private ProgressBar[] mProgress;
	private ImageView[] mWebIcons;
	private ProgressBar mProgressCommon;
	private View[] mButton;
	private View mShowButton;
	private View mTabAniArea;
	private FrameLayout mWebViewArea;
	private FrameLayout mFullArea;
	/**
	 * Index of the tab whose web view is visible. The back key and the options menu act on this
	 * tab.
	 */
	private int mCurrentTab;
	/**
	 * Index of the last tab whose load has been started. It starts at 0 and only HANDLER_LOAD_NEXT
	 * raises it, up to mUsedTabNum - 1. At that value both the timer and onPageFinished stop
	 * posting.
	 */
	private int mLoadCount;
	/**
	 * At most one load timeout is pending. loadUrl replaces it, and onPageFinished, onPause and
	 * onDestroy cancel it.
	 */
	private Timer mLoadTimer;
	/**
	 * Drawable ids from the "searchIcons" extra, one per tab. The array needs at least as many
	 * entries as mUrls, because init reads mIconIds[i] for each tab.
	 */
	private int[] mIconIds;
	/**
	 * Per-tab flag, true while the reported progress is below 100. The options menu reads it to
	 * choose between Stop and Reload and to enable New.
	 */
	private boolean[] isLoading;
	/**
	 * URLs from the "searchUrls" extra. The array length sets the number of tabs, so it can be at
	 * most Util.TAB_NUM, the size of mButton.
	 */
	private String[] mUrls;
	private HistoryManager mHistoryManager;
	private boolean mExecuteHistory;

	private int mUsedTabNum; // 사용하실 수 있는 탭의 갯수
	private boolean mIsOneView; // 하나의 웹뷰만 있는 경우

	private final Elog log = new Elog(getClass(), true);
	/**
	 * The handler is built when the activity is constructed on the main thread, so handleMessage
	 * runs there. Timers and the download thread only send messages to it.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Loads the next tab in the chain. The timer and a finished page may both post for the
			// same step, so the bound is checked again here before the counter is raised.
			case Util.HANDLER_LOAD_NEXT:
				if (mLoadCount < mUsedTabNum - 1) {
					mLoadCount++;
					loadUrl(mWebView[mLoadCount], mUrls[mLoadCount]);
				}
				break;
			case Util.HANDLER_PALDOAD_DISMISS:
				mPaldo.setVisibility(View.GONE);
				break;
			case Util.HANDLER_ADMOB_LOAD:
				log.d("load ad in handler");
				break;
			case Util.HANDLER_TOAST_NO_SEARCH:
				Toast.makeText(SearchResult.this, getString(R.string.noti_not_search), Toast.LENGTH_LONG).show();
				break;
			case Util.HANDLER_IMAGE_DOWNLAOD:
				// The URL comes as msg.obj from downloadConfirmPopup.
				final String url = (String) msg.obj;
				// The download does network and file I/O, so it runs on its own thread. Its result
				// comes back as HANDLER_MSG_DOWN_OK or HANDLER_MSG_DOWN_FAIL.
				Thread t = new Thread() {
					@Override
					public void run() {
						try {
							performDownload(url, null, null);
						} catch (Exception e) {
							log.et("performDonwloadError = " + e);
						}
					}
				};
				t.start();
				break;
			case Util.HANDLER_MSG_DOWN_OK:
				Toast.makeText(SearchResult.this, R.string.download_ok, 1500).show();
				break;
			case Util.HANDLER_MSG_DOWN_FAIL:
				Util.makeAlert(SearchResult.this, R.string.download_error);
				break;
			}
		}
	};
	private ViewGroup mJellybeanAd;
	private View mTitle;
	private TextView mTitleTitle;
	private TextView mTitleUrl;
	private View mTitle2;
	private TextView mTitleTitle2;
	private TextView mTitleUrl2;
	private View mVideoProgressView;
	private AdView mAdmob;
	private View mAdFake;
	private View mBookmark;
	private boolean isJellybean;
	private float mJellyBeanAdStandMax;
	private float mJellyBeanAdStandMin;
	private boolean mOptionOpen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		log.d("onCreate()");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_result);

		// Chooses where the ad title bar lives. From Jelly Bean on, it sits in mJellybeanAd above
		// the pages. On older versions, addTitleBar embeds it into the visible web view.
		isJellybean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
		// Scroll thresholds in pixels, from 80 and 10 density units. For example, at density 2.0
		// they are 160 px and 20 px.
		mJellyBeanAdStandMax = 80 * Util.getDensity();
		mJellyBeanAdStandMin = 10 * Util.getDensity();

		init(savedInstanceState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		log.d("onNewIntent()");
		super.onNewIntent(intent);
	}

	/**
	 * Binds the views, builds one web view per URL, sets up the title and ad views, and then
	 * either restores saved page state or starts loading the first URL.
	 */
	private void init(Bundle savedInstanceState) {
		mWebViewArea = (FrameLayout) findViewById(R.id.search_result_webview_area);
		mFullArea = (FrameLayout) findViewById(R.id.search_full_area);
		mTabAniArea = findViewById(R.id.search_result_tab_area_ani);
		mShowButton = findViewById(R.id.search_result_show);
		mJellybeanAd = (ViewGroup) findViewById(R.id.search_result_ad);
		mFullArea.setOnTouchListener(this);

		mHistoryManager = new HistoryManager();
		mButton = new View[Util.TAB_NUM];
		mButton[0] = findViewById(R.id.search_result_tab_01);
		mButton[1] = findViewById(R.id.search_result_tab_02);
		mButton[2] = findViewById(R.id.search_result_tab_03);
		mButton[3] = findViewById(R.id.search_result_tab_04);
		mButton[4] = findViewById(R.id.search_result_tab_05);
		mButton[5] = findViewById(R.id.search_result_tab_06);
		mWebIcons = new ImageView[Util.TAB_NUM];
		mWebIcons[0] = (ImageView) findViewById(R.id.search_result_tab_image_01);
		mWebIcons[1] = (ImageView) findViewById(R.id.search_result_tab_image_02);
		mWebIcons[2] = (ImageView) findViewById(R.id.search_result_tab_image_03);
		mWebIcons[3] = (ImageView) findViewById(R.id.search_result_tab_image_04);
		mWebIcons[4] = (ImageView) findViewById(R.id.search_result_tab_image_05);
		mWebIcons[5] = (ImageView) findViewById(R.id.search_result_tab_image_06);
		mProgress = new ProgressBar[Util.TAB_NUM];
		mProgress[0] = (ProgressBar) findViewById(R.id.search_result_progress_01);
		mProgress[1] = (ProgressBar) findViewById(R.id.search_result_progress_02);
		mProgress[2] = (ProgressBar) findViewById(R.id.search_result_progress_03);
		mProgress[3] = (ProgressBar) findViewById(R.id.search_result_progress_04);
		mProgress[4] = (ProgressBar) findViewById(R.id.search_result_progress_05);
		mProgress[5] = (ProgressBar) findViewById(R.id.search_result_progress_06);
		mProgressCommon = (ProgressBar) findViewById(R.id.search_result_progress_common);
		mCurrentTab = 0;
		mIconIds = getIntent().getIntArrayExtra("searchIcons");
		mUrls = getIntent().getStringArrayExtra("searchUrls");
		boolean noSearch = getIntent().getBooleanExtra("searchCategory", false); // 검색결과 없음
		// For example, three URLs give three tabs: buttons 3 to 5 are hidden, and only indexes 0
		// to 2 exist in mWebView and isLoading. With a single URL the tab strip is hidden, and
		// progress goes to mProgressCommon.
		mUsedTabNum = mUrls.length;
		if (mUsedTabNum == 1) {
			mIsOneView = true;
		}
		for (int i = mUsedTabNum; i < Util.TAB_NUM; i++) {
			mButton[i].setVisibility(View.GONE);
		}
		if (mIsOneView) {
			mTabAniArea.setVisibility(View.GONE);
		}
		if (noSearch) {
			mHandler.sendEmptyMessage(Util.HANDLER_TOAST_NO_SEARCH);
		}
		mWebView = new CustomWebView[mUsedTabNum];
		isLoading = new boolean[mUsedTabNum];

		for (int i = 0; i < mUsedTabNum; i++) {
			isLoading[i] = false;
			mWebView[i] = new CustomWebView(this);
			// Views are stacked in the order they are added. webViewVisible later makes one of
			// them visible and the rest invisible.
			mWebViewArea.addView(mWebView[i]);
			setWebView(mWebView[i]);
			// The id must equal the tab index, since the chrome client indexes arrays by
			// view.getId().
			mWebView[i].setId(i);
			mWebIcons[i].setImageResource(mIconIds[i]);
		}
		// The show button was in the layout before the web views were added, so it is raised to
		// stay on top of them.
		mShowButton.bringToFront();

		// init title area
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Both title layouts are inflated without a parent. mTitle2 is attached either to
		// mJellybeanAd here or to a web view through addTitleBar, and never to both.
		mTitle = layoutInflater.inflate(R.layout.title_area, null);
		mTitle2 = layoutInflater.inflate(R.layout.title_area2, null);
		mTitleUrl = (TextView) mTitle.findViewById(R.id.title_url);
		mTitleUrl2 = (TextView) mTitle2.findViewById(R.id.title2_url);
		mTitleTitle = (TextView) mTitle.findViewById(R.id.title_title);
		mTitleTitle2 = (TextView) mTitle2.findViewById(R.id.title2_title);
		mAdFake = mTitle.findViewById(R.id.title_fake);
		mBookmark = mTitle2.findViewById(R.id.title2_bookmark);
		mAdmob = (AdView) mTitle2.findViewById(R.id.title2_admob);
		mAdmob.setAdListener(this);
		mAdmob.loadAd(new AdRequest());

		if (isJellybean) {
			mJellybeanAd.setVisibility(View.VISIBLE);
			mJellybeanAd.addView(mTitle2);
		} else {
			mJellybeanAd.setVisibility(View.GONE);
		}

		// Runs after mTitle2 exists, because it calls addTitleBar for tab 0.
		webViewVisible(0);

		mLoadCount = 0;
		mExecuteHistory = false;

		// The cookie sync instance has to exist before onResume calls
		// CookieSyncManager.getInstance in resumeTimers.
		CookieSyncManager.createInstance(this);
		CookieManager.getInstance().removeExpiredCookie(); // 만료된 서버 쿠키는 삭제
		CookieManager.getInstance().setAcceptCookie(true); // 쿠키허용

		WebIconDatabase.getInstance().open(getDir("icons", MODE_PRIVATE).getPath());

		// Restores each tab from the bundle stored under "webview" + i by onSaveInstanceState.
		// mLoadCount is set to the last index so that no finished page or timer starts another
		// load.
		if (savedInstanceState != null) {
			log.et("onCreate() savedInstacneState is not null");
			for (int i = 0; i < mUsedTabNum; i++) {
				Bundle savedState = savedInstanceState.getBundle("webview" + i);
				mWebView[i].restoreState(savedState);
			}
			mLoadCount = mUsedTabNum - 1;
		} else {
			// Only the first URL loads here. The other tabs load in turn through
			// HANDLER_LOAD_NEXT.
			if (mUrls.length > 0) {
				loadUrl(mWebView[0], mUrls[0]);
			}
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setWebView(CustomWebView webView) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptCanOpenWindowsAutomatically(false); // 무분별한 팝업을 제한하기 위함
		settings.setJavaScriptEnabled(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setBuiltInZoomControls(true);
		settings.setDomStorageEnabled(true);
		settings.setLoadsImagesAutomatically(true);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(true);
		webView.setWebChromeClient(new SearchWebChromeClient());
		webView.setWebViewClient(new SearchWebViewClient());
		webView.setDownloadListener(new SearchDownloadListener());
		webView.setOnCreateContextMenuListener(this);

		if (isJellybean) {
			// Only on Jelly Bean and later, where the ad bar sits outside the pages. The bar hides
			// when scrolling down past the upper threshold and shows when scrolling up above the
			// lower one. Positions between the two thresholds leave it unchanged. For example, at
			// density 1.5 the bar hides below 120 px and reappears above 15 px.
			webView.setOnScollListener(new CustomWebView.OnScrollListener() {
				@Override
				public void onWebViewScrollChanged(int l, int t, int oldl, int oldt) {
					if (oldt < t) {
						if (t > mJellyBeanAdStandMax) {
							mJellybeanAd.setVisibility(View.GONE);
						}
					} else if (oldt > t) {
						if (t < mJellyBeanAdStandMin) {
							mJellybeanAd.setVisibility(View.VISIBLE);
						}
					}
				}
			});
		}
	}

	/**
	 * Starts a load in wv and arms a timeout of Util.LOAD_TIME_LIMIT that moves on to the next tab
	 * even if this page never finishes. For example, with three tabs, if tab 0 hangs, the timer
	 * posts HANDLER_LOAD_NEXT, tab 1 starts, and tab 1 gets its own new timer.
	 */
	private void loadUrl(WebView wv, String url) {
		log.e("laodUrl = " + url);
		TimerTask loadTimerTask = new TimerTask() {
			public void run() {
				log.et("Load Timer called");
				// The task runs on the Timer thread, so it only posts HANDLER_LOAD_NEXT rather
				// than loading directly.
				if (mLoadCount < mUsedTabNum - 1) { // 5가 최대 로드카운트 횟수
					mHandler.sendEmptyMessage(Util.HANDLER_LOAD_NEXT);
				}
			}
		};
		// A cancelled Timer cannot be scheduled again, so a new Timer is made for every load.
		// Cancelling the old one drops its pending timeout and ends its thread.
		if (mLoadTimer != null) {
			mLoadTimer.cancel();
		}
		mLoadTimer = new Timer();
		mLoadTimer.schedule(loadTimerTask, Util.LOAD_TIME_LIMIT); // 30초
		wv.loadUrl(url);
	}

	/**
	 * Before Jelly Bean, this attaches mTitle2 to the web view at pos or removes it. From Jelly
	 * Bean on, it does nothing. Any exception from the call is logged and ignored.
	 */
	private void addTitleBar(int pos, boolean add) {
		if (!isJellybean) {
			try {
				if (add) {
					mWebView[pos].setEmbeddedTitleBar(mTitle2);
				} else {
					mWebView[pos].setEmbeddedTitleBar(null);
				}
			} catch (Exception e) {
				log.e("addTitleBar error under jellybean version = " + e);
			}
		}
	}
	
	/**
	 * If the tab area is already in the requested state, the method returns early, so the
	 * animation never replays. Hiding also shows the show button, and showing hides it.
	 */
	private void tabAniStart(boolean hideFlag) {
		if (hideFlag) {
			if (mTabAniArea.getVisibility() == View.GONE) {
				return;
			}
		} else {
			if (mTabAniArea.getVisibility() == View.VISIBLE) {
				return;
			}
		}
		Animation ani = null;
		if (hideFlag) {
			ani = AnimationUtils.loadAnimation(this, R.anim.tab_hide);
			mTabAniArea.setVisibility(View.GONE);
			mShowButton.setVisibility(View.VISIBLE);
		} else {
			ani = AnimationUtils.loadAnimation(this, R.anim.tab_show);
			mTabAniArea.setVisibility(View.VISIBLE);
			mShowButton.setVisibility(View.GONE);
		}
		mTabAniArea.setAnimation(ani);
	}
	
	private void bookmarkClicked() {
		urlEditActivity(1);
	}

	View mPaldo;

	/** Admob 배너 **/
	
	public void onReceiveAd(Ad ad) {
		log.w("admob", "admob onReceiveAd()");
	}

	public void onFailedToReceiveAd(Ad ad, ErrorCode error) {
		log.w("admob", "admob onFailedToReceiveAd()");
	}

	public void onPresentScreen(Ad ad) {
	}

	public void onDismissScreen(Ad ad) {
	}

	public void onLeaveApplication(Ad ad) {
	}

	/**
	 * Shows the overlay for 2 s. The hide goes through HANDLER_PALDOAD_DISMISS because the Timer
	 * thread cannot touch views.
	 */
	private void load8do() {
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mPaldo = layoutInflater.inflate(R.layout.paldo_ad, null);
		mPaldo.setOnTouchListener(this);
		mWebViewArea.addView(mPaldo);

		TimerTask adDismissTask = new TimerTask() {
			public void run() {
				mHandler.sendEmptyMessage(Util.HANDLER_PALDOAD_DISMISS); // 2초 광고노출
			}
		};
		Timer adDismissTimer = new Timer();
		adDismissTimer.schedule(adDismissTask, 2000);
	}

	@Override
	public void onResume() {
		super.onResume();
		log.d("onResume()");
		mExecuteHistory = false;
		resumeTimers();
	}

	@Override
	public void onPause() {
		super.onPause();
		// A pending load timeout is dropped here and is not re-armed in onResume. After resuming,
		// the chain advances only when a page finishes.
		pauseTimers();
		if (mLoadTimer != null) {
			mLoadTimer.cancel();
		}
		log.d("onPause()");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		log.et("onSaveInstanceState");
		// Each tab's state goes under the key "webview" + i, which init reads back when the
		// activity is recreated.
		for (int i = 0; i < mUsedTabNum; i++) {
			Bundle state = new Bundle();
			mWebView[i].saveState(state);
			outState.putBundle("webview" + i, state);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		log.et("onRestoreInstanceState");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		log.d("onDestroy()");
		if (mLoadTimer != null) {
			mLoadTimer.cancel();
		}
		WebIconDatabase.getInstance().close();

		// Web views are destroyed only below Jelly Bean.
		if (!isJellybean) {
			for (int i = 0; i < mUsedTabNum; i++) {
				mWebView[i].destroy(); // web resource release
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		log.d("onConfigurationChanged()");
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
		// A long back press finishes with the Util.FINISH result, the same result as the Quit menu
		// item.
		case KeyEvent.KEYCODE_BACK:
			setResult(Util.FINISH, null);
			finish();
			break;
		default:
			result = super.onKeyLongPress(keyCode, event);
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		// Back is handled in order: first close a fullscreen custom view, then go back in the
		// current tab's history, and only then ask whether to leave.
		if (!removeShowView()) {
			if (mWebView[mCurrentTab].canGoBack()) {
				log.i("onKeyDown() back & canGoBack : mCurrentTab = " + mCurrentTab);
				mWebView[mCurrentTab].goBack();
			} else {
				OnClickListener okListener = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						finish();
					}
				};
				// Cancelling the dialog, for example with the back key, also finishes. The cancel
				// button only dismisses it, so the activity stays.
				OnCancelListener cancelListener = new OnCancelListener() {
					public void onCancel(DialogInterface d) {
						finish();
					}
				};
				new AlertDialog.Builder(this)
						.setMessage(R.string.confirm_end_web)
						.setPositiveButton(android.R.string.ok, okListener)
						.setNegativeButton(android.R.string.cancel, null)
						.setOnCancelListener(cancelListener).setCancelable(true).create().show();
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int id = v.getId();
		boolean result = true;
		if (id == R.id.search_full_area) {
			result = true;
		} else {
			mPaldo.setVisibility(View.GONE);
			result = false;
		}
		return result;
	}

	/**
	 * Tab buttons map to indexes 0 to 5. Buttons beyond mUsedTabNum are hidden in init, so
	 * webViewVisible only gets indexes of existing tabs.
	 */
	public void onClick(View v) {
		int id = v.getId();
		log.d("onClick() id = " + id);

		switch (id) {
		/** 브라우저 메인 **/
		case R.id.search_result_show:
			tabAniStart(false);
			break;
		case R.id.search_result_hide:
			tabAniStart(true);
			break;
		case R.id.search_result_tab_01:
			webViewVisible(0);
			break;
		case R.id.search_result_tab_02:
			webViewVisible(1);
			break;
		case R.id.search_result_tab_03:
			webViewVisible(2);
			break;
		case R.id.search_result_tab_04:
			webViewVisible(3);
			break;
		case R.id.search_result_tab_05:
			webViewVisible(4);
			break;
		case R.id.search_result_tab_06:
			webViewVisible(5);
			break;
		case R.id.title_area:
		case R.id.title2_area:
			urlEditActivity(0);
			break;
		case R.id.title2_bookmark:
			bookmarkClicked();
			break;
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result from the history request is handled. Other results are ignored.
		if (resultCode == RESULT_OK && requestCode == Util.ACTIVITY_RESULT_HISTORY) {
			String urlFromUser = data.getStringExtra("historyUrl");
			loadUrlFromUser(urlFromUser);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		if (v instanceof WebView) {
			WebView webview = (WebView) v;
			// The hit test describes the last touched element. For image and link types, the extra
			// holds the URL.
			WebView.HitTestResult result = webview.getHitTestResult(); // 터치한 곳의 정보를 얻는다.
			if (null == result)
				return;

			int type = result.getType();
			String extra = result.getExtra();
			log.e("onCreateContextMenu()  : " + extra + " : type - " + type);

			// Only images, linked images and plain links offer a download. No menu items are
			// added, so for other elements nothing appears.
			if (type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE || type == WebView.HitTestResult.IMAGE_TYPE
					|| type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
				downloadConfirmPopup(extra);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, mMenuForward, 0, getString(R.string.forward)).setIcon(R.drawable.esc_forward);
		menu.add(0, mMenuStop, 0, getString(R.string.stop)).setIcon(R.drawable.esc_stop);
		menu.add(0, mMenuReload, 0, getString(R.string.reload)).setIcon(R.drawable.esc_reload);
		menu.add(0, mMenuNew, 0, getString(R.string.new_browser)).setIcon(R.drawable.esc_new_browser);
		menu.add(0, mMenuHome, 0, getString(R.string.go_main)).setIcon(R.drawable.esc_menu_search);
		menu.add(0, mMenuQuit, 0, getString(R.string.quit)).setIcon(R.drawable.esc_quit);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Forward follows the tab's history. New needs a non-empty URL and a finished load,
		// because its handler parses getUrl.
		menu.findItem(mMenuForward).setEnabled(mWebView[mCurrentTab].canGoForward());
		if (mWebView[mCurrentTab].getUrl() != null
				&& mWebView[mCurrentTab].getUrl().length() > 0
				&& !isLoading[mCurrentTab]) {
			menu.findItem(mMenuNew).setEnabled(true);
		} else {
			menu.findItem(mMenuNew).setEnabled(false);
		}
		// Stop and Reload share a place in the menu: Stop shows while the tab is loading, and
		// Reload shows otherwise.
		if (isLoading[mCurrentTab]) {
			menu.findItem(mMenuStop).setVisible(true);
			menu.findItem(mMenuReload).setVisible(false);
		} else {
			menu.findItem(mMenuStop).setVisible(false);
			menu.findItem(mMenuReload).setVisible(true);
		}
		mOptionOpen = true;
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case mMenuForward:
			mWebView[mCurrentTab].goForward();
			break;
		case mMenuStop:
			mWebView[mCurrentTab].stopLoading();
			break;
		case mMenuReload:
			mWebView[mCurrentTab].reload();
			break;
		case mMenuNew: {
			// Opens the current tab's URL in another app that handles ACTION_VIEW.
			Uri uri = Uri.parse(mWebView[mCurrentTab].getUrl());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			break;
		}
		case mMenuHome:
			// Home finishes without setting a result. Quit also sets Util.FINISH before finishing.
			finish();
			break;
		case mMenuQuit:
			setResult(Util.FINISH, null);
			finish();
			break;
		}
		return true;
	}

	@Override
	public void onOptionsMenuClosed(Menu menu) {
	}

	private void urlEditActivity(final int category) { // 0 - editUrl, 1 - bookmark
														// add

	}
	

	/**
	 * The download is sent to the handler as HANDLER_IMAGE_DOWNLAOD with the URL as obj, so it runs
	 * off the UI thread.
	 */
	private void downloadConfirmPopup(final String url) {
		// The guessed name is only shown in the dialog. performDownload guesses the saved name
		// again from the URL.
		String filename = URLUtil.guessFileName(url, null, null);
		OnClickListener okListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				Message msg = new Message();
				msg.what = Util.HANDLER_IMAGE_DOWNLAOD;
				msg.obj = url;
				mHandler.sendMessage(msg);
			}
		};
		new AlertDialog.Builder(this).setIcon(R.drawable.esc_download_white)
				.setTitle(R.string.download_image).setMessage(filename)
				.setPositiveButton(android.R.string.ok, okListener).setNegativeButton(android.R.string.cancel, null)
				.setCancelable(true).create().show();
	}

	/**
	 * Menu action that puts the text given at construction on the clipboard through copy.
	 */
	private class Copy implements OnMenuItemClickListener {
		private CharSequence mText;

		public boolean onMenuItemClick(MenuItem item) {
			copy(mText);
			return true;
		}

		public Copy(CharSequence toCopy) {
			mText = toCopy;
		}
	}

	/**
	 * Menu action that queues a system download of its URL. It passes no user agent, disposition
	 * or mime type and a length of -1, so onDownloadStartNoStream asks FetchUrlMimeType for the
	 * type.
	 */
	private class Download implements OnMenuItemClickListener {
		private String mText;

		public boolean onMenuItemClick(MenuItem item) {
			onDownloadStartNoStream(mText, null, null, null, -1);
			return true;
		}

		public Download(String toDownload) {
			mText = toDownload;
		}
	}

	/**
	 * The shared bar shows only while the current tab's progress is strictly between 0 and 100. At
	 * 0 or 100 it is hidden.
	 */
	private void setProgressCommon() {
		int prog = mWebView[mCurrentTab].getProgress();
		if (prog > 0 && prog < 100) {
			mProgressCommon.setVisibility(View.VISIBLE);
			mProgressCommon.setProgress(prog);
		} else {
			mProgressCommon.setVisibility(View.GONE);
		}
	}

	/**
	 * Moves the title bar from the old tab to tabId, makes only that tab visible and selected, and
	 * records it in mCurrentTab. The bar is removed first because a view can have only one parent.
	 */
	private void webViewVisible(int tabId) {
		addTitleBar(mCurrentTab, false);
		for (int i = 0; i < mUsedTabNum; i++) {
			if (i == tabId) {
				mWebView[i].setVisibility(View.VISIBLE);
				mButton[i].setSelected(true);
				mCurrentTab = i;
			} else {
				mWebView[i].setVisibility(View.INVISIBLE);
				mButton[i].setSelected(false);
			}
		}
		mWebViewArea.requestFocus();
		addTitleBar(mCurrentTab, true);
	}

	private void loadUrlFromUser(String url) {
	}

	/**
	 * WebView timers are shared by all web views, so one call through the first view resumes them
	 * for every tab. The ad is requested again on each resume.
	 */
	private void resumeTimers() {
		CookieSyncManager.getInstance().startSync();
		if (mWebView[0] != null) {
			mWebView[0].resumeTimers();
		}
		mAdmob.loadAd(new AdRequest());
	}

	/**
	 * Stops cookie syncing, pauses the shared web view timers through the first view, and stops
	 * the ad load.
	 */
	private boolean pauseTimers() {
		CookieSyncManager.getInstance().stopSync();
		if (mWebView[0] != null) {
			log.e("pauseTimer() called");
			mWebView[0].pauseTimers();
		}
		mAdmob.stopLoading();
		return true;
	}

	/**
	 * Hands the URL to whatever app handles it. Failures, such as no matching activity or a bad
	 * URL, are logged and otherwise ignored.
	 */
	private void loadUrlByIntent(String url) {
		try {
			Uri uri = Uri.parse(url);
			Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(webIntent);
		} catch (Exception e) { // Activity Not Found Exception, Url Error Ex.			 
			log.e("loadUrlByIntent() error = " + e);
		}
	}

	private void setStatusBarVisibility(boolean visible) {
		// Only the FLAG_FULLSCREEN bit is changed: 0 clears it and shows the status bar, and
		// FLAG_FULLSCREEN sets it and hides the bar.
		int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	final class SearchWebChromeClient extends WebChromeClient {
		private final Elog log = new Elog(getClass(), true);

		@Override
		public void onReceivedTitle(WebView webView, String title) {
			log.w("onReceivedTitle() title - " + title);
		}

		@Override
		public void onRequestFocus(WebView view) {
			log.w("onRequestFocus() - " + view.getId());
			super.onRequestFocus(view);
		}

		@Override
		public void onProgressChanged(WebView view, int progress) {
			// Progress 100 marks the tab as done and syncs cookies. Any other value marks it as
			// loading.
			if (progress == 100) {
				CookieSyncManager.getInstance().sync();
				isLoading[view.getId()] = false;
			} else {
				isLoading[view.getId()] = true;
			}
			// A single tab uses the shared bar and hides it outside 1 to 99. Several tabs each
			// update their own bar in the tab strip.
			if (mUsedTabNum == 1) {
				if (progress > 0 && progress < 100) {
					mProgressCommon.setVisibility(View.VISIBLE);
				} else {
					mProgressCommon.setVisibility(View.GONE);
				}
				mProgressCommon.setProgress(progress);
			} else {
				mProgress[view.getId()].setProgress(progress);
			}
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			log.w("onShowCustomView()");
			// Only one custom view can be shown. A second request is refused at once through its
			// callback, while the first one stays.
			if (mShowView == null) {
				mShowView = view;
				mShowViewCb = callback;
				setStatusBarVisibility(false);
				mFullArea.addView(mShowView);
				mFullArea.setVisibility(View.VISIBLE);
			} else {
				callback.onCustomViewHidden();
			}
		}

		@Override
		public void onHideCustomView() {
			log.w("onHideCustomView()");
			removeShowView();
		}

		@Override
		public void onConsoleMessage(String message, int lineNumber, String sourceID) {
			log.w("onConsoleMessage()1 - " + message + lineNumber + sourceID);
		}

		@Override
		public void onReceivedIcon(WebView view, Bitmap icon) {
			super.onReceivedIcon(view, icon);
			log.w("chaos2", "onReceivedIcon() - " + icon);
			if (mIconIds[view.getId()] == R.drawable.esc_internet) { // 지정된 아이콘이
																		// 없는 경우만
																		// 초기화 진행함.
				if (icon != null) {
					mWebIcons[view.getId()].setImageBitmap(icon);
				}
			}
		}

		@Override
		public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
			super.onReceivedTouchIconUrl(view, url, precomposed);
			log.w("chaos2", "onReceivedTouchIconUrl() - " + url + precomposed);
		}

		/**
		 * 동영상 재생준비되기전 뜨는 progress view로 아래
		 * 함수가 호출되지 않으면 검은 화면이 나온다.
		 * 
		 * @see android.webkit.WebChromeClient#getVideoLoadingProgressView()
		 */
		@Override
		public View getVideoLoadingProgressView() {
			log.w("getVideoLoadingProgressView()");
			// Inflated once and then reused for later videos.
			if (mVideoProgressView == null) {
				LayoutInflater inflater = LayoutInflater.from(SearchResult.this);
				mVideoProgressView = inflater.inflate(R.layout.loading_progress, null);
			}
			return mVideoProgressView;
		}

		/**
		 * 동영상 재생준비되기전 보여줄 포스터 (없음)
		 */
		@Override
		public Bitmap getDefaultVideoPoster() {
			log.w("getDefaultVideoPoster()");
			return null;
		}
	}

	private View mShowView;
	private CustomViewCallback mShowViewCb;

	/**
	 * Closes the fullscreen custom view and restores the status bar. It returns true only if a
	 * view was shown, which lets onBackPressed consume the key. mShowView is cleared before the
	 * callback runs, so an onHideCustomView caused by that callback finds nothing left to remove.
	 */
	private boolean removeShowView() {
		boolean result = false;
		if (mShowView != null) {
			setStatusBarVisibility(true);
			mFullArea.removeAllViews();
			mFullArea.setVisibility(View.GONE);
			mShowView = null;
			mShowViewCb.onCustomViewHidden();
			result = true;
		}
		return result;
	}

	final class SearchWebViewClient extends WebViewClient {
		private final Elog log = new Elog(getClass(), true);
		/**
		 * Set when a link loads inside this view, so the next onPageFinished is not taken as the
		 * end of the tab's first load. Every web view gets its own client, so the flag is per tab.
		 */
		private boolean override = false;

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			log.i("onReceivedError()");
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			log.i("onReceivedSslError()");
			// Any SSL error cancels that load, with no prompt.
			handler.cancel();
		}

		@Override
		public void onFormResubmission(WebView view, Message dontResend, Message resend) {
			log.i("onFormResubmission() ");
			// Form data is resent without asking the user.
			resend.sendToTarget();
		}

		@Override
		public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
			log.e("doUpdateVisitedHistory() url = " + url + "\n     title = " + view.getTitle() + "\n id = "
					+ view.getId());
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			log.e("shouldOverrideUrlLoading() - " + url);
			// rtsp - 비디오 스트리밍, tel - 전화, mailto - 메일, market - 플레이마켓 링크
			if (url.startsWith("rtsp://") || url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("market:")) {
				loadUrlByIntent(url);
			} else {
				view.loadUrl(url);
				override = true;
			}
			// Returns true in both branches, because the load is either handed to another app or
			// started here.
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			log.i("onPageStarted() : " + url);

			// resetSync pushes back the pending cookie sync while the new page loads.
			CookieSyncManager.getInstance().resetSync();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			log.i("onPageFinished() : " + url + ", User Agent = " + view.getSettings().getUserAgentString());
			// A finished link load only clears the flag. A finished first load posts the next tab
			// and cancels its own timeout. For example, tab 0 finishes, the next tab is posted,
			// and a later link tap in tab 0 posts nothing.
			if (override) {
				override = false;
			} else if (mLoadCount < mUsedTabNum - 1) {
				mHandler.sendEmptyMessage(Util.HANDLER_LOAD_NEXT);
				if (mLoadTimer != null) {
					mLoadTimer.cancel();
				}
			}
		}
	}

	final class SearchDownloadListener implements DownloadListener {
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
				long contentLength) {
			log.w("onDownloadStart() url = " + url + "\n userAgent = " + userAgent + "\n contentDisposition = "
					+ contentDisposition + "\n mimetype = " + mimetype + "\n contentLength = " + contentLength);
			// Attachments, checked case-insensitively on the leading "attachment", are not handled
			// here. Other content, for example with disposition "inline", is offered to an app
			// that can view its mime type.
			if (contentDisposition == null
					|| !contentDisposition.regionMatches(true, 0, "attachment", 0, "attachment".length())) {

				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse(url), mimetype);
				ResolveInfo info = getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
				if (info != null) {
					ComponentName myName = getComponentName();
					// The intent is skipped when it would resolve to this same activity.
					if (!myName.getPackageName().equals(info.activityInfo.packageName)
							|| !myName.getClassName().equals(info.activityInfo.name)) {
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							log.e("onDownloadStart() ActivityNotFoundException e = " + e);
							log.e("onDownloadStart() activity not found for " + mimetype + " over "
									+ Uri.parse(url).getScheme());
						}
					}
				}

			}
		}
	}

	private void copy(CharSequence text) {
		// Uses the content package ClipboardManager. If the service returns null, nothing is
		// copied.
		ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		if (clip != null) {
			clip.setText(text);
		}
	}

	/**
	 * Menu action that sets the wallpaper from a URL on its own thread. A malformed URL leaves
	 * mUrl null, and then a click does nothing. Each instance can start only once, because a
	 * Thread can be started only once.
	 */
	private class SetAsWallpaper extends Thread implements OnMenuItemClickListener, DialogInterface.OnCancelListener {
		private ProgressDialog mWallpaperProgress;
		private boolean mCanceled = false;
		private URL mUrl;

		public SetAsWallpaper(String url) {
			try {
				mUrl = new URL(url);
			} catch (MalformedURLException e) {
				mUrl = null;
			}
		}

		public void onCancel(DialogInterface dialog) {
			mCanceled = true;
		}

		public boolean onMenuItemClick(MenuItem item) {
			if (mUrl != null) {
				mWallpaperProgress = new ProgressDialog(SearchResult.this);
				mWallpaperProgress.setIndeterminate(true);
				mWallpaperProgress.setMessage(getText(R.string.progress_dialog_setting_wallpaper));
				mWallpaperProgress.setCancelable(true);
				mWallpaperProgress.setOnCancelListener(this);
				mWallpaperProgress.show();
				start();
			}
			return true;
		}

		@Override
		public void run() {
			// The current wallpaper is kept so it can be drawn back if the user cancels or the
			// fetch fails.
			Drawable oldWallpaper = getWallpaper();
			try {
				InputStream input = mUrl.openStream();
				if (input != null) {
					setWallpaper(input);
				}
			} catch (IOException e) {
				log.e("Unable to set new wallpaper");
				mCanceled = true;
			}
			if (mCanceled) {
				// 원래 배경화면 복원
				int width = oldWallpaper.getIntrinsicWidth();
				int height = oldWallpaper.getIntrinsicHeight();
				// Restoring draws the old drawable into an RGB_565 bitmap of its intrinsic size
				// and sets that bitmap as the wallpaper.
				Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
				Canvas c = new Canvas(bm);
				oldWallpaper.setBounds(0, 0, width, height);
				oldWallpaper.draw(c);
				try {
					setWallpaper(bm);
				} catch (IOException e) {
					log.e("Unable to restore old wallpaper.");
				}
				mCanceled = false;
			}
			if (mWallpaperProgress.isShowing())
				mWallpaperProgress.dismiss();
		}
	}

	/**
	 * Percent-encodes '[' and ']' as lowercase hex and copies every other character. For example,
	 * "/a[1].jpg" becomes "/a%5b1%5d.jpg". A path with neither character is returned as the same
	 * string without copying.
	 */
	private static String encodePath(String path) {
		char[] chars = path.toCharArray();

		boolean needed = false;
		for (char c : chars) {
			if (c == '[' || c == ']') {
				needed = true;
				break;
			}
		}
		if (!needed) {
			return path;
		}

		StringBuilder sb = new StringBuilder("");
		for (char c : chars) {
			if (c == '[' || c == ']') {
				sb.append('%');
				sb.append(Integer.toHexString(c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Opens a GET connection with a 10 s connect timeout and sends the web view cookies only when
	 * they are non-blank. The caller must close the returned stream.
	 */
	private InputStream openHttpConnection(URL url, String webCookieStr) throws IOException {
		log.d("openHttpConnection() : " + url.getProtocol());
		InputStream in = null;
		HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
		if (webCookieStr != null && !webCookieStr.trim().equals("")) {
			httpConn.setRequestProperty("Cookie", webCookieStr);
		}
		httpConn.setConnectTimeout(10000);
		httpConn.setAllowUserInteraction(false);
		httpConn.connect();
		in = httpConn.getInputStream();
		return in;
	}

	/**
	 * Saves to multi_search on external storage. A name that cannot be guessed becomes "tempFile",
	 * and a file with the same name is overwritten. The return value is always null. The outcome
	 * is reported through HANDLER_MSG_DOWN_OK and HANDLER_MSG_DOWN_FAIL.
	 */
	private File performDownload(String urlStr, String fileName, String fileExt) {
		String filePath = Environment.getExternalStorageDirectory().getPath() + "/multi_search/";
		log.e("performDownload() url = " + urlStr + ", filePath = " + filePath);
		InputStream in = null;
		FileOutputStream out = null;
		File outputFile = null;

		// mkdir creates only the last folder, and its result is not checked. If creating the file
		// then fails, the download ends in HANDLER_MSG_DOWN_FAIL.
		new File(filePath).mkdir();

		String fileNameTmp = URLUtil.guessFileName(urlStr, fileName, fileExt);

		if (fileNameTmp == null || fileNameTmp.length() == 0) {
			fileNameTmp = filePath + "tempFile";
		} else {
			fileNameTmp = filePath + fileNameTmp;
		}
		outputFile = new File(fileNameTmp);

		try {
			// Sends the cookies the web view holds for this URL, so images that need the page's
			// session can be fetched.
			String webCookieStr = CookieManager.getInstance().getCookie(urlStr);
			URL url = new URL(urlStr);
			in = openHttpConnection(url, webCookieStr);
			out = new FileOutputStream(outputFile);

			// Copies in 2048-byte chunks until read returns -1 at the end of the stream.
			byte[] buff = new byte[2048];
			int len = in.read(buff);

			while (len != -1) {
				out.write(buff, 0, len);
				len = in.read(buff);
			}

			in.close();

			// 외부 저장소 변경을 다른 앱에 알림
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile));
			// The media scanner broadcast lets gallery and other apps see the new file.
			sendBroadcast(intent);
			
			log.d(" ***** Download end - " + fileNameTmp + ", 2 = " + outputFile);
			mHandler.sendEmptyMessage(Util.HANDLER_MSG_DOWN_OK);
		} catch (Exception e) {
			log.e(" **** performDownload Error - " + e);
			mHandler.sendEmptyMessage(Util.HANDLER_MSG_DOWN_FAIL);
		} finally {
			// Both streams are closed here on every path. Closing the input again after the
			// earlier close is harmless, and close errors are only logged.
			if (out != null) {
				try {
					out.flush();
					out.close();
				} catch (Exception e) {
					log.e(" **** performDownload finally File I/O close Error - " + e);
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					log.e(" **** performDownload finally input close Error - " + e);
				}
			}
		}
		return null;
	}

	/**
	 * Queues a download with the system download provider. It first checks external storage, then
	 * encodes the URL and builds the provider row.
	 */
	private void onDownloadStartNoStream(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);

		// Check for SD card existence.
		String errorMessage = null;
		String extStorageState = Environment.getExternalStorageState();
		// Storage shared over USB gets a busy dialog. Any other unmounted state gets a no-card
		// dialog that names the file. Both stop the download.
		if (!extStorageState.equals(Environment.MEDIA_MOUNTED)) {
			int title;
			if (extStorageState.equals(Environment.MEDIA_SHARED)) {
				errorMessage = getString(R.string.download_sdcard_busy_dlg_msg);
				title = R.string.download_sdcard_busy_dlg_title;
			} else {
				errorMessage = getString(R.string.download_no_sdcard_dlg_msg, filename);
				title = R.string.download_no_sdcard_dlg_title;
			}

			new AlertDialog.Builder(this).setTitle(title).setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage(errorMessage).setPositiveButton(R.string.ok, null).show();
			return;
		}

		// java.net.URI has a stricter set of characters allowed than
		// android.net.Uri class. For example, it disallows '[' or ']',
		// so encode them in the path.
		WebAddress w;
		try {
			w = new WebAddress(url);
			// Only the path is encoded. A URL that WebAddress cannot parse is logged and dropped
			// without a message to the user.
			w.setPath(encodePath(w.getPath()));
		} catch (Exception e) {
			log.e("Exception trying to parse url:" + url);
			return;
		}

		String cookies = CookieManager.getInstance().getCookie(url);
		ContentValues values = new ContentValues();
		values.put(Downloads.Impl.COLUMN_URI, w.toString());
		values.put(Downloads.Impl.COLUMN_COOKIE_DATA, cookies);
		values.put(Downloads.Impl.COLUMN_USER_AGENT, userAgent);
		values.put(Downloads.Impl.COLUMN_VISIBILITY, Downloads.Impl.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		values.put(Downloads.Impl.COLUMN_MIME_TYPE, mimetype);
		values.put(Downloads.Impl.COLUMN_FILE_NAME_HINT, filename);
		values.put(Downloads.Impl.COLUMN_DESCRIPTION, w.getHost());
		// A length of 0 or less, such as the -1 from Download, leaves the total size unset.
		if (contentLength > 0)
			values.put(Downloads.Impl.COLUMN_TOTAL_BYTES, contentLength);

		// With no mime type, a HEAD request finds it first and inserts the row afterwards.
		// Otherwise the row is inserted now. The pending toast shows in both cases.
		if (mimetype == null) {
			new FetchUrlMimeType(this).execute(values);
		} else {
			getContentResolver().insert(Downloads.Impl.CONTENT_URI, values);
		}

		Toast.makeText(this, R.string.download_pending, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Finds a download's mime type with a HEAD request off the UI thread, fills the type and file
	 * name hint, and then inserts the row into the download provider.
	 */
	class FetchUrlMimeType extends AsyncTask<ContentValues, String, String> {
		ContentValues mValues;
		SearchResult mActivity;

		public FetchUrlMimeType(SearchResult activity) {
			mActivity = activity;
		}

		@Override
		public String doInBackground(ContentValues... params) {
			mValues = params[0];
			String mimeType = null;

			String url = mValues.getAsString(Downloads.Impl.COLUMN_URI);
			if (url == null || url.length() == 0) {
				return mimeType;
			}
			// The request carries the row's user agent, cookies and referer when they are set, so
			// the server can answer as it would for the page.
			AndroidHttpClient client = AndroidHttpClient.newInstance(mValues
					.getAsString(Downloads.Impl.COLUMN_USER_AGENT));
			HttpHead request = new HttpHead(url);
			String cookies = mValues.getAsString(Downloads.Impl.COLUMN_COOKIE_DATA);
			if (cookies != null && cookies.length() > 0) {
				request.addHeader("Cookie", cookies);
			}
			String referer = mValues.getAsString("referer");
			if (referer != null && referer.length() > 0) {
				request.addHeader("Referer", referer);
			}

			try {
				HttpResponse response = client.execute(request);
				// Only a 200 response is used. Parameters after ';' are cut off, so "text/html;
				// charset=utf-8" gives "text/html". Errors abort the request and leave the type
				// null.
				if (response.getStatusLine().getStatusCode() == 200) {
					Header header = response.getFirstHeader("Content-Type");
					if (header != null) {
						mimeType = header.getValue();
						final int semicolonIndex = mimeType.indexOf(';');
						if (semicolonIndex != -1) {
							mimeType = mimeType.substring(0, semicolonIndex);
						}
					}
				}
			} catch (IllegalArgumentException ex) {
				request.abort();
			} catch (IOException ex) {
				request.abort();
			} finally {
				client.close();
			}
			return mimeType;
		}

		@Override
		public void onPostExecute(String mimeType) {
			if (mimeType != null) {
				String url = mValues.getAsString(Downloads.Impl.COLUMN_URI);

				// if we use default mimetype, then we will have to special case
				// text/plain
				if (mimeType.equalsIgnoreCase("text/plain") || mimeType.equalsIgnoreCase("application/octet-stream")) {
					String newMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
							MimeTypeMap.getFileExtensionFromUrl(url));
					if (newMimeType != null) {
						mValues.put(Downloads.Impl.COLUMN_MIME_TYPE, newMimeType);
					}
				}

				String filename = URLUtil.guessFileName(url, null, mimeType);
				mValues.put(Downloads.Impl.COLUMN_FILE_NAME_HINT, filename);
			}

			// The row is inserted even when no type was found, so the download is still queued.
			mActivity.getContentResolver().insert(Downloads.Impl.CONTENT_URI, mValues);
		}
	}
}
