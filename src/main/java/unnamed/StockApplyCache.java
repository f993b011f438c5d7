/*
 * Static lookups of IPO stock rows by stock code. The new-open search scans the static
 * myApplyByCode list. The my-apply searches scan AccountSession's my-apply list. newOpenItems and
 * myApplyItems are shared static maps.
 */
package unnamed;

import android.text.TextUtils;

import com.fennoto.module.dataservice.socket.response.EIPOMyApplyListInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewOpenApplySotckInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class StockApplyCache {
    public static HashMap newOpenItems = new HashMap();
    public static HashMap myApplyItems = new HashMap();
    public static List myApplyByCode = new ArrayList();

    /**
     * Scans myApplyByCode for the first non-null row whose stock_code equals the argument.
     */
    public static EIPONewOpenApplySotckInfo.Records.RowItem findNewOpenItem(String stockCode) {
        if (myApplyByCode != null) {
            for (int i = 0; i < myApplyByCode.size(); i++) {
                EIPONewOpenApplySotckInfo.Records.RowItem item = (EIPONewOpenApplySotckInfo.Records.RowItem) myApplyByCode.get(i);
                if (item != null && TextUtils.equals(item.stock_code, stockCode)) {
                    return item;
                }
            }
        }
        // No match gives a new empty RowItem, never null, so callers need no null check.
        return new EIPONewOpenApplySotckInfo.Records.RowItem();
    }

    /**
     * Returns the first row with this stock_code, or null when the list is null, empty or has no
     * match.
     */
    public static EIPOMyApplyListInfo.Records.RowItem findMyApplyItem(String stockCode) {
        List list = AccountSession.getInstance().getMyApplyList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                EIPOMyApplyListInfo.Records.RowItem item = (EIPOMyApplyListInfo.Records.RowItem) list.get(i);
                // Rows are not null-checked here, unlike findNewOpenItem, so every list entry must
                // be non-null.
                if (TextUtils.equals(item.stock_code, stockCode)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Both code and name must match: a row with the right code but a different stock_name is
     * passed over.
     */
    public static EIPOMyApplyListInfo.Records.RowItem findMyApplyItemByName(String stockCode, String stockName) {
        List list = AccountSession.getInstance().getMyApplyList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                EIPOMyApplyListInfo.Records.RowItem item = (EIPOMyApplyListInfo.Records.RowItem) list.get(i);
                if (TextUtils.equals(item.stock_code, stockCode) && TextUtils.equals(item.stock_name, stockName)) {
                    return item;
                }
            }
        }
        return null;
    }
}
