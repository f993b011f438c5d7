/*
 * Keeps one option report and an underlying price, and draws them as a single full-width text row
 * inside a vlayout DelegateAdapter. setOptionItemReportData stores the report and takes its
 * linkCode_nominal as the underlying price when it is above zero. notifyOptionPriceChange replaces
 * only that price. Either call rebinds the row, and nothing is drawn until a report has arrived.
 */
package com.ixnelia.quotes.option.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.utils.FormatUtils;
import com.ixnelia.quotes.R;

/**
 * The option price calculator block of a US option page: the option's last price with its
 * underlying's price, which follows the underlying's pushes.
 */
public class USOptionPriceCalculatorAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ItemReport report;
    /**
     * Starts at 0 and keeps its last value when a later report carries a linkCode_nominal of 0 or
     * less; for example, 12.5 stays after a report with 0.
     */
    private float underlyingPrice;

    public USOptionPriceCalculatorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // The block is always exactly one row, matching the SingleLayoutHelper.
        return 1;
    }

    public void setOptionItemReportData(ItemReport report) {
        this.report = report;
        if (report.linkCode_nominal > 0) underlyingPrice = report.linkCode_nominal;
        notifyDataSetChanged();
    }

    public void notifyOptionPriceChange(float underlyingPrice) {
        this.underlyingPrice = underlyingPrice;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Before the first setOptionItemReportData, the recycled TextView keeps whatever text it
        // had.
        if (report == null) return;
        ((TextView) holder.itemView).setText(context.getString(R.string.stock_option_calculator_p05main,
                FormatUtils.keep3AfterPoint(report.m_nominal), FormatUtils.keep3AfterPoint(underlyingPrice)));
    }
}
