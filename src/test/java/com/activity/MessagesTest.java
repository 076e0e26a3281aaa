/*
 * Covers the messages list and the chat screen opened from one of its rows. The first test taps a
 * goods row in the main list first, so the messages screen's button later opens the detail of that
 * row's goods. The second test checks that sending adds one row stamped with the current minute,
 * clears the field, and that an empty field sends nothing.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The messages list and the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void theListShowsItsRowsStretchesAndGoesBackToTheChosenItem() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final ListView goods = (ListView) main.findViewById(R.id.id_lv_main);
		Host.waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() > 0);
		// Tapping row 2 records the chosen goods; the detail opened at the end of this test shows
		// that row's title.
		goods.performItemClick(goods.getChildAt(2), 2, 2);

		index_messager messages = Robolectric.buildActivity(index_messager.class).setup().get();
		Host.pass(100);
		ListView list = (ListView) messages.findViewById(R.id.my_listview);
		// One header entry plus 15 message rows, so position 15 is the last message.
		assertEquals(1 + 15, list.getAdapter().getCount());
		View row = list.getAdapter().getView(15, null, list);
		assertEquals("红色钱包", text(row, R.id.messager_tx_tillte1));
		assertEquals("今天早上在东区丢失的红色钱包", text(row, R.id.messager_tx_doce1));
		assertEquals("20:24", text(row, R.id.messager_tx_time1));
		assertEquals("2", text(row, R.id.messager_user));
		assertTrue(((ImageView) row.findViewById(R.id.drop)).getDrawable() != null);

		// Pulling the list down at its top stretches the header picture, which then springs back.
		Host.assertPullStretches(list, (ImageView) messages.findViewById(R.id.image_header));

		// The button both finishes the messages screen and starts the detail of the goods chosen
		// above.
		messages.findViewById(R.id.indexmessager_button).performClick();
		assertTrue(messages.isFinishing());
		index detail = Host.next(messages, index.class);
		assertEquals("尤尼克斯羽毛球拍", text(detail.findViewById(R.id.review_list), R.id.info_text));
	}

	@Test
	public void aRowOpensTheChatWhereTypedMessagesAreSent() {
		index_messager messages = Robolectric.buildActivity(index_messager.class).setup().get();
		ListView rows = (ListView) messages.findViewById(R.id.my_listview);
		rows.performItemClick(rows.getChildAt(3), 3, 3);
		WeixinChatDemoActivity chat = Host.next(messages, WeixinChatDemoActivity.class);
		EditText field = (EditText) chat.findViewById(R.id.et_sendmessage);
		ListView list = (ListView) chat.findViewById(R.id.listview);
		field.setText("钱包还在吗？");
		// The stamp is taken to the minute, and the send may fall on either side of a minute
		// change, so either reading passes.
		SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String before = minute.format(new Date());
		chat.findViewById(R.id.btn_send).performClick();
		String after = minute.format(new Date());
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("钱包还在吗？", text(row, R.id.tv_chatcontent));
		String time = text(row, R.id.tv_sendtime);
		assertTrue(time.equals(before) || time.equals(after));
		assertEquals("", field.getText().toString());
		// The field is empty now, so this send adds no row.
		chat.findViewById(R.id.btn_send).performClick();
		assertEquals(1, list.getAdapter().getCount());
		chat.findViewById(R.id.btn_back).performClick();
		assertTrue(chat.isFinishing());
	}
}
