/*
 * Toggles the menu when its main button is clicked. When expanded, it starts the gather animation
 * and clears the flag; otherwise it sets the flag before starting the spread animation, since
 * showTips only acts while expanded is true.
 */
package com.menu;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    final ExpandMenu menu;

    ExpandClickListener(ExpandMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (menu.expanded) {
            menu.createCloseAnimator().start();
            menu.expanded = false;
        } else {
            menu.expanded = true;
            menu.createOpenAnimator().start();
        }
    }
}
