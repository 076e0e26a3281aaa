/*
 * Reads one review's poster id, name, time text and body from a JSON object; a missing key makes
 * the constructor throw JSONException.
 */
package com.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One review of a goods.
 */
public class ReviewItem {
	private final int userId;
	private final String name;
	/**
	 * The time stays as the server's text and is not parsed.
	 */
	private final String time;
	private final String content;

	public ReviewItem(JSONObject json) throws JSONException {
		userId = json.getInt("UserId");
		name = json.getString("Name");
		time = json.getString("Time");
		content = json.getString("Content");
	}

	public int getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}

	public String getContent() {
		return content;
	}
}
