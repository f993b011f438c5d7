package unnamed;

/**
 * An error together with the error its handler threw: the first is the cause, the others are
 * suppressed.
 */
public class hw0 extends RuntimeException {
    public hw0(Throwable error, Throwable... more) {
        super(error.getMessage(), error);
        for (Throwable t : more) {
            addSuppressed(t);
        }
    }
}
