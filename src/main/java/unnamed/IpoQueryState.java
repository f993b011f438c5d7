package unnamed;

import android.text.TextUtils;

import com.fennoto.module.tradecashio2.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The subscription list's filter state: the statuses it can filter by (status code to label,
 * "ALL" first), whether rows use the exchange's status and the record's stock name.
 */
public class IpoQueryState {
    static final IpoQueryState INSTANCE = new IpoQueryState();

    public final LinkedHashMap statusFilters = new LinkedHashMap();
    public Object groupsByMonth;
    public boolean useOriginStatus;
    public boolean useRecordStockName;
    /** A subscription matches an IPO by code and name (not by code alone). */
    public boolean matchByName;

    IpoQueryState() {
        statusFilters.put("ALL", StringResolver.getString(R.string.btrade_quanbu_zhuangtai));
        statusFilters.put("applied", StringResolver.getString(R.string.p12b_ipo_applied));
        statusFilters.put("cancelled", StringResolver.getString(R.string.btrade_yiche));
    }

    public static IpoQueryState getInstance() {
        return INSTANCE;
    }

    /** The status code of a filter label ("ALL" for a label that isn't one). */
    public String getGroups(String label) {
        for (Object o : statusFilters.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (TextUtils.equals((String) entry.getValue(), label)) return (String) entry.getKey();
        }
        return "ALL";
    }
}
