/*
 * Holds a school's name, icon and phone string; both the sort order and the index letter come from
 * phone.
 */
package com.ui.qiuck;

/**
 * One school of the picker: its name, icon and id ("phone", the line under the name). Schools
 * sort by id, whose first letter is the school's letter on the bar.
 */
public class ContactItem implements Comparable {
	private final String name;
	private final int iconId;
	private final String phone;

	public ContactItem(String name, int iconId, String phone) {
		this.name = name;
		this.iconId = iconId;
		this.phone = phone;
	}

	public String getName() {
		return name;
	}

	public int getIconId() {
		return iconId;
	}

	public String getPhone() {
		return phone;
	}

	public String getLetter() {
		// The first character in upper case; an empty phone makes substring throw.
		return phone.substring(0, 1).toUpperCase();
	}

	public int compareTo(Object other) {
		// Case-insensitive, so "abc" and "Abc" sort together, matching the upper-case grouping in
		// getLetter.
		return phone.compareToIgnoreCase(((ContactItem) other).phone);
	}
}
