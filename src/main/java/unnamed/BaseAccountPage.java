package unnamed;

import com.fennoto.module.dataservice.socket.response.AccountCash;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the account's figures (the nine-box grid of the assets panel): the rows that
 * createItems lays out, filled by updateItems from the cash answer. mainIndex and subIndex are
 * the rows shown large; extraIndex is -1 when there is no extra row.
 */
public abstract class BaseAccountPage {

    /** Where the page's rows are shown. */
    public interface Host {
        void showItems(List items);

        void showMaskedValue(String mask);
    }

    public String pageId;
    public PageConfig config;
    public Host host;
    public List items = new ArrayList();
    public int mainIndex;
    public int subIndex;
    public int extraIndex = -1;
    public AccountCash accountData;
    /** The sub row's value, which the cash answer does not carry (the assets page's total stock value); null leaves the row as it is. */
    public String subValue;
    public FieldFormatter formatter = new FieldFormatter();

    public BaseAccountPage(String pageId, PageConfig pageConfig) {
        this.pageId = pageId;
        this.config = pageConfig;
    }

    public abstract List createItems();

    public abstract void updateItems();

    /** Lays the rows out anew and fills them from the account's cash answer. */
    public void setAccountData(AccountCash data) {
        accountData = data;
        items = createItems();
        updateItems();
    }

    /** Whether the figures show, or the mask (the assets eye switch of the trade settings). */
    public boolean isValueVisible() {
        return TradeSettings.isAssetsVisible();
    }

    public void showItems(List list) {
        if (subValue != null && subIndex >= 0 && subIndex < list.size()) {
            ((ListViewItemBean) list.get(subIndex)).itemValue = subValue;
        }
        if (host != null) {
            host.showItems(list);
        }
    }

    public void showMaskedValue(String mask) {
        if (host != null) {
            host.showMaskedValue(mask);
        }
    }

    /** Formats a named field of an answer as a number. */
    public static class FieldFormatter {
        /**
         * The field's value rounded to the decimals, with thousands separators when grouped; a
         * missing value gives "--" when dashWhenMissing, else "".
         */
        public String format(Object data, String fieldName, int decimals, boolean grouped, boolean dashWhenMissing) {
            Object value = null;
            if (data != null) {
                try {
                    Field field = data.getClass().getField(fieldName);
                    value = field.get(data);
                } catch (ReflectiveOperationException e) {
                    value = null;
                }
            }
            if (value == null || value.toString().trim().isEmpty()) {
                return dashWhenMissing ? "--" : "";
            }
            return NumberFormatter2.formatDecimal(value.toString(), decimals, grouped);
        }
    }
}
