/*
 * Shows the detail screen for one item taken from MainActivity's cached list at MainActivity's
 * stored position. onCreate loads that item and starts ReviewService for its id. It then builds
 * the toolbar and a header holding an image pager with dots, the title and the seller info, and
 * finally puts the header and a review adapter on the list. Review results arrive through
 * ReviewHandler, which is handed to BaseHttpService before each service start. The pager uses
 * BannerPagerAdapter and PageChangeListener, and AutoScrollHandler gets its first message two
 * seconds after setup.
 */
package com.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.example.base.BitmapHelper;
import com.lidroid.xutils.BitmapUtils;
import com.service.BaseHttpService;
import com.service.ReviewService;
import com.ui.DecoratorViewPager;
import com.user.imageview.CircleImagebutton;
import com.utils.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class index extends ActionBarActivity {
	private com.http.ItemInfo goods;
	/**
	 * Set true by bindUserInfo once the seller details are bound and the review service has been
	 * started.
	 */
	public boolean loaded=false;
	ArrayList imageViews;
	LinearLayout indicatorLayout;
	private View headerView;
	Bitmap bitmap;
	private TextView infoText;
	protected int currentDot;
	private int selectedIndex;
	com.ui.DecoratorViewPager viewPager;
	boolean isActive=true;
	BaseAdapter adapter;
	BitmapUtils bitmapUtils;
	List goodsList=new ArrayList();
	List imageUrls=new ArrayList();
	RelativeLayout rootLayout;
	private ListView listView;
	android.support.v7.graphics.Palette palette;
	public int pageNum=0;
	public int sortMode=0;
	public int pageSize=1;
	public List items=new ArrayList();
	/**
	 * Registered with BaseHttpService in startReviewService so the review results reach this
	 * activity.
	 */
	Handler handler=new ReviewHandler(this);
	/**
	 * Draws the drawable at its intrinsic size into a new bitmap. It picks ARGB_8888 when the
	 * drawable is not opaque, so transparency is kept, and RGB_565 otherwise. A drawable without
	 * an intrinsic size reports -1, and Bitmap.createBitmap throws for a width or height below 1.
	 */
	private Bitmap drawableToBitmap(Drawable drawable) {
		  int w = drawable.getIntrinsicWidth();
		  int h = drawable.getIntrinsicHeight();
		  Bitmap bitmap = Bitmap.createBitmap(w, h,drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
		  Canvas canvas = new Canvas(bitmap);
		  drawable.setBounds(0, 0, w, h);
		  drawable.draw(canvas);
		  return bitmap;
		}
	/**
	 * Static entry point that lets other classes in the package reach the private conversion
	 * helper through a given activity.
	 */
	static Bitmap toBitmap(index activity, Drawable drawable) {
		return activity.drawableToBitmap(drawable);
	}
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index);
		BaseApplication.setContext(this);
		// Position stored by SchoolClickListener before it opened this screen; loadData uses it as
		// the cache index.
		selectedIndex=MainActivity.getPosition();
	    bitmapUtils=BitmapHelper.getBitmapUtils();
	    rootLayout=(RelativeLayout)findViewById(R.id.layaa);
	    // loadData must run first, because startReviewService and the header binding read
	    // goods, which is null until then.
	    loadData();
	    startReviewService(goods.getId());
	    // initToolbar must run before initListView, because it inflates headerView, which
	    // initListView adds to the list.
	    initToolbar();
	    initListView();
	    
	}
	/**
	 * Builds the review list. Rows enter with a bottom-up layout animation, and each row starts
	 * 0.4 of the animation length after the one before. Dividers are removed, and the header is
	 * added before setAdapter, which older platform versions require.
	 */
	private void initListView() {
		listView=(ListView)findViewById(R.id.review_list);
		int resource= R.anim.layout_animation_from_bottom;
		Animation animation=AnimationUtils.loadAnimation(this,resource);
		LayoutAnimationController controller =new LayoutAnimationController(animation); 
		controller.setDelay(0.4f);
	    controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
	    listView.setLayoutAnimation(controller);
		listView.setItemsCanFocus(true);
		listView.addHeaderView(headerView);
		listView.setDividerHeight(0);
		adapter=new ReviewListAdapter(this);
		listView.setAdapter(adapter);
	}
	/**
	 * Takes the cache from MainActivity, then the item at selectedIndex and its image URL list; an
	 * index past the end of the cache throws IndexOutOfBoundsException.
	 */
	private void loadData() {
		goodsList=MainActivity.getCache();
		imageUrls=((com.http.ItemInfo)goodsList.get(selectedIndex)).getImageUrls();
		goods=((com.http.ItemInfo)goodsList.get(selectedIndex));
	}
	/**
	 * Fills the order fields from goods. When the phone equals the fixed placeholder literal, the
	 * contact line shows the QQ number instead; price is prefixed with a currency sign. A null
	 * phone makes the equals call throw.
	 */
	final void bindOrderInfo(TextView name,TextView desc, TextView contact, TextView price,TextView count) {
		name.setText("配送方式:"+goods.getDelivery().toString());
		desc.setText(Html.fromHtml(goods.getDescription().toString()));
		if(goods.getPhone().equals("木有留下手机号码噢")){
			contact.setText("QQ："+goods.getQq().toString());
		}else{
			contact.setText("电话"+goods.getPhone().toString());
		}
		price.setText("￥"+String.valueOf(goods.getPrice()));
		count.setText(goods.getCount().toString());	
	}
	/**
	 * Shows the seller's name and credit and loads the avatar from a URL ending in the user id
	 * plus ".jpg", so user 42 maps to 42.jpg. It then starts the review service for the item and
	 * marks the screen as loaded.
	 */
	private void bindUserInfo(TextView userName, TextView creditText, CircleImagebutton profileImage) {
		userName.setText(goods.getUserName());
		creditText.setText(String.valueOf(goods.getCredit()));
		String url= "http://www.marketplace.example/images/userhead/"+goods.getUserId()+".jpg";
		bitmapUtils.display(profileImage,url);
		startReviewService(goods.getId());
		loaded=true;
	}
	/**
	 * The handler and item id go through static setters before startService, so the service can
	 * use them once it runs; each call replaces both values.
	 */
	private void startReviewService(int id) {
		Intent service=new Intent();
		service.setClass(this.getApplicationContext(),ReviewService.class);
		BaseHttpService.setHandler(handler);
		ReviewService.setItemId(id);
		this.startService(service);
	}
	private View.OnClickListener navClickListener=new CloseClickListener(this);
	private Toolbar.OnMenuItemClickListener menuClickListener=new MenuItemClickListener(this);
	@SuppressLint("InflateParams")
	private void initToolbar() {
		 Toolbar toolbar=(Toolbar)findViewById(R.id.tool_bar);
		 toolbar.setTitleTextColor(Color.WHITE);
		 toolbar.setTitle("");
		 setSupportActionBar(toolbar);
		 toolbar.setNavigationIcon(R.drawable.ic_back);
		 toolbar.setNavigationOnClickListener(navClickListener);
		 toolbar.setOnMenuItemClickListener(menuClickListener);
		 headerView=View.inflate(this, R.layout.header_layout3, null);
		 DecoratorViewPager pager=(DecoratorViewPager)headerView.findViewById(R.id.view_pager);
		 TextView infoText=(TextView)headerView.findViewById(R.id.info_text);
		 TextView userText=(TextView)headerView.findViewById(R.id.user_name);
		 TextView creditText=(TextView)headerView.findViewById(R.id.credit_text);
		 LinearLayout indicators = (LinearLayout) headerView.findViewById(R.id.viewGroup);
		 CircleImagebutton profileImage=(CircleImagebutton)headerView.findViewById(R.id.imageView1);
		 setupPager(pager,indicators,infoText);
		 bindUserInfo(userText,creditText,profileImage);
	}


	/**
	 * Creates one FIT_XY image view per URL and one dot per image view, with only the first dot
	 * enabled so dot_selector marks page 0. For 3 URLs this gives 3 pages and 3 dots, each with a
	 * 20-pixel right margin. With no URLs both loops are skipped and both lists stay empty.
	 */
	private void setupPager(DecoratorViewPager pager,LinearLayout indicator, TextView infoText) {
		 viewPager=pager;
		 viewPager.setNestedParent((ViewGroup) viewPager.getParent());
		 indicatorLayout=indicator;
		 this.infoText=infoText;
		 infoText.setText(goods.getTitle());
		 imageViews=new ArrayList();  
		 for(int i=0;i<imageUrls.size();i++){
			 ImageView imageView=new ImageView(this);  
			 imageView.setScaleType(ScaleType.FIT_XY);  
			 bitmapUtils.display(imageView,(String) imageUrls.get(i));
			 imageViews.add(imageView);  
		 }
		 for(int i=0;i<imageViews.size();i++){
			 ImageView view=new ImageView(this);
			 LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			 params.rightMargin=20;
			 view.setLayoutParams(params);              
			 view.setBackgroundResource(R.drawable.dot_selector);
			 if (i == 0) {  
				 view.setEnabled(true);
				} else {  
				  view.setEnabled(false);  
				} 
			 indicatorLayout.addView(view);
		 }
		 viewPager.setAdapter(new BannerPagerAdapter(this));
		 viewPager.setOnPageChangeListener(new PageChangeListener(this));
		 // The ready flag and the first delayed message come only after the adapter and listener
		 // are attached, so the message sent 2000 ms later reaches a fully wired pager.
		 pagerReady=true;
		 autoScrollHandler.sendEmptyMessageDelayed(0, 2000L);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		getMenuInflater().inflate(R.menu.menu_index, menu);
		return true;
	}
	/**
	 * The field initializers run before onCreate, so this flag and the handler below exist when
	 * setupPager uses them.
	 */
	boolean pagerReady=false;
	
	private Handler autoScrollHandler=new AutoScrollHandler(this);
 
	/**
	 * From API 19 on, adds FLAG_TRANSLUCENT_STATUS so content can draw under the status bar; on
	 * every version it then enables a transparent tint through StatusBarHelper.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setStatusBarTranslucent() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams winParams = window.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			window.setAttributes(winParams);
		}
		StatusBarHelper helper = new StatusBarHelper(this);
 		helper.setTintEnabled(true);
		helper.setTintColor(Color.TRANSPARENT);
		}
	@Override
	protected void onStart() {
		// Runs on every start; because the flag is OR-ed in, repeating it leaves the window
		// unchanged.
		this.setStatusBarTranslucent();
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}


}
