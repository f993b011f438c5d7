package unnamed;

/**
 * Answer of one data request: onSuccess with the result, or onFailure with a reason.
 */
public abstract class ApiCallback<T> {

    public abstract void onSuccess(T t);

    public void onFailure(String failure) {
    }
}
