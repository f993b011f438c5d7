/*
 * Turns dp into pixels with the display density, and the window's pixel width back into dp.
 */
package com.evdevan.comm.utils;

import android.content.Context;

/**
 * Converts dp to pixels with the display density.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 1.5 dp at density 3 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** Window width in dp. */
    public static int getWindowsWidth(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dm.widthPixels / dm.density);
    }
}
