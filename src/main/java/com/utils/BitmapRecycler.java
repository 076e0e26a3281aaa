/*
 * Removes a view's background and recycles its bitmap when that background is a BitmapDrawable.
 */
package com.utils;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Frees the bitmap behind a view's background once the view is no longer shown.
 */
public class BitmapRecycler {

	public static void recycle(ImageView view) {
		Drawable background = view.getBackground();
		// Removed before recycling so the view does not draw the recycled bitmap; other drawable
		// types are only removed.
		view.setBackgroundDrawable(null);
		if (background instanceof BitmapDrawable) {
			((BitmapDrawable) background).getBitmap().recycle();
		}
	}
}
