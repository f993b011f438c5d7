package com.evdevan.comm.utils;

import android.os.Handler;
import android.os.Looper;

import com.evdevan.comm.listener.IOTask;
import com.evdevan.comm.listener.IOTaskCallBack;
import com.evdevan.comm.listener.UITaskCallBack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Disposable;
import unnamed.Disposables;
import unnamed.RxErrorHooks;

/**
 * Timers on the main thread and work on a background thread with the result handed back to the
 * main thread. Times are in milliseconds; disposing a timer stops its further ticks.
 */
public class RxJavaUtils {

    public interface IRxNext {
        /** number counts the ticks from 0. */
        void doNext(long number);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    /** Runs next once on the main thread after delay ms. */
    public static Disposable delayTime(long delay, IRxNext next) {
        Runnable task = () -> next.doNext(0);
        MAIN.postDelayed(task, delay);
        return Disposables.fromRunnable(() -> MAIN.removeCallbacks(task));
    }

    /** Runs next on the main thread after initialDelay ms, then every period ms until disposed. */
    public static Disposable intervalDelay(long initialDelay, long period, IRxNext next) {
        Runnable task = new Runnable() {
            long count = 0;

            @Override
            public void run() {
                MAIN.postDelayed(this, period);
                next.doNext(count++);
            }
        };
        MAIN.postDelayed(task, initialDelay);
        return Disposables.fromRunnable(() -> MAIN.removeCallbacks(task));
    }

    /** Runs task on a background thread; what it throws goes to RxErrorHooks. */
    public static void doOnIOThread(IOTask task) {
        IO.execute(() -> {
            try {
                task.doOnIOThread();
            } catch (Throwable e) {
                RxErrorHooks.onError(e);
            }
        });
    }

    /** Runs ioTask on a background thread and gives its result to uiTask on the main thread. */
    public static <T> void doIOTaskUICallBack(IOTaskCallBack<T> ioTask, UITaskCallBack<T> uiTask) {
        doOnIOThread(() -> {
            T result = ioTask.doOnIOThread();
            MAIN.post(() -> uiTask.doOnUIThread(result));
        });
    }
}
