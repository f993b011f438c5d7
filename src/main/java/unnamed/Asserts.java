package unnamed;

public class Asserts {
    /**
     * Throws IllegalArgumentException with the given message.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
