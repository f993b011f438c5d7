package unnamed;

/**
 * A TextWatcher for an amount field whose page reformats the amount after each change
 * (afterTextChanged); the other two steps do nothing.
 */
public class AmountTextWatcher extends TextWatcherAdapter {
}
