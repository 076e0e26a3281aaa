/*
 * Shows a grid of images passed in the launching intent under "imagelist" and lets the user pick
 * from them. onCreate sets the layout, tints the status bar, initialises the shared PhotoLibrary
 * and reads the list before initViews hands it to the adapter, so that order must be kept. The
 * adapter reports through a MaxSelectionHandler and a SelectedCountListener. Cancel, confirm and
 * item clicks go to listener classes that hold this activity.
 */
package com.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.example.testpic.ImageGridAdapter;
import com.example.testpic.PhotoLibrary;
import com.utils.StatusBarHelper;

import java.util.List;

public class ImageGridActivity extends Activity {

	GridView gridView;
	List imageList;
	Button confirmButton;
	PhotoLibrary imageHelper;
	ImageGridAdapter adapter;
	/**
	 * Built during field initialisation, so it already exists when initViews passes it to the
	 * adapter.
	 */
	Handler handler = new MaxSelectionHandler(this);

	@TargetApi(19)
	private void initStatusBar() {
		// The translucent status flag exists only from KitKat on; older versions get only the
		// helper's tint below.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams winParams = window.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			window.setAttributes(winParams);
		}

		StatusBarHelper statusBarHelper = new StatusBarHelper(this);
		statusBarHelper.setTintEnabled(true);
		statusBarHelper.setTintResource(0);
		statusBarHelper.setTintColor(getResources().getColor(
				android.R.color.holo_green_light));
	}

	private void initViews() {

		TextView cancelTextView = (TextView) findViewById(2131230818);
		cancelTextView.setOnClickListener(new OpenTestPicListener(this));
		// 初始化GridView
		gridView = (GridView) findViewById(2131230819);
		// A transparent selector removes the default highlight drawn on a pressed grid cell.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new ImageGridAdapter(this, imageList, handler);
		gridView.setAdapter(adapter);
		adapter.setCountListener(new SelectedCountListener(this));
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903067);
		BaseApplication.setContext(this);
		initStatusBar();

		// 初始化ImageHelper
		imageHelper = PhotoLibrary.getInstance();
		// Uses the application context rather than this activity, so the shared PhotoLibrary does
		// not hold on to a screen that has closed.
		imageHelper.init(getApplicationContext());

		// 获取图片列表
		imageList = (List) getIntent().getSerializableExtra("imagelist");

		// 初始化各控件View
		initViews();

		confirmButton = (Button) findViewById(2131230820);
		// Attached after initViews, so the grid and adapter are ready before the done listener can
		// run.
		confirmButton.setOnClickListener(new ImageGridDoneListener(this));

	}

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
