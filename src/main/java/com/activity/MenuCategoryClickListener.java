/*
 * Choosing a category in the side menu restarts the main list. It records the category, issues a
 * fetch, empties the shown lists and the shared cache, closes the drag layout and scrolls to the
 * top.
 */
package com.activity;

import android.view.View;
import android.widget.AdapterView;

class MenuCategoryClickListener
    implements AdapterView.OnItemClickListener
{

    final MainActivity activity;

    MenuCategoryClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Categories are one-based, so row 0 selects category 1. Paging restarts at 1, and this
        // fetch is ordered by "time".
        activity.page = position + 1;
        // page and category both take position + 1. For example, row 2 sets both to 3, with
        // pageSize 1, before the call.
        activity.category = activity.page;
        activity.pageSize = 1;
        activity.fetchItems(activity.schoolName, activity.category, activity.pageSize, "time", activity.descending);
        // results can be null, so it is cleared only when present.
        if(activity.results!=null){
        	activity.results.clear();
        }
        // The lists are cleared after the fetch is issued.
        activity.items.clear();
        MainActivity.cache.clear();
        activity.dragLayout.close();
        activity.listView.setSelection(0);
    }
}
