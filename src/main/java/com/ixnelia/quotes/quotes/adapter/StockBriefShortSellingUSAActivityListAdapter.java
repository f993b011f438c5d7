/*
 * Shows a stock's short-selling records as a scrolling list: row 0 is a chart of every record, row
 * 1 is a title row with nothing bound, and each later row shows one record's trade date, coverage
 * days and share count. setData replaces the list and the chart's animation flag, then rebinds
 * every row. The chart and title rows exist even when the list is null, so the count is never
 * below 2. Touching a bar fills and places a tooltip, and pulling the chart's edge posts an event
 * on the default EventBus.
 */
package com.ixnelia.quotes.quotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.event.GetMoreShortSellingEvent;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.StringHelper;
import com.velverio.market.service.market.response.GetBriefShortSellBean;
import com.velverio.market.view.BarLineChartView;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockBriefShortSellingUsaChartItemBinding;
import com.ixnelia.quotes.databinding.StockBriefShortSellingUsaListItemBinding;
import com.ixnelia.quotes.databinding.StockBriefShortSellingUsaTitleItemBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 卖空数据
 *
 *  count效果：
 count +=2;
 [chart]
 [title]
 [line] × dataList.size()
 */
public class StockBriefShortSellingUSAActivityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Raw list whose elements are cast to GetBriefShortSellBean.DataBean when bound, so any other
     * element type fails with ClassCastException at bind time.
     */
    public List dataList;
    /**
     * Passed to the chart view each time row 0 is bound, so it applies again on any later rebind
     * of the chart row, not only right after setData.
     */
    public boolean animate = false;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; their values
     * only need to differ from one another.
     */
    public final int chartType = 1;
    public final int titleType = 2;
    public final int listType = 3;
    public StockBriefShortSellingUSAActivityListAdapter(Context context){
        this.context = context;
    }

    public void setData(List dataList, boolean animate){
        this.dataList = dataList;
        this.animate = animate;
        notifyDataSetChanged();
    }

    /**
     * The type depends on position alone, so for a list of 3 records positions 0 to 4 give chart,
     * title, list, list, list.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return chartType;
        }else if (position == 1){
            return titleType;
        }else {
            return listType;
        }
    }

    /**
     * Two fixed rows come before the records, so record k sits at position k + 2, and a null list
     * still yields the chart and title rows.
     */
    @Override
    public int getItemCount() {
        if (dataList != null){
            return 2 + dataList.size();
        }else {
            return 2;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflates the layout for the given type and keeps the chart and title holders in fields; if a
     * type is created again, the field points to the newest holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == chartType){
            View view = LayoutInflater.from(context).inflate(R.layout.stock_brief_short_selling_usa_chart_item,parent,false);
            chartHolder = new ChartViewHolder(view);
            return chartHolder;
        }else if (viewType == titleType){
            View view = LayoutInflater.from(context).inflate(R.layout.stock_brief_short_selling_usa_title_item,parent,false);
            titleHolder = new TitleViewHolder(view);
            return titleHolder;
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.stock_brief_short_selling_usa_list_item,parent,false);
            return new ListViewHolder(view);
        }
    }
    /**
     * Set by onCreateViewHolder; chartHolder stays null until the chart row has been created, and
     * row 0 is bound through this field rather than through the holder passed to onBindViewHolder.
     */
    public ChartViewHolder chartHolder;
    public TitleViewHolder titleHolder;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0){
            bindChart(chartHolder.chartBinding , animate);
        }else if (position == 1) {
            // the title row has no data to bind
        } else {
            // Records start at position 2, so position 2 reads dataList element 0.
            GetBriefShortSellBean.DataBean dataBean = (GetBriefShortSellBean.DataBean) dataList.get(position - 2);
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            listViewHolder.listBinding.tvTime.setText(StringHelper.getBeanStringSpecification(JDate.getBackslashedDate(dataBean.TradeDate)));
            listViewHolder.listBinding.tvCoverageDays.setText(StringHelper.getBeanStringSpecification(dataBean.CoverageDays));
            // Shares is read as a float and formatted by JNumber.stockBriefNumSpecification with
            // the context before it is set on the view.
            listViewHolder.listBinding.tvShares.setText(StringHelper.getBeanStringSpecification(JNumber.stockBriefNumSpecification(context, JNumber.getFloat(dataBean.Shares))));
        }

    }
    /**
     * Wires the chart's touch callback and feeds it one entry per record; it runs on every bind of
     * row 0, so the callback and data are replaced each time.
     */
    public final void bindChart(final StockBriefShortSellingUsaChartItemBinding chartBinding,boolean animate) {
        // With a null or empty list nothing is called on the chart view, so it keeps whatever it
        // showed before.
        if (dataList != null && dataList.size() > 0) {
            chartBinding.chartView
                    .setTouchCallBack(new BarLineChartView.TouchCallback(){
                        // A non-null bar fills the tooltip with that record's date, shares and
                        // coverage days and shows it; a null one hides the tooltip.
                        @Override
                        public void onBarSelected(int index, GetBriefShortSellBean.DataBean data, int align) {
                            if (data != null) {
                                chartBinding.tipLayout.setVisibility(View.VISIBLE);
                                chartBinding.tvTipDate.setText(JDate.getBackslashedDate(data.TradeDate));
                                chartBinding.tvTipShares.setText(JNumber.stockBriefNumSpecification(context,JNumber.getFloat(data.Shares)));
                                // Coverage days are shown as the raw field value followed by the
                                // base_simple_today string resource.
                                chartBinding.tvTipCoverageDays.setText(data.CoverageDays + context.getResources().getString(R.string.base_simple_today));

                                // The cast requires the tooltip's parent to be a RelativeLayout;
                                // both alignment rules are cleared first so exactly one edge rule
                                // remains afterwards.
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chartBinding.tipLayout.getLayoutParams();
                                // An align of 1 pins the tooltip to the parent's left edge; any
                                // other value pins it to the right edge.
                                if (align == 1) {
                                    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                    params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                } else {
                                    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                    params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                }
                            } else {
                                chartBinding.tipLayout.setVisibility(View.GONE);
                            }
                        }

                        // Posts GetMoreShortSellingEvent(true) on the default EventBus and leaves
                        // any loading to its subscribers.
                        @Override
                        public void onEdgePulled() {
                            EventBus.getDefault().post(new GetMoreShortSellingEvent(true));
                        }
                    });
            List<BarLineChartView.BarEntry> entryList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                GetBriefShortSellBean.DataBean dataBean = (GetBriefShortSellBean.DataBean)dataList.get(i);
                // Inserting at index 0 reverses the order, so records [a, b, c] become entries [c,
                // b, a]; each entry keeps shares, coverage days, the formatted date and the record
                // itself.
                entryList.add(0,new BarLineChartView.BarEntry(JNumber.getFloat(dataBean.Shares),
                        JNumber.getFloat(dataBean.CoverageDays),
                        JDate.getBackslashedDate(dataBean.TradeDate),
                        dataBean
                ));
            }
            chartBinding.chartView.setIsaxisRightTextNeedPercnet(false);
            chartBinding.chartView
                    .setData(entryList, false, animate , "");
        }
    }
    /**
     * The night-skin and English flags are read from BaseConfig once, when the holder is built, so
     * a later change to them does not reach an existing holder.
     */
    public class ChartViewHolder extends RecyclerView.ViewHolder {
        public StockBriefShortSellingUsaChartItemBinding chartBinding;
        public ChartViewHolder(View itemView) {
            super(itemView);
            chartBinding = DataBindingUtil.bind(itemView);
            chartBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
            chartBinding.setIsEn(BaseConfig.isEn());
        }
    }

    /**
     * Holds the binding for one record row; the night flag is likewise read only when the holder
     * is built.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        public StockBriefShortSellingUsaListItemBinding listBinding;
        public ListViewHolder(View itemView) {
            super(itemView);
            listBinding = DataBindingUtil.bind(itemView);
            listBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public StockBriefShortSellingUsaTitleItemBinding titleBinding;
        public TitleViewHolder(View itemView) {
            super(itemView);
            titleBinding = DataBindingUtil.bind(itemView);
            titleBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        }
    }

}
