package com.zenratra.utils.http;

/**
 * The answer to a request: its status code and body.
 */
public class HttpResult {
    public final int code;
    public final byte[] body;

    public HttpResult(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}
