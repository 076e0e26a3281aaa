/*
 * Subclasses supply bind() for one item and loadMore() for paging. getView reuses rows through
 * ViewHolder and fires loadMore() when the last row is drawn.
 */
package com.example.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list of items, each bound into one row of the given layout. Reaching the last row while
 * loading more is on calls loadMore() once; turning it on again allows the next call.
 */
public abstract class CommonAdapter extends BaseAdapter {
	protected final Context context;
	protected final List items;
	private final int layout;
	/**
	 * This is passed to ViewHolder only when a row is inflated. Recycled rows keep the value they
	 * were created with.
	 */
	private boolean loadImages = true;
	/**
	 * Off by default, so loadMore() is never called until setLoadMoreEnabled(true) is called.
	 */
	private boolean loadMoreEnabled;

	public CommonAdapter(Context context, List items, int layout) {
		this.context = context;
		// The caller's list is kept as is, so changes to it show after notifyDataSetChanged().
		this.items = items;
		this.layout = layout;
	}

	public abstract void bind(ViewHolder holder, Object item);

	public abstract boolean loadMore();

	public void setLoadImages(boolean loadImages) {
		this.loadImages = loadImages;
	}

	public void setLoadMoreEnabled(boolean loadMoreEnabled) {
		this.loadMoreEnabled = loadMoreEnabled;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(context, convertView, parent, layout, loadImages);
		bind(holder, getItem(position));
		// The flag is cleared before the call, so drawing the last row again does not trigger a
		// second load. For example, with 20 items, drawing row 19 makes one call.
		if (loadMoreEnabled && position == getCount() - 1) {
			loadMoreEnabled = false;
			loadMore();
		}
		return holder.getConvertView();
	}
}
