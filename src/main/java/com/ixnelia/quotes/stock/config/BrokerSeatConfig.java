/*
 * Gives broker-seat screens static helpers for anpan checks and for display settings read from
 * preferences. The anpan state lives in the BuySellLevelConfig singleton. The isAnPan and setAnPan
 * methods here only forward to it, so both classes report the same state.
 */
package com.ixnelia.quotes.stock.config;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.FullTickConfig;
import com.evdevan.comm.utils.shareprefe.JPreferences;

/**
 * DES:经纪席位公用方法
 **/

public class BrokerSeatConfig {
    private int anpan;
    private static BrokerSeatConfig config;
    public final static int TYPEBUY = 1;
    public final static int TYPESELL = 2;

    private BrokerSeatConfig() {
    }

    public static boolean isAiopVip() {
        return AccountUtils.isAipoVip(BaseApplication.baseContext);
    }

    /**
     * 是否不显示暗盘经纪名称
     */
    public static boolean isNotShowAnpanBrokerName(String market, boolean isTrueAnpan) {
        // In trade-book builds the result is true only for an anpan market that is not a true
        // anpan; for example, an anpan market with isTrueAnpan false gives true. In other builds
        // it is true for every market that is not anpan.
        if (BaseApplication.isTradeBook()) {

            return BrokerSeatConfig.getInstance().isAnPan(market) && !isTrueAnpan;
        }
        return !(BrokerSeatConfig.getInstance().isAnPan(market));
    }

    /**
     * 提取出来一个公用方法
     */
    public static boolean isNotShowAnpanBrokerName(String market) {
        // Returns the plain anpan check, with no build or true-anpan condition.
        return BrokerSeatConfig.getInstance().isAnPan(market);
    }

    public static int BroketSeatStyle() {
        if (FullTickConfig.isFullTick()) {
            // The default of 2 equals STYLE_TYPE_HOT_CODE_NAME_VOL.
            return JPreferences.getInstance(BaseApplication.baseContext).getInt("TELETEXT_WAITING_AREA_STYLE_STOCK_MIAN", 2);
        }
        return JPreferences.getInstance(BaseApplication.baseContext).getInt("TELETEXT_WAITING_AREA_STYLE_STOCK_MIAN", 2);
    }
    public static boolean huoyue_xiwei_status() {
        // A value of -1 means the setting was never stored, so the result then follows full-tick
        // status. A stored 0 or 1 forces false or true, and any other value gives false.
        int i = JPreferences.getInstance(BaseApplication.baseContext).getInt("huoyue_jingjixiwei_flage1", -1);
        if (i == -1) {
            return FullTickConfig.isFullTick();
        } else if (i == 0) {
            return false;
        } else if (i == 1) {
            return true;
        }
        return false;
    }

    public final static int STYLE_TYPE_CODE_NAME = 0;
    public final static int STYLE_TYPE_ONLY_CODE = 1;
    public final static int STYLE_TYPE_HOT_CODE_NAME_VOL = 2;//热度 和排名也要显示


    public static int BroketSeatStyle_DLS() {
        return BroketSeatStyle();
    }


    /**
     * The instance is created on the first call, and the same instance is returned afterwards.
     */
    public static BrokerSeatConfig getInstance() {
        if (config == null) {
            config = new BrokerSeatConfig();
        }
        return config;
    }

    public boolean isAnPan(String market) {
        return BuySellLevelConfig.getInstance().isAnPan(market);
    }


    public void setAnPan(int anpan) {
        BuySellLevelConfig.getInstance().setAnPan(anpan);
    }
}
