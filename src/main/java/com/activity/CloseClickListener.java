/*
 * Click listener that finishes the index activity and so closes that screen.
 */
package com.activity;

import android.view.View;

class CloseClickListener
    implements android.view.View.OnClickListener
{

    CloseClickListener(index index)
    {
        this.index = index;
    }

    public void onClick(View view)
    {
        index.finish();
    }

    final index index;
}
