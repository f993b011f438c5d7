package unnamed;

/**
 * A row of the subscription list: a month header (type 1) or a subscription of that month
 * (type 2, with its stock item).
 */
public class ApplyGroupItem {
    public final String title;
    public final int type;
    public ApplyStockItem stockItem;

    public ApplyGroupItem(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
