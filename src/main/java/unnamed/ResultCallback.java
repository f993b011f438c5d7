package unnamed;

/**
 * The answer of an asynchronous trade step. A sender calls onCallBack (which hands on to
 * onSuccess) or onError; a receiver overrides the ones it needs.
 */
public interface ResultCallback<T> {
    default void onCallBack(T data) {
        onSuccess(data);
    }

    default void onSuccess(T result) {
    }

    default void onError(String code, String msg) {
    }
}
