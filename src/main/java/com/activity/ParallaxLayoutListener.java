package com.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.index.messager.MyListView;

class ParallaxLayoutListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    ParallaxLayoutListener(Activity index_messager1, MyListView mylistview, ImageView imageview1, View view)
    {
        owner = index_messager1;
        listView = mylistview;
        imageView = imageview1;
        headerView = view;
    }

    /**
     * Runs after the first layout, when view sizes are known, then unregisters itself so later
     * layouts skip it.
     */
    @Override
    public void onGlobalLayout()
    {
        listView.setParallaxImage(imageView);
        headerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    private final ImageView imageView;
    private final MyListView listView;
    final Activity owner;
    private final View headerView;
}
