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

    /** The apply page's texts and how it shows the offer. */
    public final Labels labels = new Labels();
    public final String stockTitle = StringResolver.getString(R.string.ipo_stock_title);
    public final String availableFundText = StringResolver.getString(R.string.ipo_available_fund);
    public final String marginNote = StringResolver.getString(R.string.ipo_margin_note);
    /** Shown when the terms are required and not ticked. */
    public final String agreementTip = StringResolver.getString(R.string.ipo_agreement_tip);
    /** Show only the highest offer price instead of the range. */
    public boolean useHighestPrice;
    /** A wider gap between a tier's quantity and its amount. */
    public boolean wideSpacing;
    /** Dim the tiers that cost more than the available cash. */
    public boolean markUnaffordable = true;
    /** Name the stock by the trade server's name rather than the quote's. */
    public boolean preferApplyName;

    public static class Labels {
        public final String applyQtyLabel = StringResolver.getString(R.string.btrade_rengoushuliang);
        public final String marginRateLabel = StringResolver.getString(R.string.ipo_margin_rate);
        public final String totalAmountLabel = StringResolver.getString(R.string.ipo_total_amount);
        public final String confirmTitle = StringResolver.getString(R.string.ipo_confirm_title);
        public final String submitSuccessText = StringResolver.getString(R.string.ipo_submitted);
    }

    IpoQueryState() {
        statusFilters.put("ALL", StringResolver.getString(R.string.btrade_quanbu_zhuangtai));
        statusFilters.put("applied", StringResolver.getString(R.string.ipo_applied));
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
