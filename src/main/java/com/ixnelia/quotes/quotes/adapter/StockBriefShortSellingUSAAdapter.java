/*
 * Renders one summary card of a stock's short-selling records: a clickable title, a more link, and
 * either a chart of every record or an empty state. Its public fields are assigned by the caller
 * rather than by a constructor, and context has to be set before the card is created because
 * inflation uses it. Both click targets open StockBriefShortSellingUSAActivity with the card's
 * item info, symbol and stock name, and pulling the chart's edge posts an event that asks for more
 * records.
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
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JNumber;
import com.velverio.market.module.baseadapter.BaseDelegateAdapter;
import com.velverio.market.service.market.response.GetBriefShortSellBean;
import com.velverio.market.view.BarLineChartView;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockbriefShortSellingUsaAdapterBinding;
import com.ixnelia.quotes.quotes.activity.StockBriefShortSellingUSAActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 卖空数据
 */
public class StockBriefShortSellingUSAAdapter extends BaseDelegateAdapter<StockBriefShortSellingUSAAdapter.AdapterViewHolder> {
    public Context context;
    public List dataList;
    public ItemBaseInfo itemInfo;
    public boolean skipAnimation=false;
    public String symbol;
    public String stockName;



    /**
     * Always a single card, whatever the list holds; emptiness is shown inside the card through
     * setIsEmpty.
     */
    @Override
    public int getItemCount() {
        return 1;
    }



    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.stockbrief_short_selling_usa_adapter,parent,false);
        return new AdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterViewHolder holder, int position) {
        // The listeners read context, itemInfo, symbol and stockName only when clicked, so values
        // assigned after binding are still used.
        holder.binding.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StockBriefShortSellingUSAActivity.intentMe(context,itemInfo,symbol,stockName);
            }
        });
        holder.binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StockBriefShortSellingUSAActivity.intentMe(context,itemInfo,symbol,stockName);
            }
        });
        // A null or empty list takes the else branch and only switches the binding to its empty
        // state, leaving the chart's earlier callback and data in place.
        if (dataList != null && dataList.size() > 0) {

            holder.binding.setIsEmpty(false);
            holder.binding.chartView
                    .setTouchCallBack(new BarLineChartView.TouchCallback(){
                        // Tooltip handling matches the full list: fill and show it for a record,
                        // hide it for null, then anchor it left when align is 1 and right
                        // otherwise.
                        @Override
                        public void onBarSelected(int index, GetBriefShortSellBean.DataBean data, int align) {
                            if (data != null) {
                                holder.binding.tipLayout.setVisibility(View.VISIBLE);
                                holder.binding.tvTipDate.setText(JDate.getBackslashedDate(data.TradeDate));
                                holder.binding.tvTipShares.setText(JNumber.stockBriefNumSpecification(context,JNumber.getFloat(data.Shares)));
                                holder.binding.tvTipCoverageDays.setText(data.CoverageDays + context.getResources().getString(R.string.base_simple_today));

                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.binding.tipLayout.getLayoutParams();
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
                                holder.binding.tipLayout.setVisibility(View.GONE);
                            }
                        }

                        // Asks for more records by posting GetMoreShortSellingEvent(true) on the
                        // default EventBus.
                        @Override
                        public void onEdgePulled() {
                            EventBus.getDefault().post(new GetMoreShortSellingEvent(true));
                        }
                    });
            List<BarLineChartView.BarEntry> entryList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                GetBriefShortSellBean.DataBean dataBean = (GetBriefShortSellBean.DataBean)dataList.get(i);
                // Reversed insertion, so records [a, b, c] become entries [c, b, a].
                entryList.add(0,new BarLineChartView.BarEntry(JNumber.getFloat(dataBean.Shares),
                        JNumber.getFloat(dataBean.CoverageDays),
                        JDate.getBackslashedDate(dataBean.TradeDate),
                        dataBean
                ));
            }
            holder.binding.chartView.setIsaxisRightTextNeedPercnet(false);
            // skipAnimation is inverted here, so its default of false makes the chart animate.
            holder.binding.chartView
                    .setData(entryList, false,!skipAnimation, "");
        }else{
            holder.binding.setIsEmpty(true);

        }
    }
    /**
     * The night and English flags are read from BaseConfig once, when the holder is built.
     */
    public static class AdapterViewHolder extends RecyclerView.ViewHolder {
        public StockbriefShortSellingUsaAdapterBinding binding;
        public AdapterViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
            binding.setEnglish(BaseConfig.isEn());
        }
    }


}
