/*
 * Forwards each Observer signal to one of four callbacks given at construction and also serves as
 * the Disposable passed to onSubscribeAction. After dispose() or a terminal event, the reference
 * holds DisposableHelper.DISPOSED, so later onNext and onComplete calls do nothing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds its upstream Disposable as its own atomic value; terminal callbacks run at most once.
 */
public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super T> onNextAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Consumer<? super Disposable> onSubscribeAction;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = onSubscribe;
    }

    @Override
    public void dispose() {
        // Swaps in DISPOSED and disposes whichever upstream Disposable was held.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // The observer is marked disposed before the callback runs, so any re-entrant or later
            // terminal signal is ignored.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable iex) {
                // throwIfFatal rethrows fatal errors; all others go to the global RxJava error
                // handler.
                Exceptions.throwIfFatal(iex);
                RxJavaPlugins.onError(iex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onErrorAction.accept(t);
                return;
            } catch (Throwable ie) {
                Exceptions.throwIfFatal(ie);
                // Reports the original error and the callback's own failure together.
                RxJavaPlugins.onError(new CompositeException(t, ie));
                return;
            }
        }
        // Errors after termination or disposal go to RxJavaPlugins.onError instead of onErrorAction.
        RxJavaPlugins.onError(t);
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                this.onNextAction.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce refuses a second Disposable, so onSubscribeAction runs at most once.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If onSubscribeAction fails, the new upstream is cancelled and the stream ends
                // through onError.
                d.dispose();
                onError(ex);
            }
        }
    }
}
