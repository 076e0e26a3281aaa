package com.service;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.http.ReviewItem;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the reviews of one goods off the main thread, then sends message 0 to the handler.
 */
public class ReviewService extends BaseHttpService {
	private static int itemId;
	private static List reviews = new ArrayList();

	public static void setItemId(int itemId) {
		ReviewService.itemId = itemId;
	}

	/** A new list each call, as the screen clears the list it held before. */
	public static List getReviews() {
		return new ArrayList(reviews);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String url = "http://www.campus-app.example/getreviews?itemid=" + itemId;
		final Handler target = handler;
		new Thread(new Runnable() {
			public void run() {
				List fetched = new ArrayList();
				try {
					JSONArray array = new JSONArray(fetch(url));
					for (int i = 0; i < array.length(); i++) {
						fetched.add(new ReviewItem(array.getJSONObject(i)));
					}
				} catch (Exception e) {
					Log.e("ReviewService", url, e);
				}
				reviews = fetched;
				target.sendEmptyMessage(0);
				stopSelf(startId);
			}
		}).start();
		return START_NOT_STICKY;
	}
}
