package callbacks;

/**
 * Outcome of RegisterManager.registerWithCallback: the region data, or an error text.
 */
public interface RegCallback {
    void onSuccess(String data);

    void onError(String message);
}
