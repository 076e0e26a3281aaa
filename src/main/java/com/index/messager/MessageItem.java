/*
 * Final holder for one message row, built by its caller from a drawable id and four strings.
 */
package com.index.messager;

/**
 * One message row: picture, title (name), text, time and the badge (title).
 */
public class MessageItem {
	/**
	 * A drawable resource id, not a bitmap.
	 */
	private final int image;
	private final String name;
	private final String content;
	private final String time;
	private final String title;

	/**
	 * Nothing is checked; null strings are stored as given.
	 */
	public MessageItem(int image, String name, String content, String time, String title) {
		this.image = image;
		this.name = name;
		this.content = content;
		this.time = time;
		this.title = title;
	}

	public int getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getContent() {
		return content;
	}

	public String getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}
}
