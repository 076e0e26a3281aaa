/*
 * Validates and submits the login form. It reads both fields into Landing, hashes the password
 * with landing.sha512Base64 and starts the request through landing.GETNET(). While a request is in
 * flight, landing.enabled is false and further taps are ignored.
 */
package com.activity;

import android.text.TextUtils;

import com.ui.SubmitCallback;
import com.ui.ToastHelper;

class LoginClickListener implements SubmitCallback {
    final Landing landing;

    LoginClickListener(Landing landing) {
        this.landing = landing;
    }

    /**
     * Sends the login once until LoginDoneCallback enables it again; empty fields send nothing.
     */
    @Override
    public void onSubmit() {
        if (!landing.enabled) {
            return;
        }
        landing.username = landing.accountInput.getText().toString();
        String input = landing.passwordInput.getText().toString();
        // Both checks use the raw text, so a field holding only spaces still passes.
        if (TextUtils.isEmpty(landing.username) || TextUtils.isEmpty(input)) {
            ToastHelper.show(landing, "\u7528\u6237\u540D\u6216\u8005\u5BC6\u7801\u4E3A\u7A7A");
            return;
        }
        landing.enabled = false;
        // loggedIn is reset so that the result of an earlier attempt cannot be read as this one's.
        landing.loggedIn = false;
        // The password travels hashed, as Register sends it.
        landing.password = landing.sha512Base64(input);
        landing.GETNET();
    }
}
