package com.zenratra.utils.http;

/**
 * A request made by HttpUtils, handed back to onFailure.
 */
public class HttpRequest {
    public final String url;

    public HttpRequest(String url) {
        this.url = url;
    }
}
