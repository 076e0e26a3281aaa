/*
 * Builds a floating menu: a main round button in a FrameLayout plus small buttons that slide out
 * in a line from it and back. Callers run init first, then addMainButton and addButton. Each click
 * on the main button flips expanded and plays an AnimatorSet holding one ObjectAnimator per small
 * button; a button's offset and duration grow with how far it sits from the end of the list. The
 * slide axis comes from the static mode together with the screen orientation, and the open and
 * close listeners show or hide the buttons and their popup tips. Mode and the tip activity are
 * static, so all menus share them.
 */
package com.menu;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.user.imageview.CircleImagebutton;
import com.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpandMenu {

    /**
     * 向上弹出按钮列表
     */
    public static int MODE_UP = 0;
    /**
     * 竖屏时向左弹出按钮列表
     */
    public static int MODE_DOWN = 1;
    /**
     * 菜单状态
     */
    public static int currentMode = MODE_UP;

    /**
     * 下方的散列按钮
     */
    ArrayList items;
    /**
     * 动画集合
     */
    ObjectAnimator[] animators;
    /**
     * 当前是否被展开
     */
    boolean expanded;
    /**
     * 上下文
     */
    Context context;
    /**
     * 目前只用于显示tips的Activity
     */
    private static Activity activity;
    /**
     * 集成散列按钮的父容易布局
     */
    FrameLayout container;

    /**
     * Spacing in pixels between neighbouring spread buttons, set by setDistance; it stays 0 until
     * then, so no button moves.
     */
    private int distance;
    /**
     * 一个主按钮，其他按钮散落在这个按钮周围
     */
    ImageButton toggleButton;
    /**
     * 控制plus按钮转动，45度
     */
    RotateAnimation openRotate;
    /**
     * Counterpart of openRotate, turning from 45 back to 0 degrees; init builds both.
     */
    RotateAnimation closeRotate;

    /**
     * 按钮的点击事件
     */
    public View.OnClickListener itemClickListener;

    /**
     * The most recent tip; every tip shown is also kept in tipPopups so dismissTips can close them
     * all.
     */
    private PopupWindow tipPopup;
    private List tipPopups = new ArrayList();

    /**
     * 按钮从展开位置移回原位的动画
     */
    private ObjectAnimator createGatherAnimator(ImageButton view, int index) {
        // The offset is distance × (size - index): with 3 buttons and distance 100, index 0 starts
        // at -300 and takes 600 ms, and index 2 starts at -100 and takes 200 ms, both ending at 0.
        ObjectAnimator animator = null;
        // MODE_UP slides on Y in portrait and on X in landscape, and MODE_DOWN swaps the axes; any
        // other mode value leaves the animator null.
        if (currentMode == MODE_UP) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -distance * (items.size() - index), 0F);
                animator.setRepeatCount(0);
                animator.setDuration((items.size() - index) * 200);
            } else {
                animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -distance * (items.size() - index), 0F);
                animator.setRepeatCount(0);
                animator.setDuration((items.size() - index) * 200);
            }
        } else if (currentMode == MODE_DOWN) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -distance * (items.size() - index), 0F);
                animator.setRepeatCount(0);
                animator.setDuration((items.size() - index) * 200);
            } else {
                animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -distance * (items.size() - index), 0F);
                animator.setRepeatCount(0);
                animator.setDuration((items.size() - index) * 200);
            }
        }

        return animator;
    }

    /**
     * 按钮从原位移动到展开位置的动画
     */
    private ObjectAnimator createSpreadAnimator(ImageButton view, int index) {
        // Mirrors createGatherAnimator with the same axis, offset and duration, but runs from 0
        // out to the negative offset.
        ObjectAnimator animator = null;
        if (currentMode == MODE_UP) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0F, -distance * (items.size() - index));
                animator.setRepeatCount(0);
                animator.setDuration((items.size() - index) * 200);
            } else {
                animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0F, -distance * (items.size() - index));
                animator.setRepeatCount(0);
                animator.setDuration((items.size() - index) * 200);
            }
        } else if (currentMode == MODE_DOWN) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0F, -distance * (items.size() - index));
                animator.setRepeatCount(0);
                animator.setDuration((items.size() - index) * 200);
            } else {
                animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0F, -distance * (items.size() - index));
                animator.setRepeatCount(0);
                animator.setDuration((items.size() - index) * 200);
            }
        }

        return animator;
    }

    /**
     * Hides the whole menu, closing it if it is spread.
     */
    public void hide() {
        // Removes any view animation still applied, such as a rotation held by fillAfter, before
        // the button is hidden.
        toggleButton.clearAnimation();
        toggleButton.setVisibility(View.GONE);
        hideButtons();
        dismissTips();
        // Reset without running the close animation, so the next click on the main button opens
        // the menu.
        expanded = false;
    }

    public void show() {
        toggleButton.setVisibility(View.VISIBLE);
    }

    /**
     * Static, so the change applies to every menu; addMainButton also overwrites it.
     */
    public static void setMode(int mode) {
        currentMode = mode;
    }

    private void initAnimators() {
        // Sized from the buttons present on first use and reused by later animations, until
        // addButton adds one.
        animators = new ObjectAnimator[items.size()];
    }

    /**
     * 隐藏所有散列按钮
     * */
    final void hideButtons() {
        for (int i = 0; i < items.size() && items.size() > 0; i++) {
            ImageButton button = (ImageButton) items.get(i);
            button.setVisibility(View.GONE);
        }
    }

    final void showButtons() {
        int num = items.size();
        for (int i = 0; i < num; i++) {
            ImageButton button = (ImageButton) items.get(i);
            button.setVisibility(View.VISIBLE);

        }
    }

    private void initOpenRotate() {
        // Turns from 0 to 45 degrees about the button's centre (0.5 of its own width and height)
        // over 200 ms, and fillAfter holds the end angle.
        openRotate = new RotateAnimation(0.0f, 45.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        openRotate.setFillAfter(true);
        openRotate.setFillEnabled(true);
        openRotate.setDuration(200);
    }

    private void initCloseRotate() {
        closeRotate = new RotateAnimation(45.0f, 0.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        closeRotate.setFillAfter(true);
        closeRotate.setFillEnabled(true);
        closeRotate.setDuration(200);
    }

    /**
     * Overwrites the static mode and tip activity, and needs init to have set context and
     * container first.
     */
    public CircleImagebutton addMainButton(Drawable res, int mode, Activity activity) {
        currentMode = mode;
        ExpandMenu.activity = activity;
        CircleImagebutton view = (CircleImagebutton) LayoutInflater.from(context).inflate(R.layout.red_view, container, false);
        view.setImageDrawable(res);
        view.setOnClickListener(new ExpandClickListener(this));
        container.addView(view);
        // Measured with unspecified specs so buttonHeight holds the natural height before any
        // layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        buttonHeight = view.getMeasuredHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Gets the same 10 dp right and bottom margins that addButton gives each small button.
        params.setMargins(0, 0, DensityUtil.dp2px(context, 10), DensityUtil
                .dp2px(context, 10));
        toggleButton = view;
        return view;
    }

    public void dismissTips() {
        for (int i = 0; i < tipPopups.size(); i++) {
            ((PopupWindow) tipPopups.get(i)).dismiss();
        }

        // Cleared after dismissing, so a later call does not dismiss the same popups again.
        tipPopups.clear();
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    private int buttonHeight;

    /**
     * Must run before any add or animation call. Calling it again starts an empty button list but
     * leaves the earlier buttons in the container.
     */
    public void init(Context context, FrameLayout container) {
        this.context = context;
        items = new ArrayList();
        this.container = container;
        initOpenRotate();
        initCloseRotate();
    }

    public void addButton(Drawable res, View.OnClickListener listener, int id) {
        // Each call replaces itemClickListener, so the field holds the last listener passed; every
        // button keeps the listener it was given.
        itemClickListener = listener;
        CircleImagebutton button = (CircleImagebutton) LayoutInflater.from(context).inflate(R.layout.micro_button, container,
                false);
        button.setImageDrawable(res);
        // The id lets one shared listener tell the buttons apart.
        button.setId(id);
        button.setOnClickListener(itemClickListener);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        params.setMargins(0, 0, DensityUtil.dp2px(context, 10), DensityUtil
                .dp2px(context, 10));
        items.add(button);
        // Drops the cached array so the next animation sizes it to include this button.
        animators = null;
        container.addView(button);
    }

    public void showTip(View v, Activity mainActivity, String text) {
        // Inflated with no parent, because the PopupWindow supplies its own.
        View view = LayoutInflater.from(mainActivity).inflate(R.layout.popup_layout, null);
        TextView tipText = (TextView) view.findViewById(R.id.tip_text);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        tipText.setText(text);
        tipPopup = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        tipPopups.add(tipPopup);
        tipPopup.setBackgroundDrawable(new BitmapDrawable());
        tipPopup.setAnimationStyle(R.style.category_issue_tipanim);
        // Placed 75 dp left of and 15 dp below the anchor's top-left corner on screen; an anchor
        // at (600, 1200) on a 2x density screen puts the tip at (450, 1230).
        tipPopup.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - DensityUtil.dp2px(mainActivity, 75),
                location[1] + DensityUtil.dp2px(mainActivity, 15));
    }

    /**
     * 创建收回动画，结束后隐藏按钮和提示
     */
    public AnimatorSet createCloseAnimator() {

        // Builds the array if addButton has cleared it or no animation has run yet.
        if (animators == null) {
            initAnimators();
        }

        AnimatorSet set = new AnimatorSet();

        // Fills one slot per button, so the array length matches items.
        for (int i = 0; i < items.size(); i++) {
            ImageButton view = (ImageButton) items.get(i);
            ObjectAnimator animator = createGatherAnimator(view, i);
            animators[i] = animator;
        }

        // With no buttons the empty array is replaced by null, so the next call rebuilds it.
        if (animators.length == 0)
            animators = null;

        set.playTogether(animators);
        //监听动画，因为，按钮必须等动画完成之后才能被用户再次点击
        set.addListener(new CloseAnimationListener(this));
        return set;
    }

    /**
     * 创建展开动画，结束后显示提示
     */
    public AnimatorSet createOpenAnimator() {
        // Same lazy sizing as in createCloseAnimator.
        if (animators == null) {
            initAnimators();
        }
        AnimatorSet set = new AnimatorSet();
        for (int i = 0; i < items.size(); i++) {
            ImageButton view = (ImageButton) items.get(i);
            ObjectAnimator animator = createSpreadAnimator(view, i);
            animators[i] = animator;
        }
        if (animators.length == 0)
            animators = null;
        set.playTogether(animators);
        set.addListener(new OpenAnimationListener(this));
        return set;
    }

    /**
     * 展开时显示按钮和提示
     */
    public void showTips() {
        // Does nothing unless expanded, so a call after hide or a close leaves the buttons hidden.
        if (expanded) {
            for (int i = 0; i < items.size(); i++) {
                ImageButton view = (ImageButton) items.get(i);
                view.setVisibility(View.VISIBLE);
            }

            // the three tips name the three buttons
            if (currentMode == MODE_UP && activity != null && items.size() >= 3) {
                // Tips also need the static activity set by addMainButton; with more than three
                // buttons, only the first three get a tip.
                showTip((View) items.get(0), activity, "返回顶部");
                showTip((View) items.get(1), activity, "选择学校");
                showTip((View) items.get(2), activity, "发布二货");
            }
        }

    }
}
