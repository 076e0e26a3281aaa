// Stand-in for xUtils 2 (not served by the registry here): real HTTP off the main thread,
// answers on the main looper; a bad URL or a refused connection ends in onFailure.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing here, unlike xUtils, whose send gives back an HttpHandler that can cancel
     * the request.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    public <T> void send(final HttpRequest.HttpMethod method, final String url, RequestParams params,
            final RequestCallBack<T> callBack) {
        run(url, method, params == null ? null : params.getBody(), null, callBack);
    }

    /**
     * autoResume and autoRename are ignored here. xUtils uses them to continue a partial file and
     * to take the file name the server sends.
     */
    public void download(String url, String target, boolean autoResume, boolean autoRename,
            RequestCallBack<File> callBack) {
        run(url, HttpRequest.HttpMethod.GET, null, new File(target), callBack);
    }

    private <T> void run(final String url, final HttpRequest.HttpMethod method, final String body, final File target,
            final RequestCallBack<T> callBack) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method.name());
                    if (body != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        OutputStream form = connection.getOutputStream();
                        form.write(body.getBytes("UTF-8"));
                        form.close();
                    }
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) {
                        fail(callBack, new HttpException(code, connection.getResponseMessage()));
                        return;
                    }
                    final long total = connection.getContentLengthLong();
                    InputStream in = connection.getInputStream();
                    OutputStream out;
                    if (target == null) {
                        out = new ByteArrayOutputStream();
                    } else {
                        target.getParentFile().mkdirs();
                        out = new FileOutputStream(target);
                    }
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        final long done = current;
                        if (target != null) {
                            post(new Runnable() {
                                public void run() {
                                    callBack.onLoading(total, done, false);
                                }
                            });
                        }
                    }
                    in.close();
                    out.close();
                    final Object result = target == null ? ((ByteArrayOutputStream) out).toString("UTF-8") : target;
                    post(new Runnable() {
                        @SuppressWarnings("unchecked")
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<T>((T) result));
                        }
                    });
                } catch (Exception e) {
                    fail(callBack, new HttpException(0, e.toString()));
                }
            }
        }).start();
    }

    private static void fail(final RequestCallBack<?> callBack, final HttpException error) {
        post(new Runnable() {
            public void run() {
                callBack.onFailure(error, error.getMessage());
            }
        });
    }

    private static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
