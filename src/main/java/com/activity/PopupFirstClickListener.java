/*
 * Asks the popup's PublishedActivity to take a photo, then dismisses the popup.
 */
package com.activity;

import android.view.View;

class PopupFirstClickListener
    implements android.view.View.OnClickListener
{

    PopupFirstClickListener(ActionPopup actionpopup)
    {
        popup = actionpopup;
    }

    public void onClick(View view)
    {
        popup.activity.takePhoto();
        popup.dismiss();
    }

    final ActionPopup popup;
}
