// Stand-in for xUtils 2 (not served by the registry here): the app builds it and sends it empty.
package com.lidroid.xutils.http;

public class RequestParams {
}
