/*
 * Shows the phone's photo albums in a grid for picking pictures. onCreate initialises the
 * PhotoLibrary singleton with the application context, loads the album list from it, then builds
 * the grid on that list. Taps on albums go to ImageItemClickListener and taps on the select label
 * go to OpenPublishedListener, and both hold this activity.
 */
package com.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.example.testpic.AlbumGridAdapter;
import com.example.testpic.PhotoLibrary;
import com.utils.StatusBarHelper;

import java.util.List;

public class TestPicActivity extends Activity  
{
	GridView gridView;
	AlbumGridAdapter adapter;
	List imagePaths;
	/**
	 * Static, so the decoded placeholder is shared by every instance and outlives this screen;
	 * loadImages replaces it on each create.
	 */
	public static Bitmap placeholderBitmap;
	PhotoLibrary imageManager;

	@TargetApi(19)
	private void setupStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams windowParams = window.getAttributes();
			// translucent status bar
			windowParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | windowParams.flags);
			window.setAttributes(windowParams);
		}
		StatusBarHelper statusBarHelper = new StatusBarHelper(this);
		statusBarHelper.setTintEnabled(true);
		statusBarHelper.setTintResource(0);
		// Unlike the other screens, the tint is then set to the platform's light holo green.
		statusBarHelper.setTintColor(getResources().getColor(android.R.color.holo_green_light));
	}

	private void loadImages() {
		this.imagePaths = this.imageManager.getAlbumList(false);
		this.placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_empty_photo);
	}

	private void setupGrid() {
		((TextView) findViewById(R.id.select)).setOnClickListener(new OpenPublishedListener(this));
		this.gridView = ((GridView)findViewById(R.id.gridview));
		this.adapter = new AlbumGridAdapter(this, this.imagePaths);
		this.gridView.setAdapter(this.adapter);
		this.gridView.setOnItemClickListener(new ImageItemClickListener(this));
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_testpic);
		this.imageManager = PhotoLibrary.getInstance();
		// init must come before loadImages, which asks the library for its album list, and
		// loadImages must come before setupGrid, which hands that list to the adapter.
		this.imageManager.init(getApplicationContext());
		BaseApplication.setContext(this);
		loadImages();
		setupGrid();
		setupStatusBar();
	}

	protected void onPause()
	{
		super.onPause();
		JPushInterface.onPause(this);
	}

	protected void onResume()
	{
		super.onResume();
		JPushInterface.onResume(this);
	}
}
