package unnamed;

/**
 * Told when the stock page's list starts or stops scrolling, so a block can pause its own touch
 * handling while the list moves.
 */
public interface OnRecycleViewScrollListener {
    void onScrollingChanged(boolean isScrolling);
}
