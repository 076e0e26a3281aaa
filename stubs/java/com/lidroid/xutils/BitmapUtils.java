// Stand-in for xUtils 2 (not served by the registry here): shows a placeholder at once, then the
// picture fetched off the main thread.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class BitmapUtils {
    /**
     * Unbounded and in memory only here, while xUtils keeps an LRU memory cache and a disk cache.
     */
    private static final Map<String, Bitmap> cache = new HashMap<String, Bitmap>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The address each view waits for: a later display on the same view wins. */
    private static final Map<View, String> wanted = new WeakHashMap<View, String>();
    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    /** The view holds a drawable of positive size from the moment this returns. */
    public void display(final View container, final String uri) {
        Bitmap cached;
        synchronized (cache) {
            cached = cache.get(uri);
        }
        if (cached != null) {
            wanted.remove(container);
            show(container, cached);
            return;
        }
        Bitmap placeholder = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        placeholder.eraseColor(Color.LTGRAY);
        show(container, placeholder);
        wanted.put(container, uri);
        if (uri == null) {
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                try {
                    InputStream in = new URL(uri).openStream();
                    // Decoded at full size here, whereas xUtils scales the picture down to fit the
                    // view.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    if (bitmap == null) {
                        return;
                    }
                    synchronized (cache) {
                        cache.put(uri, bitmap);
                    }
                    mainHandler.post(new Runnable() {
                        public void run() {
                            if (uri.equals(wanted.get(container))) {
                                show(container, bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    // the placeholder stays
                }
            }
        }).start();
    }

    private void show(View container, Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        if (container instanceof ImageView) {
            ((ImageView) container).setImageDrawable(drawable);
        } else {
            container.setBackgroundDrawable(drawable);
        }
    }
}
