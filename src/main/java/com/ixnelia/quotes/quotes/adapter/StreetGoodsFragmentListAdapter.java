/*
 * Lists ResponseStreetGoods.DataBean records in a RecyclerView from last to first. Each row shows
 * the date reformatted from "yyyymmdd" to "yyyy/mm/dd" with JDate.getMyMonthTime, jiehuobi with a
 * "%" suffix, and chengjiaoe, chengjiaoliang and jiehuoliang as text. Skin colors are reapplied on
 * every bind from BaseConfig.IS_NIGHT_SKIN, so recycled rows follow the skin that is current when
 * they are bound.
 */
package com.ixnelia.quotes.quotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.JDate;
import com.velverio.market.service.newstockService.response.ResponseStreetGoods;
import com.ixnelia.quotes.R;

import java.util.List;

public class StreetGoodsFragmentListAdapter extends RecyclerView.Adapter<StreetGoodsFragmentListAdapter.ViewHolder> {


    public StreetGoodsFragmentListAdapter(Context context, List<ResponseStreetGoods.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public Context context;
    /**
     * Held by reference; getItemCount treats null as empty.
     */
    public List<ResponseStreetGoods.DataBean> items;


    /**
     * With 5 items, position 0 reads index 4 and position 4 reads index 0.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // rows are shown in reverse list order
        ResponseStreetGoods.DataBean item = items.get(items.size() - position - 1);
        holder.timeView.setText(JDate.getMyMonthTime(item.date, "yyyymmdd", "yyyy/mm/dd"));
        holder.ratioView.setText(item.jiehuobi + "%");
        // Appending "" turns each value into its string form whatever its declared type.
        holder.amountView.setText(item.chengjiaoe + "");
        holder.volumeView.setText(item.chengjiaoliang + "");
        holder.exerciseVolumeView.setText(item.jiehuoliang + "");
        // Colors are applied after the text on each bind, so a skin change shows on rows as they
        // are rebound.
        applySkinColors(holder);
    }

    /**
     * Sets the base color for all five text views and the divider color from the current
     * BaseConfig.IS_NIGHT_SKIN value.
     */
    public final void applySkinColors(ViewHolder holder) {
        ChangeSkinUtils.getInstance().setBase333Color(holder.amountView, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(holder.volumeView, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(holder.ratioView, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(holder.exerciseVolumeView, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(holder.timeView, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBaseDividerColor(holder.dividerView, BaseConfig.IS_NIGHT_SKIN);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.street_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Finds the six row views once per inflated row; text and colors are set in
         * onBindViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            ratioView = (TextView) itemView.findViewById(R.id.tv_jiehuo);
            amountView = (TextView) itemView.findViewById(R.id.tv_chengjiaoe);
            volumeView = (TextView) itemView.findViewById(R.id.tv_chengjiaoliang);
            exerciseVolumeView = (TextView) itemView.findViewById(R.id.tv_jiehuom);
            dividerView = itemView.findViewById(R.id.line);
        }

        public TextView timeView;
        public TextView ratioView;
        public TextView amountView;
        public TextView volumeView;
        public TextView exerciseVolumeView;
        public View dividerView;
    }

}
