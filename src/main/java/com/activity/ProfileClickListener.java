/*
 * Opens Landing when the main activity's token is null or empty, and the user activity otherwise.
 * The same tap therefore leads to sign-in or to the profile, depending on whether a token is held.
 */
package com.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class ProfileClickListener implements View.OnClickListener {
    final MainActivity activity;

    ProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(TextUtils.isEmpty(activity.token)) {
            Intent intent = (new Intent()).setClass(activity.getApplicationContext(), Landing.class);
            activity.startActivity(intent);
        }else {
            Intent intent = (new Intent()).setClass(activity.getApplicationContext(), user.class);
            activity.startActivity(intent);
        }
    }
}
