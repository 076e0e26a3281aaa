/*
 * Groups the device's stored images into albums by bucket display name and caches the result in
 * one process-wide instance. init must run with a Context before the first getAlbumList.
 * getAlbumList queries the external image table for each image's path and bucket name, and adds
 * each row's path to the ImageItem of its bucket.
 */
package com.example.testpic;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The albums of the phone's picture store (MediaStore).
 */
public class PhotoLibrary {
	private static final PhotoLibrary instance = new PhotoLibrary();
	private Context context;
	private List albums;

	public static PhotoLibrary getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context;
	}

	/** The albums in the store's order, read again when refresh is set or not read yet. */
	public List getAlbumList(boolean refresh) {
		if (albums != null && !refresh) {
			return albums;
		}
		// LinkedHashMap keeps the albums in the order in which each bucket's first image comes
		// from the cursor; a plain HashMap would lose that order.
		Map buckets = new LinkedHashMap();
		String[] columns = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
		// A null cursor leaves buckets empty, so the cached list is empty rather than null.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// Column 1 is the bucket name and column 0 the path, following the order of the
				// columns array.
				String name = cursor.getString(1);
				ImageItem album = (ImageItem) buckets.get(name);
				if (album == null) {
					album = new ImageItem(name);
					buckets.put(name, album);
				}
				album.imagePaths.add(cursor.getString(0));
			}
			cursor.close();
		}
		albums = new ArrayList(buckets.values());
		return albums;
	}
}
