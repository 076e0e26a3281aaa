/*
 * Shows each ImageItem album as a cell with its first picture, its name and its picture count. The
 * cover is decoded from file on every getView through ImageStore.loadBitmap.
 */
package com.example.testpic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.R;
import com.activity.TestPicActivity;

import java.io.IOException;
import java.util.List;

/**
 * The albums: cover (the first picture), name and count.
 */
public class AlbumGridAdapter extends BaseAdapter {
	private final Context context;
	private final List albums;

	public AlbumGridAdapter(Context context, List albums) {
		this.context = context;
		this.albums = albums;
	}

	public int getCount() {
		return albums.size();
	}

	public Object getItem(int position) {
		return albums.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Recycled cells are reused, and every field is set again below.
			convertView = View.inflate(context, R.layout.item_image_bucket, null);
		}
		ImageItem album = (ImageItem) albums.get(position);
		ImageView cover = (ImageView) convertView.findViewById(R.id.image);
		try {
			// Only the first path is decoded, and loadBitmap scales it down to about 1000 pixels a
			// side at most.
			cover.setImageBitmap(ImageStore.loadBitmap((String) album.imagePaths.get(0)));
		} catch (IOException e) {
			// An unreadable file shows TestPicActivity's shared placeholder instead.
			cover.setImageBitmap(TestPicActivity.placeholderBitmap);
		}
		((TextView) convertView.findViewById(R.id.name)).setText(album.name);
		((TextView) convertView.findViewById(R.id.count)).setText(String.valueOf(album.imagePaths.size()));
		return convertView;
	}
}
