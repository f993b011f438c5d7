/*
 * Decides how many bid and ask levels to show per market from stored preferences, clamping them to
 * caps, and holds the anpan flag that BrokerSeatConfig forwards to. Level_HK and Level_HKF_AnPan
 * read the same key, with a default of 10. A stored 20 gives 5 for Level_HKF_AnPan. For Level_HK
 * it gives 10, unless full-tick data is on, which leaves it at 20.
 */
package com.ixnelia.quotes.stock.config;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.evdevan.comm.utils.FullTickConfig;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.velverio.market.service.newstockService.MarketNewStockService;

public class BuySellLevelConfig {
    /**
     * It is 0 by default, and only setAnPan changes it.
     */
    private int anpan;
    private static BuySellLevelConfig config;
    //默认档位
    public static int defaultLevel = 40;

    private BuySellLevelConfig() {
    }

    public static int Level_HKF_AnPan() {
        int flag_prefer_pl_hk = JPreferences.getInstance(BaseApplication.baseContext).getInt("flag_prefer_pl_hk", 10);
        return flag_prefer_pl_hk >= 5 ? 5 : flag_prefer_pl_hk;
    }

    public static int Level_HKF() {
        int i = Level_HKF_AnPan();
        // Outside China the level is forced to 1, whatever the stored value.
        if (MarketDataAuthorityControl.isNotInChina()) {
            return 1;
        }
        return i;
    }


    public static int Level_HK_Telet() {
        return JPreferences.getInstance(BaseApplication.baseContext).getInt("flag_prefer_teletext_pl_hk", 5);
    }

    public static int Level_HKF_TeletAnPan() {
        int flag_prefer_teletext_pl_hk = Level_HK_Telet();
        return flag_prefer_teletext_pl_hk >= 5 ? 5 : flag_prefer_teletext_pl_hk;
    }

    public static int Level_HK() {
        int i = JPreferences.getInstance(BaseApplication.baseContext).getInt("flag_prefer_pl_hk", 10);
        //非全档行情最多显示十档
        if (i > 10 && !FullTickConfig.isFullTick()) {
            return 10;
        }
        return i;
    }

    public static int Level_US() {
        return 1;
    }

    //A股默认五档
    public static int Level_HS() {
        return JPreferences.getInstance(BaseApplication.baseContext).getInt("flag_prefer_pl_a", 5);
    }

    public static BuySellLevelConfig getInstance() {
        if (config == null) {
            config = new BuySellLevelConfig();
        }
        return config;
    }

    public boolean isAnPan(String market) {
        // True when the flag was set to 1 or the market string is in the shared anpan stock
        // collection; isTrueRDSAnPan below checks the flag only.
        boolean contains = MarketNewStockService.anPanStocks.contains(market);
        return anpan == 1 || contains;

    }

    /**
     * 真的是安盘
     */
    public boolean isTrueRDSAnPan() {
        return anpan == 1;
    }


    public void setAnPan(int anpan) {
        this.anpan = anpan;
    }
}
