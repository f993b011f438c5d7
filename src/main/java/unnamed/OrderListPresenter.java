/*
 * Turns raw order records into styled rows for an order list screen, filters them by search
 * keyword and by a status or side filter, and handles the row menu actions. Fresh pages arrive
 * through sendOrderRequest: they are stored in the orders field, merged with cached quotes,
 * converted by toListItem, filtered by groupOrders and shown. When paging ends, live quotes are
 * queried and the list is shown again with them. The fields currentFilter, searchKeyword,
 * marketFilter and orders are shared state, read by every later refresh, count and push handler.
 * Menu actions check support first, then open a screen, a dialog or an edit service call.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.evdevan.comm.listener.CallBack;
import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.fennoto.module.dataservice.socket.request.BaseRequestParams;
import com.fennoto.module.dataservice.socket.response.OrderInfoResp;
import com.fennoto.module.dataservice.socket.response.TodayOrderNotify;
import com.fennoto.module.tradebase.mvp.BasePriceSpreadPresenter;
import com.fennoto.module.tradebase.mvp.base.BaseOrderStatusPresenter;
import com.fennoto.module.tradebase.mvp.repository.JYBQuoteRepository;
import com.fennoto.module.tradebase.mvp.repository.QuoteCacheMap;
import com.fennoto.module.tradebase.route.iprovider.ISettingsModConfigProvider;
import com.fennoto.module.tradebase.utils.USAOptionUtils;
import com.fennoto.module.tradecomm.bean.local.BaseResult;
import com.fennoto.module.tradecomm.bean.local.OrderTradedMsgInfo;
import com.fennoto.module.tradecomm.bean.local.PopWindowsBean;
import com.fennoto.module.tradeorder.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every refresh path calls filterOrders and then groupOrders on the raw orders, and groupOrders
 * also sets the screen title and stores the keyword, so the title and stored keyword always follow
 * the most recent refresh.
 */
public class OrderListPresenter extends OrderActionHandler {
    /**
     * Receives every rendered list, title, loading state and toast, and is also passed to the edit
     * service and the trade verifier.
     */
    public OrderListView view;
    /**
     * Compared against "HistroyConditionOrder" in several places: grouping, menu contents, popup
     * placement and the detail history flag all change for that page.
     */
    public String pageType;
    /**
     * Starts at QUANBU and changes only when an entry in the filter popup is picked; groupOrders
     * and the popup highlight both read it.
     */
    public OrderTypeFilter currentFilter;
    /**
     * Passed to the order repository on every query; onOrderCancelled changes it and maps an empty
     * code to "mkt_all".
     */
    public String marketFilter;
    /**
     * Written by groupOrders, so the keyword from the last search stays in effect for later
     * pushes, pages and popup counts.
     */
    public String searchKeyword;
    public BaseOrderStatusPresenter statusPresenter;
    /**
     * Raw OrderInfoResp records, not list items. Replaced on a first page, appended to on a
     * load-more page, and updated in place by push notifications.
     */
    public List orders;

    /**
     * The filter starts at QUANBU and the market at "mkt_all", so the first query is unfiltered;
     * the status presenter is fetched once here and reused by every status check.
     */
    public OrderListPresenter(OrderListView view, String pageType) {
        this.view = view;
        this.pageType = pageType;
        this.currentFilter = OrderTypeFilter.QUANBU;
        this.marketFilter = "mkt_all";
        this.statusPresenter = ServiceLocator.getOrderStatusPresenter();
    }

    /**
     * Gates the live quote query at the end of sendOrderRequest; returning false leaves rows with
     * cached quotes only.
     */
    public boolean shouldQueryPositions() {
        return true;
    }

    /**
     * Overrides the status text colour set earlier in applyMenuStyles. Only "1", "2", "3" and "4"
     * are handled, "3" and "4" sharing one grey. Any other value, null included, keeps the colour
     * already set.
     */
    public void applyTriggerColor(String triggerStatus, OrderListItem.ItemStyle statusStyle) {
        if (TextUtils.equals(triggerStatus, "1")) {
            statusStyle.textColor = R.color.broker_blue_308_color;
        } else if (TextUtils.equals(triggerStatus, "2")) {
            statusStyle.textColor = SkinManager.getStyle().getBlueTextColor();
        } else if (TextUtils.equals(triggerStatus, "3") || TextUtils.equals(triggerStatus, "4")) {
            statusStyle.textColor = SkinManager.isNightSkin() ? R.color.color_666B74 : R.color.color_A6A9B6;
        }
    }

    /**
     * Splits the orders' stocks into two quote queries, runs each list that is non-empty, and
     * re-renders the list when a result comes back. An empty or null list returns before any query
     * is made.
     */
    public void queryPositions(List orders) {
        if (orders == null || orders.isEmpty()) {
            return;
        }

        // Two lists because US option codes need the ODS query while every other supported market
        // goes through RDS.
        List rdsStocks = new ArrayList();
        List odsStocks = new ArrayList();
        for (OrderInfoResp orderInfoResp : (List<OrderInfoResp>) orders) {
            String order_market_code = orderInfoResp.market_code;

            // Orders in unsupported markets are left out of both queries; they still stay in the
            // list shown.
            if (MarketUtil.isSupportedMarket(order_market_code)) {
                // The key is the market prefix followed by the stock code. The contains checks
                // keep one key per stock, so three orders for the same stock add one entry.
                String key = MarketUtil.getMarketPrefix(order_market_code) + orderInfoResp.stock_code;
                if (USAOptionUtils.INSTANCE.isUSAOption(order_market_code)) {
                    if (!odsStocks.contains(key)) {
                        odsStocks.add(key);
                    }
                } else {
                    if (!rdsStocks.contains(key)) {
                        rdsStocks.add(key);
                    }
                }
            }
        }

        // One callback is shared by both queries, so if both lists are non-empty it runs once per
        // query. Each run merges the full order list with that one result list only.
        QueryCallback callback = new QueryCallback() {
            @Override
            public void onResult(String source, Object result) {
                handleResult(source, (List) result);
            }

            public void handleResult(String stockCodes, List quotationInfoList) {
                // Rebuilds the rows from the captured orders list with the fresh quotes. The
                // filter and keyword are read at the time of the callback, so a filter picked
                // while the query was pending is applied.
                List<OrderInfoResp> mergedOrders = mergeQuoteInfo(orders, quotationInfoList);
                List<OrderListItem> mergedItems = filterOrders(mergedOrders);
                List<OrderListItem> grouped = groupOrders(searchKeyword, mergedItems);
                // An empty result still clears the old rows before the empty message is shown, so
                // stale rows do not stay on screen.
                if (grouped == null || grouped.isEmpty()) {
                    view.showOrders(new ArrayList<>());
                    view.showEmptyMessage(StringResolver.getString(R.string.btrade_zanwu_dingdan));
                    return;
                }
                view.showOrders(grouped);
            }
        };

        if (!rdsStocks.isEmpty()) {
            // The request tag is the page type followed by a fixed suffix, so queries from
            // different pages carry different tags.
            JYBQuoteRepository.INSTANCE.queryRDS(pageType + "持仓列表", rdsStocks, callback);
        }

        if (!odsStocks.isEmpty()) {
            JYBQuoteRepository.INSTANCE.queryODS(pageType + "持仓列表", odsStocks, callback);
        }
    }

    /**
     * For US options the row shows the option's linked stock as the name and its date and price
     * text as the code, both taken from the quote. If the row has no name yet, the name is
     * blanked, the fallback flag is set and the raw stock code is shown instead.
     */
    public void applyUsaOptionInfo(OrderListItem item, OrderInfoResp orderInfoResp) {
        StockQuotationInfo quote = item.data.quotationInfo;
        String stockPrefix = USAOptionUtils.INSTANCE.getOptionLinkStock(quote);
        String datePrice = USAOptionUtils.INSTANCE.getOptionDatePrice(quote);
        if (TextUtils.isEmpty(item.name.text)) {
            item.name.fallback = true;
            item.name.text = "";
            item.code.text = orderInfoResp.stock_code;
        } else {
            item.name.fallback = false;
            item.name.text = stockPrefix;
            item.code.text = datePrice;
        }
    }

    /**
     * Attaches quote data to each order and returns a new list holding the same order objects. The
     * orders are changed in place, so the orders field sees the new names, currencies and quotes
     * too. A null quote list means using the quote cache; an empty or null order list returns an
     * empty list.
     */
    public List mergeQuoteInfo(List orders, List quoteInfos) {
        List mergedOrders = new ArrayList();
        if (orders == null || orders.isEmpty()) {
            return mergedOrders;
        }

        for (OrderInfoResp item : (List<OrderInfoResp>) orders) {
            // The null case is the first render from sendOrderRequest, before live quotes exist.
            // Orders with no cached quote are kept as they are.
            if (null == quoteInfos) {
                StockQuotationInfo cachedQuote = QuoteCacheMap.INSTANCE.getQuoteInfo(item.market_code, item.stock_code);
                if (cachedQuote != null) {
                    item.stock_name = cachedQuote.stockName;
                    // A clone is stored, so later edits to the order's quote do not reach the
                    // shared cache entry.
                    item.quotationInfo = cachedQuote.clone();
                }
                mergedOrders.add(item);
                continue;
            }

            // Find the matching quote by stock code.
            for (int i = 0; i < quoteInfos.size(); i++) {
                // The order's stock code is compared with the quote's stockCode_cms. The first
                // match wins and orders with no match are kept unchanged, so a result for another
                // query leaves them untouched.
                StockQuotationInfo quote = (StockQuotationInfo) quoteInfos.get(i);
                if (TextUtils.equals(item.stock_code, quote.stockCode_cms)) {
                    item.stock_name = quote.stockName;
                    // An empty quote currency keeps the order's existing ccy instead of blanking
                    // it.
                    if (!TextUtils.isEmpty(quote.currency)) {
                        item.ccy = quote.currency;
                    }
                    item.quotationInfo = quote.clone();
                    break;
                }
            }
            mergedOrders.add(item);
        }
        return mergedOrders;
    }

    /**
     * Builds modify parameters for a one-tick price change and submits them, either at once or
     * after a confirm dialog showing the new price. The action "subPrice" steps the price down;
     * any other value, "addPrice" included, steps it up.
     */
    public void showPriceEditDialog(Context context, boolean isShowDialog, OrderListItem item, String action) {
        AppLogger.debug("条件单 快速改单 二次确认 是否显示 = " + isShowDialog);
        final ModifyOrderParams modifyParams = new ModifyOrderParams();
        modifyParams.pageType = pageType;
        modifyParams.orderInfo = item.data.orderInfo;
        modifyParams.quotationInfo = item.data.quotationInfo;
        // The price spread presenter receives this quote, so a missing one is replaced by an empty
        // object, which keeps the call from getting null.
        if (null == modifyParams.quotationInfo) {
            modifyParams.quotationInfo = new StockQuotationInfo();
        }
        StockQuotationInfo q = modifyParams.quotationInfo;
        OrderInfoResp o = modifyParams.orderInfo;
        final String marketCode = o.market_code;
        final String order_price = o.order_price;

        final OrderEditService service = ServiceLocator.getOrderEditService(view);
        BasePriceSpreadPresenter presenter = ServiceLocator.getPriceSpreadPresenter();
        String price;
        // Example: action "subPrice" with order_price "10.00" passes "10.00", the market code and
        // the quote to subPrice, and the result becomes the price sent and the price shown in the
        // dialog.
        if (TextUtils.equals("subPrice", action)) {
            price = presenter.subPrice(order_price, marketCode, q);
        } else {
            price = presenter.addPrice(order_price, marketCode, q);
        }
        modifyParams.price = price;
        // With no dialog the full-screen loading view is shown before the submit call; the
        // dialog's confirm button does the same two steps, and cancel does nothing.
        if (!isShowDialog) {
            view.showFullLoading();
            service.submitModify(context, modifyParams, null);
        } else {
            String strText = StringResolver.getString(R.string.btrade_editprice_tips);
            // The tips string is a format string that receives the new price.
            PriceEditDialog dialog = new PriceEditDialog(context, String.format(strText, price), new PriceEditDialog.OnPriceConfirmListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void comfirm() {
                    view.showFullLoading();
                    service.submitModify(context, modifyParams, null);
                }
            });
            dialog.show();
        }
    }

    @Override
    public List filterOrders(List source) {
        List result = new ArrayList();
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                result.add(toListItem((OrderInfoResp) source.get(i)));
            }
        }
        return result;
    }

    @Override
    public List groupOrders(String keyword, List filtered) {
        searchKeyword = keyword;
        List finalOrders = new ArrayList();
        OrderTypeFilter filterType = getCurrentFilter();
        String newTitle = getFilterTitle(filterType);
        // The keyword is stored before this check, so it is kept even when filtering is skipped.
        if (!TextUtils.equals(pageType, "HistroyConditionOrder") || ConditionConfig.getInstance().allowAllConditions) {
            if (filtered != null) {
                for (OrderListItem item : (List<OrderListItem>) filtered) {
                    OrderInfoResp order = item.data.orderInfo;
                    // The stock name falls back to the quote's name when the order has none; that
                    // name feeds both pinyin checks.
                    String name = TextUtils.isEmpty(order.stock_name) ? order.quotationInfo.stockName : order.stock_name;
                    // A row matches on an empty keyword, on its stock code containing the keyword,
                    // on the name's pinyin initials or full pinyin containing it, or on the
                    // StockNameMatcher check.
                    if (TextUtils.isEmpty(keyword) || order.stock_code.contains(keyword) || PinyinUtils.getInitials(name).contains(keyword)
                            || PinyinUtils.getFullPinyin(name).contains(keyword) || StockNameMatcher.matches(order.stock_code, keyword)) {
                        // The filter checks are an else-if chain on one filter value, so each row
                        // is added at most once. QUANBU adds every keyword match; BuyOrder and
                        // SellOrder test order_side instead of status.
                        if (filterType == OrderTypeFilter.YiCheDan && statusPresenter.isYiCheDan(order)) {
                            finalOrders.add(item);
                        } else if (filterType == OrderTypeFilter.DaiChuFa && statusPresenter.isDaiChuFa(order)) {
                            finalOrders.add(item);
                        } else if (filterType == OrderTypeFilter.YiChuFa && statusPresenter.isYiChuFa(order)) {
                            finalOrders.add(item);
                        } else if (filterType == OrderTypeFilter.YiGuoQi && statusPresenter.isYiGuoQi(order)) {
                            finalOrders.add(item);
                        } else if (filterType == OrderTypeFilter.YiJuJue && statusPresenter.isYiJuJue(order)) {
                            finalOrders.add(item);
                        } else if (filterType == OrderTypeFilter.BuyOrder && TextUtils.equals(order.order_side, MarketCodes.SIDE_BUY)) {
                            finalOrders.add(item);
                        } else if (filterType == OrderTypeFilter.SellOrder && TextUtils.equals(order.order_side, MarketCodes.SIDE_SELL)) {
                            finalOrders.add(item);
                        } else if (filterType == OrderTypeFilter.QUANBU) {
                            finalOrders.add(item);
                        }
                    }
                }
                // Example: filter BuyOrder with 3 matching buy rows gives the title of the buy
                // filter followed by "(3)". With a null input the loop and this step are skipped,
                // the plain title is used and the list becomes empty.
                String mfilterName = getFilterTitle(filterType);
                newTitle = mfilterName + "(" + finalOrders.size() + ")";
            }
            filtered = finalOrders;
        }
        view.setTitle(newTitle);
        return filtered;
    }

    @Override
    public List getOrderTypes() {
        return orders;
    }

    @Override
    public void showOrderMenu(View v, int position, String key, OrderListItem item) {
        if (TextUtils.equals("subPrice", key) || TextUtils.equals("addPrice", key)) {
            onQuickModify(v, key, item);
            return;
        }

        if (TextUtils.equals("market", key)) {
            onViewMarket(v, item);
            return;
        }

        if (TextUtils.equals("cancelorder", key)) {
            onCancelOrder(v, item);
            return;
        }

        if (TextUtils.equals("editorder", key)) {
            onEditOrder(v, item);
            return;
        }

        if (TextUtils.equals("againorder", key)) {
            onAgainOrder(v, item);
            return;
        }

        if (TextUtils.equals("detail", key)) {
            onOrderDetail(v, item);
        }
    }

    @Override
    public void sendOrderRequest(BaseRequestParams params, List responseOrders, boolean hasNext) {
        EventBus.getDefault().post(new StringWrapper("-1"));
        List ordersInfo = queryOrders(responseOrders);
        // A request with a non-empty str_begin is a next page and is appended; any other request
        // replaces the list, so a refresh drops earlier pages.
        if (isLoadMore(params)) {
            orders.addAll(ordersInfo);
        } else {
            orders = ordersInfo;
        }
        List mergedOrders = orders;
        // Passing null to mergeQuoteInfo takes the cache path, so this first render needs no
        // network result.
        List filteredOrders = filterOrders(mergeQuoteInfo(mergedOrders, null));
        List groupedOrders = groupOrders(searchKeyword, filteredOrders);
        if (groupedOrders == null || groupedOrders.size() == 0) {
            view.showOrders(new ArrayList<>());
            view.showEmptyMessage(StringResolver.getString(R.string.btrade_zanwu_dingdan));
        } else {
            view.showOrders(groupedOrders);
        }
        boolean queryPositions = shouldQueryPositions();
        // While hasNext is true the live quote query is held back, so it runs once with all pages
        // loaded.
        if (queryPositions && !hasNext) {
            queryPositions(mergedOrders);
        }
    }

    @Override
    public void onOrderSelected(String value) {
        List filtered = getOrderTypes();
        filtered = filterOrders(filtered);
        filtered = groupOrders(value, filtered);
        if (filtered == null || filtered.size() == 0) {
            view.showOrders(new ArrayList<>());
            view.showEmptyMessage(StringResolver.getString(R.string.btrade_zanwu_dingdan));
        } else {
            view.showOrders(filtered);
        }
    }

    @Override
    public void onOrderCancelled(String marketCode) {
        if (TextUtils.isEmpty(marketCode)) {
            marketCode = "mkt_all";
        }
        marketFilter = marketCode;
    }

    @Override
    public ConditionText toOrderDetail(OrderInfoResp o) {
        ConditionText ct = new ConditionText();
        ct.title = StringResolver.getString(R.string.btrade_chufa_tiaojian);
        ct.orderInfo = o;
        boolean isCondition = BrokerTypes.isConditionOrder(o.option_price, o.trade_condition, o.market_code, o.trade_type);

        if (BrokerTypes.isStopOrder(o.trade_type) || isCondition) {
            String trade_type = o.trade_type;
            String order_side = o.order_side;
            String trade_condition = o.trade_condition;
            // The trigger price is formatted for the order's market and item type, and the
            // currency symbol is appended at the format step below.
            String optionPriceFormat = NumberFormatter2.formatPrice(o.option_price, true, o.market_code, o.quotationInfo.itemType);
            String detailTip;
            String order_expiry_date = o.order_expiry_date;
            // Date priority for the prefix: order_expiry_date, else update_time, else order_date,
            // each shown as "MM-dd".
            if (TextUtils.isEmpty(order_expiry_date)) {
                if (TextUtils.isEmpty(o.update_time)) {
                    String time = DateFormatter.format(DateFormatter.parse(o.order_date), "MM-dd");
                    detailTip = String.format(StringResolver.getString(R.string.btrade_tiaojiandanDate), time);
                } else {
                    String time = DateFormatter.format(DateFormatter.parse(o.update_time), "MM-dd");
                    detailTip = String.format(StringResolver.getString(R.string.btrade_tiaojiandanDate), time);
                }
            } else {
                String time = DateFormatter.format(DateFormatter.parse(order_expiry_date), "MM-dd");
                detailTip = String.format(StringResolver.getString(R.string.btrade_tiaojiandanDate), time);
            }
            // "--" has no format placeholder, so if no branch below picks a text the row shows
            // "--" whatever the price.
            String stopLossSymbol = "--";
            // Stop and stop-limit orders use resolveConditionText: buy with "UT" or sell with "DT"
            // gets a text, other pairs keep "--".
            if (TextUtils.equals(trade_type, MarketCodes.TYPE_STOP) || TextUtils.equals(trade_type, MarketCodes.TYPE_STOP_LIMIT)) {
                stopLossSymbol = resolveConditionText(stopLossSymbol, trade_condition, order_side);
            } else if (TextUtils.equals(trade_type, MarketCodes.TYPE_LIMIT_IF_TOUCHED) || TextUtils.equals(trade_type, MarketCodes.TYPE_MARKET_IF_TOUCHED)) {
                // The if-touched types take the opposite pairs: buy with "DT" and sell with "UT".
                if (TextUtils.equals(order_side, MarketCodes.SIDE_BUY) && TextUtils.equals(trade_condition, "DT")) {
                    stopLossSymbol = StringResolver.getString(R.string.btrade_tiaojiandanDown);
                } else if (TextUtils.equals(order_side, MarketCodes.SIDE_SELL) && TextUtils.equals(trade_condition, "UT")) {
                    stopLossSymbol = StringResolver.getString(R.string.btrade_tiaojiandanUp);
                }
            } else if (TextUtils.equals(trade_type, MarketCodes.TYPE_GENMAI)) {
                if (TextUtils.equals(trade_condition, "UT")) {
                    stopLossSymbol = StringResolver.getString(R.string.btrade_tiaojiandanUp);
                } else if (TextUtils.equals(trade_condition, "DT")) {
                    stopLossSymbol = StringResolver.getString(R.string.btrade_tiaojiandanDown);
                }
            }

            else if (TextUtils.equals(trade_condition, "UT")) {
                stopLossSymbol = StringResolver.getString(R.string.btrade_tiaojiandanUp);
            } else if (TextUtils.equals(trade_condition, "DT")) {
                stopLossSymbol = StringResolver.getString(R.string.btrade_tiaojiandanDown);
            } else if (TextUtils.equals(trade_condition, "SL")) {
                stopLossSymbol = TradeConfig.getInstance().stopLossText;
            }

            // The chosen text is a format string receiving price plus currency symbol. Example: a
            // stop buy with "UT" and price "12.50" in a currency with symbol "$" receives
            // "12.50$", so the row reads the date prefix followed by the up text filled with it.
            stopLossSymbol = String.format(stopLossSymbol, optionPriceFormat + MarketUtil.getCurrencySymbol(o.ccy));
            ct.text = detailTip + stopLossSymbol;
        } else {
            ct.isNormalOrder = true;
        }
        return ct;
    }

    @Override
    public void bindOrderItem(String value, View statusview, ResultCallback callback) {
        List neworder = getOrderTypes();
        int mDaichufaCount = 0;
        int mYichufaCount = 0;
        int mYiguoqiCount = 0;
        int myicheCount = 0;
        int mYiJuJueCount = 0;
        int quanbuCount = 0;
        int mMairuCount = 0;
        int mMaichuCount = 0;
        if (neworder != null) {
            for (OrderInfoResp orderinfo : (List<OrderInfoResp>) neworder) {
                // This keyword test uses stock_name only, while groupOrders falls back to the
                // quote name, so counts can differ from the rows shown for orders with no
                // stock_name.
                if (TextUtils.isEmpty(searchKeyword) || orderinfo.stock_code.contains(searchKeyword) || PinyinUtils.getInitials(orderinfo.stock_name).contains(searchKeyword)
                        || PinyinUtils.getFullPinyin(orderinfo.stock_name).contains(searchKeyword)
                        || StockNameMatcher.matches(orderinfo.stock_code, searchKeyword)) {
                    // Side and status are counted separately: every matching order adds to QUANBU,
                    // at most one side bucket and at most one status bucket. Example: a pending
                    // buy, a cancelled sell and a buy in neither status give all 3, buy 2, sell 1,
                    // DaiChuFa 1, YiCheDan 1.
                    if (TextUtils.equals(orderinfo.order_side, MarketCodes.SIDE_BUY)) {
                        mMairuCount += 1;
                    } else if (TextUtils.equals(orderinfo.order_side, MarketCodes.SIDE_SELL)) {
                        mMaichuCount += 1;
                    }
                    // The status checks run in this order, so an order that passes two checks
                    // counts only under the first.
                    if (statusPresenter.isYiCheDan(orderinfo)) {
                        myicheCount += 1;
                    } else if (statusPresenter.isDaiChuFa(orderinfo)) {
                        mDaichufaCount += 1;
                    } else if (statusPresenter.isYiChuFa(orderinfo)) {
                        mYichufaCount += 1;
                    } else if (statusPresenter.isYiGuoQi(orderinfo)) {
                        mYiguoqiCount += 1;
                    } else if (statusPresenter.isYiJuJue(orderinfo)) {
                        mYiJuJueCount += 1;
                    }
                    quanbuCount += 1;
                }
            }
        } else {
            myicheCount = 0;
            mDaichufaCount = 0;
            mYichufaCount = 0;
            mYiguoqiCount = 0;
            mYiJuJueCount = 0;
            quanbuCount = 0;
            mMairuCount = 0;
            mMaichuCount = 0;
        }
        // The counts are passed in the order the menu builder reads them; the YiCheDan count goes
        // in fifth, at index 4.
        List<PopWindowsBean> list = new ArrayList<>(buildFilterMenuItems(quanbuCount, mDaichufaCount, mYichufaCount, mYiguoqiCount, myicheCount, mYiJuJueCount, mMairuCount, mMaichuCount));
        for (int i = 0; i < list.size(); i++) {
            PopWindowsBean bean = list.get(i);
            // The entry whose value is the current filter gets the highlight colour.
            if (bean.value == currentFilter) {
                bean.textColor = R.color.broker_blue_308_color;
            }
        }

        FilterPopupWindow popupWindow = new FilterPopupWindow(statusview.getContext(), 100, list, new FilterPopupWindow.ItemSelectListener() {
            @Override
            public boolean onItemSelected(int position, PopWindowsBean item) {
                Object selected = item.value;
                currentFilter = (OrderTypeFilter) selected;
                // With a callback, the filter name goes out as a string and nothing is redrawn
                // here; without one, the captured order list is filtered and shown again.
                if (callback != null) {
                    callback.onCallBack(String.valueOf(currentFilter));
                } else {
                    List newOrders;
                    newOrders = filterOrders(neworder);
                    newOrders = groupOrders(searchKeyword, newOrders);
                    if (newOrders == null || newOrders.size() == 0) {
                        view.showOrders(new ArrayList<>());
                        view.showEmptyMessage(StringResolver.getString(R.string.btrade_zanwu_dingdan));
                    } else {
                        view.showOrders(newOrders);
                    }
                }

                // Returning true tells the popup the selection was handled.
                return true;
            }
        });
        // The "HistroyConditionOrder" page shows the popup above the anchor, centred; other pages
        // show it below.
        if (TextUtils.equals(pageType, "HistroyConditionOrder")) {
            popupWindow.showAbove(statusview, DensityUtils.dpToPx(30f), DensityUtils.dpToPx(-10f), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        } else {
            popupWindow.showBelow(statusview, DensityUtils.dpToPx(10f), DensityUtils.dpToPx(-20f), Gravity.BOTTOM);
        }
    }

    @Override
    public void handleTodayNotify(TodayOrderNotify info, ResultCallback callback) {
        String showMsg = "";
        if (info != null) {
            showMsg = "委托订单号:" + info.order_id + ",status:" + info.order_status;
        }

        List mOrderInfos = getOrderTypes();
        if (info != null && mOrderInfos != null) {
            for (int i = 0; i < mOrderInfos.size(); i++) {
                OrderInfoResp item = (OrderInfoResp) mOrderInfos.get(i);
                // Orders are matched by order_id; null entries are skipped, and only the first
                // match is updated before returning.
                if (item == null || !TextUtils.equals(info.order_id, item.order_id)) {
                    continue;
                }

                item.order_status = info.order_status;
                item.origin_status = info.origin_status;
                item.trigger_status = info.trigger_status;
                item.filled_price = info.filled_price;
                item.option_price = info.option_price;
                item.order_id = info.order_id;
                item.stock_code = info.stock_code;
                item.filled_qty = info.filled_qty;
                item.queue_qty = info.queue_qty;
                item.trade_type = info.trade_type;
                item.origin_trade_type = info.origin_trade_type;
                item.order_price = info.order_price;
                item.order_qty = info.order_qty;
                // A push with an empty update_time keeps the stored one, so the date used in the
                // condition text does not vanish; every other field is overwritten, even with
                // empty values.
                if (!TextUtils.isEmpty(info.update_time)) {
                    item.update_time = info.update_time;
                }

                item.order_time = info.order_time;
                item.order_side = info.order_side;
                item.market_code = info.market_code;
                item.consign_id = info.consign_id;
                item.remark = info.remark;
                item.ccy = info.ccy;
                // The whole list is rebuilt so filter and title reflect the new status; i is the
                // order's position in the raw list.
                List filtered = filterOrders(mOrderInfos);
                List newItem = groupOrders(searchKeyword, filtered);
                view.updateItem(newItem, i);
                showMsg += ",存在列表,更新推送订单委托状态";
                AppLogger.debug(showMsg);
                return;
            }
        }

        // Reached only when no order matched or the push was null; the log text is handed to the
        // callback.
        if (callback != null) {
            showMsg += ",没有找到存在的订单,重新请求接口";
            callback.onCallBack(showMsg);
        }
    }

    @Override
    public void handleTradedNotify(OrderTradedMsgInfo info, ResultCallback callback) {
        List mOrderInfos = getOrderTypes();
        boolean updated = false;
        String showMsg = "成交订单号:  ";
        if (info != null && mOrderInfos != null) {
            showMsg = "成交订单号:  " + info.orderID;
            for (int i = 0; i < mOrderInfos.size(); i++) {
                OrderInfoResp item = (OrderInfoResp) mOrderInfos.get(i);
                if (item != null && TextUtils.equals(info.orderID, item.order_id)) {
                    // The status is forced to STATUS_FILLED whatever the earlier status was, so
                    // the order moves to a filled bucket on the next count.
                    item.order_status = MarketCodes.STATUS_FILLED;
                    item.filled_qty = info.filled_qty;
                    item.filled_price = info.filled_price;
                    item.queue_qty = info.queue_qty;
                    item.order_qty = info.order_qty;
                    item.filled_time = info.filled_time;
                    item.order_side = info.order_side;
                    List filtered = filterOrders(mOrderInfos);
                    List newItem = groupOrders(searchKeyword, filtered);
                    view.updateItem(newItem, i);
                    AppLogger.debug(showMsg + ",存在列表,更新推送订单委托状态");
                    updated = true;
                    break;
                }
            }
        }

        if (!updated && callback != null) {
            callback.onCallBack(showMsg + ",没有找到存在的订单,请求接口");
        }
    }

    public void applyMenuStyles(OrderListItem item, OrderInfoResp o) {
        // Each colour and drawable has a night and a day value chosen from SkinManager at the
        // moment the row is built, so a skin change needs the rows rebuilt.
        item.name.textColor = SkinManager.isNightSkin() ? R.color.jyb_base_color_ccc : R.color.jyb_base_color_333;
        item.code.textColor = SkinManager.isNightSkin() ? R.color.jyb_base_color_night_858B96 : R.color.tradeorder_text666;
        item.type.textColor = SkinManager.isNightSkin() ? R.color.jyb_base_color_ccc : R.color.jyb_base_color_333;
        item.status.textColor = SkinManager.isNightSkin() ? R.color.jyb_base_color_ccc : R.color.jyb_base_color_333;
        item.condition.textColor = SkinManager.isNightSkin() ? R.color.color_666B74 : R.color.color_A6A9B6;
        item.price.textColor = SkinManager.isNightSkin() ? R.color.jyb_base_color_night_858B96 : R.color.tradeorder_text666;
        // Runs after the default status colour so the trigger colour overrides it.
        applyTriggerColor(o.trigger_status, item.status);
        item.itemBackground = SkinManager.isNightSkin() ? R.drawable.night_listview_item_click_bg : com.evdevan.comm.R.drawable.base_item_white_bg;
        item.itemSelectBackground = SkinManager.isNightSkin() ? R.drawable.tradecomm_shape_rect_rad5_2332 : R.drawable.tradecomm_shape_rect_rad4_f9f9;

        item.marketMenu.textColor = SkinManager.isNightSkin() ? R.color.jyb_base_color_night_858B96 : R.color.tradeorder_text666;
        item.marketMenu.enabled = true;
        item.marketMenu.drawable = SkinManager.isNightSkin() ? R.drawable.tradeorder_meun_market_night : R.drawable.tradeorder_meun_market_day;

        // Cancel and edit menus are enabled or greyed from the status presenter's answer for this
        // page type; market, again and detail are always enabled.
        BaseResult supportCencel = statusPresenter.isSupportCancelOrder(o, pageType);
        if (supportCencel.result) {
            item.cancelMenu.textColor = SkinManager.isNightSkin() ? R.color.jyb_base_color_night_858B96 : R.color.tradeorder_text666;
            item.cancelMenu.enabled = true;
            item.cancelMenu.drawable = SkinManager.isNightSkin() ? R.drawable.tradeorder_menu_cancle_order_night : R.drawable.tradeorder_menu_cancle_order_day;
        } else {
            item.cancelMenu.textColor = SkinManager.isNightSkin() ? R.color.broker_color_646566 : R.color.color_E5E5E5;
            item.cancelMenu.enabled = false;
            item.cancelMenu.drawable = SkinManager.isNightSkin() ? R.drawable.tradeorder_menu_cancle_order_night_gary : R.drawable.tradeorder_menu_cancle_order_day_gary;
        }

        BaseResult supportedit = statusPresenter.isSupportModifyOrder(o, pageType);
        if (supportedit.result) {
            item.editMenu.enabled = true;
            item.canModify = true;
            // canModifyPrice comes from a separate check and is set only when the order can be
            // modified at all; otherwise both flags are false.
            item.canModifyPrice = statusPresenter.isSupportModifyOrderNoModifyPrice(o).result;
            item.editMenu.textColor = SkinManager.isNightSkin() ? R.color.jyb_base_color_night_858B96 : R.color.tradeorder_text666;
            item.editMenu.drawable = SkinManager.isNightSkin() ? R.drawable.tradeorder_meun_edit_order_night : R.drawable.tradeorder_meun_edit_order_day;
        } else {
            item.editMenu.textColor = SkinManager.isNightSkin() ? R.color.broker_color_646566 : R.color.color_E5E5E5;
            item.editMenu.enabled = false;
            item.canModify = false;
            item.canModifyPrice = false;
            item.editMenu.drawable = SkinManager.isNightSkin() ? R.drawable.tradeorder_meun_edit_order_night_gary : R.drawable.tradeorder_menu_edit_order_day_gary;
        }

        item.againMenu.textColor = SkinManager.isNightSkin() ? R.color.jyb_base_color_night_858B96 : R.color.tradeorder_text666;
        item.againMenu.enabled = true;
        item.againMenu.drawable = SkinManager.isNightSkin() ? R.drawable.tradeorder_meun_again_order_night : R.drawable.tradeorder_meun_again_order_day;

        item.detailMenu.textColor = SkinManager.isNightSkin() ? R.color.jyb_base_color_night_858B96 : R.color.tradeorder_text666;
        item.detailMenu.enabled = true;
        item.detailMenu.drawable = SkinManager.isNightSkin() ? R.drawable.tradeorder_menu_detail_night : R.drawable.tradeorder_menu_detail_day;
    }

    /**
     * Builds one display row from an order: names, codes, trade type, trigger status, side, price,
     * quantity, condition text and menu styles. The order's quote is read directly, so this
     * expects o.quotationInfo to be set.
     */
    public OrderListItem toListItem(final OrderInfoResp o) {
        OrderListItem item = new OrderListItem();
        item.data.orderInfo = o;

        StockQuotationInfo quote = o.quotationInfo;
        item.data.quotationInfo = quote;
        String stockcode = o.stock_code;
        item.data.stockCode = stockcode;
        String marketCode = o.market_code;
        item.data.marketCode = marketCode;
        String itemType = quote.itemType;

        item.name.text = o.stock_name;
        item.code.text = MarketUtil.getDisplayCode(stockcode, marketCode);

        String tradetypename = MarketUtil.getTradeTypeName(o.trade_type);
        item.type.text = tradetypename;

        String triggername = statusPresenter.getTriggerStatusChinaName(o.trigger_status);
        item.status.text = triggername;
        // An order that is both cancelled and still DaiChuFa shows the cancelled text instead of
        // the trigger status.
        if (statusPresenter.isCancelOrder(o) && statusPresenter.isDaiChuFa(o)) {
            item.status.text = StringResolver.getString(R.string.btrade_yichedan);
        }
        // For accounts the broker check does not support, the order status name replaces the
        // trigger status text set above.
        if (!BrokerTypes.isAccountSupported(AccountSession2.getCurrentAccount())) {
            item.status.text = statusPresenter.getOrderStatusChinaName(o.order_status);
        }

        String ordertype = o.order_side;
        item.side.text = TextUtils.equals(MarketCodes.SIDE_BUY, ordertype) ? MarketCodes.getConfig().sideIcons.buy : MarketCodes.getConfig().sideIcons.sell;
        item.side.textColor = TextUtils.equals(MarketCodes.SIDE_BUY, o.order_side) ?
                SkinManager.getStyle().getBuyColor() : SkinManager.getStyle().getSellColor();

        String pricetext;
        // Market-price and auction orders show a fixed word instead of a number; TYPE_GENMAI shows
        // a word or the price depending on reference, and any other type shows the formatted order
        // price.
        if (BrokerTypes.isMarketPrice(o.trade_type)) {
            pricetext = StringResolver.getString(R.string.btrade_shijia);
            item.price.text = pricetext;
        } else if (TextUtils.equals(o.trade_type, MarketCodes.TYPE_JINGJIA)) {
            pricetext = StringResolver.getString(R.string.btrade_jingjia);
            item.price.text = pricetext;
        } else if (TextUtils.equals(o.trade_type, MarketCodes.TYPE_GENMAI)) {
            // A TYPE_GENMAI order whose reference matches none of the four constants leaves the
            // price text unset.
            if (TextUtils.equals(o.reference, MarketCodes.REF_GENMAI_BUY)) {
                pricetext = StringResolver.getString(R.string.btrade_genmai1_buy);
                item.price.text = pricetext;
            } else if (TextUtils.equals(o.reference, MarketCodes.REF_GENMAI_SELL)) {
                pricetext = StringResolver.getString(R.string.btrade_genmai1_sell);
                item.price.text = pricetext;
            } else if (TextUtils.equals(o.reference, MarketCodes.REF_GENSHIJIA)) {
                pricetext = StringResolver.getString(R.string.btrade_genshijia);
                item.price.text = pricetext;
            } else if (TextUtils.equals(o.reference, MarketCodes.REF_GENITEM)) {
                String showprice = NumberFormatter2.formatPrice(o.order_price, true, item.data.marketCode, itemType);
                item.price.text = showprice;
            }
        } else {
            String showprice = NumberFormatter2.formatPrice(o.order_price, true, item.data.marketCode, itemType);
            item.price.text = showprice;
        }
        // The quantity is formatted with 0 decimals and followed by a unit string.
        String qty = NumberFormatter2.formatQty(o.order_qty, 0, true);
        item.qty.text = qty + StringResolver.getString(R.string.btrade_gu);

        ConditionText ct = toOrderDetail(o);
        item.condition.text = ct.text;

        applyMenuStyles(item, o);

        // Runs last so the option name and code overwrite the name and code set above.
        if (USAOptionUtils.INSTANCE.isUSAOption(o.market_code)) {
            applyUsaOptionInfo(item, o);
        }

        return item;
    }

    public void onAgainOrder(View v, OrderListItem item) {
        // Repeated taps are dropped before anything else; a missing row, data or order info
        // returns silently, and an unsupported market shows a toast.
        if (CallDebouncer.isDuplicateDefault()) {
            AppLogger.warn("再来一单,1秒钟只响应一次");
            return;
        }
        if (item == null || item.data == null) {
            return;
        }
        OrderInfoResp o = item.data.orderInfo;
        if (o == null) {
            return;
        }
        if (!BrokerTypes.isMarketSupported(o.market_code)) {
            view.showToastString(StringResolver.getString(R.string.btrade_zanbuzhichigaishichang));
            return;
        }

        // The order screen is opened prefilled from this order: codes, name, market, trade type
        // and trigger price. An empty name is sent as "".
        Bundle bundle = new Bundle();
        bundle.putString("stockCode_jyb", MarketUtil.getJybStockCode(o.stock_code, o.market_code));
        bundle.putString("stockCode_cms", o.stock_code);
        bundle.putString("stockName", TextUtils.isEmpty(o.stock_name) ? "" : o.stock_name);
        bundle.putString("marketCode", o.market_code);
        bundle.putString("tradeType", o.trade_type);
        bundle.putString("optionPrice", o.option_price);
        Router.navigate("/tradeorder/orderActivity", "stock_info", bundle);
    }

    public void onCancelOrder(View v, OrderListItem item) {
        // Debounce is keyed on the tapped view's id here, while again, edit and detail use the
        // default key.
        if (CallDebouncer.isDuplicateKey(v.getId())) {
            AppLogger.warn("撤单,1秒钟只响应一次");
            return;
        }

        OrderInfoResp o = item.data.orderInfo;

        final CancelOrderParams cancelParams = new CancelOrderParams();
        cancelParams.orderInfo = o;

        // An unsupported cancel shows the presenter's message; a supported one goes to the edit
        // service with an empty third argument and no callback.
        BaseResult supporCancel = statusPresenter.isSupportCancelOrder(o, pageType);
        if (!supporCancel.result) {
            view.showToastString(supporCancel.errMsg);
            return;
        }

        final OrderEditService service = ServiceLocator.getOrderEditService(view);
        service.cancelOrder(v.getContext(), pageType, "", cancelParams, null);
    }


    /**
     * Quick price step from the row menu: vibrate, debounce, then possibly verify the trader
     * before showing or submitting the price change.
     */
    public void onQuickModify(View v, final String actionKey, final OrderListItem item) {
        Object ovb = v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (ovb != null) {
            Vibrator vb = (Vibrator) ovb;
            // API 26 and above use a 30 ms one-shot effect with amplitude -1, the platform's
            // default amplitude; older versions use the plain duration call.
            if (Build.VERSION.SDK_INT >= 26)
                vb.vibrate(VibrationEffect.createOneShot(30, -1));
            else
                vb.vibrate(30);
        }
        // The vibration runs before this check, so a tap dropped by the debounce still vibrates.
        if (CallDebouncer.isDuplicateKey(v.getId())) {
            AppLogger.warn("快速改单,1秒钟只响应一次");
            return;
        }

        ISettingsModConfigProvider provider = (ISettingsModConfigProvider) Router.getService(ConfigHolder.getInstance().settingsConfig);
        TradeVerifier verifier = ServiceLocator.getTradeVerifier(this.view);

        // With the FastModifyOrder feature on, verification must succeed before the event is
        // posted and the price step continues; a failed verification only shows its message.
        if (provider != null && provider.isFeatureEnabled("FastModifyOrder")) {
            verifier.verify(v.getContext(), new CallBack() {
                @Override
                public void onSuccess(Object result) {
                    String authType = (String) result;
                    EventBus.getDefault().post(new FastModifyEvent());
                    showPriceEditDialog(v.getContext(), provider.isShowModifyConfirm(), item, actionKey);
                }

                @Override
                public void onError(String code, String msg) {
                    view.showToastString(msg);
                }
            });
        } else {
            if (null != provider) {
                showPriceEditDialog(v.getContext(), provider.isShowModifyConfirm(), item, actionKey);
            } else {
                // With no settings provider the confirm dialog is always shown before submitting.
                showPriceEditDialog(v.getContext(), true, item, actionKey);
            }
        }
    }

    public void onViewMarket(View v, OrderListItem item) {
        // Checks order info, then market support, before opening the quote screen with empty extra
        // arguments.
        if (CallDebouncer.isDuplicateKey(v.getId())) {
            AppLogger.warn("查看行情,1秒钟只响应一次");
            return;
        }
        if (item.data.orderInfo == null) {
            return;
        }

        BaseResult supportmk = checkMarketSupport(v, item);
        if (!supportmk.result) {
            view.showToastString(supportmk.errMsg);
            return;
        }

        OrderInfoResp order = item.data.orderInfo;
        MarketUtil.openQuote(order.market_code, order.stock_code, "", "");
    }

    public void onEditOrder(View v, OrderListItem item) {
        // The edit screen gets the order and quote in a serialized bundle. When editing is not
        // supported, the presenter's result decides between a confirm dialog and a toast.
        if (CallDebouncer.isDuplicateDefault()) {
            AppLogger.warn("改单,1秒钟只响应一次");
            return;
        }
        OrderInfoResp o = item.data.orderInfo;
        StockQuotationInfo q = item.data.quotationInfo;
        final ModifyOrderParams modifyParams = new ModifyOrderParams();
        modifyParams.quotationInfo = q;
        modifyParams.orderInfo = o;

        Bundle bundle = new Bundle();
        bundle.putSerializable("modifyOrderInfo", modifyParams);
        BaseResult supportedit = statusPresenter.isSupportModifyOrder(o, pageType);
        String errMsg = supportedit.errMsg;
        if (supportedit.result) {
            Router.navigate("/tradeorder/orderEditActivity", "stock_info", bundle);
        } else {
            // When the result asks for a dialog and has a message, confirming still opens the edit
            // screen, so the message acts as a warning rather than a block.
            if (supportedit.isShowDialog && !TextUtils.isEmpty(errMsg)) {
                ConfirmDialog dialog = new ConfirmDialog(v.getContext(), errMsg, new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void comfirm() {
                        Router.navigate("/tradeorder/orderEditActivity", "stock_info", bundle);
                    }
                });
                dialog.show();
            } else {
                view.showToastString(errMsg);
            }
        }
    }

    public void onOrderDetail(View v, OrderListItem item) {
        // History is set only for the "HistroyConditionOrder" page, and stop or condition orders
        // go to the condition detail route, using the same test as toOrderDetail.
        if (CallDebouncer.isDuplicateDefault()) {
            AppLogger.warn("订单详情,1秒钟只响应一次");
            return;
        }
        final OrderInfoResp info = item.data.orderInfo;

        Bundle bundle = new Bundle();

        OrderDetailParams detailParams = new OrderDetailParams();
        detailParams.orderInfo = info;

        if (TextUtils.equals("HistroyConditionOrder", pageType)) {
            detailParams.isHistory = true;
        } else {
            detailParams.isHistory = false;
        }

        bundle.putSerializable("orderDetailInfo", detailParams);
        if (BrokerTypes.isStopOrder(info.trade_type) || BrokerTypes.isConditionOrder(info.option_price, info.trade_condition, info.market_code, info.trade_type)) {
            Router.navigate("/tradeOrderManage/CommConditionOrderDetailActivity", "orderbundle", bundle);
        } else {
            Router.navigate("/tradeOrderManage/CommOrderDetailActivity", "orderbundle", bundle);
        }
    }

    /**
     * Fetches orders of the fixed query type for the current market filter from the response
     * records.
     */
    public List queryOrders(List responseOrders) {
        List ordersInfo = ServiceLocator.getOrderRepository().fetchOrders(MarketCodes.QUERY_ORDER_TYPE, marketFilter, responseOrders);
        return ordersInfo;
    }

    // counts: all, pending, triggered, expired, cancelled, rejected, buy, sell
    public List buildFilterMenuItems(int... counts) {
        List list = new ArrayList();
        if (TradeConfig.getInstance().useTabA || TradeConfig.getInstance().useTabB
                || TradeConfig.getInstance().useTabC || TradeConfig.getInstance().useTabD) {
            // Every entry shares the same key string and differs by label and filter value.
            list.add(new PopWindowsBean("HistoryOrderType", StringResolver.getString(R.string.btrade_quanbudingdan) + "(" + counts[0] + ")", OrderTypeFilter.QUANBU));
            if (TextUtils.equals(pageType, "HistroyConditionOrder")) {
                list.add(new PopWindowsBean("HistoryOrderType", StringResolver.getString(R.string.btrade_mairudingdan) + "(" + counts[6] + ")", OrderTypeFilter.BuyOrder));
                list.add(new PopWindowsBean("HistoryOrderType", StringResolver.getString(R.string.btrade_maichudingdan) + "(" + counts[7] + ")", OrderTypeFilter.SellOrder));
            }
            list.add(new PopWindowsBean("HistoryOrderType", StringResolver.getString(R.string.btrade_daichengjiao) + "(" + counts[1] + ")", OrderTypeFilter.DaiChuFa));
            list.add(new PopWindowsBean("HistoryOrderType", StringResolver.getString(R.string.btrade_yichengjiao) + "(" + counts[2] + ")", OrderTypeFilter.YiChuFa));
            list.add(new PopWindowsBean("HistoryOrderType", StringResolver.getString(R.string.btrade_yichedan) + "(" + counts[4] + ")", OrderTypeFilter.YiCheDan));
        } else {
            String qb = StringResolver.getString(R.string.btrade_quanbudingdan) + "(" + counts[0] + ")";
            String dc = StringResolver.getString(R.string.btrade_daichufa) + "(" + counts[1] + ")";
            String yc = StringResolver.getString(R.string.btrade_yichufa) + "(" + counts[2] + ")";
            String yg = StringResolver.getString(R.string.btrade_yiguoqi) + "(" + counts[3] + ")";
            String yce = StringResolver.getString(R.string.btrade_yichedan) + "(" + counts[4] + ")";
            String yj = StringResolver.getString(R.string.btrade_yijujue) + "(" + counts[5] + ")";

            // On the "HistroyConditionOrder" page with plainHistoryTitles set, the labels drop
            // their counts.
            if (TextUtils.equals(pageType, "HistroyConditionOrder") && ConditionConfig.getInstance().plainHistoryTitles) {
                qb = StringResolver.getString(R.string.btrade_quanbudingdan);
                dc = StringResolver.getString(R.string.btrade_daichufa);
                yc = StringResolver.getString(R.string.btrade_yichufa);
                yg = StringResolver.getString(R.string.btrade_yiguoqi);
                yce = StringResolver.getString(R.string.btrade_yichedan);
                yj = StringResolver.getString(R.string.btrade_yijujue);
            }
            list.add(new PopWindowsBean("HistoryOrderType", qb, OrderTypeFilter.QUANBU));
            list.add(new PopWindowsBean("HistoryOrderType", dc, OrderTypeFilter.DaiChuFa));
            list.add(new PopWindowsBean("HistoryOrderType", yc, OrderTypeFilter.YiChuFa));
            list.add(new PopWindowsBean("HistoryOrderType", yg, OrderTypeFilter.YiGuoQi));
            list.add(new PopWindowsBean("HistoryOrderType", yce, OrderTypeFilter.YiCheDan));
            list.add(new PopWindowsBean("HistoryOrderType", yj, OrderTypeFilter.YiJuJue));
        }
        return list;
    }

    public OrderTypeFilter getCurrentFilter() {
        return currentFilter;
    }

    /**
     * Gives the title for a filter; the two pending and triggered titles switch text when any
     * TradeConfig tab is on, matching the menu labels. An unknown or null filter gives "".
     */
    public String getFilterTitle(OrderTypeFilter filter) {
        boolean flag = TradeConfig.getInstance().useTabA || TradeConfig.getInstance().useTabB
                || TradeConfig.getInstance().useTabC || TradeConfig.getInstance().useTabD;
        if (filter == OrderTypeFilter.DaiChuFa) {
            return flag ? StringResolver.getString(R.string.btrade_daichengjiao) : StringResolver.getString(R.string.btrade_daichufa);
        }
        if (filter == OrderTypeFilter.YiChuFa) {
            return flag ? StringResolver.getString(R.string.btrade_yichengjiao) : StringResolver.getString(R.string.btrade_yichufa);
        }
        if (filter == OrderTypeFilter.YiGuoQi) {
            return StringResolver.getString(R.string.btrade_yiguoqi);
        }
        if (filter == OrderTypeFilter.YiCheDan) {
            return StringResolver.getString(R.string.btrade_yichedan);
        }
        if (filter == OrderTypeFilter.YiJuJue) {
            return StringResolver.getString(R.string.btrade_yijujue);
        }
        if (filter == OrderTypeFilter.QUANBU) {
            return StringResolver.getString(R.string.btrade_quanbudingdan);
        }
        if (filter == OrderTypeFilter.BuyOrder) {
            return StringResolver.getString(R.string.btrade_mairudingdan);
        }
        if (filter == OrderTypeFilter.SellOrder) {
            return StringResolver.getString(R.string.btrade_maichudingdan);
        }
        return "";
    }

    /**
     * Returns fallback unless the pair is buy with "UT" or sell with "DT"; for example sell with
     * "UT" keeps "--".
     */
    public String resolveConditionText(String fallback, String tradeCondition, String orderSide) {
        String text = fallback;
        if (TextUtils.equals(orderSide, MarketCodes.SIDE_BUY) && TextUtils.equals(tradeCondition, "UT")) {
            text = StringResolver.getString(R.string.btrade_tiaojiandanUp);
        } else if (TextUtils.equals(orderSide, MarketCodes.SIDE_SELL) && TextUtils.equals(tradeCondition, "DT")) {
            text = StringResolver.getString(R.string.btrade_tiaojiandanDown);
        }
        return text;
    }

    /**
     * A non-empty str_begin marks a next page, for example a start cursor from the previous page;
     * null or empty means a fresh first page.
     */
    public boolean isLoadMore(BaseRequestParams params) {
        boolean itpload = false;
        if (!TextUtils.isEmpty(params.str_begin)) {
            itpload = true;
        }
        return itpload;
    }

    /**
     * Returns a result whose errMsg is set only on failure, so callers should check result before
     * reading the message.
     */
    public BaseResult checkMarketSupport(View v, OrderListItem item) {
        BaseResult r = new BaseResult();
        String marketCode = item.data.orderInfo.market_code;
        if (!MarketUtil.isSupportedMarket(marketCode)) {
            r.result = false;
            r.errMsg = StringResolver.getString(R.string.btrade_buzhichi_gaishichang_hangqing);
            return r;
        }
        r.result = true;
        return r;
    }
}
