/*
 * Backs the picture grid of one album. paths are shown in order, and selected holds the chosen
 * paths in tap order. toggle() is the only place the selection changes: each change redraws the
 * grid and reports the new count to the CountListener.
 */
package com.example.testpic;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.activity.R;
import com.activity.TestPicActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one album, each selected or not; with those already in ImageStore at most 9 can
 * be chosen, beyond which the handler gets message 0.
 */
public class ImageGridAdapter extends BaseAdapter {
	public interface CountListener {
		void onCountChanged(int count);
	}

	private final Context context;
	private final List paths;
	private final Handler handler;
	/**
	 * Public so that the done button can copy it into ImageStore.paths. It holds objects taken
	 * from paths, which contains() and remove() match by equals.
	 */
	public final List selected = new ArrayList();
	/**
	 * This must be set before the first successful toggle, because toggle() calls it without a
	 * null check.
	 */
	private CountListener countListener;

	public ImageGridAdapter(Context context, List paths, Handler handler) {
		this.context = context;
		this.paths = paths;
		this.handler = handler;
	}

	public void setCountListener(CountListener countListener) {
		this.countListener = countListener;
	}

	/** Selects the picture at position, or unselects it when it is selected. */
	public void toggle(int position) {
		Object path = paths.get(position);
		// Unselecting is always allowed, even at the limit.
		if (selected.contains(path)) {
			selected.remove(path);
		} else if (ImageStore.paths.size() + selected.size() >= 9) {
			handler.sendEmptyMessage(0);
			// Nothing changed, so the redraw and the count update are skipped.
			return;
		} else {
			selected.add(path);
		}
		notifyDataSetChanged();
		countListener.onCountChanged(selected.size());
	}

	public int getCount() {
		return paths.size();
	}

	public Object getItem(int position) {
		return paths.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_image_grid, null);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		try {
			// Each bind decodes the picture from file again; nothing is cached here.
			image.setImageBitmap(ImageStore.loadBitmap((String) paths.get(position)));
		} catch (IOException e) {
			image.setImageBitmap(TestPicActivity.placeholderBitmap);
		}
		// The tick is set on every bind, so a recycled cell never keeps another picture's state.
		convertView.findViewById(R.id.isselected).setVisibility(selected.contains(paths.get(position)) ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
