/*
 * Runs an HTTP GET off the caller's thread and reports the outcome through an
 * HttpResponseCallback. Each call to get starts its own thread, and both callbacks run on that
 * thread. A 2xx body is read fully into memory and then handed to onSuccess. A non-2xx status is
 * turned into an IOException so that it takes the same onFailure path as network errors.
 */
package com.zenratra.utils.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asynchronous GET on a new thread. A 2xx answer's body goes to onSuccess; any other status or an
 * I/O error goes to onFailure.
 */
public class HttpUtils {
    /**
     * Milliseconds, applied separately to connecting and to each read, so 30_000 is 30 s for each.
     */
    private static final int TIMEOUT = 30_000;

    public static void get(final String url, final HttpResponseCallback callback) {
        // Built before the thread starts, so onFailure gets the URL exactly as it was passed in.
        final HttpRequest request = new HttpRequest(url);
        new Thread(() -> {
            byte[] body;
            HttpURLConnection conn = null;
            try {
                // A malformed URL throws MalformedURLException, which is an IOException, so it
                // also reaches onFailure.
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(TIMEOUT);
                conn.setReadTimeout(TIMEOUT);
                int code = conn.getResponseCode();
                // For example, 200 and 299 pass, while 304 or 404 become "HTTP 304" or "HTTP 404"
                // and go to onFailure.
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code);
                }
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Copies in 8 KiB chunks until read returns -1, the end of the stream.
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                    body = out.toByteArray();
                }
            } catch (IOException e) {
                // The return keeps onSuccess from also running; finally disconnects only after
                // onFailure has returned.
                callback.onFailure(request, e);
                return;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // Reached only when the try block completed, so body is assigned; the connection is
            // already disconnected by this point.
            callback.onSuccess(new HttpResult(body));
        }).start();
    }
}
