package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for an amount field whose page reformats the amount after each change
 * (afterTextChanged); the other two steps do nothing.
 */
public class AmountTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
