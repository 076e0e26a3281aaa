/*
 * Final pair of an icon resource id and a title for one side-menu category, with getDescribe
 * always returning null.
 */
package com.ui;

/**
 * One category of the side menu: its icon and name; a category has no description.
 */
public class CategoryItem {
	private final int icon;
	private final String title;

	public CategoryItem(int icon, String title) {
		this.icon = icon;
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getDescribe() {
		return null;
	}
}
