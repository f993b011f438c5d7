package unnamed;

/**
 * An unchecked exception that carries the throwable it was raised for as its cause.
 */
public class ChainedException extends RuntimeException {
    public ChainedException(Throwable cause) {
        super(cause);
    }
}
