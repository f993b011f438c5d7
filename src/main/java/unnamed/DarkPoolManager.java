/*
 * Keeps process-wide dark-pool state in static fields: a list of Boolean flags, a list of trade
 * flags, two StockInfo holders and a list of codes. requestDarkItems connects the stock socket and
 * requests the item list. When the response carries data, it rebuilds flags (two entries from the
 * response, plus a third true entry outside trade-book mode) and fills darkStock before
 * darkSourceStock. It then calls initTradeFlags, which overrides those flags and resets tradeFlags
 * from parts of a string-array resource. The is...Enabled queries read flags by position through
 * getFlag, which falls back to false, and combine them with trade-book mode, login state and
 * version config.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.DialogUtils;
import com.evdevan.versionb.common.VersionBConfig;
import com.velverio.market.module.portfolio.bean.StockInfo;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.config.RDSRequestUtils;
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack;
import com.velverio.market.service.stockSocket.response.RDSMarketDrakItemResponse;
import com.velverio.market.util.StockDarkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DarkPoolManager {
    public static final DarkPoolManager INSTANCE = new DarkPoolManager();
    /**
     * Holds one Boolean per position. Positions 0 and 1 come from the response lists, and position
     * 2 is appended only outside trade-book mode. initTradeFlags may overwrite all of them from
     * config.
     */
    public static final ArrayList flags = new ArrayList();
    /**
     * Holds two Boolean entries. initTradeFlags resets them to true, then, outside trade-book
     * mode, overrides them from the third part of each config item.
     */
    public static final ArrayList tradeFlags = new ArrayList();
    public static final StockInfo darkStock = new StockInfo();
    public static final StockInfo darkSourceStock = new StockInfo();
    /**
     * Accumulates codes across fillStocks calls; nothing here clears it, and setStockCodes
     * replaces the list object itself.
     */
    public static ArrayList stockCodes = new ArrayList();

    public static ArrayList getStockCodes() {
        return stockCodes;
    }

    public static DarkPoolManager getInstance() {
        return INSTANCE;
    }

    public static void setStockCodes(ArrayList stockCodes) {
        DarkPoolManager.stockCodes = stockCodes;
    }

    /**
     * Each array item is split on '|'. The first part is the key and the second part is parsed as
     * an int, so "HL|1|0" maps HL to 1. An item with fewer parts or a non-numeric value throws out
     * of this method.
     */
    public HashMap loadConfigColumn1(Context ctx, int resId) {
        String[] array = ctx.getResources().getStringArray(resId);
        HashMap result = new HashMap();

        for (int i = 0; i < array.length; i++) {
            String item = array[i];
            String[] parts = item.split("\\|");
            result.put(parts[0], Integer.parseInt(parts[1]));
        }

        return result;
    }

    public void requestDarkItems() {
        // The request is sent from the connect callback whatever value success has.
        StockSocketManager.getInstance(null).connect(new StockSocketManager.SocketConnectListener() {
            @Override
            public void onSocketConnectListener(boolean success) {
                RDSRequestUtils.getInstance().requestDarkItemList("", new BaseRDSCallBack<RDSMarketDrakItemResponse>() {
                    @Override
                    public void onSuccess(RDSMarketDrakItemResponse Response) {
                        if (Response != null) {
                            RDSMarketDrakItemResponse.Stext stext = Response.getStext();
                            if (stext != null) {
                                RDSMarketDrakItemResponse.Stext.Data data = stext.getData();
                                if (data != null) {
                                    // Flags are rebuilt only when data is present; otherwise they
                                    // keep their previous contents.
                                    flags.clear();

                                    if (data.getDarkflag() == 1) {
                                        RDSMarketDrakItemResponse.Stext.Data.Darkdata darkPoolinfo = data.getDarkdata();
                                        List<List<String>> hlList = darkPoolinfo.getDatasource();
                                        ArrayList<ArrayList<String>> tgmList = darkPoolinfo.getDarksystemcode();
                                        List<List<String>> huiLiList = darkPoolinfo.getList();

                                        // The list from getList is handled first and fills
                                        // darkStock. The datasource list must come second, because
                                        // fillStocks with isHLorHT true reads darkStock's code.
                                        if (huiLiList != null && !huiLiList.isEmpty()) {
                                            flags.add(true);
                                            fillStocks(huiLiList, DarkPoolManager.darkStock, false);
                                        } else {
                                            flags.add(false);
                                        }

                                        if (hlList != null && !hlList.isEmpty()) {
                                            flags.add(true);
                                            fillStocks(hlList, DarkPoolManager.darkSourceStock, true);
                                        } else {
                                            flags.add(false);
                                        }

                                        StockDarkManager.INSTANCE.setTGMAnpanData(tgmList);
                                    } else {
                                        // Without the dark flag, both positions become false, so
                                        // the list keeps the same layout as in the other branch.
                                        flags.add(false);
                                        flags.add(false);
                                    }

                                    // Position 2 exists only outside trade-book mode, and
                                    // isThirdFlagEnabled never reads it in trade-book mode.
                                    if (!BaseApplication.isTradeBook()) {
                                        flags.add(true);
                                    }

                                }
                            }
                            // Runs for any non-null response, even when stext or data was null.
                            initTradeFlags();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                    }
                });

            }
        });
    }

    /**
     * Parses the same way as loadConfigColumn1 but takes the third part, so "HL|1|0" maps HL to 0.
     */
    public HashMap loadConfigColumn2(Context ctx, int resId) {
        String[] array = ctx.getResources().getStringArray(resId);
        HashMap result = new HashMap();

        for (int i = 0; i < array.length; i++) {
            String item = array[i];
            String[] parts = item.split("\\|");
            result.put(parts[0], Integer.parseInt(parts[2]));
        }

        return result;
    }

    public boolean isAnyAnpanEnabled() {
        return isHuiLiAnpanEnabled() || isHlAnpanEnabled() || isThirdFlagEnabled();
    }

    /**
     * True when position 0 is off and the third flag is on; the second flag is not consulted.
     */
    public boolean isOnlyTwoEnabled() {
        return !isHuiLiAnpanEnabled() && isThirdFlagEnabled();
    }

    public boolean isAlwaysEnabled() {
        return true;
    }

    /**
     * Returns false for a null or empty list or a position past its end. An entry that is not a
     * Boolean throws ClassCastException.
     */
    public boolean getFlag(int position, ArrayList flags) {
        if (null != flags && !flags.isEmpty() && flags.size() > position) {
            return (Boolean) flags.get(position);
        }
        return false;
    }

    /**
     * Returns true for any position and list, so isTradeBookFlag is always true.
     */
    public boolean isFlagEnabled(int position, ArrayList flags) {
        return true;
    }


    /**
     * In trade-book mode this is always true. Otherwise it reads position 1 for logged-in users
     * and returns false for logged-out users.
     */
    public boolean isHlAnpanEnabled() {
        if (BaseApplication.isTradeBook()) {
            return isTradeBookFlag();
        } else if (AccountUtils.isLogin(BaseApplication.baseContext)) {
            int pos = 1;
            return getFlag(pos, flags);
        }
        return false;
    }

    public boolean isTradeBookFlag() {
        return isFlagEnabled(1, flags);
    }

    /**
     * In trade-book mode, position 0 alone decides. Otherwise the version config must also allow
     * it.
     */
    public boolean isHuiLiAnpanEnabled() {
        int pos = 0;
        boolean configSupport = getFlag(pos, flags);
        if (BaseApplication.isTradeBook()) {
            return configSupport;
        }
        boolean canShowHuiLiAnpan = VersionBConfig.isCanShowHuiLiAnpan();
        return configSupport && canShowHuiLiAnpan;
    }

    /**
     * Trade-book mode returns true without reading flags. Otherwise position 2 is read only for
     * logged-in users.
     */
    public boolean isThirdFlagEnabled() {
        if (BaseApplication.isTradeBook()) {
            return true;
        } else if (AccountUtils.isLogin(BaseApplication.baseContext)) {
            return getFlag(2, flags);
        }

        return false;
    }

    public boolean isBothTradeFlags() {
        return isTradeFirstFlag() && isTradeSecondFlag();
    }

    /**
     * When tradeFlags is empty the config is applied first. getFlag still yields false if no entry
     * exists at the position.
     */
    public boolean isTradeSecondFlag() {
        if (tradeFlags.isEmpty())
            applyConfigToTradeFlags();
        return getFlag(1, tradeFlags);
    }

    public boolean isTradeFirstFlag() {
        if (tradeFlags.isEmpty())
            applyConfigToTradeFlags();
        return getFlag(0, tradeFlags);
    }

    /**
     * Each element of stockList is a list whose first entry is a code and, when isHLorHT is false,
     * whose second entry is a name. Every code is appended to stockCodes. The fields of stock are
     * overwritten on each pass, so the last element wins.
     */
    public final void fillStocks(List stockList, StockInfo stock, boolean isHLorHT) {
        try {
            String code;
            String name;

            for (int i = 0; i < stockList.size(); i++) {
                List lst = (List) stockList.get(i);

                code = (String) lst.get(0);

                if (null == stockCodes) {
                    stockCodes = new ArrayList();
                }

                stockCodes.add(code);
                // Composes E, then this code, then darkStock's code with every E removed: code
                // 00700 with darkStock code E12345 gives E0070012345. If darkStock's code is
                // empty, only the name is copied.
                if (isHLorHT) {
                    StockInfo item = DarkPoolManager.darkStock;
                    String codeE = item.getCode();
                    stock.stockName = item.stockName;
                    if (!TextUtils.isEmpty(codeE)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("E").append(code).append(codeE.replace("E", ""));
                        stock.setCode(sb.toString());
                        stock.baseCode = code;
                    }
                } else {
                    stock.setCode(code);
                    stock.baseCode = code;
                    name = (String) lst.get(1);
                    stock.stockName = name;
                }

            }
        } catch (Exception ex) {
            // A cast or index failure ends the loop early; entries already processed stay in
            // stockCodes and stock.
            ex.printStackTrace();
        }


    }

    /**
     * Reads the integer values for keys HL, FT and TGM and sets positions 0, 1 and 2 to whether
     * each equals 1. A missing key throws when it is unboxed. A list with one entry or none is
     * left unchanged, and position 2 is set only if it exists.
     */
    public final void applyFlags(HashMap config, ArrayList flags) {
        if (null != config) {

            int hui = (Integer) config.get("HL");
            int huiTao = (Integer) config.get("FT");
            int tgm = (Integer) config.get("TGM");

            if (flags != null && flags.size() > 1) {
                boolean curHL = false;

                if (hui == 1) {
                    curHL = true;
                } else {
                    curHL = false;
                }

                if (curHL != (boolean) flags.get(0)) {
                    flags.set(0, curHL);
                }

                boolean curHT = false;

                if (huiTao == 1) {
                    curHT = true;
                } else {
                    curHT = false;
                }

                if ((boolean) flags.get(1) != curHT) {
                    flags.set(1, curHT);
                }

                boolean curTGM = false;

                if (tgm == 1) {
                    curTGM = true;
                } else {
                    curTGM = false;
                }

                if (flags.size() > 2 && (boolean) flags.get(2) != curTGM) {
                    flags.set(2, curTGM);
                }
            }
        }
    }

    /**
     * Outside trade-book mode, the second part of each config item overrides flags, and the third
     * part rebuilds tradeFlags starting from two true entries. A failure is printed and the
     * remaining steps are skipped; for example, tradeFlags keeps its old contents if loading the
     * third part fails. In trade-book mode, tradeFlags is simply set to two true entries.
     */
    public void initTradeFlags() {
        if (!BaseApplication.isTradeBook()) {
            try {

                HashMap config1 = loadConfigColumn1(BaseApplication.baseContext, R.array.two_anpan_market_trade_config);
                applyFlags(config1, flags);

                HashMap config2 = loadConfigColumn2(BaseApplication.baseContext, R.array.two_anpan_market_trade_config);

                tradeFlags.clear();
                tradeFlags.add(true);
                tradeFlags.add(true);
                applyFlags(config2, tradeFlags);
                LogUtils.d(flags);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tradeFlags.clear();
            tradeFlags.add(true);
            tradeFlags.add(true);
        }
    }

    /**
     * Applies the values from the second part of each config item to tradeFlags. Failures are
     * printed and leave tradeFlags unchanged.
     */
    public void applyConfigToTradeFlags() {
        try {
            HashMap config2 = loadConfigColumn1(BaseApplication.baseContext, R.array.two_anpan_market_trade_config);
            applyFlags(config2, tradeFlags);
            LogUtils.d(tradeFlags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSelectDialog(Context context, String orderPriceType,
                                 DialogUtils.OnConfirmDialogListener listener) {
        DialogUtils.showTwoSelectDialog(context,orderPriceType, listener);

    }

}
