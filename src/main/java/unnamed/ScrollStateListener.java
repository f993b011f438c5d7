package unnamed;

/**
 * A chart block that reacts to the page list scrolling; it is registered as the page's scroll
 * listener, so the page's scrolling callback reaches onScrollStateChanged.
 */
public interface ScrollStateListener extends OnRecycleViewScrollListener {
    void onScrollStateChanged(boolean isScrolling);

    @Override
    default void onScrollingChanged(boolean isScrolling) {
        onScrollStateChanged(isScrolling);
    }
}
