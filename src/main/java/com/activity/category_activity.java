/*
 * Shows the categories through CategoryAdapter and CategoryItemClickListener, both built around
 * this activity, using MainActivity's static arrays.
 */
package com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

/**
 * The category picker: the main list's categories, one chosen is returned to the publish screen.
 */
public class category_activity extends Activity {
	/**
	 * These are the same array objects as MainActivity's, not copies, so both screens list the
	 * same categories in the same order.
	 */
	int[] iconIds = MainActivity.iconIds;
	String[] names = MainActivity.categoryNames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.category_activity);
		BaseApplication.setContext(this);
		ListView listView = (ListView) findViewById(R.id.category_list);
		listView.setAdapter(new CategoryAdapter(this));
		listView.setOnItemClickListener(new CategoryItemClickListener(this));
	}
}
