/*
 * Converts dp to pixels with the system display metrics, not those of a particular context.
 */
package unnamed;

import android.content.res.Resources;

/**
 * dp to pixels on the device's screen.
 */
public final class DensityUtils {
    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
