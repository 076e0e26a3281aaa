/*
 * A chat screen that keeps messages only in the in-memory messages list, with nothing sent
 * anywhere. Each entry is bound into a row by an anonymous CommonAdapter. onClick serves both the
 * back and send buttons, telling them apart by view id.
 */
package com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import com.example.base.CommonAdapter;
import com.example.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The chat screen: the messages sent, each with its time, a text field and a send button.
 */
public class WeixinChatDemoActivity extends Activity implements View.OnClickListener {
	EditText messageInput;
	ListView listView;
	List messages = new ArrayList();
	CommonAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_imitate_weixin_main);
		BaseApplication.setContext(this);
		messageInput = (EditText) findViewById(R.id.et_sendmessage);
		listView = (ListView) findViewById(R.id.listview);
		// The adapter holds this same list object, so adding to messages and then notifying is
		// enough to show a new row.
		adapter = new CommonAdapter(this, messages, R.layout.activity_imitate_weixin_chatting_item_msg_text_right) {
			public void bind(ViewHolder holder, Object item) {
				// Each item is a two-element array, with the formatted time at index 0 and the
				// text at index 1.
				String[] message = (String[]) item;
				holder.setText(R.id.tv_sendtime, message[0]);
				holder.setText(R.id.tv_chatcontent, message[1]);
			}

			public boolean loadMore() {
				// This is never called, because load-more is left off for this adapter.
				return false;
			}
		};
		listView.setAdapter(adapter);
		findViewById(R.id.btn_send).setOnClickListener(this);
		findViewById(R.id.btn_back).setOnClickListener(this);
	}

	/** Send adds the typed message with its time; an empty field sends nothing. */
	public void onClick(View v) {
		// Any click that is not the back button is treated as send.
		if (v.getId() == R.id.btn_back) {
			finish();
			return;
		}
		String text = messageInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			return;
		}
		// The time is formatted to the minute in the device's time zone.
		messages.add(new String[] { new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), text });
		adapter.notifyDataSetChanged();
		// The field is cleared only after the message has been stored.
		messageInput.setText("");
		// Scrolls to the new last row so the message just sent is visible.
		listView.setSelection(messages.size() - 1);
	}
}
