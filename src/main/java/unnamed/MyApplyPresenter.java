/*
 * Loads the user's IPO subscription records for a chosen period, groups them by application month
 * and shows them filtered by status. A month pick computes a date range and runs loadApplyList in
 * the background; the sorted rows are stored in AccountSession. For the "me" scope,
 * handleApplyResponse turns them into display rows through buildGroupedItems, which runs again
 * once quotes arrive. groupedItems maps a month title to its stock rows, and applyStatusFilter
 * flattens it into displayItems (a type-1 header followed by type-2 stock rows), which onItemClick
 * indexes by position.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.StockCodeUtil;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.fennoto.module.dataservice.socket.request.IPOQueryRequestParams;
import com.fennoto.module.dataservice.socket.response.EIPOMyApplyListInfo;
import com.fennoto.module.tradeeipo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyApplyPresenter extends BaseRecordListPresenter {
    /**
     * 月份 -- 选择索引
     */
    public int monthIndex;
    /**
     * 状态 -- 选择索引
     */
    public int statusIndex;
    /**
     * Maps a month title to a list of type-2 ApplyGroupItem rows; it is rebuilt on every
     * buildGroupedItems call that finds records and is null until the first build.
     */
    public HashMap groupedItems;
    /**
     * Flat list shown by the view, replaced on each applyStatusFilter call; the positions passed
     * to onItemClick index into it.
     */
    public ArrayList displayItems;
    /**
     * Passed as the scope to loadApplyList; only this value lets a result go on to
     * handleApplyResponse.
     */
    public final String listScope = "me";

    public MyApplyPresenter(BaseRecordListView host) {
        super(host);
    }

    @Override
    public void onMonthFilterSelected(final Context context, String category, boolean hasData) {
        String start_date, end_date;
        Calendar start_calendar = Calendar.getInstance();
        Calendar end_calendar = Calendar.getInstance();
        // The end of the range is always today, and the start is shifted back according to the
        // matched label.
        end_date = DateFormatter.formatCalendar(end_calendar, "yyyy/MM/dd");
        if (category.equals(StringResolver.getString(R.string.btrade_nearly_a_month))) {
            start_calendar.add(Calendar.MONTH, -1);
        } else if (category.equals(StringResolver.getString(R.string.btrade_nearly_three_months))) {
            start_calendar.add(Calendar.MONTH, -3);
        } else if (category.equals(StringResolver.getString(R.string.btrade_nearly_half_a_year))) {
            start_calendar.add(Calendar.MONTH, -6);
        } else if (category.equals(StringResolver.getString(R.string.btrade_nearly_a_year))) {
            start_calendar.add(Calendar.YEAR, -1);
        } else if (category.equals(StringResolver.getString(R.string.btrade_suoyouyuefen))) {
            // This last recognised label uses a four-month window.
            start_calendar.add(Calendar.MONTH, -4);
        }

        // A label matching none of the cases leaves the start at today, so the range covers a
        // single day.
        start_date = DateFormatter.formatCalendar(start_calendar, "yyyy/MM/dd");
        AppLogger.debug("FilterMonthType begin=" + start_date + "end=" + end_date);
        // hasData true means rows are already on screen, so the reload skips the loading dialog.
        if (!hasData) baseView.showLoadingDialog();
        loadApplyList(context, start_date, end_date, listScope);
    }

    @Override
    public boolean isFilterEnabled() {
        return true;
    }

    @Override
    public String[] getFilterValues() {
        // monthIndex must lie within the month array. The status label comes from IpoQueryState's
        // statusFilters values in their map order, and ALL is used when there are none.
        String monthStr = getMonthOptions()[monthIndex];
        Collection<String> collection = IpoQueryState.getInstance().statusFilters.values();
        ArrayList statusList = new ArrayList(collection);
        if (statusList.isEmpty())
            return new String[]{monthStr, "ALL"};
        return new String[]{monthStr, (String) statusList.get(statusIndex)};
    }

    @Override
    public void onMonthClick(final Context context) {
        String[] months = getMonthOptions();
        final ArrayList monthsList = new ArrayList(months.length);
        Collections.addAll(monthsList, months);
        showOptionsPicker(context, StringResolver.getString(R.string.btrade_xuanzeyuefen), monthIndex, monthsList, new OptionsPicker.OnSelectListener() {
            @Override
            public void onOptionSelected(int options1, int option2, int options3, View view) {
                // The index is stored before reloading, so the next picker opening and
                // getFilterValues both see the new choice.
                monthIndex = options1;
                baseView.setMonthText((String) monthsList.get(options1));
                onMonthFilterSelected(context, (String) monthsList.get(options1), false);
            }
        });
    }

    @Override
    public void onStatusClick(final Context context) {
        IpoQueryState state = IpoQueryState.getInstance();
        LinkedHashMap statusMap = state.statusFilters;
        // Without status filters there is nothing to pick, so no picker opens.
        if (statusMap == null || statusMap.isEmpty())
            return;

        final ArrayList statusList = new ArrayList(statusMap.values());
        showOptionsPicker(context, StringResolver.getString(R.string.btrade_xuanzezhuangtai), statusIndex, statusList, (options1, option2, options3, view) -> {
            statusIndex = options1;
            String selectStatus = (String) statusList.get(options1);
            baseView.showStatusFilter(selectStatus);
            // getGroups turns the chosen label into the value that applyStatusFilter compares
            // against records; nothing is refetched, and rows are only refiltered from
            // groupedItems.
            applyStatusFilter(context, state.getGroups(selectStatus));
        });
    }


    @Override
    public void refreshList() {
        IpoQueryState state = IpoQueryState.getInstance();
        baseView.showGroups(state.groupsByMonth);
    }

    @Override
    public void onItemClick(Context context, int position) {
        if (displayItems == null || displayItems.isEmpty())
            return;

        // Header rows (type 1) do nothing. Only stock rows open the detail page, carrying their
        // ApplyStockItem as a serializable bundle entry.
        ApplyGroupItem item = (ApplyGroupItem) displayItems.get(position);
        if (item.type == 2) {
            ApplyStockItem stockItem = item.stockItem;
            Bundle params = new Bundle();
            params.putSerializable("newStockBean", stockItem);
            Router.navigate("/tradeEIPO/MyApplyDetailActivity", "stockInfo", params);
        }
    }

    /**
     * Used as the picker's dismiss listener, so closing a picker hides any loading dialog,
     * including one shown by applyStatusFilter.
     */
    private void dismissLoading(Object root) {
        baseView.hideLoadingDialog();
    }

    // -------- 数据加载 --------
    public void loadApplyList(final Context context, final String start_date, final String end_date, final String scope) {
        TaskRunner.execute(new RequestTask(null) {
            @Override
            public EIPOMyApplyListInfo request(Object param) {
                // Runs inside the RequestTask handed to TaskRunner, and onSuccess receives its
                // return value.
                return ApiClient.getInstance().fetchApplyList(buildQueryParams(start_date, end_date));
            }

            @Override
            public void onSuccess(Object response) {
                handleResult((EIPOMyApplyListInfo) response);
            }

            public void handleResult(EIPOMyApplyListInfo response) {
                // Success needs a passing response check, a non-null payload and at least one row.
                // Anything else stores an empty list, so AccountSession never keeps rows from an
                // earlier period.
                if (BasePresenter2.handleRespone(response) && EIPOMyApplyListInfo.isNotNull(response) && response.records.row.size() > 0) {
                    // Sorts the newest application first. A pair where either time fails to parse
                    // compares as equal, because the resulting exception is caught and 0 is
                    // returned.
                    Collections.sort(response.records.row, new Comparator<EIPOMyApplyListInfo.Records.RowItem>() {
                        public int compare(EIPOMyApplyListInfo.Records.RowItem a, EIPOMyApplyListInfo.Records.RowItem b) {
                            Date date1, date2;
                            date1 = DateFormatter.parseDate(a.apply_time);
                            date2 = DateFormatter.parseDate(b.apply_time);
                            try {
                                return date2.compareTo(date1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                    AccountSession.getInstance().setApplyList(response.records.row);
                } else {
                    if (!TextUtils.isEmpty(response.errMsg))
                        baseView.showToastString(response.errMsg);
                    AccountSession.getInstance().setApplyList(new ArrayList<>());
                }
                //刷新认购列表
                EventBus.getDefault().post(new ApplyListRefreshEvent());
                if ("me".equals(scope))
                    handleApplyResponse(context, response);
            }
        });
    }

    // -------- 数据处理 --------
    public void handleApplyResponse(Context context, EIPOMyApplyListInfo response) {
        if (BasePresenter2.handleRespone(response)) {
            if (EIPOMyApplyListInfo.isNotNull(response) && response.records.row.size() > 0) {
                // The quote fetch is asynchronous, so the buildGroupedItems call right after it
                // shows rows with whatever quotes are already cached, and the quote callback
                // builds them a second time.
                loadQuotesThenRefresh(context, response.records.row);
                buildGroupedItems(context);
            } else {
                baseView.showEmpty();
            }
        } else {
            baseView.showEmpty();
        }
    }

    /**
     * 拉取认购股票的行情后重新生成分组列表
     */
    public void loadQuotesThenRefresh(Context context, List applyList) {
        // With no usable codes, no quote request is made and no second build happens. A quote
        // error is dropped, which leaves the first build on screen.
        ArrayList stockCodes = collectStockCodes(applyList);
        if (stockCodes.size() > 0) {
            fetchStockQuotes(stockCodes, new CallBack<HashMap>() {
                @Override
                public void onSuccess(HashMap result) {
                    buildGroupedItems(context);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                }
            });
        }


    }

    /**
     * 股票名称优先取新股信息，其次取行情，最后取认购记录中的名称
     */
    public ApplyStockItem fillStockInfo(ApplyStockItem item, EIPOMyApplyListInfo.Records.RowItem applyRow, String stockCode) {
        // The name comes first from the new-stock summary found by stockKey, then from the cached
        // quote, then from the record itself. A summary or quote whose name equals the fixed
        // string compared here is skipped as a source.
        NewStockSummary summary = (NewStockSummary) StockApplyCache.newOpenItems.get(item.stockKey);
        if (summary != null && !TextUtils.isEmpty(summary.stockName) && !TextUtils.equals(summary.stockName, "\u672a\u77e5\u80a1\u7968")) {
            item.stockName = summary.stockName;
            item.newStockSummary = summary;
        } else {
            // fetchStockQuotes fills this cache, and it is looked up by the built code without the
            // E prefix that stockKey carries.
            StockQuotationInfo quotation = (StockQuotationInfo) StockApplyCache.myApplyItems.get(StockCodeUtil.buildCode(stockCode, MarketCodes.HK));
            if (quotation != null && !TextUtils.equals(quotation.stockName, "\u672a\u77e5\u80a1\u7968")) {
                item.quotation = quotation;
                item.stockName = quotation.stockName;
            }
        }
        int languageType = LanguageUtil.getInstance().getLanguageType();
        String currentName = item.stockName;
        // For language type 3, when no earlier source supplied a name, the record's big5 name is
        // preferred, with stock_name as the fallback.
        if (languageType == 3) {
            if (TextUtils.isEmpty(currentName)) {
                if (!TextUtils.isEmpty(applyRow.stock_name_big5)) {
                    item.stockName = applyRow.stock_name_big5;
                } else {
                    item.stockName = applyRow.stock_name;
                }
            }
        } else if (TextUtils.isEmpty(currentName)) {
            item.stockName = applyRow.stock_name;
        }
        // When this flag is set, the record's stock_name replaces any name chosen above.
        if (IpoQueryState.getInstance().useRecordStockName) {
            item.stockName = applyRow.stock_name;
        }
        return item;
    }

    public void buildGroupedItems(Context context) {
        ArrayList tempList = new ArrayList();
        List applyRows = AccountSession.getInstance().getApplyList();
        for (int i = 0; i < applyRows.size(); i++) {
            ApplyStockItem item = new ApplyStockItem();
            EIPOMyApplyListInfo.Records.RowItem applyRow = (EIPOMyApplyListInfo.Records.RowItem) applyRows.get(i);
            String stockCode = applyRow.stock_code;
            String market = MarketCodes.HK;
            // Every row is treated as market HK here: stockKey is E plus the built code, and
            // quoteCode appends .HK to the built code.
            item.stockKey = "E" + StockCodeUtil.buildCode(stockCode, market);

            item = fillStockInfo(item, applyRow, stockCode);
            item.orderAmount = NumberFormatter2.format(applyRow.order_amount, 3, true);
            item.orderQuantity = NumberFormatter2.format(applyRow.order_qty, 0, true);
            item.quoteCode = StockCodeUtil.buildCode(stockCode, MarketCodes.HK) + ".HK";
            item.rawStockCode = applyRow.stock_code;
            item.applyRecord = applyRow;
            item.newOpenSummary = StockApplyCache.findNewOpenItem(stockCode);
            item.hasDetail = true;
            item.hasOrder = true;
            tempList.add(item);
        }
        // An empty stored list ends here with the empty view, and groupedItems keeps its previous
        // contents.
        if (tempList.isEmpty()) {
            baseView.showEmpty();
            return;
        }

        //按apply_time时间的年月分组
        groupedItems = new HashMap();
        for (ApplyStockItem models : (ArrayList<ApplyStockItem>) tempList) {
            if (models.applyRecord != null) {
                Date date = DateFormatter.parseDate(models.applyRecord.apply_time);
                // The group title is the apply month, in the yyyy/MM pattern for the default
                // language or the other year-month pattern otherwise. A time that fails to parse
                // forms its own group, titled with the raw string.
                String date_group_title = date != null ? DateFormatter.formatDate(date, TextUtils.equals(LanguageHelper.getCurrentLanguage(), LanguageHelper.defaultLanguage) ? "yyyy/MM" : "yyyy\u5e74MM\u6708") : models.applyRecord.apply_time;
                if (groupedItems.containsKey(date_group_title)) { // 存在
                    List applyStockItemList = (List) groupedItems.get(date_group_title);
                    ApplyGroupItem item_child = new ApplyGroupItem(date_group_title, 2);
                    item_child.stockItem = models;
                    if (applyStockItemList != null) {
                        applyStockItemList.add(item_child);
                        // Each insertion re-sorts that month's list newest first, so every group
                        // stays ordered by apply time; unparsable times compare as equal.
                        Collections.sort(applyStockItemList, new Comparator<ApplyGroupItem>() {
                            @Override
                            public int compare(ApplyGroupItem o1, ApplyGroupItem o2) {
                                Date date1, date2;
                                date1 = DateFormatter.parseDate(o1.stockItem.applyRecord.apply_time);
                                date2 = DateFormatter.parseDate(o2.stockItem.applyRecord.apply_time);
                                try {
                                    return date2.compareTo(date1);
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                return 0;
                            }
                        });
                    }
                    groupedItems.put(date_group_title, applyStockItemList);
                } else {//不存在则新建
                    ArrayList applyStockItemList = new ArrayList();
                    ApplyGroupItem item_child = new ApplyGroupItem(date_group_title, 2);
                    item_child.stockItem = models;
                    applyStockItemList.add(item_child);
                    groupedItems.put(date_group_title, applyStockItemList);
                }
            }
        }

        // Reapplies the status currently chosen in the picker, so a reload keeps the user's
        // filter.
        applyStatusFilter(context, IpoQueryState.getInstance().getGroups(getFilterValues()[1]));
    }

    public void applyStatusFilter(Context context, String selectStatus) {
        // A loading dialog is shown at the start of every filter pass.
        baseView.showLoadingDialog();
        displayItems = new ArrayList();
        if (groupedItems == null || groupedItems.isEmpty()) {
            baseView.showEmpty();
            return;
        }

        Iterator iter = groupedItems.entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            List appyItems = (List) entry.getValue();
            // ALL copies each month's rows unchanged behind a header. Any other status keeps only
            // the rows whose status matches and drops the month and its header when none match.
            if (TextUtils.equals(selectStatus, "ALL")) {
                ApplyGroupItem groupHeader = new ApplyGroupItem(key, 1);
                displayItems.add(groupHeader);
                List itemsList = (List) entry.getValue();
                displayItems.addAll(itemsList);
            } else {
                ApplyGroupItem groupHeader = new ApplyGroupItem(key, 1);
                List appyItemsTemp = new ArrayList();
                for (ApplyGroupItem child : (List<ApplyGroupItem>) appyItems) {
                    // 状态对比
                    String currentStatus = null;
                    // An IpoQueryState flag decides whether origin_status or status is compared.
                    if (IpoQueryState.getInstance().useOriginStatus) {
                        currentStatus = child.stockItem.applyRecord.origin_status;
                    } else {
                        currentStatus = child.stockItem.applyRecord.status;
                    }
                    if (child.type != 1 && TextUtils.equals(currentStatus, selectStatus)) {
                        appyItemsTemp.add(child);
                    }
                }
                if (!appyItemsTemp.isEmpty()) {
                    displayItems.add(groupHeader);
                    displayItems.addAll(appyItemsTemp);
                }
            }
        }

        if (displayItems.isEmpty()) {
            baseView.showEmpty();
            return;
        }

        // groupedItems is a HashMap, so months arrive in no set order, and this sort puts them
        // newest first by parsing each row's title. Collections.sort is stable and rows share
        // their header's title, so each header stays in front of its own rows, and the rows keep
        // their apply-time order.
        Collections.sort(displayItems, new Comparator<ApplyGroupItem>() {
            @Override
            public int compare(ApplyGroupItem lhs, ApplyGroupItem rhs) {
                Date date1, date2;
                date1 = JDate.getFormatDate(lhs.title, TextUtils.equals(LanguageHelper.getCurrentLanguage(), LanguageHelper.defaultLanguage) ? "yyyy/MM" : "yyyy\u5e74MM\u6708");
                date2 = JDate.getFormatDate(rhs.title, TextUtils.equals(LanguageHelper.getCurrentLanguage(), LanguageHelper.defaultLanguage) ? "yyyy/MM" : "yyyy\u5e74MM\u6708");
                try {
                    return date2.compareTo(date1);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });

        baseView.showGroupedList(displayItems);
    }


    /**
     * Labels shown by the month picker; monthIndex indexes this array, and onMonthFilterSelected
     * matches the chosen label against individual string resources.
     */
    public String[] getMonthOptions() {
        return StringResolver.getStringArray(R.array.btrade_eipo_month);
    }


    /**
     * The same date range fills both the top-level dates and the extra's list-date bounds, and
     * market is always HK.
     */
    public IPOQueryRequestParams buildQueryParams(String start_date, String end_date) {
        IPOQueryRequestParams params = new IPOQueryRequestParams();
        params.begin_date = start_date;
        params.end_date = end_date;
        IPOQueryRequestParams.IPOQueryExtra extra = new IPOQueryRequestParams.IPOQueryExtra();
        extra.list_date_std = start_date;
        extra.list_date_end = end_date;
        params.market = MarketCodes.HK;
        params.extra = extra;
        return params;
    }


    /**
     * Returns keys of E plus the code built from each record's own market code, deduplicated and
     * skipping empty codes; null input gives an empty list.
     */
    public ArrayList collectStockCodes(List applyList) {
        ArrayList codes = new ArrayList();
        if (applyList != null) {
            for (EIPOMyApplyListInfo.Records.RowItem item : (List<EIPOMyApplyListInfo.Records.RowItem>) applyList) {
                String sock_code = StockCodeUtil.buildCode(item.stock_code, item.market_code);
                if (!TextUtils.isEmpty(sock_code) && !codes.contains("E" + sock_code)) {
                    codes.add("E" + sock_code);
                }
            }
        }
        return codes;
    }

    public void fetchStockQuotes(ArrayList stockCodes, final CallBack callBack) {
        StockQuoteManager.getInstance().fetchQuotes(stockCodes, new CallBack<List<StockQuotationInfo>>() {
            @Override
            public void onSuccess(List<StockQuotationInfo> result) {
                // Replaces the whole quote cache with this batch, keyed by stockCode_cms, before
                // the caller's callback runs.
                HashMap quotationMap = buildQuoteMap(result);
                StockApplyCache.myApplyItems = quotationMap;
                if (callBack != null) callBack.onSuccess(quotationMap);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });


    }

    private HashMap buildQuoteMap(List<StockQuotationInfo> stockQuotations) {
        HashMap map = new HashMap();
        for (int i = 0; i < stockQuotations.size(); i++) {
            StockQuotationInfo info = stockQuotations.get(i);
            map.put(info.stockCode_cms, info);
        }
        return map;
    }

    /**
     * Colors are chosen by ThemeUtils.isNightMode at each opening, selected_index sets the
     * initially selected row, and the list does not wrap around.
     */
    public void showOptionsPicker(final Context context, String title, int selected_index, List data, OptionsPicker.OnSelectListener onSelectListener) {
        int color1 = ContextCompat.getColor(context, R.color.color_CCCCCC);
        int color2 = ContextCompat.getColor(context, R.color.color_FF858B96);
        int color3 = ContextCompat.getColor(context, R.color.color_white);
        int color4 = ContextCompat.getColor(context, R.color.color_FF141A26);
        int bgColor1 = ContextCompat.getColor(context, R.color.broker_color_1d2332);
        int bgColor2 = ContextCompat.getColor(context, R.color.color_F9F9F9);
        int bgColor3 = ContextCompat.getColor(context, R.color.color_CCCCCC);
        int bgColor4 = ContextCompat.getColor(context, R.color.jyb_base_color_308);
        int bgColor5 = ContextCompat.getColor(context, R.color.jyb_base_color_333);
        int bgColor6 = ContextCompat.getColor(context, R.color.jyb_base_color_666);
        OptionsPicker pickerView = new OptionsPicker.Builder(context, onSelectListener).setTitle(title)
                .setTitleColor(ThemeUtils.isNightMode() ? color1 : bgColor5)
                .setTitleSize(16)
                .setCancelColor(ThemeUtils.isNightMode() ? color2 : bgColor6)
                .setCancelText(StringResolver.getString(R.string.btrade_wancheng))
                .setSubmitColor(bgColor4)
                .setSubmitSize(16)
                .setBackgroundColor(ThemeUtils.isNightMode() ? bgColor1 : bgColor2)
                .setContentColor(ThemeUtils.isNightMode() ? bgColor3 : bgColor5)
                .setHintColor(ThemeUtils.isNightMode() ? color2 : bgColor6)
                .setDividerColor(ThemeUtils.isNightMode() ? color4 : color3)
                .setItemHeight(20)
                .setSelectedColor(ThemeUtils.isNightMode() ? color4 : color3)
                .setCyclic(false)
                .setSelectedIndex(selected_index)
                .build();

        pickerView.setItems(data);
        pickerView.setOnDismissListener(this::dismissLoading);
        pickerView.show();

    }
}
