package unnamed;

/**
 * The chart was dragged to its right end (latest bar) or its left end (oldest loaded bar).
 */
public interface ScrollEndListener {
    void onScrollRightEnd(boolean canRightScroll);

    void onScrollLeftEnd();
}
