/*
 * Binds the parallel word and change lists to ranking rows, numbering rows from 1 and reusing
 * recycled row views.
 */
package com.zalvolia.chaos.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class RecommendAdapter extends BaseAdapter {
	
	private final Context mContext;
	private ArrayList<String> mWords;
	private ArrayList<String> mChanges;
	
	public RecommendAdapter(Context c, ArrayList<String> words, ArrayList<String> changes) {
		mContext = c;
		mWords = words;
		mChanges = changes;
	}

	@Override
	public int getCount() {
		// Row count follows mWords alone; mChanges needs at least as many entries, or getView
		// throws for the later rows.
		return mWords.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no item object; callers use the position with their own lists, as
		// RecommendActivity does with mWords.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		if(convertView == null) {
			LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.recommend_item, null);
		}
		else {
			v = convertView;
		}
		
		TextView tv_ranking = (TextView)v.findViewById(R.id.recommend_item_ranking);
		// The rank label is the position plus one, e.g. position 0 shows "1.".
		tv_ranking.setText(String.valueOf(position+1)+".");
		
		TextView tv_word = (TextView)v.findViewById(R.id.recommend_item_word);
		tv_word.setText(mWords.get(position));

		TextView tv_change = (TextView)v.findViewById(R.id.recommend_item_change);
		tv_change.setText(mChanges.get(position));
		
		return v;
	}

}
