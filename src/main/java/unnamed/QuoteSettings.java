package unnamed;

/** The quote settings a QuoteRequest is made with. */
public class QuoteSettings {
}
