/*
 * Review list for index with two row types. Position 0 is always a header filled by
 * index.bindOrderInfo. Positions 1 onward show index.items shifted by one, e.g. position 3 shows
 * items.get(2). Until index.loaded is true only the header is counted. Each type stores its own
 * holder class in the view tag.
 */
package com.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.http.ReviewItem;
import com.user.imageview.CircleImagebutton;

class ReviewListAdapter extends BaseAdapter
{
    final index index;

    ReviewListAdapter(index index)
    {
        this.index = index;
    }

    public int getCount()
    {
        // The header counts as one row, e.g. 4 loaded items give 5 rows.
        return index.loaded ? 1 + index.items.size() : 1;
    }

    public Object getItem(int position)
    {
        return null;
    }

    public long getItemId(int position)
    {
        return 0L;
    }

    public int getItemViewType(int position)
    {
        // This matches getViewTypeCount returning 2. The list recycles views only within a type,
        // so the tag casts below always get the holder class they expect.
        return position != 0 ? 1 : 0;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Both holders are created up front, but only the one for this row's type is used. A
        // recycled row replaces it with the holder stored in its tag.
        HeaderViewHolder headerviewholder = new HeaderViewHolder(this);
        ReviewViewHolder reviewviewholder = new ReviewViewHolder(this);
        View row;
        if (getItemViewType(position) == 0)
        {
            if (convertView == null)
            {
                row = View.inflate(index.getApplicationContext(), 0x7f03002a, null);
                headerviewholder.title = (TextView)row.findViewById(0x7f0800a8);
                headerviewholder.subtitle = (TextView)row.findViewById(0x7f0800a9);
                headerviewholder.countView = (TextView)row.findViewById(0x7f0800aa);
                headerviewholder.dateView = (TextView)row.findViewById(0x7f0800ab);
                headerviewholder.extraView = (TextView)row.findViewById(0x7f0800ac);
                row.setTag(headerviewholder);
            } else
            {
                headerviewholder = (HeaderViewHolder)convertView.getTag();
                row = convertView;
            }
            index.bindOrderInfo(headerviewholder.title, headerviewholder.subtitle, headerviewholder.countView, headerviewholder.dateView, headerviewholder.extraView);
        } else
        if (getItemViewType(position) == 1)
        {
        	// Runs each time a review row is bound, so the root background turns transparent once
        	// any review is on screen.
        	index.rootLayout.setBackgroundColor(index.getResources().getColor(android.R.color.transparent));
            if (convertView == null)
            {
                row = View.inflate(index.getApplicationContext(), 0x7f030042, null);
                // The animation is attached only to newly inflated rows, not to recycled ones.
                Animation animation = AnimationUtils.loadAnimation(index, 0x7f040014);
                row.setAnimation(animation);
                reviewviewholder.avatar = (CircleImagebutton)row.findViewById(0x7f0800dd);
                reviewviewholder.nameView = (TextView)row.findViewById(0x7f0800de);
                reviewviewholder.timeView = (TextView)row.findViewById(0x7f0800e0);
                reviewviewholder.contentView = (TextView)row.findViewById(0x7f0800df);
                row.setTag(reviewviewholder);
            } else
            {
                reviewviewholder = (ReviewViewHolder)convertView.getTag();
                row = convertView;
            }
            // Minus one skips the header row.
            ReviewItem reviewitem = (ReviewItem)index.items.get(position - 1);
            reviewviewholder.nameView.setText(reviewitem.getName());
            reviewviewholder.contentView.setText(reviewitem.getContent());
            reviewviewholder.timeView.setText(reviewitem.getTime());
            // The avatar address is a fixed prefix followed by the author's user id and ".jpg",
            // loaded into the avatar view by index.bitmapUtils.
            String url = (new StringBuilder("http://www.campus-app.example/images/userhead/")).append(reviewitem.getUserId()).append(".jpg").toString();
            index.bitmapUtils.display(reviewviewholder.avatar, url);
        } else
        {
            // Not reached, because getItemViewType returns only 0 or 1.
            row = null;
        }
        return row;
    }

    public int getViewTypeCount()
    {
        return 2;
    }
}
