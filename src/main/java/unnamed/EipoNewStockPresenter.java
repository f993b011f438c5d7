/*
 * Loads and assembles the Hong Kong new-stock subscription list shown by an EipoView. load starts
 * the open-subscription list request at once and, 400 ms later, the user's apply records and the
 * new-stock home summaries. When the open list arrives, its rows are stored in StockApplyCache,
 * their codes are sent for quotations, and buildStockBeans merges each row with its cached
 * summary, quotation and pending state into ApplyStockItems sorted by stop date. The apply records
 * go to AccountSession and the summaries to StockApplyCache, each announced by an EventBus event;
 * rows built before those arrive see whatever the caches hold at that moment.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.StockCodeUtil;
import com.fennoto.module.dataservice.http.response.EipoNewStockHomeResponse;
import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.fennoto.module.dataservice.socket.request.IPOListRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOQueryRequestParams;
import com.fennoto.module.dataservice.socket.response.EIPOMyApplyListInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewOpenApplySotckInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the HK new-stock subscription list. It merges the open-subscription rows, the
 * user's apply records, the quotations and the new-stock home summaries, all held in StockApplyCache.
 */
public class EipoNewStockPresenter extends BasePresenter2 {

    public EipoNewStockPresenter(EipoView view) {
        super(view);
    }

    /**
     * A pull refresh drops the cached open-list rows and relies on the view's own refresh
     * indicator; any other load shows the full-screen loading dialog instead.
     */
    @Override
    public void load(boolean isPull) {
        if (isPull) {
            // 下拉刷新，不显示全屏loading
            StockApplyCache.myApplyByCode = null;
        } else {
            view.showLoadingDialog();
        }
        loadNewOpenApplyList();
        // new Handler() binds to the calling thread's Looper, so load must run on a thread that
        // has one, normally the main thread; the two later requests are not tied to the open-list
        // result and can finish before or after it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMyApplyRecords();
                loadNewStocksHome();
            }
        }, 400);
    }

    /**
     * object must be an ApplyStockItem built by buildStockBeans. A pending item opens the
     * apply-detail screen with its raw code and record name; any other item opens the application
     * screen with only the item itself.
     */
    @Override
    public void openDetail(Object object) {
        if (object != null) {
            ApplyStockItem newStockBean = (ApplyStockItem) object;
            if (newStockBean.pending) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("newStockBean", newStockBean);
                bundle.putString("fromPage", "eipo");
                bundle.putString("stockCode", newStockBean.code);
                bundle.putString("stockName_cmsp", newStockBean.record.stock_name);
                Router.navigate("/tradeEIPO/MyApplyDetailActivity", "stockInfo", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("newStockBean", newStockBean);
                Router.navigate("/tradeEIPO/ApplyDetailActivity", "stockInfo", bundle);
            }
        }
    }


    @Override
    public void openRecords() {
        Router.navigate("/tradeEIPO/SubscribeRecordActivity");
    }

    @Override
    public void openNewStockDetail(Object object) {
        if (object != null) {
            ApplyStockItem applyStockItem = (ApplyStockItem) object;
            // The name passed on carries a "(market)" suffix. marketNo is
            // still sent as "mkt_hk" whatever market the code maps to.
            String newMarketNo = MarketUtil.marketOf(applyStockItem.stockCode);
            // For a name "Foo" and a formatted market name "M", the name passed on becomes
            // "Foo(M)".
            String marketName = MarketUtil.formatCode(newMarketNo, MarketCodes.hkMarket);
            String stockName = applyStockItem.stockName + "(" + marketName + ")";

            // 修正一下股票名称
            if (IpoQueryState.getInstance().useRecordStockName) {
                stockName = applyStockItem.record.stock_name + "(" + marketName + ")";
            }

            // stockCode here is the "E"-prefixed key set in buildStockBeans, not the raw row code.
            Router.getInstance().build("/newstock/NewStockDetailsActivity")
                    .withString("stockCode", applyStockItem.stockCode)
                    .withString("stockName", stockName)
                    .withString("marketNo", "mkt_hk")
                    .withBoolean("isShowCalculator", true)
                    .withBoolean("isBuyAble", true)
                    .navigation();
        }
    }

    /**
     * Returns the item unchanged; buildStockBeans passes every item through it just before adding
     * it, so a subclass can substitute or adjust items at that point.
     */
    public ApplyStockItem identity(ApplyStockItem stockBean) {
        return stockBean;
    }

    /**
     * Empty hook, called once per row after the stop-time fields are set and before the pending
     * flag is computed.
     */
    public void enrichBean(ApplyStockItem stockBean, EIPONewOpenApplySotckInfo.Records.RowItem rowItem) {
    }

    /**
     * Entry point after the open list is cached: collects the distinct codes, queries their
     * quotations, then builds the list.
     */
    @Override
    public void loadMarketInfo(List stockRows) {
        // With no usable codes no request is sent, so the list is neither rebuilt nor shown. On a
        // quotation error the failure is logged and shown, and the list is still built.
        ArrayList<String> stockIds = extractMarketCodes(stockRows);
        // 发送获取上市的股票的行情请求
        if (stockIds.size() > 0) {
            queryQuotations(stockIds, new CallBack() {
                // The map argument is unused. buildStockBeans reads StockApplyCache.myApplyItems, which
                // queryQuotations fills before it calls back.
                public void onMapLoaded(HashMap map) {
                    buildStockBeans(stockRows);
                }

                @Override
                public void onSuccess(Object object) {
                    onMapLoaded((HashMap<String, StockQuotationInfo>) object);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    AppLogger.error("queryMarketStockInfo code = " + errorCode + ",msg=" + errorMsg);
                    // queryQuotations leaves StockApplyCache.myApplyItems untouched on error, so
                    // the rows built next take quotations from the last successful query.
                    view.showLoadFailed();
                    buildStockBeans(stockRows);
                }
            });
        }
    }


    /**
     * Turns each open-list row into an ApplyStockItem, sorts them by stop date and hands the list
     * to the view; this is the only place the refresh indicator is cleared and the list shown.
     */
    public void buildStockBeans(List stockRows) {
        ArrayList<ApplyStockItem> stockBeans = new ArrayList();
        for (int index = 0; index < stockRows.size(); ++index) {
            ApplyStockItem applyStockItem = new ApplyStockItem();
            EIPONewOpenApplySotckInfo.Records.RowItem rowItem = (EIPONewOpenApplySotckInfo.Records.RowItem) stockRows.get(index);
            String rawCode = rowItem.stock_code;
            String rawName = rowItem.stock_name;
            // If buildCode gives "X", the summary key and stockCode are "EX", the quotation key is
            // the plain "X", and hkCode is "X.HK".
            String normalized = StockCodeUtil.buildCode(rawCode, MarketCodes.hkMarket);
            String stockKey = "E" + normalized;
            applyStockItem.stockCode = stockKey;
            NewStockSummary summaryInfo = (NewStockSummary) StockApplyCache.newOpenItems.get(stockKey);
            // Quotations are looked up with the code built for the HK market, while
            // extractMarketCodes builds request codes from each row's market_code, defaulting to
            // HKG.
            StockQuotationInfo quoteInfo = (StockQuotationInfo) StockApplyCache.myApplyItems.get(normalized);
            applyStockItem.record = rowItem;
            applyStockItem.summary = summaryInfo;
            applyStockItem.quotation = quoteInfo;
            applyStockItem.stockName = resolveStockName(applyStockItem);
            applyStockItem.offerPrice = NumberFormatter2.formatNumber(rowItem.offer_price, 3, false);
            applyStockItem.hkCode = StockCodeUtil.buildCode(rawCode, MarketCodes.hkMarket) + ".HK";
            applyStockItem.code = rawCode;
            // A slash-separated or dash-separated stop_time is read with the matching full pattern
            // and reformatted to "MM/dd HH:mm" for stopTimeShort and "yyyy/MM/dd" for stopDate.
            if (rowItem.stop_time != null && rowItem.stop_time.contains("/")) {
                applyStockItem.stopTimeShort = DateFormatter.convert(rowItem.stop_time, "yyyy/MM/dd HH:mm:ss", "MM/dd HH:mm");
                applyStockItem.stopDate = DateFormatter.convert(rowItem.stop_time, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd");
            } else if (rowItem.stop_time != null && rowItem.stop_time.contains("-")) {
                //申请截止时间 stop_time
                applyStockItem.stopTimeShort = DateFormatter.convert(rowItem.stop_time, "yyyy-MM-dd HH:mm:ss", "MM/dd HH:mm");
                applyStockItem.stopDate = DateFormatter.convert(rowItem.stop_time, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
            } else {
                // Any other format goes to parseDate; when that yields null, the raw stop_time
                // (possibly null) becomes stopTimeShort and stopDate is converted from it with the
                // slash pattern.
                Date stopDate = DateFormatter.parseDate(rowItem.stop_time);
                if (stopDate != null) {
                    applyStockItem.stopTimeShort = DateFormatter.formatDate(stopDate, "MM/dd HH:mm");
                    applyStockItem.stopDate = DateFormatter.formatDate(stopDate, "yyyy/MM/dd");
                } else {
                    applyStockItem.stopTimeShort = rowItem.stop_time;
                    applyStockItem.stopDate = DateFormatter.convert(applyStockItem.stopTimeShort, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd");
                }
            }
            enrichBean(applyStockItem, rowItem);
            // Pending state is looked up with the raw code and raw name, not the normalized key.
            applyStockItem.pending = isApplyPending(rawCode, rawName);
            stockBeans.add(identity(applyStockItem));
        }
        // Ascending by stop day, so the nearest deadline comes first; Collections.sort is stable,
        // so rows on the same day keep their server order. A stopDate that does not parse throws
        // inside compareTo, which is caught, and that pair counts as equal.
        Collections.sort(stockBeans, new Comparator<ApplyStockItem>() {
            @Override
            public int compare(ApplyStockItem o1, ApplyStockItem o2) {
                Date d1 = JDate.getFormatDate(o1.stopDate, "yyyy/MM/dd");
                Date d2 = JDate.getFormatDate(o2.stopDate, "yyyy/MM/dd");
                try {
                    return d1.compareTo(d2);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        setRefreshing(false);
        view.showStocks(stockBeans);
    }

    /**
     * Prefers the summary name, then the quotation name, skipping empty ones and the fixed
     * placeholder name, then falls back to the record name. When useRecordStockName is set, the
     * record name wins outright and an empty string is returned without one.
     */
    public String resolveStockName(ApplyStockItem applyStockItem) {
        String stockName = "";
        if (applyStockItem.summary != null && !TextUtils.isEmpty(applyStockItem.summary.stockName) && !TextUtils.equals(applyStockItem.summary.stockName, "未知股票")) {
            stockName = applyStockItem.summary.stockName;
        } else if (applyStockItem.quotation != null && !TextUtils.isEmpty(applyStockItem.quotation.stockName) && !TextUtils.equals(applyStockItem.quotation.stockName, "未知股票")) {
            stockName = applyStockItem.quotation.stockName;
        }

        if (TextUtils.isEmpty(stockName) && applyStockItem.record != null) {
            stockName = applyStockItem.record.stock_name;
        }
        if (IpoQueryState.getInstance().useRecordStockName) {
            if (applyStockItem.record != null && !TextUtils.isEmpty(applyStockItem.record.stock_name)) {
                return applyStockItem.record.stock_name;
            }
            return "";
        }
        return stockName;
    }

    public void setRefreshing(boolean state) {
        view.setRefreshing(state);
    }

    // 请求上市中申购新股列表
    public void loadNewOpenApplyList() {
        // Asks for HKG open subscriptions from four months ago up to today with hideOverdue set to
        // "1"; failure ends the refresh, closes the loading dialog and shows the failure view.
        TaskRunner.runWithError(new RequestTask(null) {
            @Override
            public EIPONewOpenApplySotckInfo request(Object input) {
                IPOListRequestParams param = new IPOListRequestParams();
                Calendar current = Calendar.getInstance();
                // Calendar.add clamps the day, so from day 31 into a 30-day month the begin date
                // falls on day 30.
                current.add(Calendar.MONTH, -4);
                param.market = "HKG";
                param.begin_date = DateFormatter.formatDate(current.getTime(), "yyyy/MM/dd");
                param.end_date = DateFormatter.formatDate(Calendar.getInstance().getTime(), "yyyy/MM/dd");
                param.hideOverdue = "1";
                return ApiClient.instance().fetchNewOpenList(param);
            }

            @Override
            public void onSuccess(Object result) {
                onOpenApplyLoaded((EIPONewOpenApplySotckInfo) result);
            }

            public void onOpenApplyLoaded(EIPONewOpenApplySotckInfo ipoNewOpenApplySotckInfo) {
                handleOpenApplyResult(ipoNewOpenApplySotckInfo);
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                onLoadFailed((Throwable) error);
            }

            public void onLoadFailed(Throwable throwable) {
                view.finishRefresh();
                view.dismissLoadingDialog();
                view.showLoadFailed();
            }
        });

    }

    //处理新股申购上市中结果
    public void handleOpenApplyResult(EIPONewOpenApplySotckInfo newOpenApplySotckInfo) {
        // Refresh and loading dialog are stopped first in every branch, before the list itself is
        // ready.
        view.finishRefresh();
        view.dismissLoadingDialog();
        if (BaseResponsePresenter.handleRespone(newOpenApplySotckInfo)) {
            if (EIPONewOpenApplySotckInfo.isNotNull(newOpenApplySotckInfo)) {
                // The open-list rows go into StockApplyCache.myApplyByCode, the same field that load
                // clears on a pull refresh.
                StockApplyCache.myApplyByCode = newOpenApplySotckInfo.records.row;
                loadMarketInfo(StockApplyCache.myApplyByCode);
            } else {
                view.showEmptyView();
            }
        } else {
            // Without server error text the generic failure view is shown, otherwise only a toast.
            if (TextUtils.isEmpty(newOpenApplySotckInfo.errMsg)) {
                view.showLoadFailed();
            } else {
                view.showToastString(newOpenApplySotckInfo.errMsg);
            }
        }
    }

    // 请求新股首页数据
    public void loadNewStocksHome() {
        // Replaces StockApplyCache.newOpenItems on success and posts NewStockHomeEvent so
        // listeners can rebuild; an error is only logged and the previous map stays.
        StockQuoteManager.getInstance().fetchNewStocksHome(new CallBack() {
            public void onHomeLoaded(EipoNewStockHomeResponse entity) {
                StockApplyCache.newOpenItems = buildStockMap(entity.getData());
                AppLogger.debug("newStocksHome: time = " + System.currentTimeMillis());
                EventBus.getDefault().post(new NewStockHomeEvent());
            }

            @Override
            public void onSuccess(Object object) {
                onHomeLoaded((EipoNewStockHomeResponse) object);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                AppLogger.error("execNewStocksHome code = " + errorCode + ",msg=" + errorMsg);
            }
        });
    }

    /**
     * The matchByName flag decides whether the record is found by code and name or by code alone.
     * No record means not pending; an empty status or any of the six listed status constants
     * counts as pending.
     */
    public boolean isApplyPending(String stockId, String stockName) {
        EIPOMyApplyListInfo.Records.RowItem row = null;
        if (IpoQueryState.getInstance().matchByName) {
            row = StockApplyCache.findMyApplyItemByName(stockId, stockName);
        } else {
            row = StockApplyCache.findMyApplyItem(stockId);
        }
        if (row == null) {
            return false;
        }
        return TextUtils.isEmpty(row.status)
                || TextUtils.equals(row.status, MarketCodes.statusSubmitted)
                || TextUtils.equals(row.status, MarketCodes.statusAccepted)
                || TextUtils.equals(row.status, MarketCodes.statusPending)
                || TextUtils.equals(row.status, MarketCodes.statusWaiting)
                || TextUtils.equals(row.status, MarketCodes.statusQueued)
                || TextUtils.equals(row.status, MarketCodes.statusHold);
    }


    /**
     * Merges apply, listing and listed summaries into one map keyed by the response code; a code
     * present in more than one list keeps the entry from the later loop, so listed overrides
     * listing, which overrides apply. Only apply entries carry subscribedActual; null items are
     * skipped, and the price text is floor and ceiling joined by a hyphen.
     */
    public HashMap buildStockMap(EipoNewStockHomeResponse.DataBean dataBean) {
        HashMap result = new HashMap();
        List<EipoNewStockHomeResponse.DataBean.ApplystocksBean> applyList = dataBean.getApplystocks();
        List<EipoNewStockHomeResponse.DataBean.ListingstocksBean> listingList = dataBean.getListingstocks();
        List<EipoNewStockHomeResponse.DataBean.ListedstocksBean> listedList = dataBean.getListedstocks();
        for (EipoNewStockHomeResponse.DataBean.ApplystocksBean item : applyList) {
            if (item == null) {
                continue;
            }
            String ipoText = item.getIpoprice().getFloor() + "-" + item.getIpoprice().getCeiling();
            NewStockSummary summary = new NewStockSummary(item.getName(), ipoText);
            summary.minimumCapital = item.getMinimumcapital();
            summary.leftDays = item.getLeftdays();
            summary.subscribedActual = item.getSubscribedActual();
            summary.resultDate = item.getResultdate();
            result.put(item.getCode(), summary);
        }
        for (EipoNewStockHomeResponse.DataBean.ListingstocksBean item : listingList) {
            if (item == null) {
                continue;
            }
            String ipoText = item.getIpoprice().getFloor() + "-" + item.getIpoprice().getCeiling();
            NewStockSummary summary = new NewStockSummary(item.getName(), ipoText);
            summary.minimumCapital = item.getMinimumcapital();
            summary.leftDays = item.getLeftdays();
            summary.resultDate = item.getResultdate();
            result.put(item.getCode(), summary);
        }
        for (EipoNewStockHomeResponse.DataBean.ListedstocksBean item : listedList) {
            if (item == null) {
                continue;
            }
            String ipoText = item.getIpoprice().getFloor() + "-" + item.getIpoprice().getCeiling();
            NewStockSummary summary = new NewStockSummary(item.getName(), ipoText);
            summary.minimumCapital = item.getMinimumcapital();
            summary.leftDays = item.getLeftdays();
            summary.resultDate = item.getResultdate();
            result.put(item.getCode(), summary);
        }
        return result;
    }

    // 请求港股行情列表
    public void queryQuotations(ArrayList stockIds, CallBack callBack) {
        // Both paths end the refresh. On success the map, keyed by stockCode_cms with later
        // duplicates winning, replaces StockApplyCache.myApplyItems before callBack runs, so
        // callBack can read the cache directly; callBack may be null.
        StockQuoteManager.getInstance().fetchQuotes(stockIds, new CallBack() {
            public void onQuotesLoaded(List result) {
                view.finishRefresh();
                HashMap stockMap = new HashMap();
                for (int index = 0; index < result.size(); ++index) {
                    StockQuotationInfo tmp = (StockQuotationInfo) result.get(index);
                    stockMap.put(tmp.stockCode_cms, tmp);
                }
                StockApplyCache.myApplyItems = stockMap;
                if (callBack != null) {
                    callBack.onSuccess(stockMap);
                }
            }

            @Override
            public void onSuccess(Object object) {
                onQuotesLoaded((List<StockQuotationInfo>) object);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                view.finishRefresh();
                if (callBack != null) {
                    callBack.onError(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Codes are prefixed with "E", built with the row's market_code or HKG when that is empty, and
     * added once each; empty codes are dropped. A null list yields an empty result, which makes
     * loadMarketInfo send nothing.
     */
    public ArrayList extractMarketCodes(List stockRows) {
        ArrayList result = new ArrayList();
        if (stockRows != null) {
            for (EIPONewOpenApplySotckInfo.Records.RowItem row : (List<EIPONewOpenApplySotckInfo.Records.RowItem>) stockRows) {
                String market = TextUtils.isEmpty(row.market_code) ? "HKG" : row.market_code;
                String code = StockCodeUtil.buildCode(row.stock_code, market);
                if (!TextUtils.isEmpty(code) && !result.contains("E" + code)) {
                    result.add("E" + code);
                }
            }
        }
        return result;
    }


    // 请求我的申购记录
    public void loadMyApplyRecords() {
        // Stores the user's apply records in AccountSession newest first and posts
        // ApplyListRefreshEvent, also with an empty list when there are no rows; a response
        // rejected by handleRespone stores and posts nothing. There is no error callback here.
        TaskRunner.run(new RequestTask(null) {
            @Override
            public EIPOMyApplyListInfo request(Object input) {
                IPOQueryRequestParams params = buildQueryParams();
                return ApiClient.instance().fetchMyApplyList(params);
            }

            @Override
            public void onSuccess(Object result) {
                handleMyApplyInfo((EIPOMyApplyListInfo) result);
            }

            public void handleMyApplyInfo(EIPOMyApplyListInfo myApplyListInfo) {
                if (BaseResponsePresenter.handleRespone(myApplyListInfo)) {
                    if (EIPOMyApplyListInfo.isNotNull(myApplyListInfo) && myApplyListInfo.records.row.size() > 0) {
                        List<EIPOMyApplyListInfo.Records.RowItem> source = myApplyListInfo.records.row;
                        String timeSample = source.get(0).apply_time;
                        String timePattern;
                        // The pattern is chosen from the first row only: slashes give "yyyy/MM/dd
                        // HH:mm:ss", dashes "yyyy-MM-dd HH:mm:ss", anything else the compact
                        // "yyyyMMddHHmmss".
                        if (timeSample != null && timeSample.contains("/")) {
                            timePattern = "yyyy/MM/dd HH:mm:ss";
                        } else if (timeSample != null && timeSample.contains("-")) {
                            timePattern = "yyyy-MM-dd HH:mm:ss";
                        } else {
                            timePattern = "yyyyMMddHHmmss";
                        }
                        // Descending by apply time; a row whose time does not fit the chosen
                        // pattern throws inside compareTo, which is caught, and the pair counts as
                        // equal.
                        Collections.sort(source, (item1, item2) -> {
                            Date d1 = JDate.getFormatDate(item1.apply_time, timePattern);
                            Date d2 = JDate.getFormatDate(item2.apply_time, timePattern);
                            try {
                                return d2.compareTo(d1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return 0;
                        });
                        AccountSession.getInstance().setMyApplyList(source);
                        EventBus.getDefault().post(new ApplyListRefreshEvent());
                    } else {
                        AccountSession.getInstance().setMyApplyList(new ArrayList());
                        EventBus.getDefault().post(new ApplyListRefreshEvent());
                    }
                }
            }
        });

    }

    /**
     * Uses the same four-month window as the open-list request, written both to the main dates and
     * to the extra list-date range, formatted in the device's default time zone.
     */
    public IPOQueryRequestParams buildQueryParams() {
        IPOQueryRequestParams params = new IPOQueryRequestParams();
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar currentTime = Calendar.getInstance();
        currentTime.add(Calendar.MONTH, -4);
        params.begin_date = sdf.format(currentTime.getTime());
        params.end_date = sdf.format(Calendar.getInstance().getTime());
        IPOQueryRequestParams.IPOQueryExtra extra = new IPOQueryRequestParams.IPOQueryExtra();
        extra.list_date_std = sdf.format(currentTime.getTime());
        extra.list_date_end = sdf.format(Calendar.getInstance().getTime());
        params.extra = extra;
        return params;
    }

}
