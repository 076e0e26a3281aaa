/*
 * Shows the user center screen: a list with an image header that reacts to layout changes,
 * followed by rows for the user name and a fixed menu. onCreate reads login data from the "user"
 * preferences. With both a username and a token stored, it sends a POST for the base user info,
 * and UserInfoCallback handles the reply; otherwise it shows a login prompt. The rows are built
 * into menuItems before UserListAdapter, given this activity, is attached. JPush is told of each
 * pause and resume.
 */
package com.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.index.messager.MyListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ui.ToastHelper;
import com.user.imageview.NamedResource;
import com.utils.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class user extends Activity {
    /**
     * Set by loadUserInfo; true only when both a username and a token are stored.
     */
    private boolean loggedIn = false;
    private String username;
    String token;
    SharedPreferences userPrefs;
    SharedPreferences userInfoPrefs;
    public List menuItems;
    BaseAdapter adapter;
    int count;
    /**
     * Handler bound to this activity; UserListHandler does its message handling.
     */
    Handler handler = new UserListHandler(this);

    /**
     * Declared native, so a library providing it must be loaded before it is called.
     */
    public native String GET_USER_IMAGE();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_user_main);

        BaseApplication.setContext(this);
        // These "userinfo" preferences are separate from the "user" preferences that loadUserInfo
        // reads login data from.
        userInfoPrefs = getSharedPreferences("userinfo", MODE_PRIVATE);
        // Must run before initListView, because the first menu row is built from the username read
        // here.
        loadUserInfo();
        //下面的代码是进行一些初始化工作。
        initListView();
        setTranslucentStatus();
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

    /**
     * 设置状态栏透明
     */
    @TargetApi(19)
    private void setTranslucentStatus() {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, hence both this check and the
        // @TargetApi(19) annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        // The tint helper runs on every version, always with a transparent colour.
        StatusBarHelper statusBarHelper = new StatusBarHelper(this);
        statusBarHelper.setTintEnabled(true);
        statusBarHelper.setTintColor(Color.TRANSPARENT);
    }


    private void loadUserInfo() {
        userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        // Missing keys fall back to empty strings, which the next check treats as logged out.
        username = userPrefs.getString("username", "");
        token = userPrefs.getString("Token", "");
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(token)) {
            ToastHelper.show(this, "请先登录");
            loggedIn = false;
        } else {
            loggedIn = true;
            // The request is built from the stored username and token plus method=baseinfo; the
            // reply arrives asynchronously in UserInfoCallback.
            String url = "https://www.campus-shop.example/getuserinfo?username=" + username + "&token=" + token + "&method=baseinfo";
            HttpUtils httpUtils = new HttpUtils();

            httpUtils.send(HttpRequest.HttpMethod.POST, url, new UserInfoCallback(this));
        }

    }

    private void initListView() {
        View headerView;
        MyListView listView;
        listView = (MyListView) findViewById(R.id.user_listview);
        //设置listview的过度滑动模式
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        headerView = View.inflate(this, R.layout.layout_list_header, null);
        ImageView bgImg = (ImageView) headerView.findViewById(R.id.bg_img);
        listView.addHeaderView(headerView);
        //监听headerview的布局，实现headerview的放大效果
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ParallaxLayoutListener(this, listView, bgImg, headerView));

        /**加载"用户名"和菜单项
         * */
        menuItems = new ArrayList();
        // Six rows in a fixed order, starting with the stored username, which is an empty string
        // if none was stored; because a header view was added first, each list-view position is
        // one more than its menuItems index.
        NamedResource username = new NamedResource(this.username, R.drawable.user_center_header);
        menuItems.add(username);
        NamedResource bought = new NamedResource("我购买的", R.drawable.my_bought);
        menuItems.add(bought);
        NamedResource published = new NamedResource("我发布的", R.drawable.my_published);
        menuItems.add(published);
        NamedResource collection = new NamedResource("我收藏的", R.drawable.my_collection);
        menuItems.add(collection);
        NamedResource loginout = new NamedResource("退出登录", R.drawable.middle_menu_item_personalinfo);
        menuItems.add(loginout);
        NamedResource checkForUpdates = new NamedResource("检查更新", R.drawable.middle_menu_info);
        menuItems.add(checkForUpdates);
        // Created only after menuItems is filled, with this activity as its data source.
        adapter = new UserListAdapter(this);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new UserMenuItemClickListener(this));

    }


}
