package callbacks;

/**
 * Receives the answer of ServerTimeFetcher.fetchServerTime: the server time's digits, or an error
 * code and text.
 */
public interface TimeCallback {
    void onSuccess(String time);

    void onError(int code, String message);
}
