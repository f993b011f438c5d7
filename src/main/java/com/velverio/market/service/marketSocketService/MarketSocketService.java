package com.velverio.market.service.marketSocketService;

import com.evdevan.comm.service.reportService.response.ResponseBlockSortInfo;
import com.evdevan.comm.service.reportService.stockdata.CommonRankRowUnit;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.system.AppHelper;
import com.velverio.market.service.marketSocketService.bean.MarketRequestBaseBean;
import com.velverio.market.service.marketSocketService.callback.MarketCallBackListener;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.config.RDSConfig;
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol;
import com.velverio.market.service.stockSocket.request.RequestRDSRank;
import com.velverio.market.service.stockSocket.response.RDSRankResponse;
import com.google.gson.Gson;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The market-data service of the quote screens; it connects the shared RDS socket to the server
 * that was chosen for the user's market rights.
 */
public class MarketSocketService {

    private static volatile MarketSocketService instance;

    public static MarketSocketService getInstance() {
        if (instance == null) {
            synchronized (MarketSocketService.class) {
                if (instance == null) {
                    instance = new MarketSocketService();
                }
            }
        }
        return instance;
    }

    public void connect(StockSocketManager.SocketConnectListener socketConnectListener, RDSConfig rdsConfig) {
        StockSocketManager manager = StockSocketManager.getInstance(null);
        manager.setRDSConfig(rdsConfig);
        manager.connect(socketConnectListener);
    }

    public boolean isLogined() {
        return StockSocketManager.getInstance(null).isConnected();
    }

    // The market ranking pages (MarketOtherRankActivity): a ranking query whose page of rows goes
    // to the callback; queue holds the tags of the queries sent, oldest first.
    public ConcurrentLinkedQueue<String> queue;
    public Object madapterData;
    private MarketCallBackListener callback;

    public void setCallback(MarketCallBackListener callback) {
        this.callback = callback;
    }

    /**
     * Asks for the rows bean.getStart() to bean.getEnd() of the ranking that the bean names (its
     * group, market and field, in the bean's order); the reply's rows go to the callback.
     */
    public void queryMarketData(MarketRequestBaseBean bean) {
        RequestRDSRank request = new RequestRDSRank(0, AppHelper.getUUID(), bean.getSortID(), bean.getcSort(), 0,
                bean.getSzGroupName(), bean.getMarketType(), bean.getSzClassName(), bean.getStart(), bean.getEnd());
        StockSocketManager.getInstance(null).sendRequest(new BaseRDSRequestProtocol<>(request), new StockSocketManager.OnRDSReplyListener() {
            @Override
            public void onReply(String json) {
                String tag = queue == null ? null : queue.poll();
                MarketCallBackListener listener = callback;
                RDSRankResponse response = new Gson().fromJson(json, RDSRankResponse.class);
                if (listener == null || response == null || response.stext == null) {
                    return;
                }
                ResponseBlockSortInfo info = new ResponseBlockSortInfo();
                info.m_total = String.valueOf(response.stext.total);
                if (response.stext.list != null) {
                    for (RDSRankResponse.StextBean.ListBean item : response.stext.list) {
                        CommonRankRowUnit row = new CommonRankRowUnit();
                        row.m_code = item.code;
                        row.m_name = item.name;
                        row.m_type = item.type;
                        row.m_xj = JNumber.getFloat(item.xj);
                        row.m_zdf = JNumber.getFloat(item.zdf);
                        info.m_rows.add(row);
                    }
                }
                listener.onRDSMarketDataResponse(null, null, info, tag, null);
            }

            @Override
            public void onError(String msg) {
                if (queue != null) {
                    queue.poll();
                }
            }
        });
    }
}
