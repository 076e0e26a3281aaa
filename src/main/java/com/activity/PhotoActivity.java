/*
 * Full-screen pager over the images held in ImageStore. onCreate copies ImageStore's bitmaps and
 * paths into this activity's own lists and wraps each bitmap in a full-size ImageView. It shows
 * them through PhotoPagerAdapter, starting at the page given by the intent's "ID". The back,
 * delete and done buttons and page changes go to listener classes that hold this activity and work
 * on bitmaps, paths and views. initialPosition records ImageStore.count when the screen was
 * created.
 */
package com.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.example.testpic.ImageStore;
import com.utils.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends Activity {

	RelativeLayout rootLayout;
	public int initialPosition;
	ViewPager viewPager;
	PhotoPagerAdapter pagerAdapter;
	int index;
	/**
	 * Created lazily by addView; it stays null when ImageStore has no bitmaps.
	 */
	ArrayList views = null;

	/**
	 * These lists get their own entries copied from ImageStore, so adding to or removing from them
	 * does not change ImageStore's lists, although the bitmap objects are shared.
	 */
	public List bitmaps = new ArrayList();
	public List<String> paths = new ArrayList<String>();
	public List selectedBitmaps = new ArrayList();

	@TargetApi(19)
	private void initStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams winParams = window.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			window.setAttributes(winParams);
		}
		// 设置状态栏颜色
		StatusBarHelper statusBarHelper = new StatusBarHelper(this);
		statusBarHelper.setTintEnabled(true);

		statusBarHelper.setTintResource(0);
	}

	// 为图片创建ImageView并加入页面列表
	private void addView(Bitmap bitmaps) {
		// Created on the first call, so views exists only once at least one bitmap has been added.
		if (views == null) {
			views = new ArrayList();
		}
		ImageView iv = new ImageView(this);
		// An opaque black background fills any area the bitmap leaves uncovered.
		iv.setBackgroundColor(0xff000000);
		iv.setImageBitmap(bitmaps);
		iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		views.add(iv);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903073);
		BaseApplication.setContext(this);
		initStatusBar();

		rootLayout = (RelativeLayout) findViewById(2131230846);
		// An alpha of 0x70 over black gives a dark, partly transparent backdrop.
		rootLayout.setBackgroundColor(0x70000000);

		// 获取图片
 
		for (int i = 0; i < ImageStore.bitmaps.size(); i++) {
			bitmaps.add(ImageStore.bitmaps.get(i));
		}

		for (int i = 0; i < ImageStore.paths.size(); i++) {
			paths.add(ImageStore.paths.get(i));

		}

		// Taken before any deletion on this screen, so it records ImageStore's count at entry.
		initialPosition = ImageStore.count;

		Button btn_backCamera = (Button) findViewById(2131230847);
		btn_backCamera.setOnClickListener(new FinishClickListener(this));

		Button btn_delete = (Button) findViewById(2131230848);
		btn_delete.setOnClickListener(new DeletePhotoClickListener(this));

		Button btn_done = (Button) findViewById(2131230849);
		btn_done.setOnClickListener(new ConfirmClickListener(this));

		// page pager
		viewPager = (ViewPager) findViewById(2131230845);
		viewPager.setOnPageChangeListener(pageChangeListener);

		// Views are built in the order of bitmaps, so page i shows bitmaps.get(i); paths lines up
		// with it only if ImageStore's two lists do.
		for (int i = 0; i < bitmaps.size(); i++) {
			addView((Bitmap) bitmaps.get(i));
		}

		pagerAdapter = new PhotoPagerAdapter(this, views);
		viewPager.setAdapter(pagerAdapter);
		Intent intent = this.getIntent();
		// Without an "ID" extra the pager starts on page 0.
		int itemId = intent.getIntExtra("ID", 0);
		viewPager.setCurrentItem(itemId);

	}

	/**
	 * Field initialisers run at construction, before onCreate, so this listener already exists
	 * when onCreate attaches it to the pager.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new PhotoPageChangeListener(this);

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
}
