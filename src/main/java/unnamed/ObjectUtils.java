package unnamed;

public abstract class ObjectUtils {
    /**
     * Returns object, or throws NullPointerException with message when it is null.
     */
    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
