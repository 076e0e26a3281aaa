/*
 * Caches the icon and title views of one category row so they are not looked up again when the row
 * is recycled.
 */
package com.activity;

import android.widget.TextView;

import com.user.imageview.CircleImagebutton;

class CategoryViewHolder
{

    CategoryViewHolder(CategoryAdapter categoryadapter)
    {
        owner = categoryadapter;
    }

    CircleImagebutton icon;
    TextView title;
    final CategoryAdapter owner;
}
