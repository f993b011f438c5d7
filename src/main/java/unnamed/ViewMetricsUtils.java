package unnamed;

public class ViewMetricsUtils {
    /**
     * CSS pixels to view pixels at the given scale, rounded.
     */
    public static int dip2px(double dp, float scale) {
        return (int) (dp * scale + 0.5);
    }

    /**
     * True for a move past touchSlop that is more vertical than sideways.
     */
    public static boolean isScrollerVertical(float disX, float disY, int touchSlop) {
        return Math.abs(disY) > touchSlop && Math.abs(disY) > Math.abs(disX);
    }
}
