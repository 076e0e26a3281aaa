/*
 * Receives the index of the sort choice picked in the ShareHelper sheet, from 0 to 5.
 */
package com.ui;

public interface OnMenuSelectListener {
	void onMenuSelected(int which);
}
