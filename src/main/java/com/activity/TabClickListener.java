/*
 * Routes a tab click by the clicked view's id. Id 0 scrolls the main list to its first row, and id
 * 1 opens quick_activity. Id 2 opens PublishedActivity when userId is nonzero and Landing when it
 * is 0; any other id does nothing.
 */
package com.activity;

import android.content.Intent;
import android.view.View;

class TabClickListener implements View.OnClickListener {
    final MainActivity activity;

    TabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 0:
                activity.listView.setSelection(0);
                break;

            case 1:
                Intent intent = (new Intent()).setClass(activity.getApplicationContext(), quick_activity.class);
                activity.startActivity(intent);
                break;

            case 2:
                if (activity.userId != 0) {
                    Intent intent1 = (new Intent()).setClass(activity.getApplicationContext(), PublishedActivity.class);
                    activity.startActivity(intent1);
                    // This break keeps a nonzero userId from also reaching the Landing start
                    // below.
                    break;
                }

                activity.startActivity((new Intent()).setClass(activity.getApplicationContext(), Landing.class));
                break;

            default:
                break;
        }
    }
}
