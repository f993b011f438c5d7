/*
 * Declares, with no state or implementation, the hooks a concrete subclass supplies to run an
 * order list. These cover reacting to pushed order and trade notifications through a
 * ResultCallback, and shaping raw order lists by type, group and filter. They also cover binding
 * rows and popup menus to views, mapping an order response to a ConditionText, and sending
 * requests.
 */
package unnamed;

import android.view.View;

import com.fennoto.module.dataservice.socket.request.BaseRequestParams;
import com.fennoto.module.dataservice.socket.response.OrderInfoResp;
import com.fennoto.module.dataservice.socket.response.TodayOrderNotify;
import com.fennoto.module.tradecomm.bean.local.OrderTradedMsgInfo;

import java.util.List;

public abstract class OrderActionHandler {

    public abstract void handleTodayNotify(TodayOrderNotify rsp, ResultCallback callback);

    public abstract void handleTradedNotify(OrderTradedMsgInfo rsp, ResultCallback callback);

    public abstract List getOrderTypes();

    /**
     * The lists are raw types, so only the implementing subclass fixes their element type.
     */
    public abstract List groupOrders(String status, List orders);

    public abstract List filterOrders(List orders);


    public abstract void bindOrderItem(String status, View holder, ResultCallback callback);

    public abstract void showOrderMenu(View anchor, int position, String status, OrderListItem item);

    public abstract ConditionText toOrderDetail(OrderInfoResp item);

    public abstract void onOrderSelected(String code);

    public abstract void onOrderCancelled(String code);

    public abstract void sendOrderRequest(BaseRequestParams params, List orders, boolean testParam);
}
