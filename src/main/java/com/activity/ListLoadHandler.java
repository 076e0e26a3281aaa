/*
 * Handles message code 0, which follows a list fetch, and ignores every other code. It reads
 * HttpService's result; a non-empty page is appended to MainActivity's shared cache and shown. A
 * null result marks the activity as refreshing and opens a warning dialog whose confirm button is
 * handled by EmptyDialogClickListener.
 */
package com.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.service.HttpService;

class ListLoadHandler extends Handler {
    final MainActivity activity;

    ListLoadHandler(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.results = HttpService.getResult();
            if (activity.results != null) {
                // A non-null but empty list falls through with no UI change and leaves refreshing
                // as it was.
                if (activity.results.size() != 0) {
                    MainActivity.cache.addAll(activity.results);
                    activity.loadItems();
                    // menuEnabled works as a one-shot flag, so initListView runs only for the
                    // first non-empty page after the flag was set.
                    if (activity.menuEnabled) {
                        activity.initListView();
                        activity.menuEnabled = false;
                    }
                    activity.listView.setVisibility(View.VISIBLE);
                    activity.contentAdapter.setLoadMoreEnabled(true);
                    activity.contentAdapter.notifyDataSetChanged();
                    // Cleared only after a page is shown; ItemListAdapter.loadMore reports this
                    // flag.
                    activity.refreshing = false;
                }
            } else {
                activity.refreshing = true;
                Log.e("list", "list\u4E3A\u7A7A");
                (new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)).setTitleText("\u5F53\u524D\u6CA1\u6709\u6570\u636E").setContentText("\u5F53\u524D\u5B66\u6821\u6216\u8005\u5206\u7C7B\u5DF2\u65E0\u66F4\u591A\u7684\u6570\u636E,\u8BF7\u91CD\u65B0\u9009\u62E9").setConfirmText("\u786E\u5B9A").setConfirmClickListener(new EmptyDialogClickListener(this)).show();
            }
        }
    }
}
