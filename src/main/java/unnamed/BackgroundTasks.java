/*
 * Runs Task objects on a shared thread pool, each task choosing its own error handler. execute
 * submits a task, and if the pool refuses it, the error goes to that task's handler on the
 * caller's thread. While a task runs, its handler is installed on the worker thread, so a
 * throwable escaping doWork reaches that handler.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundTasks {

    /**
     * Core size 0 and a SynchronousQueue mean nothing waits in a queue: each submit needs a free
     * or new thread, up to 30, and idle threads end after 60 seconds. With 30 busy threads a
     * further submit is rejected, and execute passes that error to the handler.
     */
    public static final ExecutorService executor = new ThreadPoolExecutor(0, 30,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>());

    public static void execute(Task task) {
        try {
            executor.execute(task);
        } catch (Exception exp) {
            task.uncaughtHandler.uncaughtException(Thread.currentThread(), exp);
        }
    }

    public static abstract class Task implements Runnable {

        public final Thread.UncaughtExceptionHandler uncaughtHandler;

        public Task() {
            uncaughtHandler = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    e.printStackTrace();
                }
            };
        }

        public Task(final Context context, final AppInfo appInfo) {
            uncaughtHandler = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    appInfo.getRecorder().errors.add(e);
                    CrashReporter.get(context).report("200025", "发生未知错误", appInfo, null);
                }
            };
        }

        public abstract void doWork();

        @Override
        public void run() {
            Thread.currentThread().setUncaughtExceptionHandler(uncaughtHandler);
            doWork();
            // Cleared after a normal return so the pooled thread does not keep this task's handler
            // for later work.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }

    }

}
