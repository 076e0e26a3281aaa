/*
 * Maps a letter from the index bar to a list position by scanning the activity's items in order.
 */
package com.activity;

import com.ui.qiuck.ContactItem;
import com.ui.qiuck.qiuckbar;

/**
 * A letter touched on the bar shows the first school of that letter.
 */
class LetterIndexListener implements qiuckbar.OnLetterChangedListener {
	final quick_activity quick;

	LetterIndexListener(quick_activity quick) {
		this.quick = quick;
	}

	public void onLetterChanged(String letter) {
		// The first match wins, so the items must be grouped by letter. A letter with no item
		// leaves the list where it is.
		for (int i = 0; i < quick.items.size(); i++) {
			if (((ContactItem) quick.items.get(i)).getLetter().equals(letter)) {
				quick.listView.setSelection(i);
				return;
			}
		}
	}
}
