package com.activity;

import android.view.View;
import android.widget.ImageView;

import com.index.messager.MyListView;

class ParallaxLayoutListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    ParallaxLayoutListener(index_messager index_messager1, MyListView mylistview, ImageView imageview1, View view)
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
    final index_messager owner;
    private final View headerView;
}
