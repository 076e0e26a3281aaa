/*
 * Each message moves index's pager forward one page. While pagerReady is true, the handler
 * schedules the next message two seconds later, so one message starts an ongoing auto-scroll.
 */
package com.activity;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler
{

    AutoScrollHandler(index index)
    {
        this.index = index;
    }

    public void handleMessage(Message message)
    {
        index.viewPager.setCurrentItem(1 + index.viewPager.getCurrentItem());
        if (index.pagerReady)
            sendEmptyMessageDelayed(0, 2000L);
    }

    final index index;
}
