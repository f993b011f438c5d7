package unnamed;

/** A quote message of the update kind, handed to QuoteListener.onUpdate. */
public class UpdateMessage {
}
