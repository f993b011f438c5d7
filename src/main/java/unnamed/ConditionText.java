package unnamed;

import com.fennoto.module.dataservice.socket.response.OrderInfoResp;

/**
 * The condition line of a stop or condition order; isNormalOrder when the order has none.
 */
public class ConditionText {
    public String title;
    public String text;
    public OrderInfoResp orderInfo;
    public boolean isNormalOrder;
}
