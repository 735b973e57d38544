package com.zenratra.utils.http;

import java.io.IOException;

/**
 * Called on HttpUtils' worker thread.
 */
public interface HttpResponseCallback {
    void onSuccess(HttpResult result);

    void onFailure(HttpRequest request, IOException e);
}
