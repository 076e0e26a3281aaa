/*
 * Builds a full-window popup with three buttons for a PublishedActivity and shows it at the bottom
 * of the given view during construction. Each button gets a listener that holds this popup and
 * reaches the activity through the activity field. The first button asks the activity to take a
 * photo, the second opens TestPicActivity, and the third only dismisses. The first two also
 * dismiss the popup afterwards.
 */
package com.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class ActionPopup extends PopupWindow
{

    public ActionPopup(PublishedActivity activity, Context context, View view)
    {
        this.activity = activity;
        View contentView = View.inflate(context, 0x7f03002e, null);
        Animation fadeIn = AnimationUtils.loadAnimation(context, 0x7f04000e);
        contentView.startAnimation(fadeIn);
        LinearLayout buttonLayout = (LinearLayout)contentView.findViewById(0x7f0800b7);
        Animation pushUp = AnimationUtils.loadAnimation(context, 0x7f040015);
        buttonLayout.startAnimation(pushUp);
        // The popup fills the window.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that a focusable popup can be dismissed by outside
        // touches and the back key on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        // At the bottom of the given view's window.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Reapplies the size and focus settings to the popup now on screen.
        update();
        // The buttons are found in the inflated content, so their ids must exist in that layout or
        // the casts below get null.
        Button takePhotoButton = (Button)contentView.findViewById(0x7f0800b8);
        Button albumButton = (Button)contentView.findViewById(0x7f0800b9);
        Button cancelButton = (Button)contentView.findViewById(0x7f0800ba);
        takePhotoButton.setOnClickListener(new PopupFirstClickListener(this));
        albumButton.setOnClickListener(new PopupSecondClickListener(this));
        cancelButton.setOnClickListener(new PopupCancelClickListener(this));
    }

    final PublishedActivity activity;
}
