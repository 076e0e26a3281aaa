/*
 * Adapts a list of ContactItem, sorted by letter, to rows of the quick_list layout, and shows the
 * letter header only on the first row of each letter.
 */
package com.ui.qiuck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.R;

import java.util.List;

/**
 * The sorted schools; the first school of each letter shows the letter above it.
 */
public class ContactAdapter extends BaseAdapter {
	private final Context context;
	private final List items;

	public ContactAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Recycled rows are reused as they are; all three fields are set below, so no stale
			// value from another position remains.
			convertView = View.inflate(context, R.layout.quick_list, null);
		}
		ContactItem item = (ContactItem) items.get(position);
		TextView letter = (TextView) convertView.findViewById(R.id.tv_index);
		// Compares with the previous item's letter: for the letters A, A, B, headers show at
		// positions 0 and 2 only, which depends on the list being sorted.
		boolean first = position == 0 || !((ContactItem) items.get(position - 1)).getLetter().equals(item.getLetter());
		// Visibility is set both ways because a recycled row may carry the other state.
		letter.setVisibility(first ? View.VISIBLE : View.GONE);
		letter.setText(item.getLetter());
		((ImageView) convertView.findViewById(R.id.school_image)).setImageResource(item.getIconId());
		((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
		return convertView;
	}
}
