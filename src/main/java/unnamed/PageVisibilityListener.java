package unnamed;

/**
 * Set by the chart view on its block: whether a tap on the chart may open the full-screen chart.
 */
public interface PageVisibilityListener {
    void setFullScreenEnabled(boolean canShow);
}
