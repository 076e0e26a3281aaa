/*
 * Dialog button listener that finishes openActivity, whichever button index it receives.
 */
package com.activity;

import android.content.DialogInterface;

class ExitDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    ExitDialogListener(openActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }

    final openActivity activity;
}
