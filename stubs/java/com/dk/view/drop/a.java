// Stand-in for a drag-to-dismiss badge library (not served by the registry here): it keeps the
// settings the message screen gives it and draws nothing.
package com.dk.view.drop;

import android.app.Activity;

public class a {
    private static final a instance = new a();
    Activity activity;
    int maxDragDistance;
    int explosionTime;

    public static a b() {
        return instance;
    }

    public void a(Activity activity) {
        this.activity = activity;
    }

    public void b(int distance) {
        maxDragDistance = distance;
    }

    public void a(int time) {
        explosionTime = time;
    }
}
