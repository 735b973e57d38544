package com.zenratra.utils.http;

/**
 * A successful answer of HttpUtils: the body's bytes.
 */
public class HttpResult {
    public final byte[] body;

    public HttpResult(byte[] body) {
        this.body = body;
    }
}
