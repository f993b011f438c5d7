package unnamed;

/** A quote message of the status kind, handed to QuoteListener.onStatus. */
public class StatusMessage {
}
