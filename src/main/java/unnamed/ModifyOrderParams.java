package unnamed;

import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.fennoto.module.dataservice.socket.response.OrderInfoResp;

import java.io.Serializable;

/**
 * A change of an order: the order, its quote, the new price and the page it comes from.
 */
public class ModifyOrderParams implements Serializable {
    public String pageType;
    public OrderInfoResp orderInfo;
    public StockQuotationInfo quotationInfo;
    public String price;
}
