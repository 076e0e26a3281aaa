/*
 * Parses one goods object from the server's JSON into final fields plus its list of image URLs.
 * Every key is read with the throwing getters, so a missing key or a value of the wrong type
 * aborts construction with a JSONException and no partial object is returned. HttpService builds
 * one of these for each element of a page.
 */
package com.http;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods as the server lists it, with its seller.
 */
public class ItemInfo {
	private final int id;
	private final String title;
	private final String description;
	/**
	 * Price and count keep the server's text as is and are not parsed into numbers.
	 */
	private final String price;
	private final String phone;
	private final String qq;
	private final String delivery;
	private final String count;
	private final int userId;
	private final String userName;
	private final int credit;
	/**
	 * Filled in array order from Images; an empty array gives an empty list.
	 */
	private final List imageUrls = new ArrayList();

	public ItemInfo(JSONObject json) throws JSONException {
		id = json.getInt("Id");
		title = json.getString("Title");
		description = json.getString("Description");
		price = json.getString("Price");
		phone = json.getString("Phone");
		qq = json.getString("QQ");
		delivery = json.getString("Delivery");
		count = json.getString("Count");
		userId = json.getInt("UserId");
		userName = json.getString("UserName");
		credit = json.getInt("Credit");
		// Images must be present as an array, or getJSONArray throws.
		JSONArray images = json.getJSONArray("Images");
		for (int i = 0; i < images.length(); i++) {
			imageUrls.add(images.getString(i));
		}
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getPrice() {
		return price;
	}

	public String getPhone() {
		return phone;
	}

	public String getQq() {
		return qq;
	}

	public String getDelivery() {
		return delivery;
	}

	public String getCount() {
		return count;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public int getCredit() {
		return credit;
	}

	/**
	 * Returns the live list, so any change a caller makes shows in this object.
	 */
	public List getImageUrls() {
		return imageUrls;
	}
}
