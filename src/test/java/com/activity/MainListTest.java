/*
 * Checks the main list of goods: its first page, paging when the end is reached, the empty-page
 * dialog, the side menu of categories, the sort sheet, the floating menu and the avatars. start
 * builds MainActivity and waits until HttpService, run through Host.waitFor, has filled the list;
 * tests then change a choice and wait for rows again. School, category and order are kept in the
 * "Mainactivity" preferences and login in "userinfo", so tests write those before start or restart
 * to steer what loads and which screen a tap opens.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.base.CardItem;
import com.ui.DragLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main list, filled by HttpService from the stand-in server (guet, category 1 at first). */
@RunWith(RobolectricTestRunner.class)
public class MainListTest {
	/**
	 * Kept so restart can cycle the same activity after a login is stored.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity main;
	private ListView list;

	private void start() throws Exception {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		list = (ListView) main.findViewById(R.id.id_lv_main);
		waitForRows();
	}

	private void waitForRows() throws Exception {
		Host.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() > 0);
	}

	private String firstTitle() {
		// Items are CardItems; the name is the title shown on the row.
		return ((CardItem) list.getAdapter().getItem(0)).getName();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void logIn(String token) {
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit();
		// commit writes at once, so the stored login is there before the restart that follows.
		editor.putInt("id", 1).putString("Token", token).commit();
	}

	private void restart() {
		// The same activity goes through pause, stop, restart, start and resume, so taps
		// afterwards act with the login stored meanwhile.
		controller.pause().stop().restart().start().resume();
	}

	private Intent nextStarted() {
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void browseShowsTheNewestGoodsOfTheSchool() throws Exception {
		start();
		// The first page holds 23 rows.
		assertEquals(23, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("22寸液晶显示器", text(row, R.id.card_name));
		assertEquals("420", text(row, R.id.card_price));
		assertEquals("HDMI接口，无亮点。", text(row, R.id.card_count));
		assertEquals("电话13824654441", text(row, R.id.card_contact));
		final ImageView picture = (ImageView) row.findViewById(R.id.card_image);
		Host.waitFor(() -> picture.getDrawable().getIntrinsicWidth() == 64);
		// Row 16 shows a QQ number in the contact field where row 0 shows a phone.
		assertEquals("QQ：216940549", text(list.getAdapter().getView(16, null, list), R.id.card_contact));
	}

	@Test
	public void reachingTheEndOfAFullListAppendsTheNextPage() throws Exception {
		start();
		// Selecting the last of the 23 rows reaches the end, which appends a second page of 7 rows
		// for 30 in all.
		list.setSelection(22);
		Host.waitFor(() -> list.getAdapter().getCount() == 30);
		// The first title is unchanged, so the new page was added after the rows, not in their
		// place.
		assertEquals("22寸液晶显示器", firstTitle());
		assertEquals("诺基亚N97", ((CardItem) list.getAdapter().getItem(29)).getName());

		// a new order starts again from the first page
		main.findViewById(R.id.main_button).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.time_up).performClick();
		// Choosing an order reloads from the first page, back to 23 rows, and paging works again
		// from there.
		Host.waitFor(() -> list.getAdapter().getCount() == 23);
		list.setSelection(22);
		Host.waitFor(() -> list.getAdapter().getCount() == 30);
	}

	@Test
	public void anEmptyPageShowsTheNoDataDialogWhoseConfirmStopsLoading() throws Exception {
		start();
		list.setSelection(22);
		Host.waitFor(() -> list.getAdapter().getCount() == 30);
		// Reaching the end of 30 rows asks for a third page, which comes back empty and brings up
		// the dialog.
		list.setSelection(29);
		Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
		SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("当前没有数据", dialog.getTitleText());
		dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
		Host.pass(1000);
		assertFalse(dialog.isShowing());
		// Scrolling up and back to the end would ask for another page if loading were still on; no
		// started service and an unchanged count show it stopped.
		list.setSelection(0);
		list.setSelection(29);
		Host.pass(1000);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
		assertEquals(30, list.getAdapter().getCount());
	}

	@Test
	public void sideMenuChoosesACategoryAndItsDragFadesTheAvatar() throws Exception {
		start();
		ListView menu = (ListView) main.findViewById(R.id.Sidelistview);
		// The side menu lists 14 categories.
		assertEquals(14, menu.getAdapter().getCount());
		DragLayout drag = (DragLayout) main.findViewById(R.id.ui);
		View avatar = main.findViewById(R.id.user);
		FrameLayout container = (FrameLayout) main.findViewById(R.id.container);
		View floatButton = container.getChildAt(container.getChildCount() - 1);
		long t = SystemClock.uptimeMillis();
		// A rightward drag from x 10: after 90 px the avatar has started to fade and the floating
		// button is hidden.
		drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
		drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 300, 0));
		drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 300, 0));
		assertTrue(avatar.getAlpha() < 1);
		assertEquals(View.GONE, floatButton.getVisibility());
		drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 250, 300, 0));
		// Letting go at x 250 leaves the side menu open.
		drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 250, 300, 0));
		assertTrue(drag.isOpen());
		assertEquals(View.GONE, floatButton.getVisibility());

		// Menu row 4 picks a category: the menu closes, avatar and floating button come back, and
		// the list reloads with that category's single row.
		menu.performItemClick(menu.getChildAt(4), 4, 4);
		assertFalse(drag.isOpen());
		assertEquals(1f, avatar.getAlpha(), 0);
		assertEquals(View.VISIBLE, floatButton.getVisibility());
		waitForRows();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("电吉他音箱", firstTitle());
		// One row does not fill a page, so its visible end starts no further load.
		Host.pass(500);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
	}

	@Test
	public void theSortSheetReloadsInEachOrder() throws Exception {
		start();
		// firsts[i] is the title that choices[i] puts first for guet's category 1.
		String[] firsts = { "联想Y470笔记本电脑", "折叠雨伞", "22寸液晶显示器", "诺基亚N97", "森海塞尔耳机", "美的电饭煲3L" };
		int[] choices = { R.id.pice_up, R.id.pice_down, R.id.time_up, R.id.time_dowm, R.id.People_up, R.id.People_down };
		for (int i = 0; i < choices.length; i++) {
			main.findViewById(R.id.main_button).performClick();
			Dialog sheet = ShadowDialog.getLatestDialog();
			sheet.findViewById(choices[i]).performClick();
			assertFalse(sheet.isShowing());
			waitForRows();
			assertEquals(firsts[i], firstTitle());
		}
		main.findViewById(R.id.main_button).performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		// Cancel closes the sheet without starting a reload.
		sheet.findViewById(R.id.cancel).performClick();
		assertFalse(sheet.isShowing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

		// a school and category chosen before: the sort reloads those, not guet's first category
		main.getSharedPreferences("Mainactivity", 0).edit().putString("Schoolname", "shida").putInt("Category", 3).commit();
		start();
		assertEquals("戴尔灵越14笔记本", firstTitle());
		main.findViewById(R.id.main_button).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.pice_down).performClick();
		waitForRows();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("华为荣耀3C", firstTitle());
	}

	@Test
	public void theFloatingMenuSpreadsAndOpensItsScreens() throws Exception {
		start();
		FrameLayout container = (FrameLayout) main.findViewById(R.id.container);
		// The floating button is the container's last child; the three views before it are the
		// items it spreads.
		int last = container.getChildCount() - 1;
		container.getChildAt(last).performClick();
		// 1000 ms lets the spread finish and the tip popup appear.
		Host.pass(1000);
		for (int i = last - 3; i < last; i++) {
			assertEquals(View.VISIBLE, container.getChildAt(i).getVisibility());
		}
		PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(tip.isShowing());
		assertEquals("发布二货", ((TextView) tip.getContentView().findViewById(R.id.tip_text)).getText());

		// With row 15 selected, the first item scrolls the list back to the top.
		list.setSelection(15);
		Host.pass(100);
		container.getChildAt(last - 3).performClick();
		Host.pass(100);
		assertEquals(0, list.getFirstVisiblePosition());
		container.getChildAt(last - 2).performClick();
		assertEquals(quick_activity.class.getName(), nextStarted().getComponent().getClassName());
		// The publish item opens Landing while no token is stored, and PublishedActivity once one
		// is.
		container.getChildAt(last - 1).performClick();
		assertEquals(Landing.class.getName(), nextStarted().getComponent().getClassName());
		logIn("k3Jd9QxP2mWz7LbT");
		restart();
		container.getChildAt(last - 1).performClick();
		assertEquals(PublishedActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void theAvatarsOpenLoginOrTheUserCentre() throws Exception {
		start();
		// Both avatar views open the same screen for the same login state.
		for (int id : new int[] { R.id.user, R.id.left_user }) {
			main.findViewById(id).performClick();
			assertEquals(Landing.class.getName(), nextStarted().getComponent().getClassName());
		}
		logIn("k3Jd9QxP2mWz7LbT");
		restart();
		for (int id : new int[] { R.id.user, R.id.left_user }) {
			main.findViewById(id).performClick();
			assertEquals(user.class.getName(), nextStarted().getComponent().getClassName());
		}
	}

	@Test
	public void aRowOpensItsDetailAndKeepsTheChoices() throws Exception {
		start();
		list.performItemClick(list.getChildAt(3), 3, 3);
		assertEquals(index.class.getName(), nextStarted().getComponent().getClassName());
		// The tapped position is kept on MainActivity for the screens that follow.
		assertEquals(3, MainActivity.getPosition());
		SharedPreferences kept = main.getSharedPreferences("Mainactivity", 0);
		// The choices of the first load are stored for later: school guet, order by time, category
		// 1 and Desc 1.
		assertEquals("guet", kept.getString("Schoolname", null));
		assertEquals("time", kept.getString("Orderby", null));
		assertEquals(1, kept.getInt("Category", 0));
		assertEquals(1, kept.getInt("Desc", 0));
	}
}
