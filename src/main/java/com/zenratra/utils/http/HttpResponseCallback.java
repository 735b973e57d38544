package com.zenratra.utils.http;

import java.io.IOException;

/**
 * Outcome of an HttpUtils request, called on its worker thread.
 */
public interface HttpResponseCallback {
    void onSuccess(HttpResult result);

    void onFailure(HttpRequest request, IOException e);
}
