package unnamed;

/**
 * A failure of the trade socket, with a code (2: the server could not be reached).
 */
public class CmspException extends Exception {
    public final int code;

    public CmspException(String message, int code) {
        super(message);
        this.code = code;
    }
}
