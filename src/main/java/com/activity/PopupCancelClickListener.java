/*
 * Cancel button listener that only dismisses the ActionPopup.
 */
package com.activity;

import android.view.View;

class PopupCancelClickListener
    implements android.view.View.OnClickListener
{

    PopupCancelClickListener(ActionPopup actionpopup)
    {
        popup = actionpopup;
    }

    public void onClick(View view)
    {
        popup.dismiss();
    }

    final ActionPopup popup;
}
