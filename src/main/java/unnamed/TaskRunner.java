package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a RequestTask's background step on a worker thread and delivers its answer on the main
 * thread. A failure of the background step goes to the error handler when one is given (on the
 * main thread), else it is only logged.
 */
public final class TaskRunner {
    static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void execute(RequestTask<T> task) {
        executeWithErrorHandler(task, null);
    }

    public static <T> void run(RequestTask<T> task) {
        execute(task);
    }

    public static <T> void runWithError(RequestTask<T> task, final Consumer<Throwable> onError) {
        executeWithErrorHandler(task, onError::accept);
    }

    public static <T> void executeWithErrorHandler(final RequestTask<T> task, final Consumer<Throwable> onError) {
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.doInBackground(task.param);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            task.onResult(result);
                        }
                    });
                } catch (final Throwable t) {
                    AppLogger.tag("task").e("request failed", t);
                    if (onError != null) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    onError.accept(t);
                                } catch (Exception e) {
                                    AppLogger.tag("task").e("error handler failed", e);
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
