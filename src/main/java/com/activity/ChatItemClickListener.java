/*
 * Opens the chat screen for any row tapped in index_messager's list. Position and id are ignored,
 * so every row leads to the same screen. The transition is applied right after startActivity,
 * where the platform expects it.
 */
package com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChatItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    ChatItemClickListener(index_messager messager)
    {
        this.messager = messager;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Intent intent = new Intent();
        intent.setClass(messager.getApplicationContext(), WeixinChatDemoActivity.class);
        messager.startActivity(intent);
        messager.overridePendingTransition(0x7f040010, 0x7f040013);
    }

    final index_messager messager;
}
