/*
 * Dialog button listener that opens the Landing screen from Register. It neither dismisses the
 * dialog nor finishes the Register screen.
 */
package com.activity;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RegisterSuccessListener
    implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
{

    RegisterSuccessListener(Register register)
    {
        this.register = register;
    }

    public void onClick(SweetAlertDialog sweetalertdialog)
    {
        Intent intent = new Intent();
        intent.setClass(register.getApplicationContext(), Landing.class);
        register.startActivity(intent);
    }

    final Register register;
}
