package com.evdevan.comm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.base.config.JYB_AccountBase;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.utils.shareprefe.JYB_User;

/**
 * The signed-in user as stored by JYB_User's login saves: login state, ids, market permissions
 * (power types) and the up/down colour scheme. Before a login has been saved, or after clear(),
 * the user is signed out with delayed quotes.
 */
public class AccountUtils {

    /** Market power type of a Global Level-1 package (set by JYB_User.saveLoginInfo). */
    public static final int PT_GLOBAL_LEVEL1 = 4;

    private static JYB_User user(Context context) {
        return JYB_User.getInstance(context);
    }

    public static boolean isLogin(Context context) {
        return user(context).getInt(JYB_User.FLAG_LOGINSTATE, JYB_AccountBase.US_UNLOGIN) == JYB_AccountBase.US_NON_ANONYMOUS;
    }

    public static boolean isLogin() {
        return isLogin(BaseApplication.baseContext);
    }

    public static String getUserId(Context context) {
        return user(context).getUid();
    }

    public static String getUserName(Context context) {
        return user(context).getFlagUn();
    }

    public static String getBindPhone(Context context) {
        return user(context).getString(JYB_User.FLAG_PHONE, "");
    }

    public static boolean isBindPhone(Context context) {
        return !TextUtils.isEmpty(getBindPhone(context));
    }

    /** A request of the signed-in user: user id, session and language (the session refresh sends the session it replaces). */
    public static RequestSmart getRequestSmart(Context context) {
        return JybApiUtils.putSession(context, new RequestSmart());
    }

    /** HK quotes are real time when the HK power type is above 0 (0 is delayed). */
    public static boolean isRealHKPT() {
        return user(BaseApplication.baseContext).getInt(JYB_User.USER_HK_POWERTYPE, 0) > 0;
    }

    public static boolean isGlobalLeve1() {
        return user(BaseApplication.baseContext).getInt(JYB_User.FLAG_MARKET_PT, 0) == PT_GLOBAL_LEVEL1;
    }

    public static boolean isAipoVip(Context context) {
        return user(context).getBoolean(JYB_User.isAipoVip, false);
    }

    /** true for red-up/green-down (the default scheme), false when the user swapped them. */
    public static boolean getHZLD(Context context) {
        return JPreferences.getInstance(context).getInt(JPreferences.FLAG_UPDOWN_STYLE, 0) == 0;
    }

    /** The broker this build belongs to. */
    public static String getBrokerKey() {
        return BaseApplication.baseContext.getString(R.string.broker_key);
    }

    /** The broker the user last traded with (kept per user, as the stock page reads it). */
    public static String getLastBroker() {
        return JPreferences.getInstance(BaseApplication.baseContext).getString(JPreferences.FLAG_MY_LAST_BROKER_H, getUserId(BaseApplication.baseContext), "");
    }

    /**
     * AccountUtils holds no trade balance, so callers take the cash from their account
     * response.
     */
    public static boolean isCashAvailable() {
        return false;
    }

    public static double getCash() {
        return 0d;
    }
}
