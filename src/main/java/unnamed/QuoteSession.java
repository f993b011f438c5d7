package unnamed;

/** Settings from which quote sessions are made, a new one on each call. */
public interface QuoteSession {

    QuoteSessionBase createSession(SessionContext context, SessionCallback callback);
}
