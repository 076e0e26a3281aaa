/*
 * Ties the main activity's header to drag animation callbacks. While the drag progresses, the
 * avatar button fades out, the header is shown, backgrounds are set and the floating menu hides.
 * At the end the header is hidden, the drag layout background is cleared and the menu reappears.
 */
package com.activity;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.ui.DragAnimationListener;

class ScrollAnimationListener implements DragAnimationListener {
    final MainActivity activity;

    ScrollAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationProgress(float progress) {
        // Alpha is 1 minus progress, so progress 0.25 gives alpha 0.75 and progress 1 leaves the
        // avatar fully transparent.
        ViewHelper.setAlpha(activity.avatarButton, 1.0f - progress);
        activity.headerLayout.setVisibility(View.VISIBLE);
        activity.dragLayout.setBackgroundResource(2130837584);
        activity.dragContainer.setBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.floatMenu.hide();
    }

    @Override
    public void onAnimationEnd() {
        activity.headerLayout.setVisibility(View.GONE);
        activity.dragLayout.setBackgroundResource(0);
        activity.floatMenu.show();
    }
}
