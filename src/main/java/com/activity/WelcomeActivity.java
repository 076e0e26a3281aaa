/*
 * Runs the first-launch guide: three full-page images in a ViewPager with a row of dot indicators,
 * where reaching the last page reveals the start button. Pressing it stores "First" as false in
 * the preferences from PreferenceHelper, opens MainActivity with a fade and finishes. onDestroy
 * recycles the page bitmaps. onCreate must fill pageImages before initViews, which sizes the pages
 * and indicators from it.
 */
package com.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.example.common.PreferenceHelper;
import com.example.common.StartupHelper;
import com.example.common.ViewPagerAdapter;
import com.utils.BitmapRecycler;
import com.utils.StatusBarHelper;

import java.util.ArrayList;

public class WelcomeActivity extends Activity
  implements ViewPager.OnPageChangeListener, View.OnClickListener
{
  private ViewPager viewPager;
  private ArrayList pageViews;
  private PagerAdapter pagerAdapter;
  private int[] pageImages;
  private Button startButton;
  private ImageView[] indicators = null;
  private LinearLayout indicatorLayout;
  private Context context;

  
  @TargetApi(19)
  private void setupStatusBar() {
	  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
	  {
	    Window window = getWindow();
	    WindowManager.LayoutParams params = window.getAttributes();
	    // translucent status bar
	    params.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | params.flags);
	    window.setAttributes(params);
	  }

	  StatusBarHelper statusBarHelper = new StatusBarHelper(this);
	  statusBarHelper.setTintEnabled(true);
	  statusBarHelper.setTintResource(0);
	}
  private void initViews()
  {
    this.viewPager = ((ViewPager)findViewById(R.id.vp_welcome));
    this.startButton = ((Button)findViewById(R.id.bt_main));
    this.startButton.setOnClickListener(this);
    this.indicatorLayout = ((LinearLayout)findViewById(R.id.draw_index));
    this.pageViews = new ArrayList();
    // There is one page and one indicator per image, in the same order, so an indicator's index
    // equals its page's index. The first dot starts chosen because the pager opens on page 0.
    this.indicators = new ImageView[this.pageImages.length];
    for (int i = 0; i < this.pageImages.length; ++i)
    {
      ImageView picView = new ImageView(this.context);
      picView.setBackgroundResource(this.pageImages[i]);
      this.pageViews.add(picView);
      this.indicators[i] = new ImageView(this.context);
      this.indicators[i].setBackgroundResource(R.drawable.index_background);
      if (i == 0) {
        this.indicators[i].setBackgroundResource(R.drawable.index_chosen);
      }

      this.indicatorLayout.addView(this.indicators[i]);
    }

    this.pagerAdapter = new ViewPagerAdapter(this.pageViews);

    this.viewPager.setAdapter(this.pagerAdapter);
    this.viewPager.setOnPageChangeListener(this);
  }

  public void onClick(View v)
  {
    if (v.getId() == R.id.bt_main) {
      PreferenceHelper sharedPreferencesObj = new PreferenceHelper(this);
      SharedPreferences.Editor editor = sharedPreferencesObj.getPreferences().edit();
      editor.putBoolean("First", false);
      // commit writes synchronously, so the flag is stored before MainActivity starts.
      editor.commit();
      startActivity(new Intent(this, MainActivity.class));
	  // The transition must be set right after startActivity and before finish to apply to this
	  // switch.
	  overridePendingTransition(R.anim.fade, R.anim.hold);
      finish();
    }
  }

  public void onPageScrollStateChanged(int state)
  {
  }

  public void onPageScrolled(int position, float offset, int offsetPixels)
  {
  }

  public void onPageSelected(int index)
  {
    // With three pages only index 2 shows the button. INVISIBLE, rather than GONE, keeps the
    // button's space in the layout so the screen does not shift.
    if (index == this.indicators.length - 1)
      this.startButton.setVisibility(View.VISIBLE);
    else {
      this.startButton.setVisibility(View.INVISIBLE);
    }

    // The loop marks the selected dot and resets every other one, so after selecting page 1, dot 1
    // is chosen and dots 0 and 2 are plain.
    for (int i = 0; i < this.indicators.length; ++i) {
      this.indicators[index].setBackgroundResource(R.drawable.index_chosen);
      if (index != i)
        this.indicators[i].setBackgroundResource(R.drawable.index_background);
    }
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.welcome_activity);
    this.context = this;
    new StartupHelper(this);

    this.pageImages = new int[] { R.drawable.welcome_pic1, R.drawable.welcome_pic2, R.drawable.welcome_pic3 };
    initViews();
    setupStatusBar();
  }

  protected void onDestroy()
  {
    // Every page view is an ImageView made in initViews, so the cast holds; recycling frees their
    // bitmaps before the activity goes away.
    for (int i = 0; i < this.pageViews.size(); ++i)
    {
      BitmapRecycler.recycle((ImageView)this.pageViews.get(i));
    }

    System.gc();
    super.onDestroy();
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
