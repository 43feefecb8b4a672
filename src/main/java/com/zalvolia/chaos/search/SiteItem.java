/*
 * A LinearLayout row that carries the database id of the site it shows; SiteListAdapter sets the
 * id when binding.
 */
package com.zalvolia.chaos.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SiteItem extends LinearLayout {
		
	public int id;
	public SiteItem(Context context) {
		super(context);
	}
	public SiteItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
