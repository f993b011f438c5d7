/*
 * Wraps any Throwable as the cause of a ChainedException and adds nothing else.
 */
package unnamed;

public class WrappedException extends ChainedException {

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
