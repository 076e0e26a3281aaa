/*
 * Reports the tapped category back to the caller as an activity result and then closes the list
 * screen.
 */
package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    CategoryItemClickListener(category_activity category)
    {
        this.category = category;
    }

    /**
     * Returns the choice as RESULT_OK; the category id is 1-based, so row 0 sends 1.
     */
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Intent intent = new Intent();
        intent.setClass(category.getApplicationContext(), PublishedActivity.class);
        intent.putExtra("category", position + 1);
        // The name comes from the same position in names, so that array's order must match the
        // rows.
        intent.putExtra("category_name", category.names[position]);
        category.setResult(Activity.RESULT_OK, intent);
        // Finishing hands the result to whichever activity started this one for a result.
        category.finish();
    }

    final category_activity category;
}
