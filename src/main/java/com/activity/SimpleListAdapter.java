/*
 * Binds each CategoryItem's title and description into a row; loadMore fetches nothing and always
 * returns false.
 */
package com.activity;

import android.content.Context;

import com.example.base.CommonAdapter;
import com.example.base.ViewHolder;
import com.ui.CategoryItem;

import java.util.List;

/**
 * Simple adapter of list view
 */
class SimpleListAdapter extends CommonAdapter {
	final MainActivity activity;

	SimpleListAdapter(MainActivity activity, Context context, List list,
			int resource) {
		super(context,list, resource);
		this.activity = activity;
	}
	public void bindItem(ViewHolder viewHolder, CategoryItem item) {
		viewHolder.setText(R.id.title, item.getTitle());
		viewHolder.setText(R.id.describe, item.getDescribe());
	}
	@Override
	public void bind(ViewHolder viewHolder, Object item) {
		// The cast throws ClassCastException if the list holds any object that is not a
		// CategoryItem.
		bindItem(viewHolder, (CategoryItem) item);
	}
	@Override
	public boolean loadMore() {
		return false;
	}
}
