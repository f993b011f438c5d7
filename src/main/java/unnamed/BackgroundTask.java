package unnamed;

/**
 * A request with a typed parameter, run by RequestTask.execute: the background step takes the
 * parameter, the answer step gets the result on the main thread.
 */
public abstract class BackgroundTask<P, T> {
    public final P param;

    public BackgroundTask(P param) {
        this.param = param;
    }

    public abstract T doInBackground(P param);

    public void onResult(T result) {
    }
}
