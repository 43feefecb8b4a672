/*
 * Binds an array of Util.SiteData to site rows, picking a row layout by screen height and marking
 * each row selected from the ListView's check state.
 */
package com.zalvolia.chaos.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class SiteListAdapter extends BaseAdapter {
		
	private final Elog log = new Elog(this.getClass(),true);
	
	private final Context mContext;
	private Util.SiteData[] mSiteData;
	
	public SiteListAdapter(Context c, Util.SiteData[] siteData) {
		mContext = c;
		mSiteData = siteData;
	}

	@Override
	public int getCount() {
		// A null array gives zero rows, so getView is never asked for one.
		return (mSiteData==null)? 0 : mSiteData.length;
	}

	@Override
	public Object getItem(int position) {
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
			// Height picks the layout: 1280 and above uses site_item_1280, 960 to 1279 uses
			// site_item_960, anything smaller uses site_item.
			if (Util.getHeight() >= 1280)
				v = inflater.inflate(R.layout.site_item_1280, null);
			else if (Util.getHeight() >= 960)
				v = inflater.inflate(R.layout.site_item_960, null);
			else
				v = inflater.inflate(R.layout.site_item, null);
		}
		else {
			v = convertView;
		}
		
		// A view that is not a SiteItem is returned unbound, as is any position past the end of
		// the array.
		if ((mSiteData.length > position) && (v instanceof SiteItem)) {
			
			SiteItem si = (SiteItem)v;
			// Storing the id lets code that holds the row view find its database row without this
			// array.
			si.id = mSiteData[position].id;
			
			View listcheck = si.findViewById(R.id.site_item_checkbox);
			// The parent is cast to ListView, so this adapter works only under a ListView; the
			// checked state drives the checkbox view's selected look.
			listcheck.setSelected(((ListView)parent).isItemChecked(position));
			
			ImageView iv = (ImageView) si.findViewById(R.id.site_item_category);
			try {
				iv.setImageResource(mSiteData[position].iconId);
			} catch (Exception e) {
				log.e("getView() icon id parsing error = "+e);
			}
			
			TextView tv = (TextView) si.findViewById(R.id.site_item_name);
			tv.setText(mSiteData[position].name);
		}
		
		return v;
	}


}
