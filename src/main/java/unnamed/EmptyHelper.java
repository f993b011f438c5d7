/*
 * Provides a static no-op method on a class that cannot be instantiated directly.
 */
package unnamed;

public abstract class EmptyHelper {
    public static void noOp() {
    }
}
