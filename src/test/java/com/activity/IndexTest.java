/*
 * Opens the detail screen by tapping a row of the main list and checks its header, picture banner,
 * reviews and toolbar. Every test goes through open, which waits for the main list's rows, scrolls
 * to and taps the given row, builds the started detail activity from its intent and waits until
 * the detail's isActive is false. THREE_PICTURES and NO_PICTURES are row positions whose goods
 * carry three pictures and none, as the banner test checks.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The detail screen of a row tapped in the main list (guet, category 1, newest first). */
@RunWith(RobolectricTestRunner.class)
public class IndexTest {
	/**
	 * Row positions in the main list, not picture counts: row 4 holds goods with three pictures,
	 * row 17 goods with none.
	 */
	private static final int THREE_PICTURES = 4;
	private static final int NO_PICTURES = 17;

	private static index open(int row) throws Exception {
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final ListView list = (ListView) main.findViewById(R.id.id_lv_main);
		// The list must hold more than row items before that row can be selected and tapped.
		Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > row);
		// Selecting scrolls the row on screen, and 100 ms lets the list lay it out.
		list.setSelection(row);
		Host.pass(100);
		// performItemClick needs the row's child view, whose index counts from the first visible
		// row: row 17 with row 15 first on screen is child 2.
		list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
		final index detail = Host.next(main, index.class);
		// The checks below run only once the detail's isActive has turned false.
		Host.waitFor(() -> !detail.isActive);
		Host.pass(100);
		return detail;
	}

	/** The list's rows: the header view, the order row, then one row per review. */
	private static ListAdapter reviews(index detail) {
		return ((ListView) detail.findViewById(R.id.review_list)).getAdapter();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void theHeaderShowsTheGoodsAndItsSeller() throws Exception {
		index detail = open(THREE_PICTURES);
		ListView list = (ListView) detail.findViewById(R.id.review_list);
		// The header view belongs to the list, so ids inside it are found through the list.
		assertEquals("九成新捷安特山地自行车", text(list, R.id.info_text));
		assertEquals("lisi_88", text(list, R.id.user_name));
		assertEquals("7", text(list, R.id.credit_text));
		final ImageView avatar = (ImageView) list.findViewById(R.id.imageView1);
		// Waits for the avatar's picture from the server, recognised by its intrinsic width of 64.
		Host.waitFor(() -> avatar.getDrawable().getIntrinsicWidth() == 64);
		// Position 1 is the order row that follows the header view.
		View order = reviews(detail).getView(1, null, list);
		assertEquals("配送方式:自提", text(order, R.id.tv_title_index));
		assertEquals("骑了一年，变速正常，送车锁和打气筒。", text(order, R.id.tv_describe_all));
		assertEquals("电话13800150042", text(order, R.id.tv_myphone));
		assertEquals("￥450", text(order, R.id.tv_Price));
		assertEquals("1", text(order, R.id.tv_time2));
	}

	@Test
	public void theBannerHasAPageAndADotPerPictureAndAdvancesItself() throws Exception {
		index detail = open(THREE_PICTURES);
		ViewPager pager = (ViewPager) detail.findViewById(R.id.view_pager);
		LinearLayout dots = (LinearLayout) detail.findViewById(R.id.viewGroup);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		// Each 2000 ms step advances the pager by one page, and only the dot of the current page
		// is enabled.
		for (int page = 0; page < 3; page++) {
			assertEquals(page, pager.getCurrentItem());
			for (int dot = 0; dot < 3; dot++) {
				assertEquals(dot == page, dots.getChildAt(dot).isEnabled());
			}
			Host.pass(2000);
		}

		// A second open in the same test shows that goods without pictures get no pages and no
		// dots.
		detail = open(NO_PICTURES);
		assertEquals(0, ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter().getCount());
		assertEquals(0, ((LinearLayout) detail.findViewById(R.id.viewGroup)).getChildCount());
	}

	@Test
	public void theReviewsOfTheGoodsFollowTheHeader() throws Exception {
		index detail = open(THREE_PICTURES);
		ListAdapter adapter = reviews(detail);
		// Header and order row come first, so three reviews make five entries.
		assertEquals(2 + 3, adapter.getCount());
		View first = adapter.getView(2, null, null);
		assertEquals("李四", text(first, R.id.text_user_id));
		assertEquals("2015-05-30 12:00", text(first, R.id.tx_review));
		assertEquals("车还在吗？周末可以去看看吗？", text(first, R.id.tx_review_time));
		final ImageView avatar = (ImageView) first.findViewById(R.id.review_image);
		Host.waitFor(() -> avatar.getDrawable().getIntrinsicWidth() == 64);

		// Goods with no reviews keep only the header and order rows.
		assertEquals(2, reviews(open(NO_PICTURES)).getCount());
	}

	@Test
	public void theToolbarClosesTheScreenAndAnswersItsMenu() throws Exception {
		index detail = open(NO_PICTURES);
		Toolbar toolbar = (Toolbar) detail.findViewById(R.id.tool_bar);
		// The favorite item only shows a toast and leaves the screen open.
		assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_favorite, 0));
		assertEquals("点击成功", ShadowToast.getTextOfLatestToast());
		assertFalse(detail.isFinishing());
		// The toolbar's navigation button is an ImageButton child; clicking it finishes the
		// screen.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
		assertTrue(detail.isFinishing());
	}
}
