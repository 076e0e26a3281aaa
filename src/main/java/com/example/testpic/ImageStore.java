/*
 * Static state shared by the publish screens, along with a decoder that scales large pictures down
 * on load.
 */
package com.example.testpic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The photos of the goods being published: their paths (at most 9), the bitmaps loaded so far
 * and how many of the paths those are.
 */
public class ImageStore {
	public static List bitmaps = new ArrayList();
	public static List<String> paths = new ArrayList<String>();
	public static int count = 0;

	/** The picture at path, scaled down to at most about 1000 pixels a side. */
	public static Bitmap loadBitmap(String path) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the picture's size and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int scale = 1;
		// The scale doubles until the longer side divided by it is 1000 or less. For example, a
		// 4000×3000 picture gives 4000, then 2000, then 1000, so the scale is 4 and the result is
		// about 1000×750.
		while (Math.max(options.outWidth, options.outHeight) / scale > 1000) {
			scale *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = scale;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		// decodeFile returns null for a missing or undecodable file. Here that becomes an
		// IOException, which the adapters catch to show their placeholder.
		if (bitmap == null) {
			throw new IOException("not a picture: " + path);
		}
		return bitmap;
	}
}
