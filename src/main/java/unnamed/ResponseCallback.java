package unnamed;

/**
 * Answer of one socket request, read into T: onSuccess with the reply, or onFailure with the
 * reason none came.
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T t);

    public void onFailure(String failure) {
    }
}
