/*
 * Caches a row's child views by id and stores itself as the row's tag. This lets ViewHolder.get
 * return the same holder when the row is recycled.
 */
package com.example.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

/**
 * The views of one list row, looked up once and kept in the row's tag.
 */
public class ViewHolder {
	private final SparseArray views = new SparseArray();
	private final View convertView;
	private final boolean loadImages;

	private ViewHolder(View convertView, boolean loadImages) {
		this.convertView = convertView;
		this.loadImages = loadImages;
		// The tag is the only link from a recycled row back to its holder, so the row's tag must
		// not be used for anything else.
		convertView.setTag(this);
	}

	/**
	 * The loadImages argument is used only for new rows; a recycled row keeps its holder's value.
	 */
	static ViewHolder get(Context context, View convertView, ViewGroup parent, int layout, boolean loadImages) {
		if (convertView == null) {
			// attachToRoot is false: parent supplies the layout parameters, and the list adds the
			// row itself.
			return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false), loadImages);
		}
		return (ViewHolder) convertView.getTag();
	}

	View getConvertView() {
		return convertView;
	}

	private View getView(int id) {
		// The first lookup for an id goes through findViewById and later ones use the cache. A
		// null result is cached too, so it is looked up again each time.
		View view = (View) views.get(id);
		if (view == null) {
			view = convertView.findViewById(id);
			views.put(id, view);
		}
		return view;
	}

	public ViewHolder setText(int id, CharSequence text) {
		((TextView) getView(id)).setText(text);
		return this;
	}

	/** Shows the picture at url, unless the adapter loads no pictures. */
	public ViewHolder setImageUrl(int id, String url) {
		// With pictures off, the view keeps whatever it showed before, which on a recycled row is
		// the earlier item's picture.
		if (loadImages) {
			getBitmapUtils().display(getView(id), url);
		}
		return this;
	}

	public ViewHolder setImage(Context context, int id, int drawable) {
		((ImageView) getView(id)).setImageDrawable(context.getResources().getDrawable(drawable));
		return this;
	}

	public BitmapUtils getBitmapUtils() {
		return BitmapHelper.getBitmapUtils();
	}
}
