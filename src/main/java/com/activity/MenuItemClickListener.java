/*
 * Toolbar menu listener for index that shows a short toast for every item. It returns true to mark
 * the click as handled.
 */
package com.activity;

import android.view.MenuItem;
import android.widget.Toast;

class MenuItemClickListener
    implements android.support.v7.widget.Toolbar.OnMenuItemClickListener
{

    MenuItemClickListener(index index)
    {
        this.index = index;
    }

    public boolean onMenuItemClick(MenuItem menuitem)
    {
        Toast.makeText(index.getApplicationContext(), "点击成功", Toast.LENGTH_SHORT).show();
        return true;
    }

    final index index;
}
