/*
 * Reads the four registration fields and URL-encodes the username, password and email; the
 * nickname is kept as typed. The network request starts only when all four are non-empty.
 */
package com.activity;

import android.text.TextUtils;

import com.ui.SubmitCallback;

import java.net.URLEncoder;

class RegisterSubmitAction
    implements SubmitCallback
{

    RegisterSubmitAction(Register register)
    {
        this.register = register;
    }

    @Override
    public void onSubmit()
    {
        // ready must be true to submit; it is cleared here and set true again by
        // RegisterCompleteAction.
        if (register.ready)
        {
            register.username = register.usernameInput.getText().toString();
            // The one-argument URLEncoder.encode uses the platform default charset and turns
            // spaces into plus signs, e.g. "a b" becomes "a+b".
            register.username = URLEncoder.encode(register.username);
            register.rawPassword = register.passwordInput.getText().toString();
            register.rawPassword = URLEncoder.encode(register.rawPassword);
            register.email = register.emailInput.getText().toString();
            register.email = URLEncoder.encode(register.email);
            register.nickname = register.nicknameInput.getText().toString();
            // Checked after encoding. An empty string stays empty when encoded, so the result is
            // the same as checking the raw input.
            if (TextUtils.isEmpty(register.username) || TextUtils.isEmpty(register.rawPassword) || TextUtils.isEmpty(register.email) || TextUtils.isEmpty(register.nickname))
            {
                register.showResult("用户名或者密码或者邮箱为空", false);
                register.submitView.setMfinishText("注册失败");
            } else
            {
                register.GETNET_REGISTER();
            }
            // Cleared after either branch, so the empty-field rejection also blocks further
            // submits until ready is set again.
            register.ready = false;
        }
    }

    final Register register;
}
