/*
 * Keeps the latest quote of the page's stock and draws it into one inflated view. onBindViewHolder
 * builds the name line, price, change, change percent and detail line from report, and a session
 * line from the US snapshot. Most update methods only store what they receive, while several call
 * notifyDataSetChanged so the single row is rebound. setReportAndOL, refreshFullReport,
 * updateHeader and updateFutuAnpanReport all end in updateReport, which ignores a null quote.
 * Quotes of linked codes are kept apart in linkedReports, one per code.
 */
package com.ixnelia.quotes.stock.adaptermain;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.utils.FormatUtils;
import com.evdevan.comm.utils.StockUtil;
import com.velverio.market.service.newstockService.response.ResponseStockStatusBean;
import com.velverio.market.service.stockSocket.response.USPanHouSnapshotItemBean;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.StockMainFragment;
import com.ixnelia.quotes.stock.bean.StockMainNeedPushCodesBean;

import java.util.ArrayList;

/**
 * The quote block at the top of the stock page (slot 0): name, last price, change and change
 * percent in the rise/fall colour, and the day's open, high, low and previous close. The
 * pre/after-hours snapshot of a US stock shows on its own line.
 */
public class StockTopReportPriceAdapter extends BaseSingleLayoutDelegateAdapter<StockTopReportPriceAdapter.ViewHolder> {
    private final StockMainFragment fragment;
    private final Context context;
    private final int marketType;
    private ItemBaseInfo itemInfo;
    private final StockChartAndDetailAdapter chartAdapter;
    private ItemReport report;
    private ResponseReportAndOL reportAndOL;
    private boolean isFutuAnpan;
    private boolean switch008;
    private USPanHouSnapshotItemBean snapshot;
    private ItemReport panHouReport;
    private StockMainNeedPushCodesBean pushCodes = new StockMainNeedPushCodesBean();
    private ResponseStockStatusBean.DataBean ahStockStatus;
    private ArrayList indexList = new ArrayList();
    private final ArrayList<ItemReport> linkedReports = new ArrayList<>();
    private ViewHolder holder;

    public StockTopReportPriceAdapter(StockMainFragment fragment, Activity activity, int marketType, ItemBaseInfo itemInfo,
                                      StockChartAndDetailAdapter chartAdapter) {
        this.fragment = fragment;
        this.context = activity;
        this.marketType = marketType;
        this.itemInfo = itemInfo;
        this.chartAdapter = chartAdapter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvChange;
        final TextView tvChangePer;
        final TextView tvDetail;
        final TextView tvSession;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_top_stock_name);
            tvPrice = itemView.findViewById(R.id.tv_top_price);
            tvChange = itemView.findViewById(R.id.tv_top_change);
            tvChangePer = itemView.findViewById(R.id.tv_top_change_per);
            tvDetail = itemView.findViewById(R.id.tv_top_detail);
            tvSession = itemView.findViewById(R.id.tv_top_session);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field holder keeps the last holder created or bound; onBindViewHolder overwrites it
        // with the one actually being bound.
        holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_adapter_top_report_price, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        this.holder = holder;
        // The quote's stockName is preferred, with the base info's name as the fallback. If both
        // are empty the line is only the code; otherwise it is the name, two spaces and the code,
        // e.g. "ABC" and "123" give "ABC  123".
        String name = report != null && !TextUtils.isEmpty(report.stockName) ? report.stockName : itemInfo.m_name;
        holder.tvName.setText(TextUtils.isEmpty(name) ? itemInfo.m_itemcode : name + "  " + itemInfo.m_itemcode);
        // A missing quote or a last price of zero or less counts as no trade yet. The price shows
        // "--" and the other fields are emptied, so a reused view keeps no stale numbers.
        if (report == null || report.m_nominal <= 0) {
            holder.tvPrice.setText("--");
            holder.tvChange.setText("");
            holder.tvChangePer.setText("");
            holder.tvDetail.setText("");
        } else {
            float chg = report.m_chg;
            float chgPer = report.m_chgPer;
            // When the feed gives zero change but a previous close exists, the change is derived
            // from the price: nominal 10.5 and prevclose 10 give chg 0.5 and chgPer 0.5 / 10 * 100
            // = 5. The prevclose > 0 check keeps the division off zero.
            if (chg == 0 && report.m_prevclose > 0) {
                chg = report.m_nominal - report.m_prevclose;
                chgPer = chg / report.m_prevclose * 100;
            }
            // One colour, chosen from chg by StockChgStyle, paints the price, change and percent
            // alike.
            int color = new StockChgStyle(context).getColor(chg);
            holder.tvPrice.setText(FormatUtils.keep3AfterPoint(report.m_nominal));
            // Only a positive change gets an explicit "+". A negative one relies on the formatted
            // number for its sign, and zero shows unsigned.
            holder.tvChange.setText((chg > 0 ? "+" : "") + FormatUtils.keep3AfterPoint(chg));
            holder.tvChangePer.setText(StockUtil.formatValueZDF(chgPer));
            holder.tvPrice.setTextColor(color);
            holder.tvChange.setTextColor(color);
            holder.tvChangePer.setTextColor(color);
            holder.tvDetail.setText(context.getString(R.string.stock_top_detail_p05main,
                    FormatUtils.keep3AfterPoint(report.m_open), FormatUtils.keep3AfterPoint(report.m_high),
                    FormatUtils.keep3AfterPoint(report.m_low), FormatUtils.keep3AfterPoint(report.m_prevclose)));
        }
        // The session line appears only for a snapshot with a price above zero. Otherwise GONE
        // hides it so it takes no space.
        if (snapshot != null && snapshot.getXj() > 0) {
            holder.tvSession.setVisibility(View.VISIBLE);
            holder.tvSession.setText(FormatUtils.keep3AfterPoint(snapshot.getXj()) + "  " + StockUtil.formatValueZDF(snapshot.getZdf()));
        } else {
            holder.tvSession.setVisibility(View.GONE);
        }
    }

    public void updateReport(ItemReport report) {
        // A null quote is ignored, so the last shown quote stays rather than being cleared.
        if (report == null) return;
        this.report = report;
        notifyDataSetChanged();
    }

    /**
     * Unlike updateReport, this accepts a null report, which makes the row show "--". itemInfo
     * must not be null because binding reads its name and code.
     */
    public void updateItemInfo(ItemBaseInfo itemInfo, ItemReport report) {
        this.itemInfo = itemInfo;
        this.report = report;
        notifyDataSetChanged();
    }

    /**
     * reportAndOL must not be null because its m_report is read. A null m_report leaves the shown
     * quote unchanged through updateReport.
     */
    public void setReportAndOL(ResponseReportAndOL reportAndOL, boolean isFutuAnpan) {
        this.reportAndOL = reportAndOL;
        this.isFutuAnpan = isFutuAnpan;
        updateReport(reportAndOL.m_report);
    }

    public void refreshFullReport(ResponseReportAndOL reportAndOL, boolean switch008, StockMainNeedPushCodesBean pushCodes) {
        this.switch008 = switch008;
        this.pushCodes = pushCodes;
        // The stored isFutuAnpan is passed back unchanged, so a full refresh does not switch
        // grey-market following on or off.
        setReportAndOL(reportAndOL, isFutuAnpan);
    }

    public void updateHeader(String stockCode, int marketType, ResponseReportAndOL reportAndOL) {
        // Only a quote for the code this page shows, with a price above zero, replaces the current
        // one. A quote for another code, or one with no trade yet, is dropped, and reportAndOL
        // must not be null.
        if (TextUtils.equals(stockCode, itemInfo.m_itemcode) && reportAndOL.m_report != null && reportAndOL.m_report.m_nominal > 0) {
            updateReport(reportAndOL.m_report);
        }
    }

    /** A grey-market (futu) quote replaces the shown quote while the page follows that code. */
    public void updateFutuAnpanReport(ItemReport report) {
        // isFutuAnpan is set only through setReportAndOL, so these quotes are dropped until that
        // call has passed true.
        if (isFutuAnpan) {
            updateReport(report);
        }
    }

    /** Quotes of codes linked to this one (A/H, dual counter, underlying) are kept by code. */
    public void updateLinkedReport(ItemReport report, ItemReport currentReport, ResponseReportAndOL reportAndOL, StockMainNeedPushCodesBean pushCodes) {
        // A linear search by stockCode replaces an existing entry in place, or the quote is
        // appended, so the list holds at most one quote per code. The report must not be null, and
        // nothing is redrawn here.
        for (int i = 0; i < linkedReports.size(); i++) {
            if (TextUtils.equals(linkedReports.get(i).stockCode, report.stockCode)) {
                linkedReports.set(i, report);
                return;
            }
        }
        linkedReports.add(report);
    }

    public void updatePanHouReport(ItemReport report) {
        this.panHouReport = report;
        notifyDataSetChanged();
    }

    public void updateUsSnapshot(USPanHouSnapshotItemBean snapshot) {
        this.snapshot = snapshot;
        notifyDataSetChanged();
    }

    public void updateOptionCount(ItemReport report) {
        // The option count is written into the shown quote object itself and appears at the next
        // bind. Without a current quote the count is dropped, and the given report must not be
        // null.
        if (this.report != null) {
            this.report.optionCcl = report.optionCcl;
        }
    }

    public void updateVcmInfo(ResponseReportAndOL reportAndOL) {
        // Only reportAndOL is replaced; report is left alone, so the shown quote stays as it was.
        this.reportAndOL = reportAndOL;
    }

    public void updateAhStockStatus(ResponseStockStatusBean.DataBean dataBean) {
        this.ahStockStatus = dataBean;
    }

    public void updateIndexList(ArrayList list) {
        // The caller's list itself is kept, not a copy, so later changes to it are seen here.
        this.indexList = list;
    }

    public void updatePushCodes(StockMainNeedPushCodesBean pushCodes) {
        this.pushCodes = pushCodes;
    }

    public void refreshPanHouState() {
        notifyDataSetChanged();
    }

    public void requestStaticData(String stockCode) {
    }

    public void onReturnVisible() {
        notifyDataSetChanged();
    }

    public void stopTimer() {
    }
}
