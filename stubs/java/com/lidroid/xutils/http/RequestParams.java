// Stand-in for xUtils 2 (not served by the registry here): the form fields of a request's body.
package com.lidroid.xutils.http;

import java.net.URLEncoder;

public class RequestParams {
    private final StringBuilder body = new StringBuilder();

    public void addBodyParameter(String name, String value) {
        if (body.length() > 0) body.append('&');
        body.append(URLEncoder.encode(name)).append('=').append(URLEncoder.encode(value));
    }

    /** The fields, form-encoded; null when there are none. */
    public String getBody() {
        return body.length() == 0 ? null : body.toString();
    }
}
