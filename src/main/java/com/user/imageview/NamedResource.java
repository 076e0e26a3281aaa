/*
 * Final pair of a display name and a resource id; nothing is validated.
 */
package com.user.imageview;

/**
 * A text with its icon, such as one row of the user centre.
 */
public class NamedResource {
	private final String name;
	private final int resId;

	public NamedResource(String name, int resId) {
		this.name = name;
		this.resId = resId;
	}

	public String getName() {
		return name;
	}

	public int getResId() {
		return resId;
	}
}
