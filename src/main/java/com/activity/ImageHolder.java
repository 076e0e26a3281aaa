/*
 * Holds the image view of one grid cell so ImageGridAdapter can reuse it.
 */
package com.activity;

import android.widget.ImageView;

public class ImageHolder
{

    public ImageHolder(ImageGridAdapter adapter)
    {
        owner = adapter;
    }

    public ImageView image;
    final ImageGridAdapter owner;
}
