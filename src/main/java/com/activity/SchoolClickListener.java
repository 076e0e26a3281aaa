/*
 * On a row tap, saves the main activity's school, order, category and direction to its private
 * "Mainactivity" preferences. It then stores the tapped position in MainActivity's static field
 * and opens the index activity, which reads that position back to pick the item from the shared
 * cache.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SchoolClickListener
    implements AdapterView.OnItemClickListener
{

    final MainActivity activity;

    SchoolClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        SharedPreferences.Editor editor = activity.getSharedPreferences("Mainactivity", Context.MODE_PRIVATE).edit();
        editor.putString("Schoolname", activity.schoolName);
        editor.putString("Orderby", activity.orderBy);
        editor.putInt("Category", activity.category);
        editor.putInt("Desc", activity.descending);
        // apply commits in the background, so the new activity can start without waiting for the
        // disk write.
        editor.apply();
        MainActivity.position = position;
        Intent intent = (new Intent()).setClass(activity.getApplicationContext(), index.class);
        activity.startActivity(intent);
        activity.dragContainer.requestFocus();
        activity.dragContainer.requestFocusFromTouch();
    }
}
