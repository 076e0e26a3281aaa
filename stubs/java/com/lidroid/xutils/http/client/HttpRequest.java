// Stand-in for xUtils 2 (not served by the registry here): the members the app calls.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    /**
     * Only GET and POST exist here; xUtils also lists PUT, DELETE, HEAD and other methods.
     */
    public enum HttpMethod {
        GET, POST
    }
}
