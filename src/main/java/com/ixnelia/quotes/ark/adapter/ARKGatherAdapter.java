/*
 * Builds each summary row in code: a fixed 110dp column holding the name and price, and beside it
 * an ARKScrollView holding five 80dp change cells. Each new scroll view is handed to the listener
 * through onScrollViewCreated, but only if a listener is already set when the row is created.
 * Binding parses every change string to a Float and shows "--", with the zero colour, for a
 * missing or unreadable value. Row taps go to onItemClick with the row's position at the time of
 * the tap.
 */
package com.ixnelia.quotes.ark.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.utils.StockUnitUtils;
import com.ixnelia.quotes.ark.activity.ARKGatherListActivity;
import com.ixnelia.quotes.ark.bean.ResponseGather;
import com.ixnelia.quotes.ark.view.ARKScrollView;
import com.velverio.market.util.CommUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the ARK summary: the fund's name and price, then in a sideways-scrolling part that follows
 * the header its change today and over 5, 10, 20 and 60 days, each in the colour of its sign.
 */
public class ARKGatherAdapter extends RecyclerView.Adapter<ARKGatherAdapter.Holder> {

    public interface OnItemActionListener {
        void onScrollViewCreated(ARKScrollView scrollView);

        void onItemClick(int index, ResponseGather.DataArrBean bean, View view);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Given to every row's scroll view through setFragment.
     */
    private final ARKGatherListActivity activity;
    private final Context context;
    /**
     * The adapter's own list. Changes made later to the caller's list do not appear until updata
     * is called again.
     */
    private final List<ResponseGather.DataArrBean> list = new ArrayList<>();
    private OnItemActionListener listener;

    /**
     * The raw List must hold only ResponseGather.DataArrBean. An element of any other type fails
     * only when its row is bound.
     */
    public ARKGatherAdapter(ARKGatherListActivity activity, Context context, List list) {
        this.activity = activity;
        this.context = context;
        updata(list);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /** Shows a copy of the rows, in their order. */
    public void updata(List stockList) {
        list.clear();
        // A null list leaves the adapter empty, and notifyDataSetChanged redraws every row.
        if (stockList != null) {
            list.addAll(stockList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so a later updata changes what callers hold.
     */
    public List<ResponseGather.DataArrBean> getItems() {
        return list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        TextView price = new TextView(context);
        LinearLayout fixed = new LinearLayout(context);
        fixed.setOrientation(LinearLayout.VERTICAL);
        fixed.addView(name);
        fixed.addView(price);
        row.addView(fixed, new LinearLayout.LayoutParams(CommUtilsKt.getDp(110), ViewGroup.LayoutParams.WRAP_CONTENT));
        ARKScrollView scroll = new ARKScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setFragment(activity);
        LinearLayout cells = new LinearLayout(context);
        // One cell per entry of the values array in onBindViewHolder: today, then 5, 10, 20 and 60
        // days.
        TextView[] changes = new TextView[5];
        for (int i = 0; i < changes.length; i++) {
            changes[i] = new TextView(context);
            changes[i].setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            cells.addView(changes[i], new LinearLayout.LayoutParams(CommUtilsKt.getDp(80), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        scroll.addView(cells);
        row.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (listener != null) {
            listener.onScrollViewCreated(scroll);
        }
        return new Holder(row, name, price, changes);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ResponseGather.DataArrBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.price.setText(bean.getPrice());
        // Today's change is turned into text with String.valueOf; the other four values already
        // arrive as strings.
        String[] values = {String.valueOf(bean.getZdf()), bean.getClosingPriceFive(), bean.getClosingPriceTen(),
                bean.getClosingPriceTwenty(), bean.getClosingPriceSixty()};
        for (int i = 0; i < values.length; i++) {
            // For example, "1.5" becomes 1.5f for getStockZDFUnit and takes the rising colour,
            // while null or "abc" shows "--" with the colour for 0.
            Float change = parse(values[i]);
            holder.changes[i].setText(change == null ? "--" : StockUnitUtils.INSTANCE.getStockZDFUnit(change, true));
            holder.changes[i].setTextColor(StockUnitUtils.INSTANCE.getColorByPrice(change == null ? 0f : change));
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not when the row was bound, so a row
                // that has since moved reports its current index. It can be
                // RecyclerView.NO_POSITION while the row is being removed.
                listener.onItemClick(holder.getBindingAdapterPosition(), bean, v);
            }
        });
    }

    /**
     * Returns null rather than 0 for a null or non-numeric string, so a missing value is shown as
     * "--" instead of a zero change.
     */
    private static Float parse(String value) {
        try {
            return value == null ? null : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the views built in onCreateViewHolder so that binding can reach them directly.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView[] changes;

        Holder(View itemView, TextView name, TextView price, TextView[] changes) {
            super(itemView);
            this.name = name;
            this.price = price;
            this.changes = changes;
        }
    }
}
