/*
 * The activity builds a flat list of rows from the new-stock home page response. Each row pairs a
 * state's string id with a stock and is shown by the anonymous adapter below. onCreate sets up the
 * list and requests the data, and show rebuilds rows and refreshes the adapter when the response
 * arrives. rows is shared between show, which writes it, and the adapter, which reads it by
 * position, so the two must stay in step through notifyDataSetChanged.
 */
package com.ixnelia.module_newstock.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.databinding.NewstockHkspackListRecyvTypeItemBinding;
import com.velverio.market.service.newstockService.MarketNewStockService;
import com.velverio.market.service.newstockService.response.ResponseNewStockHomePage.DataBean;
import com.velverio.market.service.newstockService.response.ResponseNewStockHomePage.DataBean.ApplystocksBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-stock centre (the home card opens it with "market" mkt_hk): the new stocks of the back end's new-stock
 * home page by state (subscribing, results out, grey market, listing today, to be listed); a stock opens its
 * new-stock detail page, with the subscribe button while it is open for subscription.
 */
public class NewStockCommonActivity extends BaseActivity {
    /** Each row: the state's name (string id) and the stock. */
    public final List<Object[]> rows = new ArrayList<>();
    /**
     * Every view holder wraps the same row binding; what a row shows comes entirely from rows at
     * its position.
     */
    public final RecyclerView.Adapter<BaseBindingViewHolder<NewstockHkspackListRecyvTypeItemBinding>> adapter = new RecyclerView.Adapter<BaseBindingViewHolder<NewstockHkspackListRecyvTypeItemBinding>>() {
        @NonNull
        @Override
        public BaseBindingViewHolder<NewstockHkspackListRecyvTypeItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView itself adds the row to the parent.
            return new BaseBindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.newstock_hkspack_list_recyv_type_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseBindingViewHolder<NewstockHkspackListRecyvTypeItemBinding> holder, int position) {
            NewstockHkspackListRecyvTypeItemBinding binding = holder.getBinding();
            // Slot 0 holds a string resource id as an Integer and slot 1 holds the stock, in the
            // layout that add writes.
            int state = (Integer) rows.get(position)[0];
            ApplystocksBean stock = (ApplystocksBean) rows.get(position)[1];
            // Night mode is read from BaseConfig on every bind, so a recycled row picks up the
            // current setting.
            binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
            binding.tvName.setText(stock.name);
            binding.tvCode.setText(StockUtil.getStockCode(stock.code));
            // Because state is an int, setText treats it as a string resource and shows the
            // state's name, not the number.
            binding.tvValue.setText(state);
            // Set on every bind, because a reused holder may have had the tag visible before.
            binding.tvTag.setVisibility(View.GONE);
            // The listener captures this position's stock and state. The final argument is true
            // only for rows added under home_ipo_applying, which is what enables subscribing on
            // the detail page.
            binding.getRoot().setOnClickListener(v -> BaseRouteService.startNewStockDetailsActivityByPush2(
                    NewStockCommonActivity.this, stock.name, stock.code, false, state == R.string.home_ipo_applying));
            // Forces the binding to apply now, before the row is laid out, instead of on the next
            // frame.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout must supply a RecyclerView with id recycler_view, which is used
        // below.
        setContentView(R.layout.activity_title_list);
        setTopTitle(getString(R.string.home_ipo_center));
        setTitleBackPress();
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The list stays empty until the service calls show with the response's data.
        MarketNewStockService.getInstance().requestNewStockHomePage(this::show);
    }

    private void show(DataBean data) {
        // Clearing first makes each response replace the rows instead of being appended to them.
        rows.clear();
        // The order of these calls fixes the row order: all stocks in the applying state come
        // first, then each later group.
        add(R.string.home_ipo_applying, data.applystocks);
        add(R.string.home_ipo_results, data.resultstocks);
        add(R.string.base_anpan, data.anpanstocks);
        add(R.string.home_ipo_listing, data.liststocks);
        add(R.string.home_ipo_waiting, data.waitliststocks);
        // The adapter is told only after all groups are added, so it never sees a half-built list.
        adapter.notifyDataSetChanged();
    }

    private void add(int state, List<ApplystocksBean> stocks) {
        // stocks must not be null, or the loop throws NullPointerException; an empty list adds no
        // rows.
        for (ApplystocksBean stock : stocks) {
            rows.add(new Object[]{state, stock});
        }
    }
}
