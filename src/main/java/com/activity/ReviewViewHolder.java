/*
 * Caches the avatar and the three text views of one review row so recycled rows skip the view
 * lookups.
 */
package com.activity;

import android.widget.TextView;

import com.user.imageview.CircleImagebutton;

class ReviewViewHolder
{

    ReviewViewHolder(ReviewListAdapter reviewlistadapter)
    {
        owner = reviewlistadapter;
    }

    CircleImagebutton avatar;
    TextView contentView;
    final ReviewListAdapter owner;
    TextView nameView;
    TextView timeView;
}
