/*
 * Lists holding changes between traders, one row per InStoreChangeBean, with the publish date, the
 * to and from trader names, their day percentages and two progress bars. setData stores the rows
 * and two float values, and the larger of the two sets the maximum of both bars in every row, so
 * all bars share one scale. Each bind also picks the skin-dependent bar drawables and flushes the
 * binding.
 */
package com.ixnelia.quotes.quotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.StringHelper;
import com.velverio.market.service.market.response.GetBriefPositionChangeBean;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockbriefShareholdingZhuancangItemBinding;

import java.util.List;

import unnamed.AppSkinConfig;

public class StockBriefZhuangCangyidongListAdapter extends RecyclerView.Adapter<StockBriefZhuangCangyidongListAdapter.ItemViewHolder> {
    public Context context;
    public List dataList;
    /**
     * Set through setData; maxValue is recomputed from these two on every bind, so a direct
     * assignment to either one also takes effect at the next bind.
     */
    public float primaryValue;
    public float secondaryValue;
    public float maxValue;
    public StockBriefZhuangCangyidongListAdapter(Context context){
        this.context = context;
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.stockbrief_shareholding_zhuancang_item,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The raw list has to hold InStoreChangeBean objects, because any other type fails this
        // cast.
        GetBriefPositionChangeBean.InStoreChangeBean data = (GetBriefPositionChangeBean.InStoreChangeBean)dataList.get(position);
        maxValue = primaryValue;
        if (primaryValue < secondaryValue){
            maxValue = secondaryValue;
        }
        holder.binding.tvDate.setText(StringHelper.getBeanStringSpecification(JDate.getBackslashedDate(data.PublishDate)));
        holder.binding.tvToTraderName.setText(StringHelper.getBeanStringSpecification(data.ToTraderName));
        holder.binding.tvFromTraderName.setText(StringHelper.getBeanStringSpecification(data.FromTraderName));
        // Percent text is the field read as a float, passed through JNumber.keepTDecimal, with a
        // percent sign appended.
        holder.binding.tvToPercent.setText(StringHelper.getBeanStringSpecification(JNumber.keepTDecimal(JNumber.getFloat(data.DayPer)) + "%"));
        holder.binding.tvFromPercent.setText(StringHelper.getBeanStringSpecification(JNumber.keepTDecimal(JNumber.getFloat(data.FromDayPer)) + "%"));

        // Bars work in hundredths: with values 12.5 and 30 the maximum is 3000, and a DayPer of
        // 12.5 becomes the string 1250.0, which JNumber.getInteger turns into the progress.
        holder.binding.progressTo.setMax((int)(maxValue * 100));
        holder.binding.progressTo.setProgress(JNumber.getInteger(JNumber.getFloat(data.DayPer)*100 +""));
        holder.binding.progressFrom.setMax((int)(maxValue * 100));
        holder.binding.progressFrom.setProgress(JNumber.getInteger(JNumber.getFloat(data.FromDayPer)*100 +""));
        // The drawables are set on every bind so a recycled row matches the current night mode.
        // This reads AppSkinConfig.isNightSkin, while the holder reads BaseConfig.IS_NIGHT_SKIN
        // once.
        if (AppSkinConfig.isNightSkin){
            holder.binding.progressTo.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.stock_track_view_progress_night_red_bar_bg));
            holder.binding.progressFrom.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.stock_track_view_progress_night_blue_bar_bg));
        }else {
            holder.binding.progressTo.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.stock_track_view_progress_red_bar_bg));
            holder.binding.progressFrom.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.stock_track_view_progress_blue_bar_bg));
        }
        // Forces the pending data-binding updates to run now instead of waiting for the next
        // frame.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (dataList != null){
            return dataList.size();
        }
        return 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public StockbriefShareholdingZhuancangItemBinding binding;
        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        }
    }

    /**
     * Replaces the rows and both scale values and redraws every row; onBindViewHolder recomputes
     * the same maxValue again.
     */
    public void setData(List dataList , float primaryValue ,float secondaryValue){
        this.dataList = dataList;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        maxValue = primaryValue;
        if (primaryValue < secondaryValue){
            maxValue = secondaryValue;
        }
        notifyDataSetChanged();
    }
}
