package com.menu;

import android.animation.Animator;

/**
 * Opening listener: buttons become visible at start so they show while moving out; tips appear
 * only after the animation ends.
 */
class CollapseAnimationListener implements Animator.AnimatorListener {
    final ExpandMenu menu;

    CollapseAnimationListener(ExpandMenu mMenu) {
        menu = mMenu;
    }

    @Override
    public void onAnimationCancel(Animator arg0) {
        menu.toggleButton.setClickable(true);
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        menu.toggleButton.setClickable(true);
        menu.container.refreshDrawableState();
        menu.showTips();
    }

    @Override
    public void onAnimationRepeat(Animator arg0) {

    }

    @Override
    public void onAnimationStart(Animator arg0) {
        menu.toggleButton.startAnimation(menu.openRotate);
        menu.toggleButton.setClickable(false);
        menu.showButtons();
    }
}
