/*
 * Drives an IPO subscription screen for Hong Kong stocks. It fills one shared ApplyState from the
 * intent bundle and from several asynchronous queries, derives loan, interest, fee and total
 * figures from it, and pushes formatted text to the IpoApplyView. initData makes cash the default
 * ratio. It then fetches the open-list row or the user's application when the bundle lacks them,
 * and starts the currency, detail and group queries. A detail result starts a quote lookup for
 * name and lot size, which in turn starts the new-stock home lookup for days left and ceiling
 * price; each of these steps rebuilds the quantity tiers. refreshAll recomputes every money figure
 * in a fixed order, and the confirm dialog submits either a new application or an edit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.JYBActivityManager;
import com.evdevan.comm.utils.StockCodeUtil;
import com.fennoto.module.dataservice.http.response.EipoNewStockHomeResponse;
import com.fennoto.module.dataservice.http.response.GroupABResponse;
import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.fennoto.module.dataservice.socket.request.CurrencyRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOApplyRequestParams;
import com.fennoto.module.dataservice.socket.request.IPODetailRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOEditRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOListRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOQueryRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCurrencyInfo;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.dataservice.socket.response.EIPOMyApplyListInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewOpenApplySotckInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewStockDetailInfo;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;
import com.fennoto.module.tradecomm.bean.local.PopWindowsBean;
import com.fennoto.module.tradeeipo.R;
import com.fennoto.module.tradeeipo.popwind.CommEipoApplyPopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class IpoApplyPresenter extends BasePresenter {
    /**
     * Mutable order state that every callback reads and writes; the submit requests and the
     * confirm dialog take their values from it.
     */
    public ApplyState orderState;
    public IpoApplyView view;
    public String fromPage;
    /**
     * Quantity tiers for the picker. Each PopWindowsBean value is an ApplyInitInfo.RowItem, and
     * selectedApplyIndex points into this list.
     */
    public ArrayList applyQtyItems;
    public int selectedApplyIndex;
    /**
     * Ratio options whose values are percentage strings; initData adds the cash option with value
     * "0" first, and buildMarginRates appends the margin ones.
     */
    public ArrayList marginRateItems;
    public int selectedRateIndex;
    /**
     * Rows of the cost table; buildListItems fixes their order and updateListItemValues writes to
     * them by index.
     */
    public List detailItems;
    public ArrayList extraItems;
    /**
     * A single popup shared by the tier picker and the ratio picker; opening either one dismisses
     * whichever is showing.
     */
    public CommEipoApplyPopWindow popWindow;
    /**
     * Index into marginRateItems of the chosen ratio; refreshAll reads it to apply the ratio again
     * in margin mode.
     */
    public int marginRateIndex = 0;

    public IpoApplyPresenter(IpoApplyView ipoApplyView) {
        this.view = ipoApplyView;
        this.orderState = new ApplyState();
        this.marginRateItems = new ArrayList();
        this.applyQtyItems = new ArrayList();
        this.extraItems = new ArrayList();
    }

    /**
     * Static reader of fromPage, used from inside the anonymous request task in loadApplyList.
     */
    public static String getFromPage(IpoApplyPresenter presenter) {
        return presenter.fromPage;
    }

    /**
     * Finds the detail row of the given stock code; with several matches the one whose name
     * equals the current stock name wins, otherwise the first match.
     */
    public EIPONewStockDetailInfo.Records.RowItem findDetailRow(String str, List list) {
        // Both sides go through StockCodeUtil.buildCode for the HK market, so they are compared in
        // the same built form.
        List arrayList = new ArrayList();
        if (!(list == null || list.size() <= 0)) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(StockCodeUtil.buildCode(((EIPONewStockDetailInfo.Records.RowItem) list.get(i)).stock_code, MarketCodes.HK_MARKET), StockCodeUtil.buildCode(str, MarketCodes.HK_MARKET))) {
                    arrayList.add((EIPONewStockDetailInfo.Records.RowItem) list.get(i));
                }
            }
            // A null or empty list, or no match, ends in null. Example: two rows share the code
            // and the second has the current stockName, so the second is returned; with no name
            // match the first is returned.
            if (arrayList.size() > 0) {
                EIPONewStockDetailInfo.Records.RowItem rowItem = (EIPONewStockDetailInfo.Records.RowItem) arrayList.get(0);
                if (arrayList.size() > 1) {
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        if (!TextUtils.isEmpty(((EIPONewStockDetailInfo.Records.RowItem) arrayList.get(i2)).stock_name) && TextUtils.equals(this.orderState.stockName, ((EIPONewStockDetailInfo.Records.RowItem) arrayList.get(i2)).stock_name)) {
                            return (EIPONewStockDetailInfo.Records.RowItem) arrayList.get(i2);
                        }
                    }
                }
                return rowItem;
            }
        }
        return null;
    }

    /**
     * The cash option is added and selected before any stock data arrives, so loanType starts as
     * cash and the table starts with its three cash rows.
     */
    @Override
    public void initData(Intent intent) {
        this.view.setTitle(StringResolver.getString(R.string.btrade_rengou_xiangqing));
        this.view.initViews();
        showStockTitle();
        this.marginRateIndex = 0;
        this.marginRateItems.add(new PopWindowsBean("MarginRateType", StringResolver.getString(R.string.btrade_xianjin_rengou), "0"));
        selectMarginRate(this.marginRateIndex);
        buildListItems(this.orderState.loanType);
        // isBuyEnabled returns true here, so the buy button starts enabled.
        if (isBuyEnabled()) {
            this.view.setBuyEnabled(true);
        } else {
            this.view.setBuyEnabled(false);
        }
        this.selectedApplyIndex = 0;
        this.selectedRateIndex = 0;
        // With a null intent or no "stockInfo" bundle the method stops after the view setup and
        // starts no query.
        if (intent != null) {
            Bundle bundleExtra = intent.getBundleExtra("stockInfo");
            if (bundleExtra != null) {
                this.fromPage = bundleExtra.getString("fromPage");
                // If the parsed code is empty, orderState keeps its current code and the view's
                // code text is not set here.
                String stockCode = MarketUtil.parseCode(bundleExtra.getString("stockCode"), MarketCodes.HK_MARKET);
                if (!TextUtils.isEmpty(stockCode)) {
                    this.orderState.stockCode = stockCode;
                    this.view.setStockCode(StockCodeUtil.buildCode(this.orderState.stockCode, MarketCodes.HK_MARKET) + ".HK");
                }
                ApplyStockItem applyStockItem = (ApplyStockItem) bundleExtra.getSerializable("newStockBean");
                // Without a prefilled record the open IPO list is fetched and matched by code.
                // Otherwise the bundle record is used, and if its own name is blank the bundle's
                // stockName fills it.
                if (applyStockItem == null || applyStockItem.record == null) {
                    loadApplyList(stockCode);
                } else {
                    this.orderState.stockInfo = applyStockItem.record;
                    if (TextUtils.isEmpty(applyStockItem.record.stock_name)) {
                        applyStockItem.record.stock_name = applyStockItem.stockName;
                    }
                }
                // Edit mode takes the apply record from the bundle first, then from
                // StockApplyCache, and only when both are missing from loadMyApply, which fills it
                // asynchronously.
                if (TextUtils.equals(this.fromPage, "ApplyEdit")) {
                    this.orderState.isEdit = true;
                    this.view.setActionButton(StringResolver.getString(R.string.btrade_xiugairengou), StringResolver.getString(R.string.btrade_liji_xiugai), canChangeMarginRate());
                    EIPOMyApplyListInfo.Records.RowItem cachedApply = findMyApplyRow(stockCode, bundleExtra.getString("stockName_cmsp"));
                    if (applyStockItem != null && applyStockItem.applyRecord != null) {
                        this.orderState.myApply = applyStockItem.applyRecord;
                    } else if (cachedApply != null) {
                        this.orderState.myApply = cachedApply;
                    } else {
                        loadMyApply(stockCode);
                    }
                }
                // applyDetailState runs now with whatever is already known; the asynchronous loads
                // call it, or the tier builder, again when their results arrive.
                applyDetailState(this.orderState);
                onPrepareState(this.orderState);
                onStateLoaded(this.orderState);
                loadCurrency();
                loadDetail(this.orderState.stockCode);
                loadGroupAB();
            }
        }
    }

    /**
     * Empty hook; initData calls it right after the first applyDetailState, and calls
     * onStateLoaded after it.
     */
    public void onPrepareState(ApplyState applyState) {
    }

    public void onStateLoaded(ApplyState applyState) {
    }

    @Override
    public void onViewCreated(View view) {
    }

    /**
     * Currency fallback order: the open-list row's ccy, then the apply record's ccy, then
     * MarketCodes.DEFAULT_CCY.
     */
    public String getCurrencyCode() {
        if (!TextUtils.isEmpty(this.orderState.stockInfo.ccy)) {
            return this.orderState.stockInfo.ccy;
        }
        if (!TextUtils.isEmpty(this.orderState.myApply.ccy)) {
            return this.orderState.myApply.ccy;
        }
        return MarketCodes.DEFAULT_CCY;
    }

    public boolean isBuyEnabled() {
        return true;
    }

    /**
     * The matchByName flag in IpoQueryState decides whether the cached apply record is looked up
     * by code and name or by code alone.
     */
    public EIPOMyApplyListInfo.Records.RowItem findMyApplyRow(String str, String str2) {
        if (IpoQueryState.getInstance().matchByName) {
            return StockApplyCache.findMyApplyItemByName(str, str2);
        }
        return StockApplyCache.findMyApplyItem(str);
    }

    /**
     * On success applyQtyItems is reset to an empty list before updateApplyList refills it, so if
     * no usable tier row is found the picker stays empty.
     */
    public void onDetailLoaded(EIPONewStockDetailInfo eIPONewStockDetailInfo) {
        String c;
        if (BasePresenter2.handleRespone(eIPONewStockDetailInfo) && EIPONewStockDetailInfo.isNotNull(eIPONewStockDetailInfo)) {
            this.applyQtyItems = new ArrayList();
            EIPONewStockDetailInfo.Records.RowItem stockRow = findDetailRow(this.orderState.stockCode, eIPONewStockDetailInfo.records.row);
            if (stockRow != null && stockRow.applyInitInfos != null && stockRow.applyInitInfos.size() > 0 && stockRow.applyInitInfos.get(0) != null
                    && stockRow.applyInitInfos.get(0).row != null && stockRow.applyInitInfos.get(0).row.size() > 0) {
                EIPONewStockDetailInfo.Records.ApplyInitInfo applyInitInfo = stockRow.applyInitInfos.get(0);
                EIPONewStockDetailInfo.Records.ApplyInitInfo.RowItem rowItem = applyInitInfo.row.get(0);
                if (!TextUtils.isEmpty(stockRow.stock_name)) {
                    this.orderState.stockName = stockRow.stock_name;
                }
                // A new application takes the first tier as its default. In edit mode applyQty
                // already holds the ordered quantity, so only the amount of the matching tier is
                // copied; with no match the amount is left as it was.
                if (!this.orderState.isEdit) {
                    this.orderState.applyQty = rowItem.apply_qty;
                    this.orderState.applyAmount = rowItem.apply_amount;
                    refreshAll();
                } else {
                    for (EIPONewStockDetailInfo.Records.ApplyInitInfo.RowItem rowItem2 : applyInitInfo.row) {
                        if (TextUtils.equals(rowItem2.apply_qty, this.orderState.applyQty)) {
                            this.orderState.applyAmount = rowItem2.apply_amount;
                            refreshAll();
                        }
                    }
                }
                // updateApplyList reads orderState.detailInfo, which loadDetail stores before it
                // calls this method.
                updateApplyList();
            }
            // onDetailReady runs on every successful response, even when no tier row was found.
            onDetailReady(eIPONewStockDetailInfo);
            return;
        }
        // The failure text is the server errMsg when there is one; otherwise two resource strings
        // are joined by a full-width comma.
        if (eIPONewStockDetailInfo == null || TextUtils.isEmpty(eIPONewStockDetailInfo.errMsg)) {
            c = StringResolver.getString(R.string.btrade_rengou_xiangqing);
            c = c + "，" + StringResolver.getString(R.string.btrade_chaxunshibai);
        } else {
            c = eIPONewStockDetailInfo.errMsg;
        }
        this.view.showToastString(c);
    }

    public void onDetailReady(EIPONewStockDetailInfo eIPONewStockDetailInfo) {
    }

    /**
     * If the precheck fails, a network-error toast is shown and nothing is requested.
     */
    public void loadApplyList(final String str) {
        BaseView2 baseView2 = this.view;
        if (!BasePresenter2.checkPreRequst()) {
            baseView2.showToastString(StringResolver.getString(R.string.btrade_wangluolianjiecuowu));
            return;
        }
        baseView2.showLoadingDialog();
        TaskRunner.executeWithErrorHandler(new RequestTask(null) {
            @Override
            public void onResult(Object obj) {
                handleResult((EIPONewOpenApplySotckInfo) obj);
            }

            @Override
            public EIPONewOpenApplySotckInfo onExecute(Object obj) {
                IPOListRequestParams iPOListRequestParams = new IPOListRequestParams();
                Calendar instance = Calendar.getInstance();
                // Calendar field 2 is MONTH, so the window runs from one month ago to today, with
                // overdue entries hidden.
                instance.add(2, -1);
                iPOListRequestParams.market = "HKG";
                iPOListRequestParams.begin_date = DateFormatter.formatCalendar(instance, "yyyy/MM/dd");
                iPOListRequestParams.end_date = DateFormatter.formatDate(Calendar.getInstance().getTime(), "yyyy/MM/dd");
                iPOListRequestParams.hideOverdue = "1";
                return ApiClient.getInstance().queryOpenIpoList(iPOListRequestParams);
            }

            // The fetched rows are stored in StockApplyCache.myApplyByCode. The first row whose
            // built code equals the requested code becomes stockInfo. No match, an empty result
            // and a failed response all end in the no-subscription dialog.
            public void handleResult(EIPONewOpenApplySotckInfo eIPONewOpenApplySotckInfo) {
                IpoApplyPresenter.this.view.dismissLoadingDialog();
                if (BasePresenter2.handleRespone(eIPONewOpenApplySotckInfo)) {
                    EIPONewOpenApplySotckInfo.Records records = eIPONewOpenApplySotckInfo.records;
                    if (records != null) {
                        ArrayList<EIPONewOpenApplySotckInfo.Records.RowItem> row = records.row;
                        if (row != null) {
                            StockApplyCache.myApplyByCode = row;
                            for (EIPONewOpenApplySotckInfo.Records.RowItem rowItem : row) {
                                if (TextUtils.equals(StockCodeUtil.buildCode(rowItem.stock_code, MarketCodes.HK_MARKET), StockCodeUtil.buildCode(str, MarketCodes.HK_MARKET))) {
                                    IpoApplyPresenter.this.orderState.stockInfo = rowItem;
                                    IpoApplyPresenter.this.applyDetailState(IpoApplyPresenter.this.orderState);
                                    // The tier labels read the row's lot size and currency, so they
                                    // are built again when the row comes after the detail.
                                    IpoApplyPresenter.this.updateApplyList();
                                    // When the screen was opened from the "marketeipo" page, the
                                    // detail is queried again once the row is known.
                                    if (TextUtils.equals(IpoApplyPresenter.getFromPage(IpoApplyPresenter.this), "marketeipo")) {
                                        IpoApplyPresenter.this.loadDetail(IpoApplyPresenter.this.orderState.stockCode);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
                IpoApplyPresenter.this.showNoSubscriptionDialog();
            }
        }, new ErrorHandler() {
            // On an exception only the loading dialog is closed; no message is shown.
            public void onError(Throwable th) {
                IpoApplyPresenter.this.view.dismissLoadingDialog();
            }

            @Override
            public void accept(Object obj) {
                onError((Throwable) obj);
            }
        });
    }

    /**
     * Uses the same precheck as loadApplyList. The response is stored in orderState.detailInfo
     * before onDetailLoaded runs, and the quote lookup starts afterwards whether or not the detail
     * succeeded.
     */
    public void loadDetail(final String str) {
        BaseView2 baseView2;
        baseView2 = this.view;
        if (BasePresenter2.checkPreRequst()) {
            baseView2.showLoadingDialog();
            TaskRunner.executeWithErrorHandler(new RequestTask(null) {
                @Override
                public void onResult(Object obj) {
                    handleResult((EIPONewStockDetailInfo) obj);
                }

                @Override
                public EIPONewStockDetailInfo onExecute(Object obj) {
                    IPODetailRequestParams params = IpoApplyPresenter.this.buildDetailParams(str);
                    return ApiClient.getInstance().queryIpoDetail(params);
                }

                public void handleResult(EIPONewStockDetailInfo eIPONewStockDetailInfo) {
                    IpoApplyPresenter.this.view.dismissLoadingDialog();
                    IpoApplyPresenter.this.orderState.detailInfo = eIPONewStockDetailInfo;
                    IpoApplyPresenter.this.onDetailLoaded(eIPONewStockDetailInfo);
                    IpoApplyPresenter.this.loadStockName(StockCodeUtil.buildCode(str, MarketCodes.HK_MARKET));
                }
            }, new ErrorHandler() {
                public void onError(Throwable th) {
                    IpoApplyPresenter.this.view.dismissLoadingDialog();
                }

                @Override
                public void accept(Object obj) {
                    onError((Throwable) obj);
                }
            });
            return;
        }
        baseView2.showToastString(StringResolver.getString(R.string.btrade_wangluolianjiecuowu));
    }

    /**
     * begin_date and end_date are both set to today's date.
     */
    public IPODetailRequestParams buildDetailParams(String str) {
        IPODetailRequestParams iPODetailRequestParams = new IPODetailRequestParams();
        iPODetailRequestParams.stock_code = StockCodeUtil.buildCode(str, MarketCodes.HK_MARKET);
        iPODetailRequestParams.market = MarketCodes.HK_MARKET;
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        iPODetailRequestParams.begin_date = DateFormatter.format(instance, "yyyy/MM/dd");
        iPODetailRequestParams.end_date = DateFormatter.format(instance2, "yyyy/MM/dd");
        return iPODetailRequestParams;
    }

    /**
     * Copies the open-list row into the state: the code (kept when the row's code is null), name,
     * loan days via getLoanDay, rate, and the cash and margin fees.
     */
    public void applyDetailState(ApplyState applyState) {
        EIPONewOpenApplySotckInfo.Records.RowItem rowItem = applyState.stockInfo;
        if (rowItem != null) {
            applyState.stockCode = rowItem.stock_code == null ? applyState.stockCode : rowItem.stock_code;
            this.view.setStockCode(StockCodeUtil.buildCode(applyState.stockCode, MarketCodes.HK_MARKET) + ".HK");
            applyState.stockName = rowItem.stock_name;
            applyState.loanDays = getLoanDay(rowItem);
            applyState.loanRate = rowItem.loan_interest;
            applyState.priceRange = rowItem.issue_price_range;
            applyState.cashFee = rowItem.cash_amount;
            applyState.marginFee = rowItem.loan_amount;
            // The issue_price_range value is always replaced here. Equal lowest and highest prices
            // give offer_price alone; otherwise the two formatted prices are joined by a dash,
            // e.g. 3.2 and 3.5. The useHighestPrice flag then reduces the range to the highest
            // price.
            if (TextUtils.equals(rowItem.lowest_price, rowItem.highest_price)) {
                applyState.priceRange = NumberFormatter2.format(rowItem.offer_price, 2, true);
            } else {
                applyState.priceRange = NumberFormatter2.format(rowItem.lowest_price, 2, true) + "-" + NumberFormatter2.format(rowItem.highest_price, 2, true);
            }
            if (IpoQueryState.getInstance().useHighestPrice) {
                applyState.priceRange = NumberFormatter2.format(rowItem.highest_price, 2, true);
            }
            this.view.setPriceText(applyState.priceRange + " " + getCurrencyCode());
            updateStatusText();
            buildMarginRates(rowItem);
        }
        // In edit mode with an apply record, the ordered quantity, order id and loan amount
        // replace the current values, and all figures are recomputed.
        EIPOMyApplyListInfo.Records.RowItem rowItem2 = applyState.myApply;
        if (applyState.isEdit && rowItem2 != null) {
            applyState.applyQty = rowItem2.order_qty;
            applyState.orderId = rowItem2.order_id;
            applyState.loanAmount = rowItem2.loan_amount;
            refreshAll();
        }
    }

    /**
     * Returns the row's loan_day unchanged; applyDetailState stores it as loanDays.
     */
    public String getLoanDay(EIPONewOpenApplySotckInfo.Records.RowItem rowItem) {
        return rowItem.loan_day;
    }

    public void onAfterDetailRefresh() {
    }

    /**
     * The order matters. The margin step sets loanAmount, which the interest step needs. The fee
     * step picks fee, which the total cost needs. Interest and fee then feed the total amount, and
     * the table is rebuilt last from all of them.
     */
    @Override
    public void refreshAll() {
        onAfterDetailRefresh();
        updateMarginOnSelect();
        updateInterest();
        updateLoanAmount();
        updateFee(this.orderState.loanType);
        updateProfit(this.orderState.loanType);
        updateListItemValues(this.orderState.loanType);
    }

    /**
     * Runs only in margin mode: it applies the ratio at marginRateIndex again and derives
     * loanAmount from it. In cash mode loanAmount keeps its previous value.
     */
    public void updateMarginOnSelect() {
        if (TextUtils.equals(this.orderState.loanType, MarketCodes.LOAN_TYPE_MARGIN)) {
            setMarginRate((String) ((PopWindowsBean) this.marginRateItems.get(this.marginRateIndex)).value);
            updateApplyAmount();
        }
    }

    // Interest = loan amount * (rate / 100) * days / 365
    public void updateInterest() {
        // Example: rate 3.5 and 7 days give 0.0350 × 7 = 0.245; a loan of 9,000 gives 2,205, and
        // divided by 365 that is 6.04 at two places.
        String g = DecimalUtils.multiply(DecimalUtils.divide(this.orderState.loanRate, "100", 4), this.orderState.loanDays);
        this.orderState.loanInterest = DecimalUtils.divide(DecimalUtils.multiply(this.orderState.loanAmount, g), "365", 2);
    }

    /**
     * Sets fee, not a loan amount: marginFee in margin mode, cashFee otherwise.
     */
    public void updateLoanAmount() {
        ApplyState applyState = this.orderState;
        applyState.fee = TextUtils.equals(applyState.loanType, MarketCodes.LOAN_TYPE_MARGIN) ? this.orderState.marginFee : this.orderState.cashFee;
    }

    /**
     * Margin mode adds apply amount, interest and fee, e.g. 10,000 + 6.04 + 100 = 10,106.04. Cash
     * mode adds apply amount and fee, e.g. 10,000 + 50 = 10,050.
     */
    public void updateFee(String str) {
        if (TextUtils.equals(str, MarketCodes.LOAN_TYPE_MARGIN)) {
            ApplyState applyState = this.orderState;
            applyState.totalCost = DecimalUtils.add(DecimalUtils.add(applyState.applyAmount, this.orderState.loanInterest), this.orderState.fee);
            return;
        }
        this.orderState.totalCost = DecimalUtils.add(this.orderState.applyAmount, this.orderState.fee);
    }

    /**
     * Total amount is the profit text and the last confirm row. Margin mode takes own funds (apply
     * amount minus loan) plus margin fee and interest, e.g. 10,000 − 9,000 + 100 + 6.04 =
     * 1,106.04. Cash mode takes cash fee plus apply amount.
     */
    public void updateProfit(String str) {
        if (TextUtils.equals(str, MarketCodes.LOAN_TYPE_MARGIN)) {
            String ownFunds = DecimalUtils.subtract(this.orderState.applyAmount, this.orderState.loanAmount);
            String charges = DecimalUtils.add(this.orderState.marginFee, this.orderState.loanInterest);
            this.orderState.totalAmount = DecimalUtils.add(ownFunds, charges);
        } else {
            this.orderState.totalAmount = DecimalUtils.add(this.orderState.cashFee, this.orderState.applyAmount);
        }
        this.view.setProfitText(NumberFormatter2.format(this.orderState.totalAmount, 2, true) + " " + getCurrencyCode());
    }

    /**
     * The loan comes from the tier at selectedApplyIndex, not from orderState.applyAmount: its
     * apply_amount times loanRatio / 100, e.g. 10,000 at ratio 90 gives 9,000. The index must be
     * valid in the list or get throws; with no tiers the loan is left unchanged.
     */
    public void updateApplyAmount() {
        if (this.applyQtyItems != null && this.applyQtyItems.size() > 0) {
            EIPONewStockDetailInfo.Records.ApplyInitInfo.RowItem rowItem = (EIPONewStockDetailInfo.Records.ApplyInitInfo.RowItem) ((PopWindowsBean) this.applyQtyItems.get(this.selectedApplyIndex)).value;
            this.orderState.loanAmount = DecimalUtils.multiply(rowItem.apply_amount, DecimalUtils.divide(this.orderState.loanRatio, "100", 4));
        }
    }

    /**
     * The table is rebuilt first so its row count matches the loan type. Rows are then filled by
     * position: margin mode has seven (amount, loan, rate, days, interest, fee, total cost) and
     * cash mode three (amount, fee, total cost).
     */
    public void updateListItemValues(String str) {
        buildListItems(str);
        ((ListViewItemBean) this.detailItems.get(0)).itemValue = NumberFormatter2.format(this.orderState.applyAmount, 2, true) + " " + getCurrencyCode();
        if (TextUtils.equals(str, MarketCodes.LOAN_TYPE_MARGIN)) {
            ((ListViewItemBean) this.detailItems.get(1)).itemValue = NumberFormatter2.format(this.orderState.loanAmount, 2, true) + " " + getCurrencyCode();
            ((ListViewItemBean) this.detailItems.get(2)).itemValue = NumberFormatter2.format(this.orderState.loanRate, 2, true) + "%";
            ((ListViewItemBean) this.detailItems.get(3)).itemValue = this.orderState.loanDays + StringResolver.getString(R.string.btrade_tian);
            ((ListViewItemBean) this.detailItems.get(4)).itemValue = NumberFormatter2.format(this.orderState.loanInterest, 2, true) + " " + getCurrencyCode();
            ((ListViewItemBean) this.detailItems.get(5)).itemValue = NumberFormatter2.format(this.orderState.fee, 2, true) + " " + getCurrencyCode();
            ((ListViewItemBean) this.detailItems.get(6)).itemValue = NumberFormatter2.format(this.orderState.totalCost, 2, true) + " " + getCurrencyCode();
        } else {
            ((ListViewItemBean) this.detailItems.get(1)).itemValue = NumberFormatter2.format(this.orderState.fee, 2, true) + " " + getCurrencyCode();
            ((ListViewItemBean) this.detailItems.get(2)).itemValue = NumberFormatter2.format(this.orderState.totalCost, 2, true) + " " + getCurrencyCode();
        }
        this.view.setListItems(this.detailItems);
    }

    /**
     * A ratio that parses to zero selects cash, and any other value selects margin. The option's
     * name is kept as loanRatioName for the confirm dialog header.
     */
    public void selectMarginRate(int i) {
        String str = (String) ((PopWindowsBean) this.marginRateItems.get(i)).value;
        setMarginRate(str);
        this.orderState.loanType = JNumber.getDoubleRemoveThousand(str) == 0.0d ? MarketCodes.LOAN_TYPE_CASH : MarketCodes.LOAN_TYPE_MARGIN;
        ApplyState applyState = this.orderState;
        String str2 = ((PopWindowsBean) this.marginRateItems.get(i)).name;
        applyState.loanRatioName = str2;
        this.view.setMarginRateText(str2);
    }

    public void setMarginRate(String str) {
        this.orderState.loanRatio = str;
    }

    /**
     * Returns false here, so in edit mode the ratio popup does not open, and initData passes false
     * to the action button.
     */
    public boolean canChangeMarginRate() {
        return false;
    }

    /**
     * loan_percentage is added when nonzero, then each comma-separated other_loan_ratio entry that
     * differs from it numerically. Example: loan_percentage "90" and other_loan_ratio "90,50" add
     * 90 and 50 once each.
     */
    public void buildMarginRates(EIPONewOpenApplySotckInfo.Records.RowItem rowItem) {
        if (JNumber.getDoubleRemoveThousand(rowItem.loan_percentage) != 0.0d) {
            this.marginRateItems.add(new PopWindowsBean("MarginRateType", formatLoanRate(rowItem.loan_percentage), rowItem.loan_percentage));
        }
        if (!TextUtils.isEmpty(rowItem.other_loan_ratio)) {
            for (String str : rowItem.other_loan_ratio.split(",")) {
                if (JNumber.getDoubleRemoveThousand(rowItem.loan_percentage) != JNumber.getDoubleRemoveThousand(str)) {
                    this.marginRateItems.add(new PopWindowsBean("MarginRateType", formatLoanRate(str), str));
                }
            }
        }
        // In edit mode the option equal to the applied loan_ratio is selected; if several are
        // equal, the last one stays selected.
        if (this.orderState.isEdit && this.orderState.myApply != null) {
            for (int i = 0; i < this.marginRateItems.size(); i++) {
                if (JNumber.getDoubleRemoveThousand((String) ((PopWindowsBean) this.marginRateItems.get(i)).value) == JNumber.getDoubleRemoveThousand(this.orderState.myApply.loan_ratio)) {
                    this.marginRateIndex = i;
                    selectMarginRate(i);
                }
            }
        }
    }

    /**
     * The query code is "E" plus the built code, the same prefix that loadStockName and
     * openStockDetail use. A failure is only logged. On success isGroup is set from data.isGroup
     * being "1", and the tiers are rebuilt so the group icons follow.
     */
    public void loadGroupAB() {
        String stockCode = "E" + StockCodeUtil.buildCode(this.orderState.stockCode, MarketCodes.HK_MARKET);
        StockQuoteManager.getInstance().queryGroupAB(stockCode, "0", new BaseCallBack<GroupABResponse>() {
            @Override
            public void onFailure(int i, String str, String str2) {
                AppLogger.error("查询 甲乙组 失败:" + i + ",msg:" + str + ".errMsg:" + str2);
            }

            @Override
            public void onSuccess(GroupABResponse groupABResponse) {
                if (!(groupABResponse == null || groupABResponse.data == null)) {
                    boolean equals = TextUtils.equals(groupABResponse.data.isGroup, "1");
                    IpoApplyPresenter ipoApplyPresenter;
                    if (equals) {
                        ipoApplyPresenter = IpoApplyPresenter.this;
                        ipoApplyPresenter.orderState.isGroup = true;
                    } else {
                        ipoApplyPresenter = IpoApplyPresenter.this;
                        ipoApplyPresenter.orderState.isGroup = false;
                    }
                    IpoApplyPresenter.this.updateApplyList();
                }
            }
        });
    }

    /**
     * Out-of-range indexes are ignored. Picking a tier copies its quantity and amount, shows the
     * lots and shares label, and recomputes every figure.
     */
    public void onApplyQtySelected(int i, PopWindowsBean popWindowsBean) {
        if (this.applyQtyItems != null && this.applyQtyItems.size() > i) {
            this.selectedApplyIndex = i;
            EIPONewStockDetailInfo.Records.ApplyInitInfo.RowItem rowItem = (EIPONewStockDetailInfo.Records.ApplyInitInfo.RowItem) ((PopWindowsBean) this.applyQtyItems.get(i)).value;
            this.orderState.applyQty = rowItem.apply_qty;
            this.orderState.applyAmount = rowItem.apply_amount;
            showApplyQty(formatQuantity(this.orderState.applyQty, this.orderState.lotSize));
            refreshAll();
        }
    }

    /**
     * Each row starts with a placeholder value; updateListItemValues overwrites the rows by
     * position, so a row added here needs a matching index there.
     */
    public void buildListItems(String str) {
        this.detailItems = new ArrayList();
        this.detailItems.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_rengoujine), "--" + getCurrencyCode()));
        if (TextUtils.equals(str, MarketCodes.LOAN_TYPE_MARGIN)) {
            this.detailItems.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_rongzijine), "--" + getCurrencyCode()));
            this.detailItems.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_rongzi_lilv), "--%"));
            this.detailItems.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_jixiri), "--"));
            this.detailItems.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_rongzi_lixi), "--" + getCurrencyCode()));
        }
        this.detailItems.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_shouxufei), "--" + getCurrencyCode()));
        this.detailItems.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_zongfeiyong), "--" + getCurrencyCode()));
        this.view.setListItems(this.detailItems);
    }

    /**
     * The label is cleared first. When AccountUtils reports cash available, that cash is shown;
     * otherwise the response row whose ccy_code equals the stock currency is used. If no row
     * matches, the label stays empty and availableCash is not updated.
     */
    public void onCurrencyLoaded(AccountCurrencyInfo accountCurrencyInfo) {
        this.view.setAvailableCash("");
        StringBuilder stringBuilder;
        if (AccountUtils.isCashAvailable()) {
            this.orderState.availableCash = NumberFormatter2.formatAmount(AccountUtils.getCash(), 2, true);
            stringBuilder = new StringBuilder();
            stringBuilder.append(StringResolver.getString(R.string.btrade_keyong_xianjin));
            stringBuilder.append(" ");
            stringBuilder.append(this.orderState.availableCash);
            stringBuilder.append(" ");
            stringBuilder.append(getCurrencyCode());
            this.view.setAvailableCash(stringBuilder.toString());
            // availableCash feeds the tier text colours, so the tiers are rebuilt before the
            // figures are refreshed.
            updateApplyList();
            refreshAll();
        } else if (BasePresenter2.handleRespone(accountCurrencyInfo) && AccountCurrencyInfo.isNotNull(accountCurrencyInfo)) {
            for (int i = 0; i < accountCurrencyInfo.records.row.size(); i++) {
                AccountCurrencyInfo.records.RowItem rowItem = accountCurrencyInfo.records.row.get(i);
                if (TextUtils.equals(rowItem.ccy_code, getCurrencyCode())) {
                    this.orderState.availableCash = NumberFormatter2.formatAmount(rowItem.cash, 2, true);
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(StringResolver.getString(R.string.btrade_keyong_xianjin));
                    stringBuilder.append(" ");
                    stringBuilder.append(this.orderState.availableCash);
                    stringBuilder.append(" ");
                    stringBuilder.append(getCurrencyCode());
                    this.view.setAvailableCash(stringBuilder.toString());
                    updateApplyList();
                    refreshAll();
                    return;
                }
            }
        }
    }

    /**
     * Returns the default colour i unless marking is on, the tier value d2 is nonzero and the cash
     * d is not above it. Example: cash 5,000 against a 10,000 tier gives the tips colour, or the
     * night colour; cash 20,000 keeps the default.
     */
    public int chooseTextColor(boolean z, double d, double d2, int i) {
        if (!z || d > d2 || d2 == 0.0d) {
            return i;
        }
        if (SkinManager.isNightSkin()) {
            return R.color.color_666B74;
        }
        return R.color.tradeorder_tipsText;
    }

    /**
     * Builds one picker entry per tier of the first applyInitInfos block: a quantity label, the
     * formatted amount and the currency, with three extra spaces when wideSpacing is set. The
     * first tier's quantity is also shown as the current choice.
     */
    public void updateApplyList() {
        int i;
        if (BasePresenter2.handleRespone(this.orderState.detailInfo) && EIPONewStockDetailInfo.isNotNull(this.orderState.detailInfo)) {
            EIPONewStockDetailInfo.Records.RowItem stockRow = findDetailRow(this.orderState.stockCode, this.orderState.detailInfo.records.row);
            if (stockRow != null && stockRow.applyInitInfos != null && stockRow.applyInitInfos.size() > 0 && stockRow.applyInitInfos.get(0) != null
                    && stockRow.applyInitInfos.get(0).row != null) {
                this.applyQtyItems = new ArrayList();
                for (int i2 = 0; i2 < stockRow.applyInitInfos.get(0).row.size(); i2++) {
                    EIPONewStockDetailInfo.Records.ApplyInitInfo.RowItem rowItem = stockRow.applyInitInfos.get(0).row.get(i2);
                    String amount = NumberFormatter2.format(rowItem.apply_amount, 2, true);
                    String quantity = formatQuantity(rowItem.apply_qty, this.orderState.lotSize);
                    String label = IpoQueryState.getInstance().wideSpacing ? quantity + "   " + amount + " " + getCurrencyCode() : quantity + amount + " " + getCurrencyCode();
                    if (i2 == 0) {
                        showApplyQty(quantity);
                    }
                    // The tier value uses the row's highest_price, then the home-page ceiling
                    // price; with neither, an empty string is passed as the price.
                    String price = !TextUtils.isEmpty(this.orderState.stockInfo.highest_price) ? this.orderState.stockInfo.highest_price
                            : !TextUtils.isEmpty(this.orderState.ceilingPrice) ? this.orderState.ceilingPrice : "";
                    // applyValue is quantity times price, e.g. 2,000 shares at 3.00 give 6,000. A
                    // value of zero or less shows no group icon.
                    double applyValue = JNumber.getDoubleRemoveThousand(DecimalUtils.multiply(rowItem.apply_qty, price));
                    // Group A / group B marker; applications above 5,000,000 belong to group B
                    int groupIcon = this.orderState.isGroup && !(applyValue <= 0.0d)
                            ? applyValue > 5E06 ? R.drawable.tradeipo_yizu : R.drawable.tradeipo_jiazu : 0;
                    // availableCash is written by onCurrencyLoaded as formatted text and parsed
                    // back to a number here.
                    double cash = JNumber.getDoubleRemoveThousand(this.orderState.availableCash);
                    int textColor = chooseTextColor(IpoQueryState.getInstance().markUnaffordable, cash, applyValue, SkinManager.isNightSkin() ? R.color.color_CCCCCC : R.color.skin_base_text_color_333);
                    this.applyQtyItems.add(new PopWindowsBean("ApplyQtyType", label, rowItem, textColor, groupIcon));
                }
            }
            // In edit mode the tier whose apply_qty equals the ordered quantity becomes selected,
            // replacing the first-tier label set above.
            if (this.orderState.isEdit && this.applyQtyItems.size() > 0) {
                for (i = 0; i < this.applyQtyItems.size(); i++) {
                    EIPONewStockDetailInfo.Records.ApplyInitInfo.RowItem rowItem2 = (EIPONewStockDetailInfo.Records.ApplyInitInfo.RowItem) ((PopWindowsBean) this.applyQtyItems.get(i)).value;
                    if (this.orderState.applyQty.equals(rowItem2.apply_qty)) {
                        this.selectedApplyIndex = i;
                        showApplyQty(formatQuantity(this.orderState.applyQty, this.orderState.lotSize));
                        return;
                    }
                }
            }
        }
    }

    public void showApplyQty(String str) {
        this.view.setApplyQty(str);
    }

    public void showStockTitle() {
        this.view.setStockTitle(IpoQueryState.getInstance().stockTitle);
    }

    /**
     * With leftDays set and showCountdown true, a resource format with the days left is appended
     * in parentheses; otherwise only the name is shown.
     */
    public void updateStatusText() {
        if (!TextUtils.isEmpty(this.orderState.leftDays)) {
            if (showCountdown()) {
                this.view.setStockName(getStockName() + "(" + String.format(StringResolver.getString(R.string.btrade_shengyujiri), new Object[]{this.orderState.leftDays}) + ")");
                return;
            }
            this.view.setStockName(getStockName());
            return;
        }
        this.view.setStockName(getStockName());
    }

    public boolean showCountdown() {
        return true;
    }

    /**
     * Entries whose isEnabledClick is false are ignored. The popup takes 60% of the screen height
     * and opens on the current tier.
     */
    @Override
    public void showApplyPopup(View view) {
        CommEipoApplyPopWindow commEipoApplyPopWindow = this.popWindow;
        if (commEipoApplyPopWindow != null) {
            commEipoApplyPopWindow.dismiss();
        }
        this.popWindow = new CommEipoApplyPopWindow(view.getContext(), this.applyQtyItems, new CommEipoApplyPopWindow.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i, PopWindowsBean popWindowsBean) {
                if (popWindowsBean.isEnabledClick) {
                    IpoApplyPresenter.this.onApplyQtySelected(i, popWindowsBean);
                }
            }
        });
        this.popWindow.setSelectedIndex(this.selectedApplyIndex);
        this.popWindow.setTitle(IpoQueryState.getInstance().labels.applyQtyLabel);
        this.popWindow.setHeight((int) (((double) DensityUtils.getScreenHeight()) * 0.6d));
        this.popWindow.showAt(view);
    }

    /**
     * In edit mode the popup opens only if canChangeMarginRate allows it. A choice stores the
     * index, switches the loan type and recomputes everything. The popup takes 40% of the screen
     * height.
     */
    @Override
    public void showMarginPopup(Context context, TextView textView) {
        CommEipoApplyPopWindow commEipoApplyPopWindow = this.popWindow;
        if (commEipoApplyPopWindow != null) {
            commEipoApplyPopWindow.dismiss();
        }
        if (!this.orderState.isEdit || canChangeMarginRate()) {
            this.popWindow = new CommEipoApplyPopWindow(textView.getContext(), this.marginRateItems, new CommEipoApplyPopWindow.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int i, PopWindowsBean popWindowsBean) {
                    IpoApplyPresenter.this.marginRateIndex = i;
                    IpoApplyPresenter.this.selectMarginRate(i);
                    IpoApplyPresenter.this.refreshAll();
                }
            });
            this.popWindow.setSelectedIndex(this.marginRateIndex);
            this.popWindow.setTitle(IpoQueryState.getInstance().labels.marginRateLabel);
            this.popWindow.setHeight((int) (((double) DensityUtils.getScreenHeight()) * 0.4d));
            this.popWindow.showAt(textView);
        }
    }

    /**
     * Finds the home-page entry whose parsed code equals the built stock code, stores its days
     * left and refreshes the name. If the entry has an IPO price, its ceiling becomes the fallback
     * price for the tier values. Errors are ignored.
     */
    public void loadStockHome() {
        StockQuoteManager.getInstance().fetchNewStocksHome(new CallBack() {
            public void onHomeLoaded(EipoNewStockHomeResponse eipoNewStockHomeResponse) {
                if (eipoNewStockHomeResponse != null && eipoNewStockHomeResponse.getData() != null && eipoNewStockHomeResponse.getData().getApplystocks() != null) {
                    List<EipoNewStockHomeResponse.DataBean.ApplystocksBean> applystocks = eipoNewStockHomeResponse.getData().getApplystocks();
                    for (int i = 0; i < applystocks.size(); i++) {
                        EipoNewStockHomeResponse.DataBean.ApplystocksBean applystocksBean = applystocks.get(i);
                        if (TextUtils.equals(MarketUtil.parseCode(applystocksBean.getCode(), MarketCodes.HK_MARKET), StockCodeUtil.buildCode(IpoApplyPresenter.this.orderState.stockCode, MarketCodes.HK_MARKET))) {
                            IpoApplyPresenter.this.orderState.leftDays = String.valueOf(applystocksBean.getLeftdays());
                            IpoApplyPresenter.this.updateStatusText();
                            if (applystocksBean.getIpoprice() != null) {
                                IpoApplyPresenter.this.orderState.ceilingPrice = applystocksBean.getIpoprice().getCeiling();
                                IpoApplyPresenter.this.updateApplyList();
                            }
                            return;
                        }
                    }
                }
            }

            @Override
            public void onError(String str, String str2) {
            }

            @Override
            public void onSuccess(Object obj) {
                onHomeLoaded((EipoNewStockHomeResponse) obj);
            }
        });
    }

    /**
     * Runs without an error handler, unlike the detail and list loads; the result goes straight to
     * onCurrencyLoaded.
     */
    public void loadCurrency() {
        TaskRunner.execute(new RequestTask(null) {
            @Override
            public void onResult(Object obj) {
                handleResult((AccountCurrencyInfo) obj);
            }

            @Override
            public AccountCurrencyInfo onExecute(Object obj) {
                return ApiClient.getInstance().queryCurrency("", new CurrencyRequestParams());
            }

            public void handleResult(AccountCurrencyInfo accountCurrencyInfo) {
                IpoApplyPresenter.this.onCurrencyLoaded(accountCurrencyInfo);
            }
        });
    }

    /**
     * Requests the quote for "E" plus the code. Each quote whose name is not empty and not the
     * literal checked below sets quoteName and lotSize, refreshes the name and tiers, and starts
     * loadStockHome.
     */
    public void loadStockName(String str) {
        List arrayList = new ArrayList();
        arrayList.add("E" + str);
        StockQuoteManager.getInstance().fetchQuotes(arrayList, new CallBack() {
            public void onQuotesLoaded(List list) {
                for (StockQuotationInfo stockQuotationInfo : (List<StockQuotationInfo>) list) {
                    if (!TextUtils.isEmpty(stockQuotationInfo.stockName) && !TextUtils.equals("未知股票", stockQuotationInfo.stockName)) {
                        IpoApplyPresenter.this.orderState.quoteName = stockQuotationInfo.stockName;
                        IpoApplyPresenter.this.orderState.lotSize = String.valueOf(stockQuotationInfo.lotSize);
                        IpoApplyPresenter.this.updateStatusText();
                        IpoApplyPresenter.this.updateApplyList();
                        IpoApplyPresenter.this.loadStockHome();
                    }
                }
            }

            @Override
            public void onError(String str, String str2) {
            }

            @Override
            public void onSuccess(Object obj) {
                onQuotesLoaded((List) obj);
            }
        });
    }

    /**
     * With preferApplyName only the apply name is used, or an empty string; otherwise the quote
     * name wins and the apply name is the fallback.
     */
    public String getStockName() {
        if (IpoQueryState.getInstance().preferApplyName) {
            if (!TextUtils.isEmpty(this.orderState.stockName)) {
                return this.orderState.stockName;
            }
            return "";
        } else if (!TextUtils.isEmpty(this.orderState.quoteName)) {
            return this.orderState.quoteName;
        } else {
            return this.orderState.stockName;
        }
    }

    // Shows the ratio with its leverage multiple, 1 / (1 - ratio / 100)
    public String formatLoanRate(String str) {
        // "100" gets a separate label because 1 − 100/100 is zero. Otherwise "90" gives 1 / (1 −
        // 0.9) = 10 and "50" gives 2, each followed by the multiple label.
        StringBuilder stringBuilder = new StringBuilder(str + "% ");
        if (TextUtils.equals(str, "100")) {
            stringBuilder.append(StringResolver.getString(R.string.btrade_ganggan));
        } else {
            stringBuilder.append(NumberFormatter2.format(String.valueOf(1.0f / (1.0f - JNumber.getFloatRemoveThousand(str) / 100.0f)), 2, false));
            stringBuilder.append(" ").append(StringResolver.getString(R.string.btrade_beiganggan));
        }
        return stringBuilder.toString();
    }

    /**
     * A zero lot size falls back to the open-list row's lot_size; if that is not positive either,
     * only the share count is shown. Example: 2,000 shares with lot 500 divide to 4 lots, and the
     * format gets 4 and 2,000.
     */
    public String formatQuantity(String str, String str2) {
        if (JNumber.getFloatRemoveThousand(str2) == 0) {
            str2 = this.orderState.stockInfo.lot_size;
        }
        if (JNumber.getFloatRemoveThousand(str2) <= 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(NumberFormatter2.formatInteger(str));
            stringBuilder.append(StringResolver.getString(R.string.btrade_gu));
            return stringBuilder.toString();
        }
        String lots = DecimalUtils.divide(str, str2, 0);
        return String.format(StringResolver.getString(R.string.btrade_duoshaoshou_duoshaogu), new Object[]{NumberFormatter2.formatInteger(lots), NumberFormatter2.formatInteger(str)});
    }

    /**
     * The confirm list is a copy of the cost table, with the share count inserted first and the
     * total amount appended. The context is cast to Activity, so it must be one. The margin note
     * is shown only for margin applications.
     */
    @Override
    public void showApplyDialog(final Context context) {
        String str = " ";
        ArrayList copyListItems = copyListItems();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(NumberFormatter2.formatInteger(this.orderState.applyQty));
        stringBuilder.append(StringResolver.getString(R.string.btrade_gu));
        copyListItems.add(0, new ListViewItemBean(IpoQueryState.getInstance().labels.applyQtyLabel, stringBuilder.toString()));
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(NumberFormatter2.format(this.orderState.totalAmount, 2, true));
        stringBuilder2.append(str);
        stringBuilder2.append(getCurrencyCode());
        ListViewItemBean listViewItemBean = new ListViewItemBean(IpoQueryState.getInstance().labels.totalAmountLabel, stringBuilder2.toString());
        copyListItems.add(copyListItems.size(), listViewItemBean);
        final ApplyConfirmDialog applyConfirmDialog = new ApplyConfirmDialog(context, (Activity) context, IpoQueryState.getInstance().labels.confirmTitle, IpoQueryState.getInstance().labels.confirmTitle, copyListItems);
        applyConfirmDialog.setHeader(getStockName(), StockCodeUtil.buildCode(this.orderState.stockCode, MarketCodes.HK_MARKET) + ".HK", this.orderState.loanRatioName);
        applyConfirmDialog.setAvailableFund(IpoQueryState.getInstance().availableFundText);
        if (TextUtils.equals(this.orderState.loanType, MarketCodes.LOAN_TYPE_MARGIN)) {
            applyConfirmDialog.setNote(IpoQueryState.getInstance().marginNote);
        } else {
            applyConfirmDialog.setNote("");
        }
        applyConfirmDialog.setOnConfirmClickListener((clickedView, confirmed) -> onConfirmClick(context, applyConfirmDialog, clickedView, confirmed));
        applyConfirmDialog.show();
    }

    public void onDetailStateChanged(EIPONewStockDetailInfo eIPONewStockDetailInfo) {
    }

    @Override
    public void onVisibilityChanged(boolean z) {
    }

    @Override
    public void openStockDetail() {
        // The title uses getStockName, except that with preferApplyName the quote name comes first
        // and the apply name is the fallback, the reverse of getStockName's rule under that flag.
        String displayCode = MarketUtil.toDisplayCode(StockCodeUtil.buildCode(this.orderState.stockCode, MarketCodes.HK_MARKET), MarketCodes.HK_MARKET);
        String stockTitle = getStockName() + "(" + displayCode + ")";
        if (IpoQueryState.getInstance().preferApplyName) {
            stockTitle = (!TextUtils.isEmpty(this.orderState.quoteName) ? this.orderState.quoteName : this.orderState.stockName) + "(" + displayCode + ")";
        }
        Router.getInstance().build("/newstock/NewStockDetailsActivity").withString("stockCode", "E" + StockCodeUtil.buildCode(this.orderState.stockCode, MarketCodes.HK_MARKET))
                .withString("stockName", stockTitle).withString("marketNo", "mkt_hk").withBoolean("isShowCalculator", true)
                .withBoolean("isBuyAble", true).navigation();
    }

    /**
     * A new list holding the same row objects: adding rows for the dialog leaves detailItems
     * unchanged, while the rows themselves stay shared.
     */
    public ArrayList copyListItems() {
        return new ArrayList(this.detailItems);
    }

    /**
     * Shown only on a live top activity; confirming finishes that activity and opens the open-list
     * screen.
     */
    public void showNoSubscriptionDialog() {
        final Activity topActivity = JYBActivityManager.getInstance().getTopActivity();
        if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
            TipDialog tipDialog = new TipDialog(topActivity, StringResolver.getString(R.string.btrade_zanwu_shenggouxinxi), StringResolver.getString(R.string.btrade_tishi), new TipDialog.ConfirmListener() {
                @Override
                public void comfirm() {
                    topActivity.finish();
                    Router.navigate("/tradeEIPO/OpenListActivity");
                }
            });
            tipDialog.show();
        }
    }

    /**
     * The second disagree text is chosen when the session has a non-empty agreementExtra;
     * onConfirmClick fills its placeholder with agreementTitle.
     */
    public String getDisagreeText() {
        if (TextUtils.isEmpty(AccountSession2.getInstance().agreementExtra)) {
            return StringResolver.getString(R.string.btrade_eipo_disagree_text);
        }
        return StringResolver.getString(R.string.btrade_eipo_disagree_text_2);
    }

    /**
     * A confirmed click submits. Otherwise agreementTip is shown only when the dialog requires
     * confirmation, is not yet confirmed and a tip exists; every other case shows the disagree
     * text.
     */
    public final void onConfirmClick(Context context, ApplyConfirmDialog applyConfirmDialog, View view, boolean z) {
        if (z) {
            submitApply(context);
        } else if (!applyConfirmDialog.isRequired() || applyConfirmDialog.isConfirmed() || TextUtils.isEmpty(IpoQueryState.getInstance().agreementTip)) {
            this.view.showToastString(String.format(getDisagreeText(), new Object[]{AccountSession2.getInstance().agreementTitle}));
        } else {
            this.view.showToastString(IpoQueryState.getInstance().agreementTip);
        }
    }

    /**
     * Edit mode sends the edit request with orderId, and a new application sends the apply
     * request. Both carry the trade session only when one exists.
     */
    public void submitApply(final Context context) {
        TaskRunner.execute(new RequestTask(null) {
            @Override
            public void onResult(Object obj) {
                handleResult((BaseResponse) obj);
            }

            @Override
            public BaseResponse onExecute(Object obj) {
                // Loan type "2" is a margin application, "0" a cash one
                String str = TextUtils.equals(IpoApplyPresenter.this.orderState.loanType, MarketCodes.LOAN_TYPE_MARGIN) ? "2" : "0";
                IpoApplyPresenter ipoApplyPresenter = IpoApplyPresenter.this;
                if (ipoApplyPresenter.orderState.isEdit) {
                    IPOEditRequestParams buildEditParams = ipoApplyPresenter.buildEditParams(ipoApplyPresenter.orderState, str);
                    return ApiClient.getInstance().editIpoApply(buildEditParams);
                }
                IPOApplyRequestParams buildApplyParams = ipoApplyPresenter.buildApplyParams(ipoApplyPresenter.orderState, str);
                return ApiClient.getInstance().applyIpo(buildApplyParams);
            }

            public void handleResult(BaseResponse baseResponse) {
                IpoApplyPresenter.this.onApplySubmitted(context, baseResponse);
            }
        });
    }

    /**
     * Success shows submitSuccessText. An invalid trade session opens the trade login and leaves
     * the message empty, so no result is shown. Otherwise the trimmed errMsg is shown, or a
     * default failure text.
     */
    public void onApplySubmitted(Context context, BaseResponse baseResponse) {
        String c;
        boolean z;
        if (BasePresenter2.handleRespone(baseResponse)) {
            c = IpoQueryState.getInstance().labels.submitSuccessText;
            z = true;
        } else {
            if (BasePresenter2.isTradeSessionInvalid(baseResponse)) {
                ServiceLocator.of(this.view).showTradeLogin(context, StringResolver.getString(R.string.btrade_trade_invaild_tips), new CallBack() {
                    public void onLoginSuccess(String str) {
                        IpoApplyPresenter.this.view.showToastString(StringResolver.getString(R.string.btrade_trade_login_success_tips));
                    }

                    @Override
                    public void onError(String str, String str2) {
                        if (!TextUtils.isEmpty(str2)) {
                            IpoApplyPresenter.this.view.showToastString(str2);
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        onLoginSuccess((String) obj);
                    }
                });
                c = "";
            } else if (!(baseResponse == null || TextUtils.isEmpty(baseResponse.errMsg))) {
                c = baseResponse.errMsg.trim();
            } else {
                c = StringResolver.getString(R.string.btrade_eipo_submit_fail);
            }
            z = false;
        }
        if (!TextUtils.isEmpty(c)) {
            this.view.showSubmitResult(c, z);
        }
    }

    /**
     * Queries applications from three months ago to today; Calendar field 2 is MONTH.
     */
    public void loadMyApply(final String str) {
        TaskRunner.execute(new RequestTask(null) {
            @Override
            public void onResult(Object obj) {
                handleResult((EIPOMyApplyListInfo) obj);
            }

            @Override
            public EIPOMyApplyListInfo onExecute(Object obj) {
                Calendar instance = Calendar.getInstance();
                String l = DateFormatter.format(instance, "yyyy/MM/dd");
                instance.add(2, -3);
                IPOQueryRequestParams buildQueryParams = IpoApplyPresenter.this.buildQueryParams(DateFormatter.format(instance, "yyyy/MM/dd"), l);
                return ApiClient.getInstance().queryIpoApplyList(buildQueryParams);
            }

            public void handleResult(EIPOMyApplyListInfo eIPOMyApplyListInfo) {
                // A failed or empty response stores an empty list in AccountSession and leaves
                // myApply unset.
                if (!BasePresenter2.handleRespone(eIPOMyApplyListInfo) || !EIPOMyApplyListInfo.isNotNull(eIPOMyApplyListInfo) || eIPOMyApplyListInfo.records.row.size() <= 0) {
                    AccountSession.getInstance().setMyApplyList(new ArrayList());
                    return;
                }
                List<EIPOMyApplyListInfo.Records.RowItem> list = eIPOMyApplyListInfo.records.row;
                String applyTime = list.get(0).apply_time;
                // The date pattern is chosen from the first row only: a slash picks the slash
                // pattern, a dash the dash pattern, anything else the compact one. Every row is
                // parsed with that pattern.
                final String str3 = applyTime != null && applyTime.contains("/") ? "yyyy/MM/dd HH:mm:ss" : (applyTime == null || !applyTime.contains("-")) ? "yyyyMMddHHmmss" : "yyyy-MM-dd HH:mm:ss";
                // Newest application first
                Collections.sort(list, (rowItem, rowItem2) -> {
                    Date formatDate = JDate.getFormatDate(rowItem.apply_time, str3);
                    Date formatDate2 = JDate.getFormatDate(rowItem2.apply_time, str3);
                    // Any exception thrown by the comparison makes the pair compare as equal.
                    try {
                        return formatDate2.compareTo(formatDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 0;
                    }
                });
                // The sorted list is cached. The first row whose stock_code equals the requested
                // code exactly, without buildCode, becomes myApply and is applied.
                AccountSession.getInstance().setMyApplyList(list);
                for (int i = 0; i < list.size(); i++) {
                    EIPOMyApplyListInfo.Records.RowItem rowItem = list.get(i);
                    if (rowItem != null && TextUtils.equals(str, rowItem.stock_code)) {
                        IpoApplyPresenter.this.orderState.myApply = rowItem;
                        IpoApplyPresenter.this.applyDetailState(IpoApplyPresenter.this.orderState);
                        return;
                    }
                }
            }
        });
    }

    /**
     * For an edit, order_fee carries the apply amount; buildApplyParams puts the fee there
     * instead.
     */
    public IPOEditRequestParams buildEditParams(ApplyState applyState, String str) {
        IPOEditRequestParams iPOEditRequestParams = new IPOEditRequestParams();
        iPOEditRequestParams.order_id = applyState.orderId;
        iPOEditRequestParams.symbol = applyState.stockCode;
        iPOEditRequestParams.order_qty = applyState.applyQty;
        iPOEditRequestParams.order_fee = applyState.applyAmount;
        iPOEditRequestParams.loan_ratio = applyState.loanRatio;
        iPOEditRequestParams.loan_amount = applyState.loanAmount;
        iPOEditRequestParams.market = MarketCodes.HK_MARKET;
        iPOEditRequestParams.loan_type = str;
        iPOEditRequestParams.apply_amount = applyState.applyAmount;
        iPOEditRequestParams.trade_fee = applyState.fee;
        if (!TextUtils.isEmpty(AccountSession.getInstance().getTradeSession())) {
            iPOEditRequestParams.extra.trade_session = AccountSession.getInstance().getTradeSession();
        }
        return iPOEditRequestParams;
    }

    public IPOApplyRequestParams buildApplyParams(ApplyState applyState, String str) {
        IPOApplyRequestParams iPOApplyRequestParams = new IPOApplyRequestParams();
        iPOApplyRequestParams.market = MarketCodes.HK_MARKET;
        iPOApplyRequestParams.symbol = applyState.stockCode;
        iPOApplyRequestParams.order_qty = applyState.applyQty;
        iPOApplyRequestParams.order_fee = applyState.fee;
        iPOApplyRequestParams.loan_ratio = applyState.loanRatio;
        iPOApplyRequestParams.loan_type = str;
        iPOApplyRequestParams.loan_amount = applyState.loanAmount;
        iPOApplyRequestParams.apply_amount = applyState.applyAmount;
        iPOApplyRequestParams.trade_fee = applyState.fee;
        if (!TextUtils.isEmpty(AccountSession.getInstance().getTradeSession())) {
            iPOApplyRequestParams.extra.trade_session = AccountSession.getInstance().getTradeSession();
        }
        return iPOApplyRequestParams;
    }

    /**
     * The same begin and end dates go into the request and into its extra block as list_date_std
     * and list_date_end.
     */
    public IPOQueryRequestParams buildQueryParams(String str, String str2) {
        IPOQueryRequestParams iPOQueryRequestParams = new IPOQueryRequestParams();
        iPOQueryRequestParams.begin_date = str;
        iPOQueryRequestParams.end_date = str2;
        IPOQueryRequestParams.IPOQueryExtra iPOQueryExtra = new IPOQueryRequestParams.IPOQueryExtra();
        iPOQueryExtra.list_date_std = str;
        iPOQueryExtra.list_date_end = str2;
        iPOQueryRequestParams.extra = iPOQueryExtra;
        return iPOQueryRequestParams;
    }

    /**
     * 8 is View.GONE, so the layout is removed from the flow; hideMarginLayout does the same.
     */
    @Override
    public void hideDetailLayout(LinearLayout linearLayout) {
        linearLayout.setVisibility(8);
    }

    @Override
    public void hideMarginLayout(LinearLayout linearLayout) {
        linearLayout.setVisibility(8);
    }
}
