package unnamed;

/**
 * Kinds of quote page, for the empty layout a page shows when it has no data.
 */
public class PageType {
    /** The stock brief (F10) tab. */
    public static final int F10 = 10;
}
