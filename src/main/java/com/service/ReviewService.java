/*
 * Fetches the reviews of the goods set through setItemId and replaces the kept list with the
 * parsed ReviewItems.
 */
package com.service;

import com.http.ReviewItem;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews of one goods.
 */
public class ReviewService extends BaseHttpService {
	private static int itemId;
	/**
	 * Starts empty and is only ever replaced by a new list, so getReviews never returns null.
	 */
	private static List reviews = new ArrayList();

	public static void setItemId(int itemId) {
		ReviewService.itemId = itemId;
	}

	/** A new list each call, as the screen clears the list it held before. */
	public static List getReviews() {
		return new ArrayList(reviews);
	}

	@Override
	String url() {
		return "http://www.campus-app.example/getreviews?itemid=" + itemId;
	}

	@Override
	void keep(JSONArray answer) throws JSONException {
		List fetched = new ArrayList();
		for (int i = 0; i < answer.length(); i++) {
			fetched.add(new ReviewItem(answer.getJSONObject(i)));
		}
		// Swapped in only after the whole array parses, so a bad element keeps the old list.
		reviews = fetched;
	}
}
