package unnamed;

import android.text.TextUtils;

import com.fennoto.module.tradecomm.R;

/**
 * Names of the trade codes.
 */
public final class MarketUtil {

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
            return StringResolver.getString(R.string.p12_market_hk);
        } else if (TextUtils.equals(marketCode, "US")) {
            return StringResolver.getString(R.string.mei_shi_gu);
        } else if (TextUtils.equals(marketCode, MarketCodes.ZHT)) {
            return StringResolver.getString(R.string.p12_market_a);
        }
        return marketCode == null ? "" : marketCode;
    }

    /** The name of a currency or of a way of paying in or out (MarketCodes.ACCESS_TYPE_*). */
    public static String getDisplayName(String code) {
        if (TextUtils.equals(code, MarketCodes.ACCESS_TYPE_CHEQUE)) {
            return StringResolver.getString(com.fennoto.module.tradecashio2.R.string.p12b_access_cheque);
        } else if (TextUtils.equals(code, MarketCodes.ACCESS_TYPE_TRANSFER)) {
            return StringResolver.getString(com.fennoto.module.tradecashio2.R.string.p12b_access_transfer);
        } else if (TextUtils.equals(code, MarketCodes.ACCESS_TYPE_FPS)) {
            return StringResolver.getString(com.fennoto.module.tradecashio2.R.string.p12b_access_fps);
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
