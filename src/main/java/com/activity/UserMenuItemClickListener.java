/*
 * Dispatches taps on the user centre list by raw position. Logging out clears both login
 * preference files and closes the screen, and checking for updates hands off to
 * BaseApplication.downloadApk().
 */
package com.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

class UserMenuItemClickListener implements AdapterView.OnItemClickListener {
    final user owner;

    UserMenuItemClickListener(user owner) {
        this.owner = owner;
    }

    /**
     * Position 0 is the header, so row i of menuItems is position i + 1: "退出登录" is 5 and
     * "检查更新" is 6.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (position) {
        case 5:
            // Both files written by LoginCallback are emptied, so no token is left for other
            // screens to read.
            owner.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().clear().commit();
            owner.getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit();
            owner.finish();
            break;
        case 6:
            ((BaseApplication) owner.getApplication()).downloadApk();
            break;
        // All other positions, including the header, do nothing here.
        default:
            break;
        }
    }
}
