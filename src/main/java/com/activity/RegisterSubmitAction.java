package com.activity;

import android.text.TextUtils;

import com.ui.SubmitCallback;

import java.net.URLEncoder;

class RegisterSubmitAction
    implements SubmitCallback
{

    RegisterSubmitAction(Register register1)
    {
        register = register1;
    }

    @Override
    public void onSubmit()
    {
        // busy must be true to submit; it is cleared here and set true again by
        // RegisterCompleteAction.
        if (register.busy)
        {
            register.username = register.usernameInput.getText().toString();
            // Username, password and email are URL-encoded before sending; nickname is sent as
            // typed.
            register.username = URLEncoder.encode(register.username);
            register.password = register.passwordInput.getText().toString();
            register.password = URLEncoder.encode(register.password);
            register.email = register.emailInput.getText().toString();
            register.email = URLEncoder.encode(register.email);
            register.nickname = register.nicknameInput.getText().toString();
            // Any empty field shows an error instead of sending the request.
            if (TextUtils.isEmpty(register.username) || TextUtils.isEmpty(register.password) || TextUtils.isEmpty(register.email) || TextUtils.isEmpty(register.nickname))
            {
                register.showMessage("用户名或者密码或者邮箱为空", false);
                register.submitButton.setMfinishText("注册失败");
            } else
            {
                register.GETNET_REGISTER();
            }
            register.busy = false;
        }
    }

    final Register register;
}
