package unnamed;

/**
 * The page behind a list presenter: shows the tips line under the list.
 */
public interface AdapterHost {
    void showTips(CharSequence tips);
}
