/*
 * On message 0 it replaces index.items with a fresh list from ReviewService. While isActive is
 * true, it only swaps the list and clears the flag, with no adapter notification. On later
 * messages it also empties the old list first and notifies the adapter. Other codes are ignored.
 */
package com.activity;

import android.os.Handler;
import android.os.Message;

import com.service.ReviewService;

class ReviewHandler extends Handler
{
    final index index;
    
    ReviewHandler(index index)
    {
        this.index = index;
    }

    public void handleMessage(Message message)
    {
        if (message.what == 0)
        {
            if (!index.isActive)
            {
                index.items.clear();
                // The reference is replaced. ReviewListAdapter reads index.items on each call, so
                // it sees the new list.
                index.items = ReviewService.getReviews();
                index.adapter.notifyDataSetChanged();
            } else
            {
                index.isActive = false;
                index.items = ReviewService.getReviews();
            }
        }
    }
}
