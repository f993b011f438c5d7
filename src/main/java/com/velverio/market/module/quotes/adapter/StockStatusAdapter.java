/*
 * Shows a new stock's listing timeline as seven fixed steps in a RecyclerView, one row per
 * milestone, read from the stockStatus of a ResponseStockStatusBean. Each row's position is
 * compared with nowIndex to color it as reached or pending. Pending colors depend on the night
 * skin. The switch then fills in the step's label and date and toggles views f and e on the first
 * and last rows. update swaps the bean and redraws every row.
 */
package com.velverio.market.module.quotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.JDate;
import com.velverio.market.R;
import com.velverio.market.databinding.NewstockProgressItemStepsBinding;
import com.velverio.market.service.newstockService.response.ResponseStockStatusBean;

public class StockStatusAdapter extends RecyclerView.Adapter<StockStatusAdapter.MyViewholder> {
    private Context mContext;
    private ResponseStockStatusBean mBean;

    public StockStatusAdapter(Context context, ResponseStockStatusBean bean){
        mContext = context;
        mBean = bean;
    }

    @Override
    public int getItemCount() {
        // There are seven rows whenever a bean exists, even if data or stockStatus is null. In
        // that case onBindViewHolder returns early and the rows stay as inflated.
        if (mBean != null) {
            return 7;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, final int position) {
        if (mBean != null && mBean.data != null) {
            if (mBean.data.stockStatus == null){
                return;
            }
            // Both views are made visible first, because a recycled row from position 0 or 6 may
            // have one of them hidden.
            holder.mBinding.f.setVisibility(View.VISIBLE);
            holder.mBinding.e.setVisibility(View.VISIBLE);

            // nowIndex counts the reached steps starting from 1: the row at position p counts as
            // reached when nowIndex >= p + 1. With nowIndex 3, positions 0 to 2 use the 308 color
            // and positions 3 to 6 use the pending colors.
            if (mBean.data.stockStatus.nowIndex >= position + 1) {
                holder.mBinding.f.setBackgroundColor(mContext.getResources().getColor(R.color.jyb_base_color_308));
                holder.mBinding.e.setBackgroundColor(mContext.getResources().getColor(R.color.jyb_base_color_308));
                holder.mBinding.c.setImageResource(R.drawable.stock_new_step_icon);
                holder.mBinding.a.setTextColor(mContext.getResources().getColor(R.color.jyb_base_color_308));
                holder.mBinding.b.setTextColor(mContext.getResources().getColor(R.color.jyb_base_color_308));
            } else {
                if(BaseConfig.IS_NIGHT_SKIN){
                    holder.mBinding.f.setBackgroundColor(mContext.getResources().getColor(R.color.jyb_base_color_45484E));
                    holder.mBinding.e.setBackgroundColor(mContext.getResources().getColor(R.color.jyb_base_color_45484E));
                    holder.mBinding.c.setImageResource(R.drawable.stock_new_step_icon2_night);
                    holder.mBinding.a.setTextColor(mContext.getResources().getColor(com.evdevan.comm.R.color.jyb_base_color_45484E));
                    holder.mBinding.b.setTextColor(mContext.getResources().getColor(com.evdevan.comm.R.color.jyb_base_color_45484E));
                }else {
                    holder.mBinding.f.setBackgroundColor(mContext.getResources().getColor(R.color.jyb_base_color_D0D0D0));
                    holder.mBinding.e.setBackgroundColor(mContext.getResources().getColor(R.color.jyb_base_color_D0D0D0));
                    holder.mBinding.c.setImageResource(R.drawable.stock_new_step_icon2);
                    holder.mBinding.a.setTextColor(mContext.getResources().getColor(com.evdevan.comm.R.color.color_A6A9B6));
                    holder.mBinding.b.setTextColor(mContext.getResources().getColor(com.evdevan.comm.R.color.color_A6A9B6));
                }
            }
            // Each position maps to one fixed milestone. Positions 1 to 6 pass their date through
            // JDate.getMyMonthTime with the patterns "yyyy/mm/dd" and "mm/dd".
            switch (position) {
                case 0:
                    // More than one delivery table selects the plural label. The date shown is
                    // taken unformatted from the last table, so deliveryTables must hold at least
                    // one entry.
                    if (mBean.data.stockStatus.deliveryTables.size() > 1) {
                        holder.mBinding.a.setText(mContext.getResources().getString(R.string.dibiaoduoci));
                    } else {
                        holder.mBinding.a.setText(mContext.getResources().getString(R.string.dibiao));
                    }
                    holder.mBinding.b.setText(mBean.data.stockStatus.deliveryTables.get(mBean.data.stockStatus.deliveryTables.size()-1).date);
                    // The first row hides f and the last row hides e; rows in between keep both,
                    // as reset above.
                    holder.mBinding.f.setVisibility(View.INVISIBLE);
                    holder.mBinding.e.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.mBinding.a.setText(mContext.getResources().getString(R.string.lingxun));
                    holder.mBinding.b.setText(JDate.getMyMonthTime(mBean.data.stockStatus.throughHearings.date, "yyyy/mm/dd","mm/dd"));
                    break;
                case 2:
                    holder.mBinding.a.setText(mContext.getResources().getString(R.string.base_gushengou));
                    holder.mBinding.b.setText(JDate.getMyMonthTime(mBean.data.stockStatus.applyStart.date, "yyyy/mm/dd","mm/dd"));
                    break;
                case 3:
                    holder.mBinding.a.setText(mContext.getResources().getString(R.string.jie_zhi));
                    holder.mBinding.b.setText(JDate.getMyMonthTime(mBean.data.stockStatus.applyEnd.date, "yyyy/mm/dd","mm/dd"));
                    break;
                case 4:
                    holder.mBinding.a.setText(mContext.getResources().getString(R.string.zhong_qian));
                    holder.mBinding.b.setText(JDate.getMyMonthTime(mBean.data.stockStatus.publish.date, "yyyy/mm/dd","mm/dd"));
                    break;
                case 5:
                    holder.mBinding.a.setText(mContext.getResources().getString(R.string.base_anpan));
                    holder.mBinding.b.setText(JDate.getMyMonthTime(mBean.data.stockStatus.hiddenDisk.date,"yyyy/mm/dd","mm/dd"));
                    break;
                case 6:
                    holder.mBinding.a.setText(mContext.getResources().getString(R.string.base_gushangshi));
                    holder.mBinding.b.setText(JDate.getMyMonthTime(mBean.data.stockStatus.list.date, "yyyy/mm/dd","mm/dd"));
                    holder.mBinding.f.setVisibility(View.VISIBLE);
                    holder.mBinding.e.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        NewstockProgressItemStepsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.newstock_progress_item_steps, parent, false);
        return new MyViewholder(binding);
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        public NewstockProgressItemStepsBinding mBinding;

        public MyViewholder(NewstockProgressItemStepsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * The bean is replaced and all seven rows are rebound, since the row count stays fixed at
     * seven for any non-null bean.
     */
    public void update(ResponseStockStatusBean bean) {
        mBean = bean;
        notifyDataSetChanged();
    }
}
