/*
 * Shows a ranked list of search words fetched from a web ranking feed and hands the picked word
 * back to the activity that launched it. onCreate starts a background task that downloads the XML
 * and parses it into two parallel lists, mWords and mChanges. When the task ends it posts a
 * success or error message to mHandler, which either fills the ListView through RecommendAdapter
 * or shows a dialog that closes the screen. The lists are written on the worker thread and read on
 * the UI thread only after the success message arrives.
 */
package com.zalvolia.chaos.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class RecommendActivity extends Activity implements AdapterView.OnItemClickListener {

    private final Elog log = new Elog(this.getClass(),true);

	/**
	 * Starts the ranking download off the UI thread. The list stays unfilled until the handler
	 * gets HANDLER_RECOMMEND_OK.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        log.d("onCreate()");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommend);
			
        // loading naver word
        new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				// Runs on a worker thread; its Boolean result reaches onPostExecute on the UI
				// thread.
				return loadNaverWord();
			}
			@Override
			protected void onPostExecute(Boolean isOk) {
				// This only queues a message; the list is built or the error dialog shown when
				// mHandler handles it.
				if (isOk) {
					mHandler.sendEmptyMessage(Util.HANDLER_RECOMMEND_OK);
				}
				else {
					mHandler.sendEmptyMessage(Util.HANDLER_RECOMMEND_ERROR);					
				}
			}
        }.execute();
	}

    
	private final String naverApiUrl = "http://openapi.naver.com/search?key=YOUR_NAVER_API_KEY&target=rank&query=nexearch";
	/**
	 * Filled in document order, one entry per K element, and read by the same position as mChanges
	 * in the adapter.
	 */
	private ArrayList<String> mWords;
	private ArrayList<String> mChanges;
	/**
	 * Returns true only when the whole document was read without an exception; a URL, network or
	 * parse failure is logged and gives false, possibly leaving the lists partly filled.
	 */
	private boolean loadNaverWord() {
		InputStream in = null;
		try {
			URL url = new URL(naverApiUrl);
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();		
			in = url.openStream();
			parser.setInput(in, "utf-8");
			int event = parser.getEventType();
			// The open element is remembered, so each TEXT event is routed by the element it
			// stands in; the whitespace between elements goes to none.
			String tag = "", getChange = "";
			mWords = new ArrayList<String>();
			mChanges = new ArrayList<String>();
			while (event != XmlPullParser.END_DOCUMENT) {
			   switch(event) {
			   case XmlPullParser.START_TAG:
				   tag = parser.getName();
				   break;
			   case XmlPullParser.END_TAG:
				   tag = "";
				   break;
			   case XmlPullParser.TEXT:
				   if (tag.equals("K")) {  // the word
					   mWords.add(parser.getText().trim());
				   }
				   else if (tag.equals("S")) { // change state, or "new"
					   getChange = parser.getText().trim();
				   }
				   else if (tag.equals("V")) { // change amount
					   // A "new" state carries no amount, so the V text is not appended; otherwise
					   // state and amount are joined, e.g. S "up" then V "3" gives "up3".
					   if (!getChange.equals("new")) {
						   getChange += parser.getText().trim();
					   }
					   mChanges.add(getChange);
					   // Cleared after each V, so every V needs its own S before it; a V without
					   // one makes equals throw, and the catch turns that into a false result.
					   getChange = null;
				   }
				   break;					   
			   }
			   event = parser.next();
			}
			return true;
		}
		catch (Exception e) {
			log.e("loadNaverWord() error = "+e);
			return false;
		}
		finally {
			// in is still null when the failure happened before openStream.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					log.e("loadNaverWord() close error = "+e);
				}
			}
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
        log.d("onDestroy()");
	}

	
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Drops messages that arrive once finish() has been called, so no dialog or adapter is
			// attached to a closing activity.
			if (!isFinishing()) {
				switch (msg.what) {
				case Util.HANDLER_RECOMMEND_ERROR:
					// OK finishes the activity without setting a result; since the dialog is
					// cancelable, back dismisses only the dialog and leaves the empty list screen.
					DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, int which) {
							finish();
						}
					};
					new AlertDialog.Builder(RecommendActivity.this).
							setMessage(R.string.confirm_recommend_error).
							setPositiveButton(R.string.ok, okListener).
							setCancelable(true).create().show();
					break;
				case Util.HANDLER_RECOMMEND_OK:
					ListView lv = (ListView)findViewById(R.id.recommend_list);
					// The adapter keeps these list references, so the lists must not be replaced
					// or cleared while it is shown.
					lv.setAdapter(new RecommendAdapter(RecommendActivity.this, mWords, mChanges));
					lv.setOnItemClickListener(RecommendActivity.this);
					lv.setVisibility(View.VISIBLE);
					break;					
				}
			}
		}
	};

	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
        log.d("item select : text = "+mWords.get(position));
        
        // The launching intent is reused as the result, so any extras it came with are returned
        // alongside searchKeyword.
        Intent intent = getIntent().putExtra("searchKeyword", mWords.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
	}

}
