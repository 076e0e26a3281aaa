/*
 * Leaves the splash screen. If firstRun is true it opens WelcomeActivity, otherwise MainActivity.
 * The splash activity then finishes, so back does not return to it.
 */
package com.activity;

import android.content.Intent;

class SplashStartRunnable
    implements Runnable
{

    SplashStartRunnable(SplashAnimationListener splashanimationlistener)
    {
        listener = splashanimationlistener;
    }

    public void run()
    {
        Intent intent;
        if (listener.activity.firstRun)
        {
            intent = new Intent(listener.activity, WelcomeActivity.class);
        } else
        {
            intent = new Intent(listener.activity, MainActivity.class);
        }

        listener.activity.startActivity(intent);
        // This only requests a collection, and the runtime may ignore it.
        System.gc();
        listener.activity.finish();
    }

    final SplashAnimationListener listener;
}
