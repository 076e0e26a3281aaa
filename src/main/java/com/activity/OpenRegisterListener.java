/*
 * Opens the Register screen from Landing. Landing is not finished, so going back returns to the
 * login form.
 */
package com.activity;

import android.content.Intent;
import android.view.View;

class OpenRegisterListener implements View.OnClickListener {
    final Landing landing;

    OpenRegisterListener(Landing landing) {
        this.landing = landing;
    }

    @Override
    public void onClick(View v) {
        landing.startActivity(new Intent(landing.getApplicationContext(), Register.class));
    }
}
