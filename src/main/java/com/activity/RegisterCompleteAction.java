/*
 * Turns the outcome stored on Register into a message. Success shows the success text, error code
 * 42 the already-registered text, any other nonzero code a check-network text, and 0 a plain
 * failure text. It sets ready to true first so another submit is accepted, then finishes the
 * submit view.
 */
package com.activity;

import com.ui.DoneCallback;

class RegisterCompleteAction
    implements DoneCallback
{

    RegisterCompleteAction(Register register)
    {
        this.register = register;
    }

    @Override
    public void onResult()
    {
        register.ready = true;
        if (!register.success)
        {
            if (register.errorCode == 42)
            {
                register.showResult("用户已经被注册", false);
            } else
            {
                // 0 is also what RegisterCallback sets when the reply could not be parsed, so that
                // case gets the plain failure text.
                if (register.errorCode != 0)
                {
                    register.showResult("请检查网络", false);
                } else
                {
                    register.showResult("注册失败", false);
                }
            }
        } else
        {
            register.showResult("注册成功", true);
        }
        Register.finishSubmit(register, register.submitView);
    }

    final Register register;
}
