/*
 * When the splash animation ends, it waits openActivity.splashDelay milliseconds and then runs
 * SplashStartRunnable to leave the splash. The Handler is created on the thread running this
 * callback, so the runnable runs on that same thread.
 */
package com.activity;

import android.os.Handler;
import android.view.animation.Animation;

class SplashAnimationListener
    implements android.view.animation.Animation.AnimationListener
{

    SplashAnimationListener(openActivity activity)
    {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation)
    {
        (new Handler()).postDelayed(new SplashStartRunnable(this), openActivity.splashDelay);
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }

    final openActivity activity;
}
