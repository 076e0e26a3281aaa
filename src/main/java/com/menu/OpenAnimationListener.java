/*
 * Animator listener for the opening animation of the ExpandMenu it holds, the counterpart of the
 * closing listener. The toggle rotates and stops taking clicks at the start, and either end or
 * cancel makes it clickable again.
 */
package com.menu;

import android.animation.Animator;

/**
 * Opening listener: buttons become visible at start so they show while moving out; tips appear
 * only after the animation ends.
 */
class OpenAnimationListener implements Animator.AnimatorListener {
    final ExpandMenu menu;

    OpenAnimationListener(ExpandMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        menu.toggleButton.setClickable(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        menu.toggleButton.setClickable(true);
        // Refreshes the container's drawable state after the buttons have settled and before the
        // tips show.
        menu.container.refreshDrawableState();
        menu.showTips();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        menu.toggleButton.startAnimation(menu.openRotate);
        menu.toggleButton.setClickable(false);
        menu.showButtons();
    }
}
