package unnamed;

/**
 * Answer of one socket request: onSuccess with the parsed response, or onFailure with a reason
 * (no connection, timeout, an answer that can't be read).
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T t);

    public void onFailure(String failure) {
    }
}
