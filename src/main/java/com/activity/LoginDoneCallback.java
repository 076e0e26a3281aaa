/*
 * Finishes a login attempt on the Landing screen once the submit view reports its result. It reads
 * loggedIn exactly as LoginCallback left it.
 */
package com.activity;

import android.content.Intent;

import com.ui.DoneCallback;
import com.ui.ToastHelper;

class LoginDoneCallback implements DoneCallback {
    final Landing landing;

    LoginDoneCallback(Landing landing) {
        this.landing = landing;
    }

    @Override
    public void onResult() {
        // Submitting is re-enabled first. Without a login this is the failure path; with one, user
        // opens and this screen finishes.
        landing.enabled = true;
        // loggedIn is false both when the server refused and when the request failed, so both
        // cases get the same toast.
        if (!landing.loggedIn) {
            landing.submitView.setMfinishText("\u767B\u9646\u5931\u8D25");
            ToastHelper.show(landing, "\u7528\u6237\u540D\u6216\u8005\u6216\u8005\u5BC6\u7801\u9519\u8BEF");
        } else {
            Intent intent = (new Intent()).setClass(landing.getApplicationContext(), user.class);
            landing.startActivity(intent);
            landing.finish();
        }
        // This runs on both paths.
        Landing.finishSubmit(landing, landing.submitView);
    }
}
