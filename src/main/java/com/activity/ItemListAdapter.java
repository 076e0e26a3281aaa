/*
 * Binds each CardItem into a row of the main activity's list: name, count and contact as text, the
 * price rendered from HTML, and the image loaded from its URL. Binding also stores the holder's
 * BitmapUtils on the activity and, when a user id is set, loads that user's avatar into the
 * activity's avatar and user buttons. loadMore moves the activity to the next page and asks it to
 * fetch again with its current school, category, order and direction.
 */
package com.activity;

import android.content.Context;
import android.text.Html;

import com.example.base.CardItem;
import com.example.base.CommonAdapter;
import com.example.base.ViewHolder;

import java.util.List;

class ItemListAdapter extends CommonAdapter {
    final MainActivity activity;

    ItemListAdapter(MainActivity mainactivity, Context context, List list, int i) {
        super(context, list, i);
        activity = mainactivity;
    }

    public void bindItem(ViewHolder viewHolder, CardItem item) {
        viewHolder.setText(R.id.card_name, item.getName());
        viewHolder.setText(R.id.card_price, Html.fromHtml(item.getPrice()));
        viewHolder.setText(R.id.card_count, item.getCount());
        viewHolder.setText(R.id.card_contact, item.getContact());
        viewHolder.setImageUrl(R.id.card_image, item.getImageUrl());
        // Replaced on every bound row, so the avatar calls below use the BitmapUtils of whichever
        // row bound last.
        activity.bitmapUtils = viewHolder.getBitmapUtils();
        if(activity.userId!=0){
        	String url= "http://www.marketplace.example/images/userhead/"+activity.userId+".jpg";
        	activity.bitmapUtils.display(activity.avatarButton,url);
        	activity.bitmapUtils.display(activity.userButton,url);
        }
    }

    @Override
    public void bind(ViewHolder d, Object obj) {
        bindItem(d, (CardItem)obj);
    }

    @Override
    public boolean loadMore() {
        // Paging only happens once the list reports at least 23 rows; for example, at 23 rows with
        // pageSize 1, pageSize becomes 2 before fetchItems runs.
        if (activity.listView.getCount() >= 23) {
            activity.pageSize = activity.pageSize + 1;
            activity.fetchItems(activity.schoolName, activity.category, activity.pageSize, activity.orderBy, activity.descending);
        }
        // Returns the activity's refreshing flag, which ListLoadHandler clears after showing a
        // non-empty page and sets when a fetch yields no list.
        return activity.refreshing;
    }
}
