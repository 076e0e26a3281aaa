/*
 * Refreshes the user centre list when UserInfoCallback sends message 0. The handler delivers on
 * the looper of the thread that created it.
 */
package com.activity;

import android.os.Handler;
import android.os.Message;

class UserListHandler extends Handler {
    final user owner;

    UserListHandler(user owner) {
        this.owner = owner;
    }

    /**
     * Message 0: the rows changed.
     */
    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored.
        if (msg.what == 0) {
            owner.adapter.notifyDataSetChanged();
        }
    }
}
