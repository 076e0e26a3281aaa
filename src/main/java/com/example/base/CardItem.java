/*
 * An immutable holder for one goods row. All five values are strings fixed at construction and
 * read only through getters.
 */
package com.example.base;

/**
 * One goods row of the main list, as shown.
 */
public class CardItem {
	private final String name;
	private final String count;
	private final String contact;
	private final String price;
	private final String imageUrl;

	/**
	 * The argument order is name, count, contact, price, imageUrl. Because all five are String,
	 * swapping two of them still compiles.
	 */
	public CardItem(String name, String count, String contact, String price, String imageUrl) {
		this.name = name;
		this.count = count;
		this.contact = contact;
		this.price = price;
		this.imageUrl = imageUrl;
	}

	public String getName() {
		return name;
	}

	public String getCount() {
		return count;
	}

	public String getContact() {
		return contact;
	}

	public String getPrice() {
		return price;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
