/*
 * Serializable holder of one OrderInfoResp, null until a caller sets it.
 */
package unnamed;

import com.fennoto.module.dataservice.socket.response.OrderInfoResp;

import java.io.Serializable;

/**
 * The order to cancel.
 */
public class CancelOrderParams implements Serializable {
    public OrderInfoResp orderInfo;
}
