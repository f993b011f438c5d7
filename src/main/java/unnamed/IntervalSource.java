/*
 * Wraps an RxJava Observable of timer ticks; each scheduler call returns a new wrapper around the
 * derived stream and leaves this one unchanged.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * A timer's ticks (0, 1, 2 ...) as an Rx source: the first after initialDelay, then one every period.
 */
public final class IntervalSource<T> {
    private final Observable<T> source;

    private IntervalSource(Observable<T> source) {
        this.source = source;
    }

    public static IntervalSource<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return new IntervalSource<>(Observable.interval(initialDelay, period, unit));
    }

    /**
     * Sets the scheduler whose thread receives each tick.
     */
    public IntervalSource<T> observeOn(Scheduler scheduler) {
        return new IntervalSource<>(source.observeOn(scheduler));
    }

    public IntervalSource<T> subscribeOn(Scheduler scheduler) {
        return new IntervalSource<>(source.subscribeOn(scheduler));
    }

    public SubscriptionHandle subscribe(AcceptCallback<? super T> onNext) {
        // The returned handle disposes the Rx subscription, which stops the ticks; dropping it
        // without calling it leaves the timer running.
        Disposable d = source.subscribe(onNext);
        return d::dispose;
    }
}
