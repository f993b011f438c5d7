package unnamed;

import android.text.TextUtils;

import com.evdevan.comm.utils.StockCodeUtil;
import com.fennoto.module.tradecomm.R;

/**
 * Names of the trade codes.
 */
public final class MarketUtil {

    /** The markets the app has quotes and trading for: Hong Kong, US and A shares. */
    public static boolean isSupportedMarket(String marketCode) {
        return TextUtils.equals(marketCode, MarketCodes.HK) || TextUtils.equals(marketCode, MarketCodes.USA)
                || TextUtils.equals(marketCode, MarketCodes.ZHT);
    }

    /** The market letter of the app's stock codes: "E" Hong Kong, "N" US, "B" A shares. */
    public static String getMarketPrefix(String marketCode) {
        if (TextUtils.equals(marketCode, MarketCodes.USA)) {
            return "N";
        } else if (TextUtils.equals(marketCode, MarketCodes.ZHT)) {
            return "B";
        }
        return "E";
    }

    /** The app's code of a trade server code ("00700", "HK" gives "E00700"). */
    public static String getJybStockCode(String stockCode, String marketCode) {
        return getMarketPrefix(marketCode) + stockCode;
    }

    /** The trade server's code of an app code ("E02599" or "02599" gives "02599" for Hong Kong). */
    public static String parseCode(String jybCode, String marketCode) {
        if (TextUtils.isEmpty(jybCode)) return "";
        String code = jybCode.length() > 1 && Character.isLetter(jybCode.charAt(0)) && TextUtils.isDigitsOnly(jybCode.substring(1))
                ? jybCode.substring(1) : jybCode;
        return StockCodeUtil.buildCode(code, marketCode);
    }

    public static String toDisplayCode(String stockCode, String marketCode) {
        return getDisplayCode(stockCode, marketCode);
    }

    /** The market of an app code ("E00700" gives "HK", "N" US, "B" A shares). */
    public static String marketOf(String jybCode) {
        if (jybCode != null && jybCode.startsWith("N")) return MarketCodes.USA;
        if (jybCode != null && jybCode.startsWith("B")) return MarketCodes.ZHT;
        return MarketCodes.HK;
    }

    /** The name of a market, or of defaultMarket when marketCode is empty. */
    public static String formatCode(String marketCode, String defaultMarket) {
        return getMarketName(TextUtils.isEmpty(marketCode) ? defaultMarket : marketCode);
    }

    /** The code as a list shows it, with its market ("00700.HK"). */
    public static String getDisplayCode(String stockCode, String marketCode) {
        return TextUtils.isEmpty(marketCode) ? stockCode : stockCode + "." + marketCode;
    }

    public static String getCurrencySymbol(String ccy) {
        return currencySymbol(ccy);
    }

    /** The name of an order's trade type; an unknown type shows as it is. */
    public static String getTradeTypeName(String tradeType) {
        String[] types = {MarketCodes.Common, MarketCodes.TYPE_JINGJIA, MarketCodes.TYPE_STOP, MarketCodes.TYPE_STOP_LIMIT,
                MarketCodes.TYPE_LIMIT_IF_TOUCHED, MarketCodes.TYPE_MARKET_IF_TOUCHED, MarketCodes.TYPE_MARKET, MarketCodes.TYPE_GENMAI};
        String[] names = StringResolver.getStringArray(com.fennoto.module.tradeorder.R.array.trade_type_names);
        for (int i = 0; i < types.length; i++) {
            if (TextUtils.equals(types[i], tradeType)) {
                return names[i];
            }
        }
        return tradeType == null ? "" : tradeType;
    }

    /** Opens the stock page of a trade server code. */
    public static void openQuote(String marketCode, String stockCode, String stockName, String from) {
        com.evdevan.comm.utils.StockUtil.startStockDetailActivity(com.evdevan.comm.base.BaseApplication.baseContext, stockName,
                getJybStockCode(stockCode, marketCode), from, "");
    }

    /** The currency's name in the app's language; an unknown code shows as it is. */
    public static String getCcyName(String ccy) {
        if (TextUtils.equals(ccy, MarketCodes.CCY_HKD)) {
            return StringResolver.getString(R.string.btrade_gangbi);
        } else if (TextUtils.equals(ccy, MarketCodes.CCY_USD)) {
            return StringResolver.getString(R.string.btrade_meiyuan);
        } else if (TextUtils.equals(ccy, MarketCodes.CCY_CNY)) {
            return StringResolver.getString(R.string.btrade_renminbi);
        }
        return ccy == null ? "" : ccy;
    }

    /** The sign written before an amount in the currency; an unknown code shows as it is. */
    public static String currencySymbol(String ccy) {
        if (TextUtils.equals(ccy, MarketCodes.CCY_HKD)) {
            return "HK$";
        } else if (TextUtils.equals(ccy, MarketCodes.CCY_USD)) {
            return "US$";
        } else if (TextUtils.equals(ccy, MarketCodes.CCY_CNY)) {
            return "\u00a5";
        }
        return ccy == null ? "" : ccy;
    }

    public static String getCurrencyName(String ccy) {
        return getCcyName(ccy);
    }

    /** The market's name (HK, US, A shares); an unknown code shows as it is. */
    public static String getMarketName(String marketCode) {
        if (TextUtils.equals(marketCode, "HK")) {
            return StringResolver.getString(R.string.market_hk);
        } else if (TextUtils.equals(marketCode, "US")) {
            return StringResolver.getString(R.string.mei_shi_gu);
        } else if (TextUtils.equals(marketCode, MarketCodes.ZHT)) {
            return StringResolver.getString(R.string.market_a);
        }
        return marketCode == null ? "" : marketCode;
    }

    /** The name of a currency or of a way of paying in or out (MarketCodes.ACCESS_TYPE_*). */
    public static String getDisplayName(String code) {
        if (TextUtils.equals(code, MarketCodes.ACCESS_TYPE_CHEQUE)) {
            return StringResolver.getString(com.fennoto.module.tradecashio2.R.string.access_cheque);
        } else if (TextUtils.equals(code, MarketCodes.ACCESS_TYPE_TRANSFER)) {
            return StringResolver.getString(com.fennoto.module.tradecashio2.R.string.access_transfer);
        } else if (TextUtils.equals(code, MarketCodes.ACCESS_TYPE_FPS)) {
            return StringResolver.getString(com.fennoto.module.tradecashio2.R.string.access_fps);
        }
        return getCcyName(code);
    }

    public static String getAccessTypeName(String accessType) {
        return getDisplayName(accessType);
    }

    /** The unit written after an amount: a space and the currency code. */
    public static String getCurrencyUnit(String ccy) {
        return ccy == null ? "" : " " + ccy;
    }
}
