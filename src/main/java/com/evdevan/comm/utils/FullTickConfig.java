package com.evdevan.comm.utils;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.shareprefe.JYB_User;

/**
 * Whether the signed-in user has HK full-tick (Level-2) quotes.
 */
public class FullTickConfig {

    public static boolean isFullTick() {
        return JYB_User.isFullTickPt(BaseApplication.baseContext);
    }
}
