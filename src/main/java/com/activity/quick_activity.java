/*
 * Shows a school list with a letter index bar. onCreate makes the status bar translucent, reads
 * the "fabu" extra into publishMode and requests the school list over HTTP, with the response
 * handled by SchoolInfoCallback. It then builds sorted rows with fillSchools from names, subtitles
 * and iconIds and shows them through ContactAdapter. Letter taps go to LetterIndexListener and row
 * taps to SchoolItemClickListener.
 */
package com.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import cn.jpush.android.api.JPushInterface;

import com.lidroid.xutils.HttpUtils;
import com.ui.qiuck.ContactAdapter;
import com.ui.qiuck.ContactItem;
import com.ui.qiuck.qiuckbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class quick_activity extends Activity{
	List subtitles=new ArrayList();
	List names=new ArrayList();
	public ListView listView;
	List items;
	ContactAdapter adapter;
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setStatusBarTranslucent() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams winParams = window.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			window.setAttributes(winParams);
		}
		com.utils.StatusBarHelper helper = new com.utils.StatusBarHelper(this);
 		helper.setTintEnabled(true);
		helper.setTintColor(Color.TRANSPARENT);
	}
	/**
	 * Used by position: the i-th name gets the i-th icon, so at most 9 names can be paired.
	 */
	private int[]iconIds={2130837618,2130837647,2130837683,
	2130837589,2130837620,2130837648,2130837619,
	2130837654,2130837684};
	Handler handler = new FillDataHandler(this);
	int publishMode=0;
	
	/**
	 * Builds one ContactItem per entry in names from names[i], iconIds[i] and subtitles[i], then
	 * sorts the list by ContactItem's natural order. subtitles needs at least as many entries as
	 * names, and names can hold at most 9, or the lookups throw.
	 */
	final void fillSchools(List contacts) {
		for (int i = 0; i < names.size(); i++) {
			String name = (String) names.get(i);
			int iconId = iconIds[i];
			String phone = (String) subtitles.get(i);
			contacts.add(new ContactItem(name, iconId, phone));
		}
		Collections.sort(contacts);
	}
	private void loadSchoolList() {
    	Log.e("URL","http://www.marketplace.example/getschoollist?");
        HttpUtils httpUtils = new HttpUtils();
        // The request completes asynchronously, and its response is delivered later to
        // SchoolInfoCallback.
        httpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, "http://www.marketplace.example/getschoollist?", new SchoolInfoCallback(this));		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_quick_activity);
        BaseApplication.setContext(this);
        setStatusBarTranslucent();
        // publishMode stays 0 when the intent carries no "fabu" extra.
        publishMode=getIntent().getIntExtra("fabu", 0);
        loadSchoolList();
        listView=(ListView)findViewById(R.id.contacts);
        qiuckbar bar=(qiuckbar)findViewById(R.id.qiuckbar);
        bar.setListener(new LetterIndexListener(this));
        items=new ArrayList();
        items.clear();
        // Uses names and subtitles as they are at this moment, before the asynchronous request
        // above has answered.
        this.fillSchools(items);
    	adapter=new ContactAdapter(getApplicationContext(),items);
    	listView.setAdapter(adapter);
    	listView.setOnItemClickListener(new SchoolItemClickListener(this));
	}


}
