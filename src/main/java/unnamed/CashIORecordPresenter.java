/*
 * Drives a cash-in / cash-out record list whose currency, status and date filters are held as
 * presenter state. loadRecords fetches records on a background task for the range from
 * beginCalendar to today and keeps the whole response in recordInfo. showRecords then filters that
 * response by in/out type, currency and status, sorts newest first and hands the items to the
 * view. Currency and status choices only re-filter the cached response, while a date choice moves
 * beginCalendar and reloads from the server, because only the date range is sent in the request.
 * Each popup is built from fresh option lists that highlight the current filter value.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.fennoto.module.dataservice.socket.request.CashIORequestParams;
import com.fennoto.module.dataservice.socket.response.CashIORecordInfo;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecomm.bean.local.PopWindowsBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CashIORecordPresenter extends CashIORecordsListPresenter {

    /**
     * View that receives loading, error, label and list updates; it is set once in the
     * constructor.
     */
    public CashIOView view;
    /**
     * Last response from loadRecords, kept even when it failed, so filter changes can re-run
     * showRecords without a new request.
     */
    public CashIORecordInfo recordInfo;
    /**
     * Currency code to keep, or "ALL"; compared exactly against each row's ccy_code.
     */
    public String ccyFilter;
    public String statusFilter;
    /**
     * Key of the chosen date range. It only decides beginCalendar and the highlighted option, not
     * client-side filtering.
     */
    public String dateFilter;
    /**
     * Start of the requested range. It stays fixed until a new date choice, while the end date is
     * taken anew on each request.
     */
    public Calendar beginCalendar;
    /**
     * Decides which rows are kept by cash_io_type; only setTabType changes it.
     */
    public String cashIoType;

    public CashIORecordPresenter(CashIOView view) {
        this.view = view;

        // The defaults are all currencies, all statuses, the one-month range and cash-in records.
        // beginCalendar below is set one month back to agree with "oneMonth".
        ccyFilter = "ALL";
        statusFilter = "ALL";
        dateFilter = "oneMonth";
        cashIoType = MarketCodes.CASH_IN;

        //开始日期(默认一个月前)
        beginCalendar = Calendar.getInstance();
        // Calendar.add clamps the day of month, so starting from the 31st of a month that follows
        // a 30-day month gives the 30th of that shorter month.
        beginCalendar.add(Calendar.MONTH, -1);
    }

    @Override
    public void showCcyPopup(View anchor) {
        // Options are rebuilt on each call so the highlight follows the current ccyFilter.
        List menuList = buildCcyItems();
        // 130 is passed to FilterPopupWindow as-is. The listener forwards to onCcySelected, and
        // its true return goes back to the popup.
        FilterPopupWindow popupWindow = new FilterPopupWindow(anchor.getContext(), 130, menuList, new FilterPopupWindow.ItemSelectListener() {
            @Override
            public boolean onItemSelected(int position, PopWindowsBean data) {
                return onCcySelected(position, data);
            }
        });
        final int margin = DensityUtils.dp2px(31f);
        // Placed relative to the anchor with offsets of 31 dp and -10 dp, converted to pixels, and
        // aligned END|BOTTOM. The status and date popups use the same placement.
        popupWindow.show(anchor, margin, DensityUtils.dp2px(-10f), Gravity.END | Gravity.BOTTOM);
    }

    @Override
    public void showStatusPopup(View anchor) {
        List menuList = buildStatusItems();
        FilterPopupWindow popupWindow = new FilterPopupWindow(anchor.getContext(), 130, menuList, new FilterPopupWindow.ItemSelectListener() {
            @Override
            public boolean onItemSelected(int position, PopWindowsBean data) {
                return onStatusSelected(position, data);
            }
        });
        final int margin = DensityUtils.dp2px(31f);
        popupWindow.show(anchor, margin, DensityUtils.dp2px(-10f), Gravity.END | Gravity.BOTTOM);
    }

    @Override
    public void showDatePopup(View anchor) {
        List<PopWindowsBean> menuList = buildDateItems();
        FilterPopupWindow popupWindow = new FilterPopupWindow(anchor.getContext(), 130, menuList, new FilterPopupWindow.ItemSelectListener() {
            @Override
            public boolean onItemSelected(int position, PopWindowsBean data) {
                return onDateSelected(position, data);
            }
        });
        final int margin = DensityUtils.dp2px(31f);
        popupWindow.show(anchor, margin, DensityUtils.dp2px(-10f), Gravity.END | Gravity.BOTTOM);
    }

    /**
     * Passes the raw server row, not the display item, as a Serializable under "itemData", inside
     * a bundle routed with the key "data".
     */
    @Override
    public void openDetail(CashIORecordItem item) {
        CashIORecordInfo.Records.RowItem itemData = item.rowItem;
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemData", itemData);
        Router.navigate("/tradeCashIO2/CashIORecordsDeatailActivity", "data", bundle);
    }

    /**
     * Lists the four currency options with "ALL" first. Each bean carries the group key, the
     * display text, and the value that onCcySelected later stores in ccyFilter.
     */
    public List buildCcyItems() {
        List<PopWindowsBean> ccyList = new ArrayList<PopWindowsBean>();
        //币种
        ccyList.add(new PopWindowsBean("CashioCcyType", StringResolver.getString(R.string.btrade_quanbu_bizhong), "ALL"));
        ccyList.add(new PopWindowsBean("CashioCcyType", StringResolver.getString(R.string.btrade_gangbi), MarketCodes.CCY_HKD));
        ccyList.add(new PopWindowsBean("CashioCcyType", StringResolver.getString(R.string.btrade_meiyuan), MarketCodes.CCY_USD));
        ccyList.add(new PopWindowsBean("CashioCcyType", StringResolver.getString(R.string.btrade_renminbi), MarketCodes.CCY_CNY));


        //筛选设置
        for (int i = 0; i < ccyList.size(); i++) {
            // Gives the option whose value is the current filter the highlight colour; the other
            // options keep their default colour. The status and date lists do the same.
            PopWindowsBean p = ccyList.get(i);
            if (p.value == ccyFilter) {
                p.textColor = R.color.broker_blue_308_color;
            }
        }

        return ccyList;
    }

    /**
     * The five status options, with "ALL" first, use the same MarketCodes constants that
     * filterRecords and applyStatusStyle compare against.
     */
    public List buildStatusItems() {
        List<PopWindowsBean> statusList = new ArrayList<PopWindowsBean>();
        //状态
        statusList.add(new PopWindowsBean("CashIOStatusType", StringResolver.getString(R.string.btrade_quanbu_zhuangtai), "ALL"));
        statusList.add(new PopWindowsBean("CashIOStatusType", StringResolver.getString(R.string.btrade_shenhe_yitongguo), MarketCodes.STATUS_APPROVED));
        statusList.add(new PopWindowsBean("CashIOStatusType", StringResolver.getString(R.string.btrade_shenhezhong), MarketCodes.STATUS_PENDING));
        statusList.add(new PopWindowsBean("CashIOStatusType", StringResolver.getString(R.string.btrade_yichehui), MarketCodes.STATUS_CANCELLED));
        statusList.add(new PopWindowsBean("CashIOStatusType", StringResolver.getString(R.string.btrade_yibohui), MarketCodes.STATUS_REJECTED));

        //筛选设置
        for (int i = 0; i < statusList.size(); i++) {
            PopWindowsBean p = statusList.get(i);
            if (p.value == statusFilter) {
                p.textColor = R.color.broker_blue_308_color;
            }
        }

        return statusList;
    }

    /**
     * The six date options. Their values are the keys onDateSelected maps to a start date, so any
     * new option needs a matching branch there.
     */
    public List buildDateItems(){
        List<PopWindowsBean> statusList = new ArrayList<PopWindowsBean>();
        //日期
        statusList.add(new PopWindowsBean("CashIODataType", StringResolver.getString(R.string.btrade_jinyizhou), "oneWeek"));
        statusList.add(new PopWindowsBean("CashIODataType", StringResolver.getString(R.string.btrade_jinyiyue), "oneMonth"));
        statusList.add(new PopWindowsBean("CashIODataType", StringResolver.getString(R.string.btrade_jinsanyue), "threeMonth"));
        statusList.add(new PopWindowsBean("CashIODataType", StringResolver.getString(R.string.btrade_jinliuyue), "sixMonth"));
        statusList.add(new PopWindowsBean("CashIODataType", StringResolver.getString(R.string.btrade_jinyinian), "oneYear"));
        statusList.add(new PopWindowsBean("CashIODataType", StringResolver.getString(R.string.btrade_jinsannian), "threeYear"));

        //筛选设置
        for (int i = 0; i < statusList.size(); i++) {
            PopWindowsBean p = statusList.get(i);
            if (p.value == dateFilter) {
                p.textColor = R.color.broker_blue_308_color;
            }
        }

        return statusList;
    }

    @Override
    public void loadRecords(boolean showDialog) {
        // The dialog is optional, but showRecords dismisses it on every result whether or not it
        // was shown.
        if (showDialog) {
            view.showLoadingDialog();
        }
        // doInBackground builds the request and calls ApiClient. onResult stores the response
        // before displaying it, so later currency or status changes reuse it.
        TaskRunner.execute(new RequestTask<CashIORecordInfo>(null){

            @Override
            public void onResult(CashIORecordInfo data) {
                recordInfo = data;
                showRecords(data);
            }

            @Override
            public CashIORecordInfo doInBackground(Object param) {
                CashIORequestParams requestParams = buildRequestParams();
                return ApiClient.getInstance().queryCashIORecords(requestParams);
            }

        });

    }

    /**
     * 构建查询参数
     */
    public CashIORequestParams buildRequestParams() {
        // Only the date range and a fixed bussiness value of "1" are sent. Type, currency and
        // status are applied afterwards in filterRecords.
        CashIORequestParams requestParams = new CashIORequestParams();
        requestParams.bussiness = "1";
        // Both dates use yyyy/MM/dd. With the default filter, begin_date is one month before the
        // presenter was created, and end_date is the day of the request.
        requestParams.begin_date = DateFormatter.format(beginCalendar.getTime(), "yyyy/MM/dd");
        requestParams.end_date = DateFormatter.format(new Date(), "yyyy/MM/dd");
        return requestParams;
    }

    @Override
    public void setTabType(String tabType) {
        if (TextUtils.equals(tabType, "CashInRecord")) {
            cashIoType = MarketCodes.CASH_IN;
        } else if (TextUtils.equals(tabType, "CashOutRecord")) {
            cashIoType = MarketCodes.CASH_OUT;
        }
    }

    public void showRecords(CashIORecordInfo data) {
        // Dismissed before the success check so the dialog also closes on errors.
        view.dismissLoadingDialog();
        if (ResponseUtils.handleRespone(data)) {
            // filterRecords returns a new list each time, so sorting it leaves the row order in
            // recordInfo untouched.
            List filteredDatas = filterRecords(data);
            //按时间降序排序
            Collections.sort(filteredDatas, new Comparator<CashIORecordItem>() {
                @Override
                public int compare(CashIORecordItem o1, CashIORecordItem o2) {
                    // Example: comparing a dated item A with an undated item B returns -1 for (A,
                    // B) and 1 for (B, A), so B is placed after A either way.
                    if (o1.date == null || o2.date == null) {
                        return o1.date == null ? (o2.date == null ? 0 : 1) : -1;
                    }
                    try {
                        // Newest first. Items without a date sort after all dated items.
                        return o2.date.compareTo(o1.date);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    return 0;
                }
            });
            view.setRecords(filteredDatas);
        } else {
            // Falls back to the generic loading-error text when there is no response or the
            // response carries no errMsg.
            if (data == null || TextUtils.isEmpty(data.errMsg)) {
                view.showError(StringResolver.getString(R.string.btrade_loading_error));
            } else {
                view.showError(data.errMsg);
            }

        }
    }

    /**
     * 筛选+美化展示
     */
    public List filterRecords(CashIORecordInfo recordInfo) {
        // Builds display items for rows that pass the type, currency and status checks, kept in
        // server order. Returns an empty list when the response fails isNotNull or has no rows.
        List outDatas = new ArrayList();
        if (CashIORecordInfo.isNotNull(recordInfo)) {
            if (recordInfo.records.row.size() == 0)
                return outDatas;

            for (int i = 0; i < recordInfo.records.row.size(); i++) {
                CashIORecordInfo.Records.RowItem rowItem = recordInfo.records.row.get(i);

                if(!TextUtils.equals(rowItem.cash_io_type, cashIoType)){
                    continue;
                }

                //币种筛选
                if (!(TextUtils.equals(rowItem.ccy_code, ccyFilter) || TextUtils.equals("ALL", ccyFilter))) {
                    // A row passes this check when its ccy_code equals ccyFilter exactly or the
                    // filter is "ALL".
                    continue;
                }

                //审核状态筛选
                if (!("ALL".equals(statusFilter.toUpperCase()) || TextUtils.equals(statusFilter, rowItem.cash_io_status))) {
                    // The filter is upper-cased before comparing with "ALL", so any casing of
                    // "all" passes every row; any other value must equal cash_io_status exactly.
                    continue;
                }

                // Removing "-" makes outgoing amounts show without a sign; for example, "-1500"
                // becomes "1500" before it is formatted to two decimals.
                String orderAmount = rowItem.occur_balance.replace("-", "");
                orderAmount = NumberFormatter2.formatDecimal(orderAmount, 2, true);
                String ccyCode = MarketUtil.getCcyName(rowItem.ccy_code);
                // The display time is rewritten through DateFormatter.convert with the slash and
                // dash patterns, separately from the Date parsed below for sorting.
                String orderTime = DateFormatter.convert(rowItem.business_date, "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                String status = "";

                CashIORecordItem recordItem = new CashIORecordItem();
                // A null or empty status becomes "", which matches no branch in applyStatusStyle,
                // so it shows as empty text with default colours.
                String statusType = TextUtils.isEmpty(rowItem.cash_io_status) ? "" : rowItem.cash_io_status;
                status = applyStatusStyle(statusType, recordItem);
                // The amount text is followed by a space and the currency name from MarketUtil.
                recordItem.amountInfo.textContent = String.format("%1$s %2$s", orderAmount, ccyCode);
                recordItem.timeInfo.textContent = orderTime;
                recordItem.statusInfo.textContent = status;
                recordItem.rowItem = rowItem;
                // Used only for sorting. A null result makes the comparator place the item after
                // all dated items.
                recordItem.date = DateFormatter.parse(rowItem.business_date);
                outDatas.add(recordItem);
            }
        }
        return outDatas;
    }

    /**
     * 处理状态颜色
     */
    public String applyStatusStyle(String statusType, CashIORecordItem recordItem) {
        // Returns the localised label for the four known codes and sets a two-colour pair on
        // statusInfo. Any other code is returned unchanged, and the item keeps its existing
        // colours.
        String status = statusType;
        if (TextUtils.equals(statusType, MarketCodes.STATUS_APPROVED)) {
            status = StringResolver.getString(R.string.btrade_shenhe_yitongguo);
            recordItem.statusInfo.textColor = new int[]{R.color.jyb_base_color_ccc, R.color.jyb_base_color_333};
        } else if (TextUtils.equals(statusType, MarketCodes.STATUS_PENDING)) {
            status = StringResolver.getString(R.string.btrade_shenhezhong);
            recordItem.statusInfo.textColor = new int[]{R.color.jyb_base_color_308, R.color.jyb_base_color_308};
        } else if (TextUtils.equals(statusType, MarketCodes.STATUS_CANCELLED)) {
            status = StringResolver.getString(R.string.btrade_yichehui);
            recordItem.statusInfo.textColor = new int[]{R.color.jyb_base_color_ccc, R.color.jyb_base_color_666};
        } else if (TextUtils.equals(statusType, MarketCodes.STATUS_REJECTED)) {
            status = StringResolver.getString(R.string.btrade_yibohui);
            recordItem.statusInfo.textColor = new int[]{R.color.yellow_color, R.color.yellow_color};
        }
        return status;
    }

    /**
     * Stores the chosen code and updates the header label: "ALL" shows the all-currencies text,
     * any other code its currency name. It then re-runs showRecords on the cached response with no
     * network request, and always returns true.
     */
    public boolean onCcySelected(int position, PopWindowsBean data) {
        boolean check = true;
        ccyFilter = (String) data.value;
        String ccyName;
        if (TextUtils.equals("ALL", ccyFilter)) {
            ccyName = StringResolver.getString(R.string.btrade_quanbu_bizhong);
        } else {
            ccyName = MarketUtil.getCcyName(ccyFilter);
        }
        view.setCcyTypeName(ccyName);
        showRecords(recordInfo);

        return check;
    }

    /**
     * Same pattern as the currency handler. A value matching none of the branches leaves the label
     * empty but still becomes the filter.
     */
    public boolean onStatusSelected(int position, PopWindowsBean data) {
        boolean check = true;
        statusFilter = (String) data.value;
        String statusName = "";
        if (TextUtils.equals("ALL", statusFilter)) {
            statusName = StringResolver.getString(R.string.btrade_quanbu_zhuangtai);
        } else if (TextUtils.equals(MarketCodes.STATUS_APPROVED, statusFilter)) {
            statusName = StringResolver.getString(R.string.btrade_shenhe_yitongguo);
        } else if (TextUtils.equals(MarketCodes.STATUS_PENDING, statusFilter)) {
            statusName = StringResolver.getString(R.string.btrade_shenhezhong);
        } else if (TextUtils.equals(MarketCodes.STATUS_CANCELLED, statusFilter)) {
            statusName = StringResolver.getString(R.string.btrade_yichehui);
        } else if (TextUtils.equals(MarketCodes.STATUS_REJECTED, statusFilter)) {
            statusName = StringResolver.getString(R.string.btrade_yibohui);
        }
        view.setStatusTypeName(statusName);
        showRecords(recordInfo);
        return check;
    }

    /**
     * Unlike the other two filters, this one reloads from the server because the range is a
     * request parameter, and it shows the loading dialog for that load.
     */
    public final boolean onDateSelected(int position, PopWindowsBean data){
        boolean res = true;

        dateFilter = (String) data.value;
        String dateName = "";

        //开始日期
        Calendar newCalendar = Calendar.getInstance();
        // The new start is counted back from now, not from the previous start; for example,
        // picking "threeMonth" and then "oneWeek" gives a start seven days before now. An
        // unmatched value leaves the start at the current moment and the label empty.
        if (TextUtils.equals("oneWeek", dateFilter)){
            dateName = StringResolver.getString(R.string.btrade_jinyizhou);
            // Calendar.add with DAY_OF_YEAR rolls back across month and year boundaries, so a week
            // back from the 3rd lands in the previous month.
            newCalendar.add(Calendar.DAY_OF_YEAR, -7);
        }else if (TextUtils.equals("oneMonth", dateFilter)){
            dateName = StringResolver.getString(R.string.btrade_jinyiyue);
            newCalendar.add(Calendar.MONTH, -1);
        }else if(TextUtils.equals("threeMonth", dateFilter)){
            dateName = StringResolver.getString(R.string.btrade_jinsanyue);
            newCalendar.add(Calendar.MONTH, -3);
        }else if(TextUtils.equals("sixMonth", dateFilter)){
            dateName = StringResolver.getString(R.string.btrade_jinliuyue);
            newCalendar.add(Calendar.MONTH, -6);
        }else if(TextUtils.equals("oneYear", dateFilter)){
            dateName = StringResolver.getString(R.string.btrade_jinyinian);
            newCalendar.add(Calendar.YEAR, -1);
        }else if(TextUtils.equals("threeYear", dateFilter)) {
            dateName = StringResolver.getString(R.string.btrade_jinsannian);
            newCalendar.add(Calendar.YEAR, -3);
        }

        view.setDateTypeName(dateName);
        beginCalendar = newCalendar;
        loadRecords(true);

        return res;
    }

    /**
     * Both hooks return true, so this presenter always enables the status and date filters.
     */
    @Override
    public boolean isStatusFilterEnabled() {
        return true;
    }

    @Override
    public boolean isDateFilterEnabled() {
        return true;
    }

}
