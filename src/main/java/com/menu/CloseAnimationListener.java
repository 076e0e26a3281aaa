/*
 * Animator listener for the menu's closing animation, acting on the fields and methods of the
 * ExpandMenu it is given. At the start it rotates the toggle and blocks its clicks, so a second
 * tap cannot start another animation mid-run. Both end and cancel make the toggle clickable again.
 */
package com.menu;

import android.animation.Animator;

/**
 * Closing listener: the main button is unclickable while running; buttons hide and tips close only
 * on normal end, not on cancel.
 */
class CloseAnimationListener implements Animator.AnimatorListener {
    final ExpandMenu menu;

    CloseAnimationListener(ExpandMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        menu.toggleButton.setClickable(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        menu.toggleButton.setClickable(true);
        menu.hideButtons();
        menu.dismissTips();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        menu.toggleButton.startAnimation(menu.closeRotate);
        menu.toggleButton.setClickable(false);
    }
}
