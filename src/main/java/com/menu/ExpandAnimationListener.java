package com.menu;

import android.animation.Animator;

/**
 * Closing listener: the main button is unclickable while running; buttons hide and tips close only
 * on normal end, not on cancel.
 */
class ExpandAnimationListener implements Animator.AnimatorListener {
    final ExpandMenu menu;

    ExpandAnimationListener(ExpandMenu mMenu) {
        menu = mMenu;
    }

    @Override
    public void onAnimationCancel(Animator arg0) {
        menu.toggleButton.setClickable(true);
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        menu.toggleButton.setClickable(true);
        menu.hideButtons();
        menu.dismissTips();
    }

    @Override
    public void onAnimationRepeat(Animator arg0) {

    }

    @Override
    public void onAnimationStart(Animator arg0) {
        menu.toggleButton.startAnimation(menu.closeRotate);
        menu.toggleButton.setClickable(false);
    }
}
