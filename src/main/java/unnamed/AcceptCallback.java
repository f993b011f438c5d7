package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The value handler of a subscription: accept gets each value, on the thread the source delivers on.
 */
public abstract class AcceptCallback<T> implements Consumer<T> {
    @Override
    public abstract void accept(T value);
}
