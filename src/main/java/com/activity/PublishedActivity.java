/*
 * Screen for publishing an item: text fields for title, content, price and contacts, choosers for
 * school and category, and a grid of photos backed by ImageStore. takePhoto opens the camera with
 * request code 0 and has it write to a file. The school and category choosers return with codes 1
 * and 2, and onActivityResult copies each result into fields and views. onRestart refreshes the
 * photo grid so that changes made on other screens appear. The submit listener and ReleaseHandler
 * hold this activity and read its fields.
 */
package com.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.example.testpic.ImageStore;
import com.http.FileUtils;
import com.utils.StatusBarHelper;

import java.io.File;

public class PublishedActivity extends Activity {

	private TextView submitButton;
	EditText titleInput;
	EditText contentInput;
	EditText priceInput;
	EditText contactInput;
	EditText phoneInput;
	private TextView schoolView;
	private TextView categoryView;
	boolean enabled = true;
	GridView imageGrid;
	/**
	 * Built during field initialisation, so it exists before any listener can post to it.
	 */
	Handler handler = new ReleaseHandler(this);
	ImageGridAdapter imageAdapter;
	/**
	 * Set by takePhoto and read later in onActivityResult, because the camera's result arrives in
	 * a separate callback.
	 */
	private String imagePath = "";
	String token;
	int userId;
	String title;
	String description;
	String contactPhone;
	String contactQq;
	String price;
	String schoolId;
	String schoolName;
	int categoryId;
	private String categoryName;
	String username;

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
		statusBarHelper.setTintColor(getResources().getColor(
				android.R.color.holo_green_light));
	}

	private void initViews() {

		TextView cancelTextView = (TextView) findViewById(2131230809);
		cancelTextView.setOnClickListener(new PublishCancelListener(this));
		// 初始化学校
		schoolView = (TextView) findViewById(2131230813);
		// 初始化类别
		categoryView = (TextView) findViewById(2131230814);
		// The school and category texts are tapped to change those values; their results come back
		// in onActivityResult under codes 1 and 2.
		schoolView.setOnClickListener(new QuickPublishClickListener(this));
		categoryView.setOnClickListener(new CategoryClickListener(this));

		titleInput = (EditText) findViewById(2131230810);
		contentInput = (EditText) findViewById(2131230811);
		priceInput = (EditText) findViewById(2131230815);
		contactInput = (EditText) findViewById(2131230816);
		phoneInput = (EditText) findViewById(2131230817);
	}

	public void initGrid() {
		// 初始化GridView
		imageGrid = (GridView) findViewById(2131230812);
		imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// Refreshed before being attached, so the first layout already shows the photos currently
		// in ImageStore.
		imageAdapter = new ImageGridAdapter(this, this);
		imageAdapter.update();
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new PhotoItemClickListener(this));

		submitButton = (TextView) findViewById(2131230808);
		// The submit button is bound here together with the grid, so it is ready once initGrid has
		// run.
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	public void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Every capture uses the same file name, so each new photo replaces the file at imagePath.
		File dir = FileUtils.getDir("image");
		File f = new File(dir, "image.jpg");
		imagePath = f.getPath();

		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));

		// Request code 0 is handled by the first case in onActivityResult.
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {

		case 0:

			// At most nine photos are kept: with nine paths already stored, a new capture is not
			// added.
			if (resultCode == RESULT_OK
					&& ImageStore.paths.size() < 9) {
				if (resultCode == RESULT_OK) {
					ImageStore.paths.add(imagePath);
				}
			}
			break;

		case 1:
			// Data is read only on RESULT_OK; a cancelled chooser leaves the previous school in
			// place.
			if (resultCode == RESULT_OK) {
				schoolId = data.getStringExtra("Schoolid");
				schoolName = data.getStringExtra("Schoolname");
				schoolView.setText(schoolName);
			}
			break;

		case 2:
			if (resultCode == RESULT_OK) {
				// A missing "category" extra gives category 0.
				categoryId = data.getIntExtra("category", 0);
				categoryName = data.getStringExtra("category_name");
				categoryView.setText(categoryName);
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		BaseApplication.setContext(this);
		setContentView(2130903065);
		// initGrid runs before initViews and also binds the submit button; initStatusBar comes
		// last because it needs only the window.
		initGrid();
		initViews();
		initStatusBar();
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override
	protected void onRestart() {

		// Rebuilds the grid from ImageStore when the user comes back from another screen.
		imageAdapter.update();
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

}
