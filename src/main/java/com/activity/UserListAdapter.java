/*
 * Adapts owner.menuItems to the user centre list. The list is read afresh on every call, so
 * changes to it show after notifyDataSetChanged().
 */
package com.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.user.imageview.NamedResource;

/**
 * The rows of the user centre, one for each of its menuItems.
 */
class UserListAdapter extends BaseAdapter {
    final user owner;

    UserListAdapter(user owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay with a row when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. Both the icon and the name are rebound below, so
        // nothing from an older row remains.
        if (convertView == null) {
            // The row is inflated with a null parent, so the layout parameters on the item
            // layout's root are not applied.
            convertView = View.inflate(owner, R.layout.user_list_item, null);
        }
        NamedResource item = (NamedResource) owner.menuItems.get(position);
        ((ImageView) convertView.findViewById(R.id.iv)).setImageResource(item.getResId());
        ((TextView) convertView.findViewById(R.id.user_id)).setText(item.getName());
        return convertView;
    }
}
