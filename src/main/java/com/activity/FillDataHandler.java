/*
 * On message 0, on the handler's thread, it rebuilds quick_activity's items through fillSchools
 * and tells the adapter to redraw. Every other code is ignored.
 */
package com.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class FillDataHandler extends Handler
{
    final quick_activity quick;
    
    FillDataHandler(quick_activity quick)
    {
        this.quick = quick;
    }

    public void handleMessage(Message message)
    {
        if (message.what == 0)
        {
            Log.e("填充数据", "成功");
            // Cleared first, so fillSchools starts from an empty list.
            quick.items.clear();
            quick.fillSchools(quick.items);
            quick.adapter.notifyDataSetChanged();
        }
    }
}
