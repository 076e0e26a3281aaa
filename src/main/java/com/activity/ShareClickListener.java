/*
 * Opens the share UI by passing the main activity to ShareHelper.show as all three arguments.
 */
package com.activity;

import android.view.View;

import com.ui.ShareHelper;

class ShareClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.show(activity, activity, activity);
    }
}
