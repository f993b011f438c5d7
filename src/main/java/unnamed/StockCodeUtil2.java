package unnamed;

import android.text.TextUtils;

/**
 * Stock codes as the quote services write them: a Hong Kong code has five digits ("700" is
 * "00700"); other markets keep the trade server's code.
 */
public final class StockCodeUtil2 {
    public static String normalize(String code, String market) {
        return buildCode(code, market);
    }

    public static String buildCode(String code, String market) {
        if (TextUtils.isEmpty(code)) return "";
        if ((market == null || MarketCodes.HK.equals(market) || "HKG".equals(market)) && code.length() < 5 && TextUtils.isDigitsOnly(code)) {
            return "00000".substring(code.length()) + code;
        }
        return code;
    }
}
