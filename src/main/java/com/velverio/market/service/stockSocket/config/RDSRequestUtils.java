/*
 * Builds RDS and YiDong request protocols, sends each one through the shared StockSocketManager
 * and turns the JSON reply into a typed bean for the caller. Every public request method ends in
 * one of three paths. requestNewRDSResponseCallBack checks for a top-level refusal and then reads
 * the reply into the callback's generic type. The two requestBaseRDSResponse overloads read it
 * into a fixed response class. All three go through send, which connects before writing, so each
 * request waits on the connect result; the lazily created singleton shares one Gson and one YiDong
 * id counter across all requests.
 */
package com.velverio.market.service.stockSocket.config;

import com.evdevan.comm.rds.BaseProtocol;
import com.evdevan.comm.utils.system.AppHelper;
import com.evdevan.comm.rds.BaseRDSConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack;
import com.velverio.market.service.stockSocket.listener.OnRDSResponseListener;
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol;
import com.velverio.market.service.stockSocket.protocol.BaseRDSYiDongRequestProtocol;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.velverio.market.service.stockSocket.listener.OnRDSResponseSuccessErrorListener;
import com.velverio.market.service.stockSocket.request.BaseRDSRequestBean;
import com.velverio.market.service.stockSocket.request.RequestDarkItemList;
import com.velverio.market.service.stockSocket.request.RequestKCBPanHouOLTime;
import com.velverio.market.service.stockSocket.request.RequestRDSKlineMinute;
import com.velverio.market.service.stockSocket.request.RequestRDSKlineTime;
import com.velverio.market.service.stockSocket.request.RequestRDSOLTime;
import com.velverio.market.service.stockSocket.request.RequestRDSBrokerSeatSetJsonBean;
import com.velverio.market.service.stockSocket.request.RequestRDSPrices;
import com.velverio.market.service.stockSocket.request.RequestRDSRank;
import com.velverio.market.service.stockSocket.request.RequestRDSRankCustomStatBrokerTrade;
import com.velverio.market.service.stockSocket.request.RequestSeatTracking;
import com.velverio.market.service.stockSocket.request.RequestRDSStockRP;
import com.velverio.market.service.stockSocket.response.BaseRDSResponse;
import com.velverio.market.service.stockSocket.response.RDSBrokerSeatSubscribeResponse;
import com.velverio.market.service.stockSocket.response.RDSBrokerSeatTrackingResponse;
import com.velverio.market.service.stockSocket.response.RDSItemStaticResponse;
import com.velverio.market.service.stockSocket.response.RDSYiDongUpJsonSetResponse;
import com.velverio.market.service.stockSocket.response.RDSKlineMinuteResponse;
import com.velverio.market.service.stockSocket.response.RDSKlineTimeResponse;
import com.velverio.market.service.stockSocket.response.RDSMarketDrakItemResponse;
import com.velverio.market.service.stockSocket.response.RDSMarketSHZPResponse;
import com.velverio.market.service.stockSocket.request.RequestRDSMarketSHZPRank;
import com.velverio.market.service.stockSocket.response.RDSOlTimeResponse;
import com.velverio.market.service.stockSocket.response.RDSRankCustomStatBrokerTradeResponse;
import com.velverio.market.service.stockSocket.response.RDSRankResponse;
import com.velverio.market.service.stockSocket.response.RDSStockPriceResponse;
import com.velverio.market.service.stockSocket.response.RDSStockPriceInfoResponse;
import com.velverio.market.service.stockSocket.response.RDSStockRPResponse;
import com.velverio.market.service.stockSocket.response.RDSYiDongUpJsonSetResponse;
import com.velverio.market.service.stockSocket.response.ResponseUSMarketOpenStatus;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the RDS requests of the screens, sends them over StockSocketManager and reads each reply
 * into its response bean.
 */
public class RDSRequestUtils {

    /**
     * volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed object, not a partly written one.
     */
    private static volatile RDSRequestUtils instance;

    private final Gson gson = new Gson();
    /**
     * Sequence for YiDong request ids: incrementAndGet hands out 10001 first, then 10002, and so
     * on, distinct for the life of this singleton.
     */
    private final AtomicInteger yiDongId = new AtomicInteger(10000);

    public static RDSRequestUtils getInstance() {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner one stops two threads that both saw null from building two instances.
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
        // The type is read once, before sending, so the reply is parsed into the callback's
        // declared type argument, e.g. RDSKlineTimeResponse for requestKlineByRDS.
        Type type = callBack.getResponseType();
        send(protocol, new StockSocketManager.OnRDSReplyListener() {
            @Override
            public void onReply(String json) {
                T response;
                try {
                    // The refusal check runs before the typed parse so a YiDong error reply
                    // reaches onFailure with its message instead of being read into a bean with
                    // empty fields.
                    String refused = refusal(json);
                    if (refused != null) {
                        callBack.onFailure(refused);
                        return;
                    }
                    response = gson.fromJson(json, type);
                } catch (RuntimeException e) {
                    // Catches both malformed JSON and a non-numeric result thrown from refusal;
                    // the exception text becomes the failure message.
                    callBack.onFailure(e.toString());
                    return;
                }
                // onSuccess sits outside the try so an exception thrown by the callback's own code
                // is not reported back to it as a parse failure.
                callBack.onSuccess(response);
            }

            @Override
            public void onError(String msg) {
                callBack.onFailure(msg);
            }
        });
    }

    /**
     * The reason of a YiDong reply that did not succeed (a result other than 0 at the top level);
     * null otherwise. RDS replies carry their result inside stext and are never refused here.
     */
    private String refusal(String json) {
        // Parsing into a generic JsonElement lets the reply be inspected without knowing its bean
        // type.
        JsonElement element = gson.fromJson(json, JsonElement.class);
        // Replies that are empty, are not an object, or lack a top-level result field count as not
        // refused; RDS replies take this path.
        if (element == null || !element.isJsonObject() || !element.getAsJsonObject().has("result")) {
            return null;
        }
        JsonObject reply = element.getAsJsonObject();
        // Worked cases: {"result":0} gives null; {"result":3,"msg":"busy"} gives "busy";
        // {"result":3} or {"result":3,"msg":null} gives the fixed text "refused". A result that is
        // not a number throws, and the caller turns that into onFailure.
        if (reply.get("result").getAsInt() == 0) {
            return null;
        }
        return reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "refused";
    }

    /** Prices of one or more codes ("E00700,NAAPL"); the listener gets an RDSStockPriceResponse. */
    public boolean requestMultiPrices(String codes, OnRDSResponseListener listener) {
        // A fresh UUID from AppHelper serves as each request's verify id.
        RequestRDSPrices request = new RequestRDSPrices(codes, AppHelper.getUUID());
        requestBaseRDSResponse(new BaseRDSRequestProtocol<>(request), RDSStockPriceResponse.class, listener);
        // Always returns true because the answer arrives later through the listener; a failure
        // reaches no one through the OnRDSResponseListener overload.
        return true;
    }

    /** The quote (report and order book) of one code as an RDSStockRPResponse. */
    public void requestStockPriceByRDSCallBack(String code, OnRDSResponseSuccessErrorListener listener) {
        requestBaseRDSResponse(new BaseRDSRequestProtocol<>(new RequestRDSStockRP(code, AppHelper.getUUID())),
                RDSStockRPResponse.class, listener);
    }

    /** The quote of one code read into an ItemReport (ten-level book included). */
    public void requestTenReportInfoByRDS(String code, BaseRDSCallBack<ItemReport> callBack) {
        requestStockPriceByRDSCallBack(code, new OnRDSResponseSuccessErrorListener() {
            @Override
            public void onSuccess(BaseRDSResponse baseRDSResponse) {
                // The cast holds because requestStockPriceByRDSCallBack always parses into
                // RDSStockRPResponse.class. parseItemReport also hands HK reports to
                // DarkDataManager as a side effect.
                ItemReport report = RDSSocketParser.getInstance().parseItemReport((RDSStockRPResponse) baseRDSResponse);
                if (report != null) {
                    callBack.onSuccess(report);
                } else {
                    // parseItemReport returns null only when the reply lacks stext or its data, so
                    // an answer without data is reported as a failure that names the code.
                    callBack.onFailure("no quote of " + code);
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }

    /** Static data (name, type, listing date, lot, marks) as an RDSItemStaticResponse. */
    public void requestStockStaticDataByRDS(String code, OnRDSResponseSuccessErrorListener listener) {
        // A generic request bean whose stext is set afterwards to the static-info method for the
        // code.
        BaseRDSRequestBean request = new BaseRDSRequestBean(code, AppHelper.getUUID());
        request.setStext(RDSPkgTypeMethods.RDS_Method_StockInfoStatic, code);
        requestBaseRDSResponse(new BaseRDSRequestProtocol<>(request), RDSItemStaticResponse.class, listener);
    }

    /** Today's intraday line as an RDSOlTimeResponse. */
    public boolean requestOlDataByRDS(String code, OnRDSResponseListener listener) {
        requestBaseRDSResponse(new BaseRDSRequestProtocol<>(new RequestRDSOLTime(code, AppHelper.getUUID())),
                RDSOlTimeResponse.class, listener);
        return true;
    }

    /** The intraday line of a US code in one session (period: 0 regular, else pre/after hours). */
    public boolean requestUSOlDataByRDS(String code, String period, OnRDSResponseListener listener) {
        requestBaseRDSResponse(new BaseRDSRequestProtocol<>(new RequestRDSOLTime(code, period, AppHelper.getUUID())),
                RDSOlTimeResponse.class, listener);
        return true;
    }

    /** Day (or week, month) bars up to end ("0": up to today), with the chosen price adjustment. */
    public void requestKlineByRDS(String code, String klineType, int fuQuanType, String end,
                                  BaseRDSCallBack<RDSKlineTimeResponse> callBack) {
        // The three fixed strings "0", "0" and "200" go to RequestRDSKlineTime as they are, and
        // fuQuanType is sent as its decimal string, e.g. 1 as "1".
        RequestRDSKlineTime request = new RequestRDSKlineTime(code, AppHelper.getUUID(), klineType,
                String.valueOf(fuQuanType), "0", "0", end, "200");
        requestNewRDSResponseCallBack(new BaseRDSRequestProtocol<>(request), callBack);
    }

    /** Minute bars of min minutes ending at end/endMin. */
    public void requestKlineMinuteCallBack(String code, int min, String end, String endMin, String count,
                                           BaseRDSCallBack<RDSKlineMinuteResponse> callBack) {
        requestNewRDSResponseCallBack(new BaseRDSRequestProtocol<>(
                new RequestRDSKlineMinute(code, AppHelper.getUUID(), min, end, endMin, count)), callBack);
    }

    /** The five-day intraday line: minute bars, its verify id kept until the page has it. */
    public void requestFiveMinute(String code, int min, String end, String endMin, String count,
                                  BaseRDSCallBack<RDSKlineMinuteResponse> callBack) {
        RequestRDSKlineMinute request = new RequestRDSKlineMinute(code, AppHelper.getUUID(), min, end, endMin, count);
        // The verify id is added before the send, so it is already in the list when the reply
        // arrives.
        RDSSocketParser.fiveDayUuid.add(request.getVerify());
        requestNewRDSResponseCallBack(new BaseRDSRequestProtocol<>(request), callBack);
    }

    /** The trade status of a US code (ItemsStatus) as a ResponseUSMarketOpenStatus. */
    public void requestUSTradeStatusDataByRDSCallBack(String code, OnRDSResponseListener listener) {
        BaseRDSRequestBean request = new BaseRDSRequestBean(code, AppHelper.getUUID());
        // setStextNoLang, unlike setStext in the static-data request, is given only the method and
        // not the code.
        request.setStextNoLang(RDSPkgTypeMethods.RDS_METHOD_ItemStatus);
        requestBaseRDSResponse(new BaseRDSRequestProtocol<>(request), ResponseUSMarketOpenStatus.class, listener);
    }

    /** The market's buyers/sellers ranking (type 0 main board, 1 GEM), sorted by sortType, asc 1 ascending. */
    public void requestMarketSHZP(int type, int sortType, int asc, int start, int count, BaseRDSCallBack<RDSMarketSHZPResponse> callBack) {
        // The code is empty here and the final count-type argument is 0;
        // requestItemSHZPForFullMarket fills in both and uses RDS_RankItemSHZP instead.
        requestNewRDSResponseCallBack(new BaseRDSRequestProtocol<>(new RequestRDSMarketSHZPRank(RDSPkgTypeMethods.RDS_RankMarketSHZP,
                "", type, sortType, asc, start, count, AppHelper.getUUID(), 0)), callBack);
    }

    /** The buyers/sellers ranking of one code over the whole market, counted the tongJiType way. */
    public void requestItemSHZPForFullMarket(String code, int type, int sortType, int asc, int tongJiType, int start, int count,
                                             BaseRDSCallBack<RDSMarketSHZPResponse> callBack) {
        requestNewRDSResponseCallBack(new BaseRDSRequestProtocol<>(new RequestRDSMarketSHZPRank(RDSPkgTypeMethods.RDS_RankItemSHZP,
                code, type, sortType, asc, start, count, AppHelper.getUUID(), tongJiType)), callBack);
    }

    public void requestDarkItemList(String intraday, BaseRDSCallBack<RDSMarketDrakItemResponse> callBack) {
        // The intraday flag is passed through unchanged, and the reply is read into
        // RDSMarketDrakItemResponse.
        requestNewRDSResponseCallBack(new BaseRDSRequestProtocol<>(new RequestDarkItemList(intraday, AppHelper.getUUID())), callBack);
    }

    /** Asks for the pre/after-hours report of a code; it comes back as a push (RDSSocketParser.parseRDSData). */
    public void requestKCBPanHou(StockSocketManager manager, String code) {
        // Uses the caller's manager and bypasses send, so no connect is attempted. A null manager
        // sends nothing, and the null reply listener means no direct callback.
        if (manager != null) {
            manager.sendRequest(new BaseRDSRequestProtocol<>(new RequestKCBPanHouOLTime(code, AppHelper.getUUID())), null);
        }
    }

    /** One page (start, cn rows) of a rank list of the group (e.g. "etfcc"), sorted by code/field, as an RDSRankResponse. */
    public void requestHKETFData(String group, String security, int top, int code, int asc, int cn, String field,
                                 int start, int subsec, int wsvalue, int bmpsrc,
                                 OnRDSResponseSuccessErrorListener listener) {
        // No stock code is set: the first argument is empty, and the int code goes in its own
        // position with asc, top and the rest.
        RequestRDSRank request = new RequestRDSRank("", AppHelper.getUUID(), code, asc, top, group, security, field,
                start, cn, subsec, wsvalue, bmpsrc);
        requestBaseRDSResponse(new BaseRDSRequestProtocol<>(request), RDSRankResponse.class, listener);
    }

    /** The HK brokers ranked by their trade statistics (type 0 main board, 1 GEM). */
    public void requestRankCustomStatBrokerTrade(int type, int sortId, int asc, int start, int count, String verify,
                                                 BaseRDSCallBack<RDSRankCustomStatBrokerTradeResponse> callBack) {
        // The verify comes from the caller instead of a fresh AppHelper UUID.
        requestNewRDSResponseCallBack(new BaseRDSRequestProtocol<>(new RequestRDSRankCustomStatBrokerTrade(
                RDSPkgTypeMethods.RDS_METHOD_CRYPTO_ETF_RANKCUSTOMSTATBROKERTRADE, type, sortId, asc, start, count,
                verify)), callBack);
    }

    /** The latest orders (count, after request id) of the brokers the user watches in a code. */
    public void requestSeatTrackingData(String code, int count, int id,
                                        BaseRDSCallBack<RDSBrokerSeatTrackingResponse> callBack) {
        // YiDong requests carry the organisation code from BaseRDSConfig, a message type and a
        // fresh id from nextYiDongId. Their replies go through the top-level result check in
        // refusal.
        requestNewRDSResponseCallBack(new BaseRDSYiDongRequestProtocol<>(
                new RequestSeatTracking(code, count, id, BaseRDSConfig.getOrgCode()),
                BaseRDSYiDongRequestProtocol.TYPE_SEAT_TRACKING, nextYiDongId()), callBack);
    }

    /** The user's saved broker-seat subscriptions. */
    public void requestDownBrokerSeatData(BaseRDSCallBack<RDSBrokerSeatSubscribeResponse> callBack) {
        requestNewRDSResponseCallBack(new BaseRDSYiDongRequestProtocol<>(new RequestRDSBrokerSeatSetJsonBean(),
                BaseRDSYiDongRequestProtocol.TYPE_GET_BROKERS, nextYiDongId()), callBack);
    }

    /** Saves the broker-seat subscriptions given as the JSON of a RequestRDSBrokerSeatSetJsonBean. */
    public void upBrokerSeatData(String json, BaseRDSCallBack<RDSYiDongUpJsonSetResponse> callBack) {
        // The JSON string is sent as it is, not rebuilt from a bean, so the caller must pass a
        // valid RequestRDSBrokerSeatSetJsonBean serialization.
        requestNewRDSResponseCallBack(new BaseRDSYiDongRequestProtocol<>(json,
                BaseRDSYiDongRequestProtocol.TYPE_SET_BROKERS, nextYiDongId()), callBack);
    }

    /**
     * A quote request by code list (RequestRDSPkg100); the listener gets the reply as an
     * RDSStockPriceInfoResponse (price, change, turnover and volume per code).
     */
    public void requestBaseRDSResponseCallBack(BaseRDSRequestProtocol<?> protocol, OnRDSResponseSuccessErrorListener listener) {
        // Whatever protocol is passed, the reply is read as RDSStockPriceInfoResponse, so only
        // quote-by-code-list protocols fit here.
        requestBaseRDSResponse(protocol, RDSStockPriceInfoResponse.class, listener);
    }

    private int nextYiDongId() {
        return yiDongId.incrementAndGet();
    }

    /**
     * Serves the requests whose listeners report both outcomes. A parse error, a null parse and a
     * connect or send error each go to onFailure, so every reply or error ends in exactly one
     * listener call.
     */
    private void requestBaseRDSResponse(BaseProtocol protocol, Class<? extends BaseRDSResponse> responseClass,
                                        OnRDSResponseSuccessErrorListener listener) {
        send(protocol, new StockSocketManager.OnRDSReplyListener() {
            @Override
            public void onReply(String json) {
                BaseRDSResponse response;
                try {
                    response = gson.fromJson(json, responseClass);
                } catch (RuntimeException e) {
                    listener.onFailure(e.toString());
                    return;
                }
                // Gson returns null for an empty reply, so a null bean is reported as a failure
                // rather than passed on.
                if (response != null) {
                    listener.onSuccess(response);
                } else {
                    listener.onFailure("empty RDS reply");
                }
            }

            @Override
            public void onError(String msg) {
                listener.onFailure(msg);
            }
        });
    }

    /**
     * The one-way overload: only a successfully parsed, non-null reply reaches onResponse. Parse
     * errors and connect or send errors end here, so the listener hears nothing when a request
     * fails.
     */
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
        // The manager is fetched on every send. connect runs the lambda with its outcome, and only
        // a successful connect writes the request.
        StockSocketManager manager = StockSocketManager.getInstance(null);
        manager.connect(success -> {
            if (success) {
                manager.sendRequest(protocol, replyListener);
            } else {
                // The message carries the RDS config. The two-way paths route it to their caller's
                // onFailure, and the one-way path drops it.
                replyListener.onError("RDS connect failed: " + manager.getRDSConfig());
            }
        });
    }
}
