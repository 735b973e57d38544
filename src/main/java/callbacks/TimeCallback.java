package callbacks;

/**
 * Outcome of ServerTimeFetcher.fetchServerTime: the server time as digits, or an error code.
 */
public interface TimeCallback {
    void onSuccess(String time);

    void onError(int code, String message);
}
