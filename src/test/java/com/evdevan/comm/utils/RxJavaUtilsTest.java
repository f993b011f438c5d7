/*
 * Drives the RxJavaUtils timers with the main looper's clock, so ticks and delayed tasks run only
 * while idleFor advances time. The third test instead waits up to five seconds for a failing
 * task's exception to reach the handler set through RxErrorHooks.
 */
package com.evdevan.comm.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Disposable;
import unnamed.RxErrorHooks;

/** The refresh timers of the quote pages: ticks in order on the main thread, none after dispose or before the delay. */
@RunWith(RobolectricTestRunner.class)
public class RxJavaUtilsTest {

    @Test
    public void intervalTicksUntilDisposed() {
        List<Long> ticks = new ArrayList<>();
        // With no first delay and a 1000 ms period, 2500 ms of looper time gives ticks at 0, 1000
        // and 2000 ms, carrying the values 0, 1 and 2.
        Disposable timer = RxJavaUtils.intervalDelay(0, 1000, ticks::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(List.of(0L, 1L, 2L), ticks);
        timer.dispose();
        // After dispose, five more seconds must bring no further tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(3, ticks.size());
    }

    @Test
    public void delayedTaskWaitsAndCanBeCancelled() {
        List<Long> ran = new ArrayList<>();
        RxJavaUtils.delayTime(2500, ran::add);
        // Both tasks share the 2500 ms delay, but only the first, which is not disposed, may run,
        // and it receives the value 0.
        Disposable cancelled = RxJavaUtils.delayTime(2500, n -> ran.add(-1L));
        cancelled.dispose();
        // 2400 ms is short of the delay; the next 200 ms take the clock to 2600, past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals(0, ran.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of(0L), ran);
    }

    @Test
    public void failedBackgroundTaskGoesToTheErrorHook() throws Exception {
        CompletableFuture<Throwable> caught = new CompletableFuture<>();
        // The handler is reset to null in finally so later tests run without this hook.
        RxErrorHooks.setErrorHandler(caught::complete);
        try {
            IllegalStateException failure = new IllegalStateException("no reply");
            // The task throws instead of returning a value, and the result callback does nothing.
            RxJavaUtils.<String>doIOTaskUICallBack(() -> { throw failure; }, result -> { });
            assertEquals(failure, caught.get(5, TimeUnit.SECONDS));
        } finally {
            RxErrorHooks.setErrorHandler(null);
        }
    }
}
