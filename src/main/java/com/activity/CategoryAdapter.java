/*
 * Adapter for category_activity with one row per entry in iconIds. Each row shows the icon at its
 * position and the name at the same index in names, so names must be at least as long as iconIds.
 * Views are recycled through a CategoryViewHolder kept in the row's tag.
 */
package com.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.user.imageview.CircleImagebutton;

class CategoryAdapter extends BaseAdapter
{
    final category_activity category;
    
    CategoryAdapter(category_activity category)
    {
        this.category = category;
    }

    public int getCount()
    {
        return category.iconIds.length;
    }

    public Object getItem(int position)
    {
        // No item object or stable id is offered; callers go by position.
        return null;
    }

    public long getItemId(int position)
    {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        CategoryViewHolder holder = new CategoryViewHolder(this);
        // A new row is inflated and its views are cached in the tag. A recycled row reuses its
        // cached holder, and the holder made above is dropped.
        if (convertView == null)
        {
            convertView = View.inflate(category.getApplicationContext(), 0x7f030026, null);
            holder.icon = (CircleImagebutton)convertView.findViewById(0x7f080098);
            holder.title = (TextView)convertView.findViewById(0x7f080099);
            convertView.setTag(holder);
        } else
        {
            holder = (CategoryViewHolder)convertView.getTag();
        }
        holder.icon.setImageResource(category.iconIds[position]);
        holder.title.setText(category.names[position]);
        return convertView;
    }
}
