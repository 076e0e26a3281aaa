/*
 * Lazily creates one BitmapUtils from ContextHolder's context on the first call and returns that
 * same instance afterwards.
 */
package com.example.base;

import com.http.ContextHolder;
import com.lidroid.xutils.BitmapUtils;

/**
 * One picture loader for the whole app, so that its cache is shared.
 */
public class BitmapHelper {
	private static BitmapUtils bitmapUtils;

	public static BitmapUtils getBitmapUtils() {
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(ContextHolder.getContext());
		}
		return bitmapUtils;
	}
}
