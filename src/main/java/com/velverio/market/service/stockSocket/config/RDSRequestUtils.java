package com.velverio.market.service.stockSocket.config;

import com.evdevan.comm.rds.BaseProtocol;
import com.evdevan.comm.utils.system.AppHelper;
import com.google.gson.Gson;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack;
import com.velverio.market.service.stockSocket.listener.OnRDSResponseListener;
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol;
import com.velverio.market.service.stockSocket.request.RequestRDSPrices;
import com.velverio.market.service.stockSocket.response.BaseRDSResponse;
import com.velverio.market.service.stockSocket.response.RDSStockPriceResponse;

import java.lang.reflect.Type;

/**
 * Builds the RDS requests of the screens, sends them over StockSocketManager and reads each reply
 * into its response bean.
 */
public class RDSRequestUtils {

    private static volatile RDSRequestUtils instance;

    private final Gson gson = new Gson();

    public static RDSRequestUtils getInstance() {
        if (instance == null) {
            synchronized (RDSRequestUtils.class) {
                if (instance == null) {
                    instance = new RDSRequestUtils();
                }
            }
        }
        return instance;
    }

    /** Sends the protocol; the reply is read into the callback's type argument. */
    public <T> void requestNewRDSResponseCallBack(BaseProtocol protocol, BaseRDSCallBack<T> callBack) {
        Type type = callBack.getResponseType();
        send(protocol, new StockSocketManager.OnRDSReplyListener() {
            @Override
            public void onReply(String json) {
                T response;
                try {
                    response = gson.fromJson(json, type);
                } catch (RuntimeException e) {
                    callBack.onFailure(e.toString());
                    return;
                }
                callBack.onSuccess(response);
            }

            @Override
            public void onError(String msg) {
                callBack.onFailure(msg);
            }
        });
    }

    /** Prices of one or more codes ("E00700,NAAPL"); the listener gets an RDSStockPriceResponse. */
    public boolean requestMultiPrices(String codes, OnRDSResponseListener listener) {
        RequestRDSPrices request = new RequestRDSPrices(codes, AppHelper.getUUID());
        requestBaseRDSResponse(new BaseRDSRequestProtocol<>(request), RDSStockPriceResponse.class, listener);
        return true;
    }

    private void requestBaseRDSResponse(BaseProtocol protocol, Class<? extends BaseRDSResponse> responseClass, OnRDSResponseListener listener) {
        send(protocol, new StockSocketManager.OnRDSReplyListener() {
            @Override
            public void onReply(String json) {
                BaseRDSResponse response;
                try {
                    response = gson.fromJson(json, responseClass);
                } catch (RuntimeException e) {
                    return;
                }
                if (response != null) {
                    listener.onResponse(response);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private void send(BaseProtocol protocol, StockSocketManager.OnRDSReplyListener replyListener) {
        StockSocketManager manager = StockSocketManager.getInstance(null);
        manager.connect(success -> {
            if (success) {
                manager.sendRequest(protocol, replyListener);
            } else {
                replyListener.onError("RDS connect failed: " + manager.getRDSConfig());
            }
        });
    }
}
