package com.zenratra.utils.http;

/**
 * A request HttpUtils made.
 */
public class HttpRequest {
    public final String url;

    public HttpRequest(String url) {
        this.url = url;
    }
}
