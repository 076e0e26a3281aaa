/*
 * Dialog button listener that only cancels the dialog it is attached to and leaves the
 * registration screen open.
 */
package com.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RegisterDismissListener
    implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
{

    RegisterDismissListener(Register register)
    {
        this.register = register;
    }

    public void onClick(SweetAlertDialog sweetalertdialog)
    {
        sweetalertdialog.cancel();
    }

    final Register register;
}
