/*
 * Binds a string-array resource of site names and a matching array of icon ids to site rows,
 * taking each row's selected state from the ListView's check state. The row count follows the
 * names; when a position has no icon, the exception is caught and logged, and the row keeps
 * whatever icon it showed before.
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

public class SiteSelectListAdapter extends BaseAdapter {
		
	private final Elog log = new Elog(this.getClass(),true);
	
	private final Context mContext;
	private int mSiteNum;
	private CharSequence[] mSiteName;
	private int[] mSiteIcon;
	
	public SiteSelectListAdapter(Context c, int[] iconId, int nameId) {
		mContext = c;
		mSiteIcon = iconId;
		// Names are loaded once here, so the row count is fixed for the adapter's life.
		mSiteName = mContext.getResources().getTextArray(nameId);
		mSiteNum = mSiteName.length;
		log.et("icon length = "+iconId.length+"name length = "+mSiteName.length);
	}

	@Override
	public int getCount() {
		return mSiteNum;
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
			// Always the plain site_item layout; no height-based choice as in SiteListAdapter.
			v = inflater.inflate(R.layout.site_item, null);				
		}
		else {
			v = convertView;
		}
		
		// A view that is not a SiteItem is returned unbound.
		if (v instanceof SiteItem) {
			
			SiteItem si = (SiteItem)v;
			
			View listcheck = si.findViewById(R.id.site_item_checkbox);
			// The parent is cast to ListView, so this adapter works only under a ListView.
			listcheck.setSelected(((ListView)parent).isItemChecked(position));
			
			ImageView iv = (ImageView) si.findViewById(R.id.site_item_category);
			try {
				// An icon array shorter than the names throws here for the later positions; the
				// catch logs it and leaves a recycled row's old icon in place.
				iv.setImageResource(mSiteIcon[position]);
			} catch (Exception e) {
				log.e("getView() icon id parsing error = "+e);
			}
			
			TextView tv = (TextView) si.findViewById(R.id.site_item_name);
			tv.setText(mSiteName[position]);			
		}
		
		return v;
	}


}
