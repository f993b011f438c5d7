package unnamed;

/** A quote message of the error kind, handed to QuoteListener.onError. */
public class ErrorMessage {
}
