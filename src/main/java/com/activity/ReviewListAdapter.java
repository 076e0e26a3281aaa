package com.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.http.ReviewItem;
import com.user.imageview.CircleImagebutton;

/**
 * Review list with one header row at position 0 followed by one row per review item.
 */
class ReviewListAdapter extends BaseAdapter
{
    final index index;

    ReviewListAdapter(index index1)
    {
        index = index1;
    }

    /**
     * Before loaded is set only the header shows; after, header plus items, e.g. 3 items give 4
     * rows.
     */
    public int getCount()
    {
        return index.loaded ? 1 + index.items.size() : 1;
    }

    public Object getItem(int i)
    {
        return null;
    }

    public long getItemId(int i)
    {
        return 0L;
    }

    /**
     * Position 0 is type 0 (header); every other position is type 1 (review).
     */
    public int getItemViewType(int i)
    {
        int j;
        if (i != 0)
            j = 1;
        else
            j = i;
        return j;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        HeaderViewHolder headerviewholder = new HeaderViewHolder(this);
        ReviewViewHolder reviewviewholder = new ReviewViewHolder(this);
        View view1;
        if (getItemViewType(i) == 0)
        {
            if (view == null)
            {
                view1 = View.inflate(index.getApplicationContext(), 0x7f03002a, null);
                headerviewholder.title = (TextView)view1.findViewById(0x7f0800a8);
                headerviewholder.subtitle = (TextView)view1.findViewById(0x7f0800a9);
                headerviewholder.countView = (TextView)view1.findViewById(0x7f0800aa);
                headerviewholder.dateView = (TextView)view1.findViewById(0x7f0800ab);
                headerviewholder.extraView = (TextView)view1.findViewById(0x7f0800ac);
                view1.setTag(headerviewholder);
            } else
            {
                // Recycled views only come back with the same type, so the tag holds the matching
                // holder.
                headerviewholder = (HeaderViewHolder)view.getTag();
                View view2 = view;
                view1 = view2;
            }
            index.bindOrderInfo(headerviewholder.title, headerviewholder.subtitle, headerviewholder.countView, headerviewholder.dateView, headerviewholder.extraView);
        } else
        if (getItemViewType(i) == 1)
        {
        	// Any review row makes the root layout transparent; this runs on every bind.
        	index.rootLayout.setBackgroundColor(index.getResources().getColor(android.R.color.transparent));
            if (view == null)
            {
                view1 = View.inflate(index.getApplicationContext(), 0x7f030042, null);
                // The animation is set only on newly inflated rows, not recycled ones.
                Animation animation = AnimationUtils.loadAnimation(index, 0x7f040014);
                view1.setAnimation(animation);
                reviewviewholder.avatar = (CircleImagebutton)view1.findViewById(0x7f0800dd);
                reviewviewholder.nameView = (TextView)view1.findViewById(0x7f0800de);
                reviewviewholder.timeView = (TextView)view1.findViewById(0x7f0800e0);
                reviewviewholder.contentView = (TextView)view1.findViewById(0x7f0800df);
                view1.setTag(reviewviewholder);
            } else
            {
                reviewviewholder = (ReviewViewHolder)view.getTag();
                View view3 = view;
                view1 = view3;
            }
            // Row i shows item i-1 because row 0 is the header.
            ReviewItem reviewitem = (ReviewItem)index.items.get(i - 1);
            reviewviewholder.nameView.setText(reviewitem.getName());
            reviewviewholder.contentView.setText(reviewitem.getContent());
            reviewviewholder.timeView.setText(reviewitem.getTime());
            // Avatar URL is built from the user id with a .jpg suffix.
            String s = (new StringBuilder("http://www.campus-app.example/images/userhead/")).append(reviewitem.getUserId()).append(".jpg").toString();
            index.bitmapUtils.display(reviewviewholder.avatar, s);
        } else
        {
            view1 = null;
        }
        return view1;
    }

    /**
     * Must match the two types from getItemViewType, or recycling would mix row layouts.
     */
    public int getViewTypeCount()
    {
        return 2;
    }
}
