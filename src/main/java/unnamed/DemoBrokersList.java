package unnamed;

import com.velverio.market.module.markets.teletext.bean.BrokerList;

/**
 * A demo broker queue (bid and ask side) shown to users without broker-queue rights.
 */
public class DemoBrokersList {
    public final BrokerList buyList;
    public final BrokerList sellList;

    public DemoBrokersList(BrokerList buyList, BrokerList sellList) {
        this.buyList = buyList;
        this.sellList = sellList;
    }
}
