/*
 * Tapping a picture in the grid toggles its selection through the activity's adapter, which
 * enforces the nine-picture limit.
 */
package com.activity;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final ImageGridActivity activity;

	GridItemClickListener(ImageGridActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		activity.adapter.toggle(position);
	}
}
