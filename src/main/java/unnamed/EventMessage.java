package unnamed;

/** A quote message of the event kind, handed to QuoteListener.onEvent. */
public class EventMessage {
}
