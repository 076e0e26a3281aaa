/*
 * Builds and shows a dialog with no title from the actionsheet layout, anchored to the bottom and
 * full width, and wires up its six choice views and its cancel view.
 */
package com.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.activity.R;

/**
 * The sort sheet at the bottom of the screen: choice i reaches onMenuSelected(i); cancel closes
 * it.
 */
public class ShareHelper {
	/**
	 * The order of this array sets the index passed to onMenuSelected: the first id gives 0 and
	 * the last gives 5.
	 */
	private static final int[] choices = { R.id.pice_up, R.id.pice_down, R.id.time_up, R.id.time_dowm,
			R.id.People_up, R.id.People_down };

	public static Dialog show(Context context, final OnMenuSelectListener menuListener,
			DialogInterface.OnCancelListener cancelListener) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.actionsheet);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < choices.length; i++) {
			// Copied into a final local because the anonymous listener can only capture final
			// variables.
			final int which = i;
			dialog.findViewById(choices[i]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Uses dismiss rather than cancel, so picking a choice does not fire the
					// cancel listener.
					dialog.dismiss();
					menuListener.onMenuSelected(which);
				}
			});
		}
		dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// cancel, unlike dismiss, triggers the cancel listener set below.
				dialog.cancel();
			}
		});
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
		// Returned while already showing, so the caller can close it later.
		return dialog;
	}
}
