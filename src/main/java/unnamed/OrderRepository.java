package unnamed;

import android.text.TextUtils;

import com.fennoto.module.dataservice.socket.response.OrderInfoResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of a list answer, kept for the market filter: "mkt_all" keeps every market, "mkt_hk"
 * (as the trade menu names it) or "HK" the orders of that market code.
 */
public class OrderRepository {
    static final OrderRepository INSTANCE = new OrderRepository();

    public List fetchOrders(String queryType, String marketFilter, List responseOrders) {
        List orders = new ArrayList();
        if (responseOrders == null) {
            return orders;
        }
        for (Object row : responseOrders) {
            OrderInfoResp order = (OrderInfoResp) row;
            if (TextUtils.isEmpty(marketFilter) || "mkt_all".equals(marketFilter) || TextUtils.equals(marketFilter, order.market_code)
                    || ("mkt_" + order.market_code).equalsIgnoreCase(marketFilter)) {
                orders.add(order);
            }
        }
        return orders;
    }
}
