package unnamed;

/**
 * An action with no value (an observer's completion action).
 */
public interface l4 {
    void run() throws Exception;
}
