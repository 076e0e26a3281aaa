/*
 * Caches the five text views of the review list's header row for reuse when that row is recycled.
 */
package com.activity;

import android.widget.TextView;

class HeaderViewHolder
{

    HeaderViewHolder(ReviewListAdapter reviewlistadapter)
    {
        owner = reviewlistadapter;
    }

    TextView countView;
    TextView dateView;
    TextView extraView;
    final ReviewListAdapter owner;
    TextView subtitle;
    TextView title;
}
