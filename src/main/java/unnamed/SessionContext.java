package unnamed;

/** What a quote session runs in, given when the session is created. */
public class SessionContext {
}
