/*
 * Opens TestPicActivity from the popup's activity, then dismisses the popup. The publishing screen
 * stays open underneath.
 */
package com.activity;

import android.content.Intent;
import android.view.View;

class PopupSecondClickListener
    implements android.view.View.OnClickListener
{

    PopupSecondClickListener(ActionPopup actionpopup)
    {
        popup = actionpopup;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(popup.activity, TestPicActivity.class);
        popup.activity.startActivity(intent);
        popup.dismiss();
    }

    final ActionPopup popup;
}
