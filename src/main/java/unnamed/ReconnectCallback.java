package unnamed;

/**
 * The end of a session reconnect: its message, or the error code and message.
 */
public interface ReconnectCallback {
    void onSuccess(String msg);

    void onError(String code, String msg);
}
