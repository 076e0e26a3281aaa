// Stand-in for xUtils 2 (not served by the registry here): the members the app calls.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    /** The HTTP status, or 0 when no answer came (bad URL, refused connection). */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
