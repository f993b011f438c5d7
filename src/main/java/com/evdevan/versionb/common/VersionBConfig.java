package com.evdevan.versionb.common;

import android.content.Context;

import com.evdevan.versionb.R;

/**
 * What this build (version B, the broker-branded app) shows and how it connects. The switches are
 * fixed per build; the default skin is a resource so that a build can override it.
 */
public class VersionBConfig {

    /** The back end is reached over http; the https hosts are for builds that ship certificates. */
    private static final boolean SUPPORT_HTTPS = false;
    private static final boolean SHOW_US_CLOSE_PRICE = true;
    private static final boolean SHOW_SHZP_LIST = true;
    private static final boolean NEED_SHOW_MARKET_A_STOCK_ETF_INDEX = false;
    private static final boolean CAN_SHOW_HUILI_ANPAN = true;
    private static final boolean SHOW_PRIVACY_POLICY_HYPERLINKS = true;

    public static boolean isSupportHttps() {
        return SUPPORT_HTTPS;
    }

    /** Whether a first install starts in the night skin. */
    public static boolean isDefaultNightSkin(Context context) {
        return context.getResources().getBoolean(R.bool.versionb_default_night_skin);
    }

    /** Whether US stocks show the close price outside trading hours. */
    public static boolean isShowUSClosePrice() {
        return SHOW_US_CLOSE_PRICE;
    }

    /** Whether the Shanghai-Shenzhen ranking list is shown on the stock page. */
    public static boolean isShowSHZPList() {
        return SHOW_SHZP_LIST;
    }

    /** Whether the A-share index bar shows the three ETFs instead of the three indexes. */
    public static boolean isNeedShowMarketAStockETFIndex() {
        return NEED_SHOW_MARKET_A_STOCK_ETF_INDEX;
    }

    /** Whether the grey-market (dark pool) trades of the partner broker are shown. */
    public static boolean isCanShowHuiLiAnpan() {
        return CAN_SHOW_HUILI_ANPAN;
    }

    /** Whether the privacy statement in the terms dialog is a link. */
    public static boolean isShowPrivacyPolicyHyperlinks() {
        return SHOW_PRIVACY_POLICY_HYPERLINKS;
    }
}
