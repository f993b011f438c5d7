/*
 * Maps a market response to a numeric index and turns certain index codes into display names.
 * getMarketDataIndex stores the response and market type in fields of the single shared instance,
 * then calls getByTypeOne for source 1 or getCustomBytype for source 2. Both lookups walk nested
 * string comparisons on group code, security type, sortID and cSort and return -1 when nothing
 * matches. Because that state lives in the shared instance, each lookup reads whatever the last
 * getMarketDataIndex call stored. The two name methods do not touch that state; they depend only
 * on the language setting and the app's string resources.
 */
package com.velverio.market.service.marketSocketService.utils;

import android.text.TextUtils;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.velverio.market.R;
import com.velverio.market.service.marketSocketService.response.ResponseSocketMarket;

public class GetMarketIndexUtil {

    /**
     * Created on the first getInstance call and reused after that. data and marketType hold the
     * arguments of the latest getMarketDataIndex call, so calling getByTypeOne before any such
     * call finds data null and throws.
     */
    private static GetMarketIndexUtil instance;
    private String marketType;
    private ResponseSocketMarket data;

    /**
     * 获取自选的byType
     */
    private int getCustomBytype() {
        // Example: group "custom" with market "mkt_self" and sortID 0 gives 24, and any other
        // sortID gives 22; an unknown market type leaves this branch and reaches the final -1.
        if ("custom".equals(data.getByGroupCode())) {
            if ("mkt_hk".equals(marketType)) {
                return 0;
            } else if ("mkt_hs".equals(marketType)) {
                return 7;
            } else if ("mkt_us".equals(marketType)) {
                return 14;
            } else if ("mkt_self".equals(marketType)) {
                if (data.getSortID() == 0) {
                    return 24;
                } else {
                    return 22;
                }
            }
        } else if ("hhsgt".equals(data.getByGroupCode().toLowerCase()) || "hhsgt".equals(data.getByGroupCode().toUpperCase())) {
            if ("sgt".equals(data.getBySecurityType())) {
                return 10;
            } else if ("sgtbzjjy".equals(data.getBySecurityType())) {
                return 11;
            } else if ("ggts".equals(data.getBySecurityType())) {
                return 19;
            }
        } else if ("HGT".equals(data.getByGroupCode())) {
            if ("hgt".equals(data.getBySecurityType())) {
                return 12;
            } else if ("hgtbzjjy".equals(data.getBySecurityType())) {
                return 13;
            } else if ("ggt".equals(data.getBySecurityType())) {
                return 18;
            }
        } else if ("USGROUP".equals(data.getByGroupCode())) {
            // Inside a matched group, a security type that matches none of the listed strings also
            // ends at -1.
            if ("\u4e2d\u56fd\u6982\u5ff5\u80a1\u53caadr".equals(data.getBySecurityType())) {
                return 15;
            } else if ("016".equals(data.getBySecurityType())) {
                return 16;
            }
        }
        return -1;
    }

    public static GetMarketIndexUtil getInstance() {
        if (null == instance) {
            instance = new GetMarketIndexUtil();
        }
        return instance;
    }

    public int getByTypeOne() {
        // Each letter code is compared in both upper and lower case, so "e" and "E" behave alike.
        // Example: sortID 16, group "e", security "c", cSort 1 gives 4.
        if (data.getSortID() == 16) {
            if ("E".toUpperCase().equals(data.getByGroupCode()) || "E".toLowerCase().equals(data.getByGroupCode())) {      //兼容大小写
                if ("A".toUpperCase().equals(data.getBySecurityType()) || "A".toLowerCase().equals(data.getBySecurityType())) {
                    if (data.getcSort() == 0) {
                        return 1;
                    } else {
                        return 2;
                    }
                } else if ("C".toUpperCase().equals(data.getBySecurityType()) || "C".toLowerCase().equals(data.getBySecurityType())) {
                    if (data.getcSort() == 0) {
                        return 3;
                    } else {
                        return 4;
                    }
                }
            } else if ("C".toUpperCase().equals(data.getByGroupCode()) || "C".toLowerCase().equals(data.getByGroupCode())) {
                // Group C returns 23 whatever the security type or cSort.
                return 23;
            } else if ("N".toUpperCase().equals(data.getByGroupCode()) || "N".toLowerCase().equals(data.getByGroupCode())) {
                if ("A".toUpperCase().equals(data.getBySecurityType()) || "A".toLowerCase().equals(data.getBySecurityType())) {
                    return 17;
                }
            } else if (marketType.equals("mkt_hs") && ("A".toUpperCase().equals(data.getBySecurityType()) || "A".toLowerCase().equals(data.getBySecurityType()))) {
                if (data.getcSort() == 1) {
                    return 9;
                } else if (data.getcSort() == 0) {
                    return 8;
                }
            }
        } else if (data.getSortID() == 8) {
            if (("E".toUpperCase().equals(data.getByGroupCode()) || "E".toLowerCase().equals(data.getByGroupCode()))) {   //兼容大小写
                if ("N".toUpperCase().equals(data.getBySecurityType()) || "N".toLowerCase().equals(data.getBySecurityType())) {
                    return 5;
                } else if ("W".toUpperCase().equals(data.getBySecurityType()) || "W".toLowerCase().equals(data.getBySecurityType())) {
                    return 6;
                }
            }
        }
        return -1;
    }

    /**
     * 英文环境下返回指数的英文名称，否则返回原名称
     */
    public String getEnIndexName(String code, String name) {
        // A non-English setting, an empty code or the literal text "null" each return the given
        // name unchanged.
        if (!BaseConfig.isEn()) {
            return name;
        }
        if (TextUtils.isEmpty(code) || "null".equals(code)) {
            return name;
        }
        if (code.equals("EHSI") || code.equals("EHSCEI") || code.equals("EHSCCI") || code.equals("NDIA") || code.equals("NQQQ") || code.equals("NSPY") || code.equals("NDJI") || code.equals("NNASDAQ") || code.equals("NSP500") || code.equals("EHSTEC")) {
            // Drops the leading letter, so "EHSI" becomes "HSI" and "NSP500" becomes "SP500".
            return code.substring(1);
        } else {
            // Names are matched ignoring case before the two ETF codes are checked; a null name
            // throws here once the code is outside the list above.
            if (name.equalsIgnoreCase("SHANGZHENGZHISHU")) {
                return "SSE";
            } else if (name.equalsIgnoreCase("Shenzhen Index")) {
                return "SZSE";
            } else if (name.equalsIgnoreCase("ChiNext")) {
                return "CHINEXT";
            } else if (code.equalsIgnoreCase("B510050")) {
                return "SSE 50 ETF";
            } else if (code.equalsIgnoreCase("A159901")) {
                return "SZSE 100 ETF";
            } else if (code.equalsIgnoreCase("A159915")) {
                return "ChiNext ETF";
            } else {
                return name;
            }
        }
    }


    /**
     * 根据来源返回对应的byType：1 按排序列表计算，2 按自选/分组计算，其余返回 -1
     */
    public int getMarketDataIndex(ResponseSocketMarket data, int marketFrom, String marketType) {
        // Both values stay stored after the call returns, and the next call replaces them.
        this.data = data;
        this.marketType = marketType;
        if (marketFrom == 1) {
            return getByTypeOne();
        } else if (marketFrom == 2) {
            return getCustomBytype();
        }
        return -1;
    }

    /**
     * 将恒生类指数代码转换为本地化的指数名称
     */
    public String getMyStockIndexName(String name) {
        // TextUtils.equals accepts null, so a null name is returned as null; the localized names
        // come from BaseApplication.context_language.
        if (TextUtils.equals(name, "EHSI")) {
            return BaseApplication.context_language.getString(R.string.heng_sheng_zhi_shu);
        } else if (TextUtils.equals(name, "EHSCEI")) {
            return BaseApplication.context_language.getString(R.string.heng_sheng_guo_qi);
        } else if (TextUtils.equals(name, "EHSTEC")) {
            return BaseApplication.context_language.getString(R.string.heng_sheng_keji);
        }
        return name;
    }
}
