package callbacks;

/**
 * Receives the answer of RegisterManager.registerWithCallback: the raw registration body, or an
 * error text.
 */
public interface RegCallback {
    void onSuccess(String regData);

    void onError(String message);
}
