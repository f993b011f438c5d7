/*
 * Schedules RxJava work on one ScheduledExecutorService, created from the thread factory at
 * construction and held in an AtomicReference. The direct scheduling methods submit tasks straight
 * to that executor, while createWorker hands the same executor to a SingleWorker that tracks its
 * own tasks so they can be cancelled together. Every path first wraps the runnable through
 * RxJavaPlugins.onSchedule. If the executor rejects a task, the error is reported to RxJavaPlugins
 * and an empty disposable is returned instead of throwing.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scheduler that runs its work on one shared ScheduledExecutorService.
 */
public final class SingleScheduler extends Scheduler {
    public static final ScheduledExecutorService disabledExecutor;

    public static final RxThreadFactory scheduler;

    static {
        // Created with no core threads and shut down at once, so it accepts no work.
        disabledExecutor = Executors.newScheduledThreadPool(0);
        disabledExecutor.shutdown();

        // The rx2.single-priority system property is clamped to 1 through 10 and defaults to 5, so
        // 20 becomes 10 and 0 becomes 1; RxThreadFactory takes this value as its thread priority.
        int maxThreads = Math.max(
                1, Math.min(
                        10, Integer.getInteger(
                                "rx2.single-priority", 5
                        )
                )
        );
        scheduler = new RxThreadFactory("RxSingleScheduler", maxThreads, true);
    }

    public final AtomicReference<ScheduledExecutorService> executor;

    public final ThreadFactory threadFactory;

    public SingleScheduler() {
        this(scheduler);
    }

    /**
     * Constructs a SingleScheduler with the given thread factory.
     *
     * @param threadFactory the thread factory to use.
     */
    public SingleScheduler(ThreadFactory threadFactory) {
        executor = new AtomicReference<ScheduledExecutorService>();
        this.threadFactory = threadFactory;
        // The executor is built once per scheduler instance, and every later scheduling call reads
        // it with get.
        executor.lazySet(createExecutor(threadFactory));
    }

    public static ScheduledExecutorService createExecutor(ThreadFactory threadFactory) {
        return SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Workers from one scheduler share its executor but each keeps its own task set, so
        // disposing a worker cancels only that worker's tasks.
        return new SingleWorker(executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(runnable);
        ScheduledDirectTask task = new ScheduledDirectTask(decoratedRun);
        try {
            // A delay of zero or less submits the task for immediate execution; otherwise it runs
            // after delay in unit. The future is stored on the task so that disposing it can
            // cancel the run.
            task.setFuture(delay <= 0 ? executor.get().submit(task) : executor.get().schedule(task, delay, unit));
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(runnable);

        // scheduleAtFixedRate throws IllegalArgumentException for a period of zero or less, so
        // that case takes a separate path with a task that is also given the executor.
        if (period <= 0L) {
            ScheduledExecutorService exec = executor.get();

            InstantPeriodicTask task = new InstantPeriodicTask(decoratedRun, exec);
            try {
                task.setFirst(initialDelay <= 0 ? exec.submit(task) : exec.schedule(task, initialDelay, unit));
                return task;
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        ScheduledDirectPeriodicTask task = new ScheduledDirectPeriodicTask(decoratedRun);
        try {
            // Runs start after initialDelay and then repeat every period, so a 100 ms delay with a
            // 50 ms period runs at 100, 150, 200 ms and so on.
            task.setFuture(executor.get().scheduleAtFixedRate(task, initialDelay, period, unit));
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    public static final class SingleWorker extends Scheduler.Worker {
        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks;
        /**
         * Volatile so that a dispose on one thread is seen by schedule calls on other threads.
         */
        public volatile boolean disposed;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
            // Once disposed, the worker accepts no new work and returns an empty disposable.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedRun = RxJavaPlugins.onSchedule(runnable);

            ScheduledRunnable task = new ScheduledRunnable(decoratedRun, tasks);
            // The task joins tasks before submission, so disposing the worker cancels it even if
            // it has not started yet; tasks is also passed in as its parent.
            tasks.add(task);

            try {
                // The Callable cast selects the submit and schedule overloads that take a
                // Callable.
                task.setFuture(delay <= 0 ? executor.submit((Callable<Object>) task) : executor.schedule((Callable<Object>) task, delay, unit));
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, cancelling its other pending tasks,
                // because its executor no longer takes work.
                dispose();
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return task;
        }

        @Override
        public void dispose() {
            // The flag makes every dispose call after the first do nothing.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
