package com.zalvolia.chaos.search;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * WebView that reports each scroll change to a listener and reaches the embedded title bar of
 * platforms before Jelly Bean.
 */
public class CustomWebView extends WebView {

	public interface OnScrollListener {
		void onWebViewScrollChanged(int l, int t, int oldl, int oldt);
	}

	private OnScrollListener mScrollListener;

	public CustomWebView(Context context) {
		super(context);
	}

	public void setOnScollListener(OnScrollListener listener) {
		mScrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (mScrollListener != null) {
			mScrollListener.onWebViewScrollChanged(l, t, oldl, oldt);
		}
	}

	/**
	 * WebView's hidden setEmbeddedTitleBar exists only before Jelly Bean; elsewhere this throws
	 * NoSuchMethodException.
	 */
	public void setEmbeddedTitleBar(View v) throws Exception {
		WebView.class.getMethod("setEmbeddedTitleBar", View.class).invoke(this, v);
	}
}
