package unnamed;

/** A quote message of the request kind, handed to QuoteListener.onRequest. */
public class RequestMessage {
}
