/*
 * Base for Observables that keep one upstream source, checked with ObjectUtils.requireNonNull at
 * construction.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

public abstract class SourceWrapper<T> extends Observable<T> {
    public final Observable<? extends T> source;

    public SourceWrapper(Observable<? extends T> source) {
        this.source = ObjectUtils.requireNonNull(source, "source is null");
    }
}
