/*
 * Fills each message row from a MessageItem through CommonAdapter's ViewHolder: name, content,
 * time, title, and an image set with index_messager passed along. bind casts each item and hands
 * it to bindItem. loadMore always returns false.
 */
package com.activity;

import android.content.Context;

import com.index.messager.MessageItem;

import java.util.List;

class MessageListAdapter extends com.example.base.CommonAdapter
{
	MessageListAdapter(index_messager owner, Context context, List list, int layout)
    {
        super(context, list, layout);
        this.owner = owner;
    }

    public void bindItem(com.example.base.ViewHolder holder, MessageItem item)
    {
        holder.setText(0x7f0800c8, item.getName());
        holder.setText(0x7f0800ca, item.getContent());
        holder.setText(0x7f0800c9, item.getTime());
        // The image goes through setImage with the owning activity as its first argument.
        holder.setImage(owner, 0x7f0800cb, item.getImage());
        holder.setText(0x7f0800c7, item.getTitle());
    }

    @Override
    public boolean loadMore()
    {
        return false;
    }

    /**
     * Items must be MessageItem, else the cast throws.
     */
    @Override
    public void bind(com.example.base.ViewHolder holder, Object item)
    {
        bindItem(holder, (MessageItem)item);
    }
    
    final index_messager owner;
}
