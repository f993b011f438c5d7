/*
 * Wraps a single StockSearchItem so it can be held as one object.
 */
package unnamed;

import com.fennoto.module.tradecomm.bean.local.StockSearchItem;

public class StockSearchHolder {
    public StockSearchItem stockItem;

    public StockSearchHolder(StockSearchItem item) {
        this.stockItem = item;
    }
}
