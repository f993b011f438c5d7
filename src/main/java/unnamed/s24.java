package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A chain of steps over values that an h34 emits, run on the chosen threads (RxJava's
 * Observable underneath): e creates it, F picks the thread of the source, t the thread of the
 * steps after it, l chains a further s24 per value, B subscribes.
 */
public class s24<T> implements k34<T> {
    final Observable<T> source;

    s24(Observable<T> source) {
        this.source = source;
    }

    public static <T> s24<T> e(h34<T> onSubscribe) {
        return new s24<>(Observable.create(emitter -> onSubscribe.subscribe(new x24<T>() {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        })));
    }

    public s24<T> F(Scheduler scheduler) {
        return new s24<>(source.subscribeOn(scheduler));
    }

    public s24<T> t(Scheduler scheduler) {
        return new s24<>(source.observeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    public <R> s24<R> l(px1<? super T, ? extends k34<? extends R>> mapper) {
        return new s24<>(source.flatMap(value -> ((s24<R>) mapper.apply(value)).source));
    }

    public rc1 B(vx0<? super T> onNext) {
        Disposable d = source.subscribe(onNext::accept);
        return new rc1() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
