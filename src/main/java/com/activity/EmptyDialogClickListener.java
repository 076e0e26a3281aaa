/*
 * Confirm handler for the empty-result warning dialog raised by ListLoadHandler: when the main
 * activity's list view and adapter both exist it turns off load-more and refreshes the adapter,
 * otherwise it shows a toast. In both cases the dialog is cancelled afterwards.
 */
package com.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ui.ToastHelper;

class EmptyDialogClickListener
    implements SweetAlertDialog.OnSweetClickListener
{

    final ListLoadHandler handler;

    EmptyDialogClickListener(ListLoadHandler listloadhandler)
    {
        handler = listloadhandler;
    }

    @Override
    public void onClick(SweetAlertDialog sweetalertdialog)
    {
        if(handler.activity.listView == null || handler.activity.contentAdapter == null)
            ToastHelper.show(handler.activity.getApplicationContext(), "\u8BF7\u68C0\u67E5\u4F60\u7684\u7F51\u7EDC");
        else
        {
            handler.activity.contentAdapter.setLoadMoreEnabled(false);
            handler.activity.contentAdapter.notifyDataSetChanged();
        }
        // Cancel sits outside the if, so a click always closes the dialog whichever branch ran.
        sweetalertdialog.cancel();
    }
}
