package unnamed;

/**
 * The page that a pushed action is handled for: it shows the action's message or an error.
 */
public interface RegisterHelper {
    void showMessageDialog(String title, String content);

    void showToastString(String message);
}
