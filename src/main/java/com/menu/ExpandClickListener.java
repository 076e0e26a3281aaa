package com.menu;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    final ExpandMenu menu;

    ExpandClickListener(ExpandMenu mMenu) {
        menu = mMenu;
    }

    @Override
    public void onClick(View arg0) {
        // expanded is set before opening so showTips sees true when that animation ends.
        if (menu.expanded) {
            menu.createExpandAnimator().start();
            menu.expanded = false;
        } else {
            menu.expanded = true;
            menu.createCollapseAnimator().start();
        }
    }
}
