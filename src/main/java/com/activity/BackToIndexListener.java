/*
 * Click listener that returns from index_messager to the index activity with a custom transition
 * and finishes the messager, so back does not return to it.
 */
package com.activity;

import android.content.Intent;
import android.view.View;

class BackToIndexListener
    implements android.view.View.OnClickListener
{
    
    
    BackToIndexListener(index_messager index_messager) {
		super();
		this.messager = index_messager;
	}

	public void onClick(View view)
    {
        messager.startActivity((new Intent()).setClass(messager.getApplicationContext(), index.class));
        // Called right after startActivity, where the platform expects the transition to be
        // overridden.
        messager.overridePendingTransition(0x7f04001a, 0x7f04001b);
        messager.finish();
    }

    final index_messager messager;
}
