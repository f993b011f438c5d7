package unnamed;

/** A quote message of the response kind, handed to QuoteListener.onResponse. */
public class ResponseMessage {
}
