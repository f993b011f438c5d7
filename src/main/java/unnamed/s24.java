package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * A chain of steps over values that an ObservableOnSubscribe emits, run on the chosen threads (RxJava's
 * Observable underneath): e creates it, F picks the thread of the source, t the thread of the
 * steps after it, l chains a further s24 per value, K keeps the last value of a burst, B subscribes
 * a consumer and a an observer.
 */
public class s24<T> implements k34<T> {
    final Observable<T> source;

    s24(Observable<T> source) {
        this.source = source;
    }

    public static <T> s24<T> e(ObservableOnSubscribe<T> onSubscribe) {
        return new s24<>(Observable.create(onSubscribe));
    }

    /** Waits for a value of each source, then combines the values (in the sources' order). */
    public static <T, R> s24<R> P(Iterable<? extends s24<? extends T>> sources,
                                  Function<? super Object[], ? extends R> zipper) {
        java.util.List<Observable<? extends T>> observables = new java.util.ArrayList<>();
        for (s24<? extends T> s : sources) {
            observables.add(s.source);
        }
        return new s24<>(Observable.zip(observables, zipper));
    }

    /** Lets a value through once no other came for the given time (the last of a burst). */
    public s24<T> K(long time, java.util.concurrent.TimeUnit unit) {
        return new s24<>(source.debounce(time, unit));
    }

    /** Subscribes the observer. */
    public void a(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public s24<T> F(Scheduler scheduler) {
        return new s24<>(source.subscribeOn(scheduler));
    }

    public s24<T> t(Scheduler scheduler) {
        return new s24<>(source.observeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    public <R> s24<R> l(Function<? super T, ? extends k34<? extends R>> mapper) {
        return new s24<>(source.flatMap(value -> ((s24<R>) mapper.apply(value)).source));
    }

    public Disposable B(Consumer<? super T> onNext) {
        return source.subscribe(onNext);
    }

    /** As B(onNext), with what the source throws handed to onError. */
    public Disposable B(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return source.subscribe(onNext, onError);
    }
}
