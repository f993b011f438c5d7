/*
 * Binds change-list rows showing a date, a holding ratio with a "%" suffix, a holding amount, a
 * close price and a change amount. The sign of buySellAmount sets the color of the change text and
 * decides whether both amount texts get a "+" prefix. updateData swaps the list reference and
 * redraws all rows.
 */
package com.ixnelia.quotes.stock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockBrokerholdItemChangelistBinding;
import com.ixnelia.quotes.stock.bean.StockBrokerHoldChangeListValueItemBean;

import java.util.ArrayList;

public class StockBrokerHoldChangeListItemAdapter extends RecyclerView.Adapter<BaseBindingViewHolder<StockBrokerholdItemChangelistBinding>> {

    public ArrayList<StockBrokerHoldChangeListValueItemBean> items;

    @Override
    public int getItemCount() {
        // Before updateData is first called the list is null, and the adapter reports no rows.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder holder, int i) {
        StockBrokerholdItemChangelistBinding binding = (StockBrokerholdItemChangelistBinding) holder.getBinding();
        Context context = holder.getContext();

        StockBrokerHoldChangeListValueItemBean item = items.get(i);

        String date = item.date;
        if (!TextUtils.isEmpty(date)) {
            binding.d.setText(date);
        }
        // The ratio is formatted by JNumber and then "%" is appended, so the layout needs no
        // separate unit view.
        binding.a.setText(JNumber.keepTwoFloatWithEndFillZero(item.holdBiLi) + "%");
        String stockAmount = JNumber.volumeFormatChina(item.buySellAmount, true);

        // Red marks positive changes and green marks negative ones; zero falls back to the skin's
        // default text color through ChangeSkinUtils.
        int defaultColor = context.getResources().getColor(R.color.night_base_red_color);
        int irisdescent = context.getResources().getColor(R.color.night_base_green_color);

        // For example, buySellAmount 500 gets "+" and red, and -500 gets green with the
        // formatter's own text. For 0, neither the prefix nor a fixed color applies.
        if (item.buySellAmount > 0) {
            stockAmount = "+" + stockAmount;
            binding.e.setTextColor(defaultColor);
        } else if (item.buySellAmount == 0) {
            ChangeSkinUtils.setBase333CCC(binding.e, BaseConfig.IS_NIGHT_SKIN);
        } else {
            binding.e.setTextColor(irisdescent);
        }

        String brokerHolder = JNumber.volumeFormatChina(item.stockAmount, true);
        // The "+" on the holding amount depends on buySellAmount, not on stockAmount itself.
        if (item.buySellAmount > 0) {
            brokerHolder = "+" + brokerHolder;
        }

        binding.b.setText(brokerHolder);
        binding.c.setText(JNumber.keepTwoDecimal(item.close));
        binding.e.setText(stockAmount);

        // Runs the pending binding work now rather than on the next frame, so a recycled row draws
        // with its new values at once.
        binding.executePendingBindings();
    }

    @Override
    public BaseBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        StockBrokerholdItemChangelistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.stock_brokerhold_item_changelist, viewGroup, false);
        // The night flag is applied once, when a row's binding is first inflated.
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        return new BaseBindingViewHolder<StockBrokerholdItemChangelistBinding>(binding);
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row.
     */
    public void updateData(ArrayList<StockBrokerHoldChangeListValueItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
