/*
 * Lists one row per rating agency from MargininfoBean elements: the agency name, an icon for the
 * sign of its change, the latest margin formatted by formatMargin, and a bar whose width is scaled
 * against the first row. Binding writes shared fields. Position 0 sets baseMargin and maxWidth,
 * which later rows divide by, so it must be bound before other positions. Each negative change
 * adds a clause to summary, read back through getSummary.
 */
package com.ixnelia.module_newstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.utils.DensityUtil;
import com.evdevan.comm.utils.JNumber;
import com.velverio.market.databinding.NewstockMarginShareItemBinding;
import com.velverio.market.service.newstockService.response.ResponseNewStockDetailsMargin;
import com.velverio.market.view.chart.margin.pietable.Pie;
import com.ixnelia.module_newstock.R;

import java.util.List;

public class NewStockMarginShareAdapter extends RecyclerView.Adapter<NewStockMarginShareAdapter.Viewholder> {

    /**
     * Margin of row 0 and the bar width in pixels it maps to; both are written only when position
     * 0 is bound.
     */
    public float baseMargin;
    public float maxWidth;
    public List dataList;
    /**
     * A row with a negative change appends its clause to this text once, however often it is
     * bound.
     */
    public String summary;
    public Context context;

    public NewStockMarginShareAdapter(Context context, List dataList, String summary) {
        this.context = context;
        this.dataList = dataList;
        this.summary = summary;
    }

    /**
     * 数值以亿为单位，按语言格式化
     */
    public final String formatMargin(float margin) {

        String formatMargin = "";

        // When BaseConfig.isEn() is true, the value is multiplied by 100000000 before ReportBase
        // formats it.
        if (BaseConfig.isEn()) {
            formatMargin = ReportBase.FormatBigNumKeepTwo(margin * 100000000 + "", context);
        } else {
            // Otherwise, values of magnitude 1 or more keep the base_bilion suffix, and smaller
            // ones are multiplied by 10000 and truncated, so 0.5 becomes 5000 followed by
            // base_milion.
            if (margin >= 1 || margin <= -1) {
                formatMargin = JNumber.keepTDecimal(margin) + context.getString(R.string.base_bilion);
            } else {
                formatMargin = (int) (margin * 10000) + context.getString(R.string.base_milion);
            }
        }
        return formatMargin;

    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.newstock_margin_share_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, int position) {
        ResponseNewStockDetailsMargin.DataBean.MargininfoBean margininfoBean = (ResponseNewStockDetailsMargin.DataBean.MargininfoBean) dataList.get(position);
        viewholder.binding.tvAgency.setText(margininfoBean.getRatingagency());
        // A negative change shows trade_detail_buy_big and contributes a summary clause built from
        // the absolute change.
        if (JNumber.getFloat(margininfoBean.getChange()) < 0) {
            viewholder.binding.ivChange.setVisibility(View.VISIBLE);
            viewholder.binding.ivChange.setBackgroundResource(R.drawable.trade_detail_buy_big);
            // Starts the summary with the qizhong string when it is null or empty, so clauses
            // always follow that prefix.
            if (TextUtils.isEmpty(summary)) {
                summary = context.getResources().getString(R.string.qizhong);
            }
            String clause = margininfoBean.getRatingagency() +
                    context.getResources().getString(R.string.choufei) +
                    formatMargin(Math.abs(JNumber.getFloat(margininfoBean.getChange()))) +
                    context.getString(R.string.trade_gangyuan) + ",";
            // The clause is searched for in the whole summary text, so rebinding a row while
            // scrolling does not add it again.
            if (!summary.contains(clause)) {
                summary += clause;
            }

        } else if (JNumber.getFloat(margininfoBean.getChange()) > 0) {
            viewholder.binding.ivChange.setVisibility(View.VISIBLE);
            viewholder.binding.ivChange.setBackgroundResource(R.drawable.trade_detail_sell_big);
        } else {
            viewholder.binding.ivChange.setVisibility(View.INVISIBLE);
        }
        viewholder.binding.tvMargin.setText(formatMargin(JNumber.getFloat(margininfoBean.getLatedmargin())));
        viewholder.binding.progressBar.setShowingPercentage(false);
        viewholder.binding.progressBar.setRadius(15);
        // Palette offset by three: with ten colours, positions 0 to 5 take COLORS[3] to COLORS[8],
        // and position 6 onward uses one fixed colour.
        if (position < Pie.COLORS.length - 4) {
            viewholder.binding.progressBar.setProgressBackgroundColor(Pie.COLORS[position + 3]);
        } else {
            viewholder.binding.progressBar.setProgressBackgroundColor(0xffb5d1f1);
        }

        // Row 0 defines the scale and keeps the bar width from its layout.
        if (position == 0) {
            baseMargin = JNumber.getFloat(margininfoBean.getLatedmargin());
            maxWidth = DensityUtil.dip2px(context, 40);
        } else {

            // Width is proportional to this row's margin over row 0's: with baseMargin 10, margin
            // 5 and maxWidth 120 px, width is 60; anything under 2 px is raised to 2.
            int width = (int) ((JNumber.getFloat(margininfoBean.getLatedmargin()) / baseMargin) * maxWidth);
            if (width < 2) {
                width = 2;
            }
            viewholder.binding.progressBar.setSpeed(width);
            // The cast requires the progress bar's parent in the item layout to be a
            // RelativeLayout.
            final android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) viewholder.binding.progressBar.getLayoutParams();
            layoutParams.width = width;
            viewholder.binding.progressBar.setLayoutParams(layoutParams);
        }

    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * Holds clauses only from rows bound so far, so it is complete once every negative row has
     * been bound.
     */
    public String getSummary() {
        return summary;
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        public NewstockMarginShareItemBinding binding;

        public Viewholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

}
