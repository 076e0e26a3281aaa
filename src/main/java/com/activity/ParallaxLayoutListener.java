/*
 * Waits for a global layout pass, then gives the image to the list as its parallax image. It then
 * unregisters itself from the header's tree observer, so the work runs once.
 */
package com.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.index.messager.MyListView;

class ParallaxLayoutListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    ParallaxLayoutListener(Activity owner, MyListView listView, ImageView imageView, View headerView)
    {
        this.owner = owner;
        this.listView = listView;
        this.imageView = imageView;
        this.headerView = headerView;
    }

    @Override
    public void onGlobalLayout()
    {
        listView.setParallaxImage(imageView);
        // Global layout fires on every layout pass, so without this removal setParallaxImage would
        // repeat on each one.
        headerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    private final ImageView imageView;
    private final MyListView listView;
    final Activity owner;
    private final View headerView;
}
