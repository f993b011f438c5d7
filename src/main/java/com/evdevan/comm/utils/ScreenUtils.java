package com.evdevan.comm.utils;

import android.content.res.Resources;

/**
 * Screen size and dp conversion from the system display metrics.
 */
public class ScreenUtils {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
