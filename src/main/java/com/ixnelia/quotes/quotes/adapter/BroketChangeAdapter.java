/*
 * Lists broker holding changes per stock, showing name, code with ".HK" appended, broker, percent
 * and share count, colored by the change direction. setData stores the list, sorts it in place by
 * the size of percent (largest first) and refreshes. setChangeType and setDividerEnabled adjust
 * colors and background for later binds. listType comes only from setData and is read in
 * onBindViewHolder when the divider is on and on every row click, so setData must run before
 * either happens.
 */
package com.ixnelia.quotes.quotes.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.R;
import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.StockUtil;
import com.velverio.market.module.base.MarketActivityStartUtils;
import com.velverio.market.service.market.response.ResponseBrokerHoldChangeList;
import com.velverio.market.util.CommTextUtilsKtKt;
import com.ixnelia.quotes.databinding.ItemActivityBrokerChangeBinding;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BroketChangeAdapter extends RecyclerView.Adapter<BroketChangeAdapter.ViewHolder> {


    /**
     * "add" selects the rise color, "sub" the fall color, and any other value, including null, the
     * skin's plain text color.
     */
    public String changeType;
    public Context context;
    /**
     * Kept by reference: setData sorts the caller's list in place and clearData empties that same
     * list.
     */
    public List<ResponseBrokerHoldChangeList.DataBean.HoldingConceptStockVosBean> hoddingLsit;
    public StockChgStyle chgStyle;
    public String listType;
    public String sourceTag;
    public boolean dividerEnabled;

    public BroketChangeAdapter(Context context, String sourceTag) {
        this.context = context;
        this.sourceTag = sourceTag;
        chgStyle = new StockChgStyle(context);


    }

    /**
     * Clears the shared list itself, so the list the caller passed in becomes empty too.
     */
    public void clearData() {
        if (this.hoddingLsit != null) {
            this.hoddingLsit.clear();
        }
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponseBrokerHoldChangeList.DataBean.HoldingConceptStockVosBean item = hoddingLsit.get(position);

        int color = 0;
        if (TextUtils.equals("add", changeType)) {
            color = chgStyle.getColor(1);
        } else if (TextUtils.equals("sub", changeType)) {
            color = chgStyle.getColor(-1);
        } else {
            if (BaseConfig.IS_NIGHT_SKIN) {
                color = context.getResources().getColor(R.color.night_base_text_color_333);
            } else {
                color = context.getResources().getColor(R.color.skin_base_text_color_333);
            }
        }
        // With the divider on, "cunCang" and "tiCang" lists force the day text color even under
        // night skin, overriding changeType. Without the divider, the background is removed so a
        // recycled row does not keep the divider color.
        if (dividerEnabled) {
            if (listType.equals("cunCang") || listType.equals("tiCang")) {
                color = context.getResources().getColor(R.color.skin_base_text_color_333);
            }
            holder.binding.itemBackground.setBackgroundColor(context.getResources().getColor(R.color.color_divide_E8EBF3));
        } else {
            holder.binding.itemBackground.setBackground(null);
        }
        holder.binding.tvPercent.setTextColor(color);
        holder.binding.tvShare.setTextColor(color);


        holder.binding.tvStockName.setText(CommTextUtilsKtKt.toNotNullText2(item.getName(), "--", ""));
        // ".HK" is appended to every code after its prefix is stripped, whatever the item's
        // market.
        String stockCode = StockUtil.getStockCodeNoPrefix(item.getCode());
        holder.binding.tvStockCode.setText(stockCode + ".HK");
        holder.binding.tvBrokerName.setText(item.getBrokerName());


       float  Percent = JNumber.getFloat(item.getPercent()) ;
        holder.binding.tvPercent.setText(JNumber.keepTDecimal(Percent) + "%");
        // Formats the absolute share count and prepends "-" by hand for negatives. For example,
        // share "-12000" is formatted from 12000 and then shown with a leading "-".
        String formatValueWithPostFix = StockUtil.formatValueWithKeep2Dec(
                Math.abs(JNumber.getDouble(item.getShare())), item.getCode());
        if (JNumber.getDouble(item.getShare()) < 0) {
            holder.binding.tvShare.setText("-" + formatValueWithPostFix);
        } else {
            holder.binding.tvShare.setText(formatValueWithPostFix);
        }


        // "chiGu" lists open the analysis screen with 4, and all other list types with 5.
        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listType.equals("chiGu")) {
                    MarketActivityStartUtils.startStockDetailActivityAnalysis(context
                            , item.getName(), item.getCode(), "E", 4);
                } else {
                    MarketActivityStartUtils.startStockDetailActivityAnalysis(context
                            , item.getName(), item.getCode(), "E", 5);

                }

            }
        });
        // Applies pending binding changes now, so the row is not drawn with values from its
        // previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActivityBrokerChangeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.ixnelia.quotes.R.layout.item_activity_broker_change, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // isNight is set only once per holder, so a skin change does not reach holders that
        // already exist.
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        return viewHolder;
    }


    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    @Override
    public int getItemCount() {

        // A null list, before setData or after setData(null, …), shows no rows.
        if (hoddingLsit == null) {
            return 0;
        }
        return hoddingLsit.size();
    }


    public void setData(List<ResponseBrokerHoldChangeList.DataBean.HoldingConceptStockVosBean> holdingBeanList, String type) {
        this.hoddingLsit = holdingBeanList;
        this.listType = type;
        if (holdingBeanList != null) {
            // Sorts by the absolute value of the percent, largest first, ignoring sign. For
            // example, "3", "-5" and "1.2" become -5, 3, 1.2. Equal magnitudes keep their order
            // because Collections.sort is stable.
            Collections.sort(holdingBeanList, new Comparator<ResponseBrokerHoldChangeList.DataBean.HoldingConceptStockVosBean>() {
                @Override
                public int compare(ResponseBrokerHoldChangeList.DataBean.HoldingConceptStockVosBean o1, ResponseBrokerHoldChangeList.DataBean.HoldingConceptStockVosBean o2) {
                    float Percent1 = JNumber.getFloat(o1.getPercent()) ;
                    float Percent2 = JNumber.getFloat(o2.getPercent()) ;
                    // A positive c means o2 has the larger magnitude, so returning 1 places o2
                    // before o1.
                    float c =Math.abs(Percent2) - Math.abs(Percent1) ;
                    if (c > 0) {
                        return 1;
                    } else if (c < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemActivityBrokerChangeBinding binding;

        public ViewHolder(ItemActivityBrokerChangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Refreshes every row so the new background and color rules apply at once.
     */
    public void setDividerEnabled(boolean enabled) {
        this.dividerEnabled = enabled;
        notifyDataSetChanged();
    }
}
