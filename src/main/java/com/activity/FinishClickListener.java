/*
 * Closes the photo activity without updating ImageStore or deleting the files queued in
 * selectedBitmaps.
 */
package com.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    FinishClickListener(PhotoActivity mActivity) {

        activity = mActivity;
    }

    @Override
    public void onClick(View v) {
        //什么都不保存，直接关闭
        activity.finish();
    }
}
