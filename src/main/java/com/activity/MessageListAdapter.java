package com.activity;

import android.content.Context;

import com.index.messager.MessageItem2;

import java.util.List;

class MessageListAdapter extends com.example.base.CommonAdapter
{
	MessageListAdapter(index_messager index_messager, Context context, List list, int i)
    {
        super(context, list, i);
        owner = index_messager;
    }

    /**
     * Fills one message row: name, content, time, image and title into their view ids.
     */
    public void bindItem(com.example.base.ViewHolder id, MessageItem2 messageitem2)
    {
        id.setText(0x7f0800c8, messageitem2.getName());
        id.setText(0x7f0800ca, messageitem2.getContent());
        id.setText(0x7f0800c9, messageitem2.getTime());
        id.setImage(owner, 0x7f0800cb, messageitem2.getImage());
        id.setText(0x7f0800c7, messageitem2.getTitle());
    }

    /**
     * No footer row is added to this list.
     */
    @Override
    public boolean loadMore()
    {
        return false;
    }

    /**
     * Items must be MessageItem2, else the cast throws.
     */
    @Override
    public void bind(com.example.base.ViewHolder holder, Object item)
    {
        bindItem(holder, (MessageItem2)item);
    }
    
    final index_messager owner;
}
