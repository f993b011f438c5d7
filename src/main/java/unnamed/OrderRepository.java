package unnamed;

import android.text.TextUtils;

import com.fennoto.module.dataservice.socket.response.OrderInfoResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of a list answer, kept for the market filter: "mkt_all" keeps every market.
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
            if (TextUtils.isEmpty(marketFilter) || "mkt_all".equals(marketFilter) || TextUtils.equals(marketFilter, order.market_code)) {
                orders.add(order);
            }
        }
        return orders;
    }
}
