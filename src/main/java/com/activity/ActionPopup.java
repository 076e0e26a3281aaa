package com.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class ActionPopup extends PopupWindow
{

    /**
     * Builds and immediately shows a full-screen popup with three buttons: take a photo, open
     * TestPicActivity, or cancel.
     */
    public ActionPopup(PublishedActivity publishedactivity, Context context, View view)
    {
        activity = publishedactivity;
        View view1 = View.inflate(context, 0x7f03002e, null);
        Animation animation = AnimationUtils.loadAnimation(context, 0x7f04000e);
        view1.startAnimation(animation);
        LinearLayout linearlayout = (LinearLayout)view1.findViewById(0x7f0800b7);
        Animation animation1 = AnimationUtils.loadAnimation(context, 0x7f040015);
        linearlayout.startAnimation(animation1);
        // -1 is MATCH_PARENT, so the popup fills the window.
        setWidth(-1);
        setHeight(-1);
        // Outside-touch dismissal relies on a background drawable being set.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view1);
        // Gravity 80 is Gravity.BOTTOM, anchored to the given view's window.
        showAtLocation(view, 80, 0, 0);
        update();
        Button button = (Button)view1.findViewById(0x7f0800b8);
        Button button1 = (Button)view1.findViewById(0x7f0800b9);
        Button button2 = (Button)view1.findViewById(0x7f0800ba);
        button.setOnClickListener(new PopupFirstClickListener(this));
        button1.setOnClickListener(new PopupSecondClickListener(this));
        button2.setOnClickListener(new PopupCancelClickListener(this));
    }

    final PublishedActivity activity;
}
