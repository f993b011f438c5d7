package unnamed;

/** A quote session over one QuoteRequest; sessions made from the same request share its values. */
public class QuoteSessionImpl extends QuoteSessionBase {
    public final SessionContext context;
    public final SessionCallback callback;
    public final QuoteRequest request;

    public QuoteSessionImpl(SessionContext context, SessionCallback callback, QuoteRequest request) {
        this.context = context;
        this.callback = callback;
        this.request = request;
    }
}
