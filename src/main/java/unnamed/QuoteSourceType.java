package unnamed;

/** Which quote source a QuoteRequest reads from. */
public class QuoteSourceType {
}
