/*
 * Throws UnsupportedOperationException carrying the message; a call never returns normally.
 */
package unnamed;

public class ExceptionHelper {
    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
