package unnamed;

/** A running quote session, made by QuoteSession.createSession. */
public abstract class QuoteSessionBase {
}
