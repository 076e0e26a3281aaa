/*
 * Exercises publishing goods: the form with its school and category pickers, photos from the
 * camera and from albums, the photo preview, and the send. PictureStore plays the phone's media
 * provider, and ImageStore's static paths, bitmaps and count hold the chosen photos across
 * screens, so clearPhotos resets both and stores a logged-in user before each test. Screens that
 * publish starts are built from the intents it recorded, and their answers are handed back with
 * receiveResult; showAgain then cycles the form and waits for its photos. A successful send is
 * seen as a started MainActivity.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.testpic.ImageStore;
import com.ui.qiuck.ContactItem;
import com.ui.qiuck.qiuckbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** Publishing goods, from the publish screen, with its pickers and photos. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
	private ActivityController<PublishedActivity> controller;
	private PublishedActivity publish;
	private GridView grid;

	/**
	 * The phone's picture store: the rows (path, album) of pictures the test wrote, and the file a
	 * camera is to write, handed to the store when the app asks for a picture.
	 */
	public static class PictureStore extends ContentProvider {
		/**
		 * Static so tests can add rows and read scanned without the provider instance.
		 */
		static final List<String[]> rows = new ArrayList<>();
		/**
		 * Set by call to the path the camera is to write; takePhoto copies a picture there.
		 */
		static String scanned;

		/**
		 * call records arg as the file to fill and answers with a content uri numbered by the rows
		 * in the store, e.g. .../media/0 while none were added.
		 */
		public Bundle call(String method, String arg, Bundle extras) {
			scanned = arg;
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/" + rows.size()));
			return out;
		}

		public boolean onCreate() {
			return true;
		}

		/**
		 * Every query gets all rows in the order added, whatever the uri, projection, selection or
		 * order; each row is path, then album name.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME });
			for (String[] row : rows) {
				cursor.addRow(row);
			}
			return cursor;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void clearPhotos() {
		PictureStore.rows.clear();
		// Registered under the media authority, so MediaStore uris reach this provider.
		Robolectric.setupContentProvider(PictureStore.class, "media");
		// ImageStore keeps the chosen photos in static fields, cleared here so no test starts with
		// another's photos.
		ImageStore.paths.clear();
		ImageStore.bitmaps.clear();
		ImageStore.count = 0;
		// A stored id and token let the form act for a logged-in user.
		RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit()
				.putInt("id", 1).putString("Token", "k3Jd9QxP2mWz7LbT").putString("UserName", "zhangsan").commit();
	}

	/** A picture file, copied from the stand-in server's pictures. */
	private static String picture(Path dir, String name) throws Exception {
		Path target = dir.resolve(name);
		// REPLACE_EXISTING lets a test copy the same name into one directory twice.
		Files.copy(new File("stubs/server/images/goods/" + name).toPath(), target, StandardCopyOption.REPLACE_EXISTING);
		return target.toString();
	}

	private void open() throws Exception {
		controller = Robolectric.buildActivity(PublishedActivity.class).setup();
		publish = controller.get();
		grid = (GridView) publish.findViewById(R.id.noScrollgridview);
		// setup alone is not enough: showAgain cycles the screen and waits until its photos have
		// loaded.
		showAgain();
	}

	/** The screen shows again, and its photos load. */
	private void showAgain() throws Exception {
		controller.pause().stop().restart().start().resume();
		// Ready when every path has been loaded and the grid holds one cell per bitmap plus the
		// add cell; with no photos that is a count of 0 and one cell.
		Host.waitFor(() -> ImageStore.count == ImageStore.paths.size() && grid.getAdapter().getCount() == ImageStore.bitmaps.size() + 1);
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private PopupWindow addPhotoPopup() {
		// The add cell is always the grid's last cell.
		int last = grid.getAdapter().getCount() - 1;
		grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private void takePhoto(String name) throws Exception {
		PopupWindow popup = addPhotoPopup();
		popup.getContentView().findViewById(R.id.item_popupwindows_camera).performClick();
		assertFalse(popup.isShowing());
		Intent camera = shadowOf(publish).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The picture goes to the path the app gave PictureStore.call before starting the camera;
		// the result carries no data, so the app has to read that file.
		Files.copy(new File("stubs/server/images/goods/" + name).toPath(), new File(PictureStore.scanned).toPath(), StandardCopyOption.REPLACE_EXISTING);
		shadowOf(publish).receiveResult(camera, Activity.RESULT_OK, null);
		showAgain();
	}

	/** Runs a picker that publish started for a result, and hands its answer back. */
	private void answer(Activity picker) {
		// The request is taken off the queue, so each picker is answered once.
		Intent request = shadowOf(publish).getNextStartedActivityForResult().intent;
		shadowOf(publish).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	private quick_activity schools(Intent intent) throws Exception {
		final quick_activity quick = Robolectric.buildActivity(quick_activity.class, intent).setup().get();
		// Nine schools arrive from the server before the picker is used.
		Host.waitFor(() -> quick.listView.getAdapter().getCount() == 9);
		return quick;
	}

	private void fillForm(String title, String price, String phone, String qq) {
		type(publish, R.id.et_fabu_tittle, title);
		// Every form gets the same description, with HTML tags in it.
		type(publish, R.id.et_fabu_dec, "八成新，<b>自提</b>");
		type(publish, R.id.et_fabu_pice, price);
		type(publish, R.id.et_fabu_phone, phone);
		type(publish, R.id.et_fabu_qq, qq);
	}

	/** The pickers' answers, as they give them. */
	private void chooseSchoolAndCategory() throws Exception {
		publish.findViewById(R.id.et_fabu_schoolname).performClick();
		// The extras a school picker returns: school id and name.
		Intent data = new Intent().putExtra("Schoolid", "lijiang").putExtra("Schoolname", "广西师范大学漓江学院");
		shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK, data);
		publish.findViewById(R.id.et_fabu_category).performClick();
		// Category 10 with its name, as the category picker answers.
		data = new Intent().putExtra("category", 10).putExtra("category_name", "乐器");
		shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK, data);
	}

	private void waitForMainList() throws Exception {
		Host.waitFor(() -> {
			// Peeking leaves the intent queued; the first test takes it off before publishing
			// again.
			Intent next = shadowOf(publish).peekNextStartedActivity();
			return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
		});
	}

	@Test
	public void publishingUploadsThePhotosAndTheMainListShowsTheGoods() throws Exception {
		open();
		takePhoto("p1.jpg");
		takePhoto("p2.jpg");
		publish.findViewById(R.id.et_fabu_schoolname).performClick();
		// Peeked, not taken: answer takes the request later to hand the picker's result back.
		Intent pick = shadowOf(publish).peekNextStartedActivityForResult().intent;
		quick_activity quick = schools(pick);
		// Position 5 of the sorted schools is lijiang.
		quick.listView.performItemClick(null, 5, 5);
		answer(quick);
		publish.findViewById(R.id.et_fabu_category).performClick();
		category_activity categories = Robolectric.buildActivity(category_activity.class).setup().get();
		((ListView) categories.findViewById(R.id.category_list)).performItemClick(null, 1, 1);
		answer(categories);
		assertEquals("广西师范大学漓江学院", ((TextView) publish.findViewById(R.id.et_fabu_schoolname)).getText());
		assertEquals("手机", ((TextView) publish.findViewById(R.id.et_fabu_category)).getText());
		fillForm("旧吉他", "120", "13812345678", "");
		publish.findViewById(R.id.activity_selectimg_send).performClick();
		waitForMainList();

		// lijiang's category 2 holds only the goods just published.
		RuntimeEnvironment.getApplication().getSharedPreferences("Mainactivity", 0).edit()
				.putString("Schoolname", "lijiang").putInt("Category", 2).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final ListView list = (ListView) main.findViewById(R.id.id_lv_main);
		Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		// The cache holds the loaded goods as ItemInfo; both photos were uploaded with it.
		com.http.ItemInfo goods = (com.http.ItemInfo) MainActivity.getCache().get(0);
		assertEquals("旧吉他", goods.getTitle());
		assertEquals("120", goods.getPrice());
		assertEquals(2, goods.getImageUrls().size());
		final ImageView picture = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.card_image);
		Host.waitFor(() -> picture.getDrawable().getIntrinsicWidth() > 8);

		// the same title again, without pictures: it gets none of the earlier ones
		shadowOf(publish).getNextStartedActivity();
		// Clearing ImageStore leaves the second publish without photos.
		ImageStore.paths.clear();
		ImageStore.bitmaps.clear();
		ImageStore.count = 0;
		open();
		chooseSchoolAndCategory();
		fillForm("旧吉他", "100", "13812345678", "");
		publish.findViewById(R.id.activity_selectimg_send).performClick();
		waitForMainList();
		// Category 10 is the one chooseSchoolAndCategory picked; its list must hold goods with
		// this title and no picture urls, not the two of the first send.
		main.getSharedPreferences("Mainactivity", 0).edit().putInt("Category", 10).commit();
		Robolectric.buildActivity(MainActivity.class).setup();
		Host.waitFor(() -> !MainActivity.getCache().isEmpty());
		assertTrue(MainActivity.getCache().stream().anyMatch(g -> "旧吉他".equals(((com.http.ItemInfo) g).getTitle()) && ((com.http.ItemInfo) g).getImageUrls().isEmpty()));
	}

	@Test
	public void aFormErrorSendsNothingUntilCorrected() throws Exception {
		open();
		chooseSchoolAndCategory();
		// An empty title is refused with a toast before anything is sent.
		fillForm("", "99", "13812345678", "");
		publish.findViewById(R.id.activity_selectimg_send).performClick();
		assertEquals("标题或者详情或者价格都不能为空", ShadowToast.getTextOfLatestToast());
		// A title and price with neither phone nor QQ is refused too.
		fillForm("台灯", "15", "", "");
		publish.findViewById(R.id.activity_selectimg_send).performClick();
		assertEquals("至少预留一种联系方式", ShadowToast.getTextOfLatestToast());
		// After 2000 ms nothing has started, and only the two refusal toasts were shown.
		Host.pass(2000);
		assertNull(shadowOf(publish).getNextStartedActivity());
		assertEquals(2, ShadowToast.shownToastCount());

		// The price field gets a phone-length number; the form passes its own checks, the server's
		// failure reply is shown as the toast text, and no screen starts.
		fillForm("台灯", "13812345678", "", "12345678");
		publish.findViewById(R.id.activity_selectimg_send).performClick();
		Host.waitFor(() -> "{\"Success\":false,\"ErrorCode\":1}".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(publish).getNextStartedActivity());

		// A price of 15 and only a QQ number make a send that succeeds.
		fillForm("台灯", "15", "", "12345678");
		publish.findViewById(R.id.activity_selectimg_send).performClick();
		waitForMainList();
	}

	@Test
	public void theSchoolPickerSortsTheSchoolsAndJumpsByLetter() throws Exception {
		quick_activity quick = schools(new Intent().putExtra("fabu", 1));
		// The schools in sorted order, checked by the id each ContactItem carries in getPhone.
		String[] sorted = { "bowen", "guet", "guiyi", "hangyuan", "ligong", "lijiang", "luzhuan", "shida", "shizhuan" };
		for (int i = 0; i < sorted.length; i++) {
			assertEquals(sorted[i], ((ContactItem) quick.items.get(i)).getPhone());
		}
		View guet = quick.listView.getAdapter().getView(1, null, quick.listView);
		assertEquals("桂林电子科技大学", ((TextView) guet.findViewById(R.id.tv_name)).getText());
		assertEquals(R.drawable.guet, shadowOf(((ImageView) guet.findViewById(R.id.school_image)).getDrawable()).getCreatedFromResId());
		assertEquals("G", ((TextView) guet.findViewById(R.id.tv_index)).getText());
		// The letter header shows only on the first school of its letter: guet opens G, guiyi
		// follows it without one.
		assertEquals(View.VISIBLE, guet.findViewById(R.id.tv_index).getVisibility());
		View guiyi = quick.listView.getAdapter().getView(2, null, quick.listView);
		assertEquals(View.GONE, guiyi.findViewById(R.id.tv_index).getVisibility());

		qiuckbar bar = (qiuckbar) quick.findViewById(R.id.qiuckbar);
		long t = SystemClock.uptimeMillis();
		// The touch lands in the middle of the seventh of 26 equal bands of the bar, G when A is
		// the first, and the list jumps to position 1, the first G school.
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 6.5f / 26, 0));
		Host.pass(100);
		assertEquals(1, quick.listView.getFirstVisiblePosition());

		// Started with the fabu extra, the picker returns its choice as a result.
		quick.listView.performItemClick(null, 1, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(quick).getResultCode());
		assertEquals("guet", shadowOf(quick).getResultIntent().getStringExtra("Schoolid"));
		assertEquals("桂林电子科技大学", shadowOf(quick).getResultIntent().getStringExtra("Schoolname"));

		// Started without extras, a choice is stored as the main list's school instead;
		// MainActivity starts and the picker finishes.
		quick = schools(new Intent());
		quick.listView.performItemClick(null, 5, 5);
		assertEquals("lijiang", quick.getSharedPreferences("Mainactivity", 0).getString("Schoolname", null));
		assertEquals(MainActivity.class.getName(), shadowOf(quick).getNextStartedActivity().getComponent().getClassName());
		assertTrue(quick.isFinishing());
	}

	@Test
	public void theCategoryPickerReturnsTheOneBasedIdAndName() {
		category_activity categories = Robolectric.buildActivity(category_activity.class).setup().get();
		ListView list = (ListView) categories.findViewById(R.id.category_list);
		assertEquals(14, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("代步工具", ((TextView) row.findViewById(R.id.category_tx)).getText());
		assertEquals(R.drawable.daibu, shadowOf(((ImageView) row.findViewById(R.id.categorylist_left)).getDrawable()).getCreatedFromResId());
		// Positions count from 0 but category ids from 1: position 4 gives category 5.
		list.performItemClick(null, 4, 4);
		assertEquals(5, shadowOf(categories).getResultIntent().getIntExtra("category", 0));
		assertEquals("数码", shadowOf(categories).getResultIntent().getStringExtra("category_name"));
	}

	@Test
	public void photosComeFromTheCameraAndTheAlbumsUpToNine() throws Exception {
		open();
		takePhoto("p3.jpg");
		// One photo plus the add cell.
		assertEquals(2, grid.getAdapter().getCount());

		Path dir = Files.createTempDirectory("pictures");
		// Ten store rows in two albums: six in Camera and four in Screenshots.
		for (int i = 1; i <= 6; i++) {
			PictureStore.rows.add(new String[] { picture(dir, "p" + i + ".jpg"), "Camera" });
		}
		for (String name : new String[] { "a1.jpg", "a2.jpg", "a3.jpg", "b1.jpg" }) {
			PictureStore.rows.add(new String[] { picture(dir, name), "Screenshots" });
		}
		PopupWindow popup = addPhotoPopup();
		popup.getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
		assertFalse(popup.isShowing());
		TestPicActivity albums = Host.next(publish, TestPicActivity.class);
		GridView albumGrid = (GridView) albums.findViewById(R.id.gridview);
		// One cover per album, showing its name and picture count.
		assertEquals(2, albumGrid.getAdapter().getCount());
		View cover = albumGrid.getAdapter().getView(0, null, albumGrid);
		assertEquals("Camera", ((TextView) cover.findViewById(R.id.name)).getText());
		assertEquals("6", ((TextView) cover.findViewById(R.id.count)).getText());

		albumGrid.performItemClick(null, 0, 0);
		ImageGridActivity camera = Host.next(albums, ImageGridActivity.class);
		GridView pictures = (GridView) camera.findViewById(R.id.gridview);
		// Six picks, then the first is tapped twice: it is unselected (5) and selected again (6).
		for (int i = 0; i < 6; i++) {
			pictures.performItemClick(null, i, i);
		}
		pictures.performItemClick(null, 0, 0);
		assertEquals("完成(5)", ((Button) camera.findViewById(R.id.bt)).getText());
		pictures.performItemClick(null, 0, 0);
		assertEquals("完成(6)", ((Button) camera.findViewById(R.id.bt)).getText());
		camera.findViewById(R.id.bt).performClick();
		assertTrue(camera.isFinishing());
		showAgain();
		// One camera photo and six album photos make seven, plus the add cell.
		assertEquals(7 + 1, grid.getAdapter().getCount());

		addPhotoPopup().getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
		albums = Host.next(publish, TestPicActivity.class);
		((GridView) albums.findViewById(R.id.gridview)).performItemClick(null, 1, 1);
		camera = Host.next(albums, ImageGridActivity.class);
		pictures = (GridView) camera.findViewById(R.id.gridview);
		// Seven photos leave room for two under the limit of nine; the third pick is refused with
		// a toast and the count stays 2.
		for (int i = 0; i < 3; i++) {
			pictures.performItemClick(null, i, i);
		}
		Host.pass(100);
		assertEquals("最多选择9张图片", ShadowToast.getTextOfLatestToast());
		assertEquals("完成(2)", ((Button) camera.findViewById(R.id.bt)).getText());
		camera.findViewById(R.id.bt).performClick();
		showAgain();
		assertEquals(9, ImageStore.paths.size());
		// At nine photos the add cell at position 9 is hidden; reusing that hidden view for
		// position 8 makes it visible again.
		View hidden = grid.getAdapter().getView(9, null, grid);
		assertEquals(View.GONE, hidden.getVisibility());
		assertEquals(View.VISIBLE, grid.getAdapter().getView(8, hidden, grid).getVisibility());

		popup = addPhotoPopup();
		// Cancel only closes the popup.
		popup.getContentView().findViewById(R.id.item_popupwindows_cancel).performClick();
		assertFalse(popup.isShowing());
	}

	@Test
	public void thePreviewDeletesPhotosAndKeepsTheChangeOnlyWhenDone() throws Exception {
		Path dir = Files.createTempDirectory("pictures");
		for (String name : new String[] { "p1.jpg", "p2.jpg", "p3.jpg" }) {
			// The photos are set before open, so showAgain loads all three.
			ImageStore.paths.add(picture(dir, name));
		}
		open();
		// Tapping a photo opens the preview at that photo's page.
		grid.performItemClick(null, 1, 1);
		PhotoActivity preview = Host.next(publish, PhotoActivity.class);
		ViewPager pager = (ViewPager) preview.findViewById(R.id.viewpager);
		assertEquals(1, pager.getCurrentItem());
		preview.findViewById(R.id.photo_bt_del).performClick();
		assertEquals(2, pager.getAdapter().getCount());
		// Exit drops the deletion: all three paths remain.
		preview.findViewById(R.id.photo_bt_exit).performClick();
		assertTrue(preview.isFinishing());
		showAgain();
		assertEquals(3, ImageStore.paths.size());

		grid.performItemClick(null, 1, 1);
		preview = Host.next(publish, PhotoActivity.class);
		preview.findViewById(R.id.photo_bt_del).performClick();
		// Enter keeps it: p2 is gone and p3 moves to position 1.
		preview.findViewById(R.id.photo_bt_enter).performClick();
		assertTrue(preview.isFinishing());
		showAgain();
		assertEquals(2, ImageStore.paths.size());
		assertTrue(ImageStore.paths.get(1).endsWith("p3.jpg"));
		assertEquals(2 + 1, grid.getAdapter().getCount());

		// Deleting the last photo closes the preview by itself, so enter is pressed only while
		// photos remain.
		for (int left = 2; left > 0; left--) {
			grid.performItemClick(null, 0, 0);
			preview = Host.next(publish, PhotoActivity.class);
			preview.findViewById(R.id.photo_bt_del).performClick();
			if (left == 1) {
				assertTrue(preview.isFinishing());
			} else {
				preview.findViewById(R.id.photo_bt_enter).performClick();
			}
			showAgain();
		}
		assertEquals(0, ImageStore.paths.size());
		// Only the add cell is left.
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void cancelClosesThePublishScreen() throws Exception {
		open();
		publish.findViewById(R.id.et_fabu_back).performClick();
		assertTrue(publish.isFinishing());
	}
}
