package unnamed;

import android.text.Editable;
import android.widget.TextView;

import io.reactivex.rxjava3.core.Observable;

/**
 * The text of a TextView as an Rx stream: its current text first, then the text after each change,
 * until the subscription ends.
 */
public final class RxTextView {
    public static Observable<CharSequence> textChanges(final TextView view) {
        return Observable.create(emitter -> {
            final TextWatcherAdapter watcher = new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    emitter.onNext(s.toString());
                }
            };
            emitter.onNext(view.getText().toString());
            view.addTextChangedListener(watcher);
            emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
        });
    }
}
