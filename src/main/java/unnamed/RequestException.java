package unnamed;

/** Thrown by QuoteListener.onRequest when a request message cannot be handled. */
public class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
    }
}
