package unnamed;

import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.fennoto.module.dataservice.socket.response.OrderInfoResp;

/**
 * One row of an order list: the order (with its quote) and how each text and menu of the row shows.
 */
public class OrderListItem {

    /** A text of the row with its colour; fallback marks a name that shows the raw code instead. */
    public static class ItemStyle {
        public String text;
        public int textColor;
        public boolean fallback;
    }

    /** A menu button of the row. */
    public static class MenuStyle {
        public int textColor;
        public int drawable;
        public boolean enabled;
    }

    public static class Data {
        public OrderInfoResp orderInfo;
        public StockQuotationInfo quotationInfo;
        public String stockCode;
        public String marketCode;
    }

    public final Data data = new Data();
    public final ItemStyle name = new ItemStyle();
    public final ItemStyle code = new ItemStyle();
    public final ItemStyle type = new ItemStyle();
    public final ItemStyle status = new ItemStyle();
    public final ItemStyle condition = new ItemStyle();
    public final ItemStyle price = new ItemStyle();
    public final ItemStyle side = new ItemStyle();
    public final ItemStyle qty = new ItemStyle();
    public final MenuStyle marketMenu = new MenuStyle();
    public final MenuStyle cancelMenu = new MenuStyle();
    public final MenuStyle editMenu = new MenuStyle();
    public final MenuStyle againMenu = new MenuStyle();
    public final MenuStyle detailMenu = new MenuStyle();
    public int itemBackground;
    public int itemSelectBackground;
    public boolean canModify;
    public boolean canModifyPrice;
}
