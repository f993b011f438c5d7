package com.evdevan.comm.utils.system;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Screen size of the device (filled by initDeviceInfo) and the vendor checks.
 */
public class DeviceInfoHelper {

    public static int screenWidth;
    public static int screenHeight;

    public static void initDeviceInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /** Xiaomi's MIUI system. */
    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
