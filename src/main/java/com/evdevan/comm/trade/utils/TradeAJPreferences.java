/*
 * Holds one SharedPreferences file named jpreferences behind a lazily created singleton and gives
 * typed get and set methods for it, plus the key constants used with them. Each accessor comes in
 * two forms: one takes the key as is, the other joins fileName and key into a single key of the
 * same file, so fileName acts as a prefix, not a separate file. Every setter writes with commit,
 * so the write is finished when the call returns.
 */
package com.evdevan.comm.trade.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdevan.comm.base.BaseApplication;

import java.util.HashSet;
import java.util.Set;

public class TradeAJPreferences {
    /**
     * Backs every accessor; assigned once in the private constructor.
     */
    private SharedPreferences sp;

    private static TradeAJPreferences ins = null;
    //key

    public static final String FLAG_IS_Save_PSW = "FLAG_IS_Save_PSW";
    public static final String FLAG_IS_Has_Set_Back_Per = "FLAG_IS_Has_Set_Back_Per";
    /**
     * Built once when the class loads, so it carries the broker code present at that moment; a
     * later change of TRADE_A_BROKER_CODE does not change the key, and a null code appends the
     * text null.
     */
    public static final String FLAG_Trade_Keep_Time = "FLAG_Trade_Keep_Time" + BaseApplication.TRADE_A_BROKER_CODE;
    public static final String FLAG_H5_IS_SMALL_SIZE = "flag_h5_is_small_size";
    public static final String FLAG_BROKERCONFIG_COMMENT_MODULE = "flag_brokerconfig_comment_module";
    public static final String FLAG_BROKERCONFIG_REGLINKSITE = "flag_brokerconfig_reglinksite";
    public static final String FLAG_BROKERCONFIG_PHONE_A = "flag_brokerconfig_phone_a";
    public static final String FLAG_BROKERCONFIG_PHONE_E = "flag_brokerconfig_phone_e";
    public static final String FLAG_BROKERCONFIG_PHONE_N = "flag_brokerconfig_phone_n";

    public static final String FLAG_BROKERCONFIG_Save_IsBindEMail = "FLAG_BROKERCONFIG_Save_IsBindEMail";


    public static final String FLAG_MAIN_SERVER = "main_server";
    public static final String FLAG_RDS_SERVER = "rds_server";
    public static final String FLAG_SIMULATION_SERVER = "simulation_server";

    public static final String FLAG_REFRESH_2G = "refresh_2g";
    public static final String FLAG_REFRESH_WIFI = "refresh_wifi";

    /**
     * 是否登录过
     */
    public static final String FLAG_ISLOGINED = "islogined";
    /**
     * 自选股点赞存储
     */
    public static final String FLAG_STOCK_PRAISE = "stock_praise";
    /**
     * 自选股取消点赞存储
     */
    public static final String FLAG_STOCK_UNPRAISE = "stock_unpraise";
    /**
     * 我的点赞评论
     */
    public static final String FLAG_MY_PRAISE_COMMENT = "my_praise_comment";
    public static final String FLAG_USER_KEY_BOARD = "flag_user_key_board";
    /**
     * 港股存储上次选择的经纪商
     */
    public static final String FLAG_MY_LAST_BROKER_H = "my_last_broker_h";
    /**
     * 港股存储选择的经纪商
     */
    public static final String FLAG_MY_BROKER_H = "my_broker_h";
    /**
     * A股存储选择的经纪商
     */
    public static final String FLAG_MY_BROKER_A = "my_broker_a";
    /**
     * A股存储上次的经纪商
     */
    public static final String FLAG_MY_LAST_BROKER_A = "my_last_broker_a";
    /**
     * 用户选择的交易类型
     */
    public static final String FLAG_USER_CHOOSE_TRADETTYPE = "flag_user_choose_tradeType";
    /**
     * A股偏好配置
     */
    public static final String FLAG_PREFER_PL_A = "flag_prefer_pl_a";
    /**
     * 港股偏好配置
     */
    public static final String FLAG_PREFER_PL_HK = "flag_prefer_pl_hk";
    /**
     * These values are the stored keys as written; changing one leaves data saved under the old
     * value unreachable.
     */
    public static final String FLAG_MONI_TRADE_TOP_SHOW = "mnjyyksz";
    public static final String FLAG_PORTFOLIO_MARKET_SELECT = "allhsggmg";
    public static final String FLAG_UPDOWN_STYLE = "hzldfg";


    public static final String TRADEA_PREFER_LOGIN_NAME = "tradea_prefer_login_name";
    public static final String MATCHINFO = "MATCHINFO";//比赛缓存

    /**
     * Example: fileName user1 with FLAG_ISLOGINED reads key user1islogined, which the one-key
     * getBoolean also reaches when given that joined string.
     */
    public boolean getBoolean(String fileName, String key, boolean defValue) {
        return sp.getBoolean(fileName + key, defValue);
    }

    public int getInt(String fileName, String key, int defValue) {
        return sp.getInt(fileName + key, defValue);
    }

    public long getLong(String fileName, String key, long defValue) {
        return sp.getLong(fileName + key, defValue);
    }

    public String getString(String fileName, String key, String defValue) {
        return sp.getString(fileName + key, defValue);
    }

    public Set<String> getStringSet(String fileName, String key, HashSet<String> defValue) {
        return sp.getStringSet(fileName + key, defValue);
    }

    public void setBoolean(String fileName, String key, boolean value) {
        // commit blocks until the write is done; its boolean result is dropped.
        sp.edit().putBoolean(fileName + key, value).commit();
    }

    public void setInt(String fileName, String key, int value) {
        sp.edit().putInt(fileName + key, value).commit();
    }

    public void setLong(String fileName, String key, long value) {
        sp.edit().putLong(fileName + key, value).commit();
    }

    public void setString(String fileName, String key, String value) {
        sp.edit().putString(fileName + key, value).commit();
    }

    public void setStringSet(String fileName, String key, HashSet<String> value) {
        // The key is written in two separate commits, first an empty set and then the given set,
        // so the stored value ends as value.
        sp.edit().putStringSet(fileName + key, new HashSet<String>()).commit();
        sp.edit().putStringSet(fileName + key, value).commit();
    }

    /**
     * Plain-key form: the key is used exactly as passed, with no prefix.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public Set<String> getStringSet(String key, HashSet<String> defValue) {
        return sp.getStringSet(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * Returns the value passed in, not one read back from storage.
     */
    public int setInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
        return value;
    }

    public void setLong(String key, long value) {
        sp.edit().putLong(key, value).commit();
    }

    public void setString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public void setStringSet(String key, HashSet<String> value) {
        sp.edit().putStringSet(key, new HashSet<String>()).commit();
        sp.edit().putStringSet(key, value).commit();
    }

    /**
     * 获取单例
     */
    public static TradeAJPreferences getInstance(Context context) {
        // Only the context of the first call builds the instance; later calls return it and ignore
        // their context.
        if (ins == null) {
            ins = new TradeAJPreferences(context);
        }
        return ins;
    }

    /**
     * 构建一个私有化的单例
     */
    private TradeAJPreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app, and its name differs from the TradePreferences
        // file, so the two classes never see each other's keys.
        sp = context.getSharedPreferences("jpreferences",
                Context.MODE_PRIVATE);
    }


}
