package unnamed;

/**
 * One request to run off the main thread (see TaskRunner) with its answer handled on the main
 * thread. The background step may be written as doInBackground, request or onExecute, the answer
 * step as onResult, onSuccess or handleResult: each default hands on to the next name, so
 * whichever one a task overrides is the one that runs.
 */
public abstract class RequestTask<T> {
    public final Object param;

    public RequestTask(Object param) {
        this.param = param;
    }

    public T doInBackground(Object param) {
        return request(param);
    }

    public T request(Object param) {
        return onExecute(param);
    }

    public T onExecute(Object param) {
        return null;
    }

    public void onResult(T result) {
        onSuccess(result);
    }

    public void onSuccess(T result) {
        handleResult(result);
    }

    public void handleResult(T result) {
    }

    /** Runs a BackgroundTask through TaskRunner; a failure of its background step goes to onError. */
    public static <P, T> void execute(final BackgroundTask<P, T> task, Consumer<Throwable> onError) {
        TaskRunner.executeWithErrorHandler(new RequestTask<T>(task.param) {
            @Override
            public T doInBackground(Object param) {
                return task.doInBackground(task.param);
            }

            @Override
            public void onResult(T result) {
                task.onResult(result);
            }
        }, onError);
    }
}
