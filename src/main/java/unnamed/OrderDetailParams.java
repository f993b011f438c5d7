package unnamed;

import com.fennoto.module.dataservice.socket.response.OrderInfoResp;

import java.io.Serializable;

/**
 * The order whose detail page opens, and whether it comes from the history.
 */
public class OrderDetailParams implements Serializable {
    public OrderInfoResp orderInfo;
    public boolean isHistory;
}
