/*
 * Shows a message list screen. A header with an image is added to the list, with
 * ParallaxLayoutListener watching the header's layout. The rows are 15 copies of one sample
 * MessageItem shown through MessageListAdapter. Row taps go to ChatItemClickListener and the
 * indexmessager_button to BackToIndexListener.
 */
package com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.index.messager.MessageItem;
import com.index.messager.MyListView;

import java.util.ArrayList;
import java.util.List;

public class index_messager extends Activity{
	private List itemList;
	private com.example.base.CommonAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_index_messager);
		BaseApplication.setContext(this);
		// This call runs before the list is built, and the two calls with 150 run after it.
		com.dk.view.drop.a.b().a(this);
		setupListView();
		com.dk.view.drop.a.b().b(150);
		com.dk.view.drop.a.b().a(150);
		((Button)findViewById(R.id.indexmessager_button)).setOnClickListener(new BackToIndexListener(this));
	}
	private void setupListView() {
		MyListView listView=(MyListView)findViewById(R.id.my_listview);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		View messageListHeader=View.inflate(this,R.layout.message_list_header,null);
		ImageView image=(ImageView)messageListHeader.findViewById(R.id.image_header);
		listView.addHeaderView(messageListHeader);
		OnGlobalLayoutListener listener=new ParallaxLayoutListener(this,listView,image,messageListHeader);
		// Registering on the header's view tree observer makes the listener fire after layout
		// passes, when the header and image have their measured sizes.
		messageListHeader.getViewTreeObserver().addOnGlobalLayoutListener(listener);
		MessageItem messageItem=new MessageItem(R.drawable.sticker_flirt_with_me,"红色钱包",
				"今天早上在东区丢失的红色钱包","20:24","2");
		itemList=new ArrayList();
		// All 15 rows share one MessageItem instance, so a change to one shows in every row.
		for(int i=0;i<15;i++){
			itemList.add(messageItem);
		}
		adapter=new MessageListAdapter(this,getApplicationContext(),itemList,R.layout.message_item2);
		listView.setAdapter(adapter);
		listView.setFocusable(true);
		listView.setFocusableInTouchMode(true);
		listView.setOnItemClickListener(new ChatItemClickListener(this));
	}

}
