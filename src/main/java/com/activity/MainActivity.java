/*
 * Main listing screen for items of one school and category. onCreate reads the school, category
 * and sort settings from preferences, then starts HttpService through fetchItems, which passes
 * those values to the service through static setters and installs this activity's handler. After
 * that it builds the drag layout, floating sort menu and category menu. ListLoadHandler, which
 * holds this activity, receives the service's messages. loadItems turns the ItemInfo entries in
 * results into CardItem rows in items, which the adapter from initListView displays. A sort choice
 * from the floating menu arrives in onMenuSelected, which clears results, items and the static
 * cache and fetches page one again.
 */
package com.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.jpush.android.api.JPushInterface;

import com.example.base.CardItem;
import com.example.base.CommonAdapter;
import com.http.ItemInfo;
import com.lidroid.xutils.BitmapUtils;
import com.menu.ExpandMenu;
import com.service.BaseHttpService;
import com.service.HttpService;
import com.ui.DragLayout;
import com.ui.CategoryItem;
import com.ui.MyLinearLayout;
import com.ui.OnMenuSelectListener;
import com.user.imageview.CircleImagebutton;
import com.utils.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements DialogInterface.OnCancelListener, OnMenuSelectListener {

                private ImageButton menuButton;
                int page;
                /**
                 * Static, so getPosition can be read without an instance; the shown code never
                 * assigns it.
                 */
                static int position;
                private CommonAdapter menuAdapter;
                private ListView menuList;
                CommonAdapter contentAdapter;
                ListView listView;
                List items;
                /**
                 * iconIds and categoryNames are parallel arrays: initMenu pairs them by index, so
                 * they must keep the same length and order.
                 */
                public static int[] iconIds;
                public static String[] categoryNames;
                /**
                 * Static and shared by every instance. onCreate and each re-sort in onMenuSelected
                 * clear it, and other classes reach it through getCache.
                 */
                static List cache;
                List results;
                /**
                 * Static and overwritten for each item in loadItems, so after a run it holds the
                 * last item's URL list.
                 */
                private static List imageUrls;
                LinearLayout headerLayout;
                public List menuItems;
                DragLayout dragLayout;
                ExpandMenu floatMenu;
                MyLinearLayout dragContainer;
                public int screenHeight;
                public int currentMode;
                public int screenWidth;
                BitmapUtils bitmapUtils;
                public CircleImagebutton avatarButton;
                boolean menuEnabled;
                String schoolName;
                int category;
                /**
                 * Starts at 1 and is reset to 1 on every re-sort; fetchItems passes it to
                 * HttpService.setPageSize.
                 */
                int pageSize;
                /**
                 * 1 or 0. onMenuSelected pairs each sort key with 1 in one case and 0 in the next.
                 */
                int descending;
                boolean refreshing;
                String token;
                String orderBy;
                int userId;
                /**
                 * Created in the constructor and installed on BaseHttpService before every service
                 * start, so service replies come to this activity.
                 */
                public Handler handler;
                CircleImagebutton userButton;

                public static int getPosition() {
                                return position;
                }

                public static List getCache() {
                                return cache;
                }

                @TargetApi(19)
                private void initStatusBar() {
                                // The translucent status flag exists only from KitKat on; older
                                // versions get only the helper's tint.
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

                /**
                 * Called from onStart, so the avatar and share listeners are attached again each
                 * time the screen becomes visible, after userId and token have been reread.
                 */
                private void initButtons() {
                                avatarButton = (CircleImagebutton) this
                                                                .findViewById(2131230842);
                                avatarButton
                                                                .setOnClickListener(new UserCenterClickListener(
                                                                                                this));
                                menuButton = (ImageButton) this
                                                                .findViewById(2131230843);
                                menuButton.setOnClickListener(new ShareClickListener(this));
                }

                /**
                 * Needs dragContainer, dragLayout, listView and items to be set first; dragLayout
                 * comes from initHeader and the list views come from onCreate.
                 */
                final void initListView() {
                                // 结合ListView,List列表,数据值
                                dragContainer.setDraglayout(dragLayout);
                                // 创建ListView的adapter,设置数据
                                contentAdapter = new ItemListAdapter(this,
                                                                getApplicationContext(), items,
                                                                2130903085);
                                // Item rows load images; the category menu adapter in initMenu
                                // turns image loading off.
                                contentAdapter.setLoadImages(true);
                                listView.setAdapter(contentAdapter);
                                // With transcript mode off, the list does not jump to the bottom
                                // when rows are appended.
                                listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                                // SchoolClickListener holds this activity and handles taps on item
                                // rows.
                                listView.setOnItemClickListener(new SchoolClickListener(this));
                }

                /**
                 * Binds the profile button and, when menuEnabled is true (the constructor's
                 * default), fills the category list from the static arrays.
                 */
                private void initMenu() {
                                userButton = (CircleImagebutton) this
                                                                .findViewById(2131230838);
                                userButton.setOnClickListener(new ProfileClickListener(this));
                                if (menuEnabled) {
                                                menuList = (ListView) this
                                                                                .findViewById(2131230839);
                                                // The loop bound is categoryNames.length but it also
                                                // indexes iconIds, so both arrays must have the same
                                                // length. menuItems is only appended to, so a second
                                                // call would add duplicate entries.
                                                for (int i = 0; i < categoryNames.length; i++) {
                                                                CategoryItem item = new CategoryItem(iconIds[i],
                                                                                                categoryNames[i]);
                                                                menuItems.add(item);
                                                }
                                                menuAdapter = new SimpleListAdapter(this,
                                                                                getApplicationContext(), menuItems,
                                                                                2130903090);
                                                menuAdapter.setLoadImages(false);
                                                menuList.setAdapter(menuAdapter);
                                }
                                // MenuCategoryClickListener holds this activity and receives
                                // category taps.
                                menuList.setOnItemClickListener(new MenuCategoryClickListener(this));
                }

                private void initHeader() {
                                headerLayout = (LinearLayout) this
                                                                .findViewById(2131230837);
                                dragLayout = (DragLayout) this
                                                                .findViewById(2131230836);
                                // ScrollAnimationListener, which holds this activity, receives the
                                // drag layout's status changes.
                                dragLayout.setDragStatusListener(new ScrollAnimationListener(this));
                }

                private void initFloatMenu() {
                                // Measured here because the floating menu's distance is derived
                                // from the height.
                                screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                                screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                                FrameLayout frame = (FrameLayout) findViewById(2131230841);
                                // 创建浮动菜单实例
                                floatMenu = new ExpandMenu();
                                // The children spread 15 percent of the screen height from the
                                // main button; for example, a 1920 px screen gives 288.
                                floatMenu.setDistance((int) (screenHeight * 0.15));
                                floatMenu.init(getApplicationContext(), frame);
                                // 向子按钮菜单中添加按钮
                                TabClickListener tabClickListener = new TabClickListener(this);
                                floatMenu.addButton(getResources().getDrawable(
                                                                2130837696), tabClickListener, 0);
                                floatMenu.addButton(getResources().getDrawable(
                                                                2130837677), tabClickListener,
                                                                1);
                                floatMenu.addButton(getResources().getDrawable(
                                                                2130837616), tabClickListener, 2);

                                // 向主按钮菜单中添加按钮
                                floatMenu.addMainButton(getResources().getDrawable(
                                                                2130837581), currentMode, this);
                }

                /**
                 * Appends to items without clearing it, so a refresh has to clear items first, as
                 * onMenuSelected does. Every entry in results is converted, so converting the same
                 * results twice would add duplicate rows.
                 */
                final void loadItems() {
                                Log.d("TAG", String.valueOf(results.size()));
                                if (results != null) {
                                                int count = results.size();
                                                for (int i = 0; i < count; i++) {
                                                                ItemInfo goods = ((ItemInfo) results.get(i));
                                                                imageUrls = ((ItemInfo) results
                                                                                                .get(i)).getImageUrls();
                                                                String contact;
                                                                // Items whose phone equals the placeholder text show
                                                                // the QQ number instead. Otherwise the phone is
                                                                // prefixed; for example, phone "123456" gives
                                                                // "电话123456".
                                                                if (goods.getPhone().equals("木有留下手机号码噢"))
                                                                                contact = "QQ：" + goods.getQq().toString();
                                                                else
                                                                                contact = "电话" + goods.getPhone().toString();
                                                                CardItem item = new CardItem(goods.getTitle(),
                                                                                                goods.getDescription(), contact, goods.getPrice(),
                                                                                                imageUrls.isEmpty() ? null : (String) imageUrls.get(0));
                                                                items.add(item);

                                                }
                                                System.out.println(items.size());
                                }
                }

                /**
                 * Values 0 to 5 select price descending, price ascending, time descending, time
                 * ascending, hot descending and hot ascending; any other value does nothing. Each
                 * case clears all three lists so rows from the old order do not mix with the new
                 * one. It then resets pageSize to 1, stores the sort in the fields, fetches page 1
                 * and scrolls to the top. For example, which 3 sets orderBy "time" and descending
                 * 0.
                 */
                @Override
                public void onMenuSelected(int which) {
                                switch (which) {
                                case 0:
                                                results.clear();
                                                items.clear();
                                                cache.clear();
                                                orderBy = "price";
                                                descending = 1;
                                                pageSize = 1;
                                                fetchItems(schoolName, category, 1, "price", 1);
                                                listView.setSelection(0);
                                                break;
                                case 1:
                                                results.clear();
                                                items.clear();
                                                cache.clear();
                                                orderBy = "price";
                                                descending = 0;
                                                pageSize = 1;
                                                fetchItems(schoolName, category, 1, "price", 0);
                                                listView.setSelection(0);
                                                break;
                                case 2:
                                                results.clear();
                                                items.clear();
                                                cache.clear();
                                                orderBy = "time";
                                                descending = 1;
                                                pageSize = 1;
                                                fetchItems(schoolName, category, 1, "time", 1);
                                                listView.setSelection(0);
                                                break;
                                case 3:
                                                results.clear();
                                                items.clear();
                                                cache.clear();
                                                orderBy = "time";
                                                descending = 0;
                                                pageSize = 1;
                                                fetchItems(schoolName, category, 1, "time", 0);
                                                listView.setSelection(0);
                                                break;
                                case 4:
                                                results.clear();
                                                items.clear();
                                                cache.clear();
                                                orderBy = "hot";
                                                descending = 1;
                                                pageSize = 1;
                                                fetchItems(schoolName, category, 1, "hot", 1);
                                                listView.setSelection(0);
                                                break;
                                case 5:
                                                results.clear();
                                                items.clear();
                                                cache.clear();
                                                orderBy = "hot";
                                                descending = 0;
                                                pageSize = 1;
                                                fetchItems(schoolName, category, 1, "hot", 0);
                                                listView.setSelection(0);
                                                break;
                                }

                }

                /**
                 * The service takes its query from static setters on HttpService, so they must all
                 * run before startService. Because they are static, the most recent call's values
                 * are the ones any later service run sees.
                 */
                public void fetchItems(String schoolName, int category, int pageSize,
                                                String orderBy, int desc) {
                                Intent intent = new Intent();
                                intent.setClass(this, HttpService.class);
                                // The handler is installed on every call, so replies go to
                                // whichever MainActivity fetched last.
                                BaseHttpService.setHandler(handler);
                                HttpService.setSchoolName(schoolName);
                                HttpService.setPageSize(pageSize);
                                HttpService.setCategory(category);
                                HttpService.setDesc(desc);
                                HttpService.setOrderBy(orderBy);
                                startService(intent);
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                }

                @Override
                protected void onCreate(Bundle savedInstanceState) {

                                super.onCreate(savedInstanceState);
                                requestWindowFeature(Window.FEATURE_NO_TITLE);
                                initStatusBar();
                                // The preference defaults match the constructor's defaults
                                // ("guet", "time", category 1, descending 1), so a first launch
                                // sends the same query either way.
                                SharedPreferences settings = this.getSharedPreferences("Mainactivity",
                                                                Context.MODE_PRIVATE);
                                BaseApplication.setContext(this);
                                schoolName = settings.getString("Schoolname", "guet");
                                orderBy = settings.getString("Orderby", "time");
                                category = settings.getInt("Category", 1);
                                descending = settings.getInt("Desc", 1);
                                SharedPreferences userInfo = this.getSharedPreferences("userinfo",
                                                                Context.MODE_PRIVATE);
                                // When nobody is logged in, id 0 and an empty token are used.
                                userId = userInfo.getInt("id", 0);
                                token = userInfo.getString("Token", "");
                                Log.e("Category", String.valueOf(category));
                                Log.e("Desc", String.valueOf(descending));
                                // cache is static and may still hold data from an earlier
                                // instance, so it is cleared before the first fetch.
                                cache.clear();
                                // The fetch starts before the layout exists. The reply arrives
                                // later through handler, and pageSize is still 1 from the
                                // constructor.
                                fetchItems(schoolName, category, pageSize, orderBy, descending);
                                setContentView(2130903072);
                                dragContainer = (MyLinearLayout) this
                                                                .findViewById(2131230840);
                                listView = (ListView) this
                                                                .findViewById(2131230844);
                                // The list starts hidden.
                                listView.setVisibility(View.GONE);
                                // 初始化控件
                                initHeader();
                                initFloatMenu();
                                initMenu();

                }

                @Override
                protected void onDestroy() {
                                super.onDestroy();
                }

                @Override
                protected void onPause() {
                                // The drag layout is closed before pausing, so the screen comes
                                // back with it closed.
                                dragLayout.close();
                                super.onPause();
                                JPushInterface.onPause(this);
                }

                @Override
                protected void onRestart() {
                                // Restores the floating menu's static mode from currentMode before
                                // the screen becomes visible again.
                                ExpandMenu.setMode(currentMode);
                                dragLayout.close();
                                super.onRestart();
                }

                @Override
                protected void onResume() {
                                super.onResume();
                                JPushInterface.onResume(this);
                }

                @Override
                protected void onStart() {
                                // Rereads the login id and token every time the screen becomes
                                // visible, so a login made on another screen takes effect here.
                                SharedPreferences settings = this.getSharedPreferences("userinfo",
                                                                Context.MODE_PRIVATE);
                                userId = settings.getInt("id", 0);
                                token = settings.getString("Token", "");
                                initButtons();
                                super.onStart();
                }

                @Override
                protected void onStop() {
                                // Asks the VM to collect garbage while the screen is not visible.
                                System.gc();
                                super.onStop();
                }

                /**
                 * Sets the defaults before onCreate runs. handler is created here so it already
                 * exists when onCreate calls fetchItems.
                 */
                public MainActivity() {
                                items = new ArrayList();
                                menuItems = new ArrayList();
                                screenHeight = 0;
                                screenWidth = 0;
                                currentMode = 0;
                                menuEnabled = true;
                                page = 1;
                                results = new ArrayList();
                                schoolName = "guet";
                                orderBy = "time";
                                category = 1;
                                pageSize = 1;
                                descending = 1;
                                refreshing = false;
                                userId = 0;
                                handler = new ListLoadHandler(this);
                }

                static {
                                // Fourteen drawable ids matching the fourteen names below one for
                                // one; initMenu relies on that order.
                                iconIds = (new int[] { 2130837604, 2130837685, 2130837607,
                                                                2130837724, 2130837689, 2130837666, 2130837688,
                                                                2130837608, 2130837694, 2130837727, 2130837644,
                                                                2130837682, 2130837723, 2130837673 });
                                categoryNames = (new String[] { "代步工具", "手机", "电脑", "衣服鞋帽",
                                                                "数码", "数码配件", "书籍教材", "电器", "体育健身", "乐器", "家具",
                                                                "自行设计", "虚拟物品", "其他" });
                                // Created once per process; the instance methods clear it but
                                // never replace it.
                                cache = new ArrayList();
                }
}
