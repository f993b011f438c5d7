/*
 * Binds the same row layout as the other look-more adapter, but from StockListItemData entries
 * whose cell list comes ready-made and is shown by MyHScrollRecyVItemAdapter. On each bind, a row
 * gets a new horizontal layout manager and a new cell adapter on the shared pool. Its scroller's
 * activation is recorded in scrollView. Name and code show "--" when empty, and the code is hidden
 * on request. Name and cell taps are routed to onItemClickView and onItemTextClick with the row
 * position.
 */
package com.ixnelia.module_newstock.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.velverio.market.view.hscrollview.adapter.MyHScrollRecyVItemAdapter;
import com.velverio.market.view.hscrollview.bean.StockListItemData;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.adapter.layoutmanage.XLinearLayoutManager;
import com.ixnelia.module_newstock.databinding.NewstockHkspacLookMoreStocklistStocklistItemBinding;
import com.ixnelia.module_newstock.view.MyCHScrollView11;

import java.util.List;

public class NewSotckHKSPACLookMoreStockListAdapter2 extends RecyclerView.Adapter<BaseBindingViewHolder<NewstockHkspacLookMoreStocklistStocklistItemBinding>> {
    /**
     * Elements are cast to StockListItemData on bind; null means zero rows.
     */
    public List dataList; // 股票数据内容

    /**
     * Assigned from outside; every row's cell list is pointed at this one pool.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * The scroller that last reported itself active through onScrollViewActive.
     */
    public MyCHScrollView11 scrollView; // 滚动View

    public interface OnListItemClickListener {
    }
    public interface OnViewHolderCreateListener{
    }
    @NonNull
    @Override
    public BaseBindingViewHolder<NewstockHkspacLookMoreStocklistStocklistItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewstockHkspacLookMoreStocklistStocklistItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.newstock_hkspac_look_more_stocklist_stocklist_item, parent, false));
        BaseBindingViewHolder<NewstockHkspacLookMoreStocklistStocklistItemBinding> holder = new BaseBindingViewHolder<>(binding);
        return holder;
    }

    public void setOnCreateViewHolderListener(OnViewHolderCreateListener listener) {
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder<NewstockHkspacLookMoreStocklistStocklistItemBinding> holder, final int position) {
        NewstockHkspacLookMoreStocklistStocklistItemBinding binding = holder.getBinding();

        binding.rvCells.setRecycledViewPool(recycledViewPool); // 全局回收池

        XLinearLayoutManager layoutManager = new XLinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false);
        binding.rvCells.setLayoutManager(layoutManager); // 设置布局管理器

        /*
         * 如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
         */
        binding.rvCells.setHasFixedSize(true);
        RecyclerView.ItemAnimator animator = binding.rvCells.getItemAnimator();
        animator.setChangeDuration(0);
        // Keeps the inner horizontal list from dispatching nested scroll events to its parents.
        binding.rvCells.setNestedScrollingEnabled(false);

        // The row's cells come straight from the entry's getListData, with no per-type column
        // building.
        MyHScrollRecyVItemAdapter adapter = new MyHScrollRecyVItemAdapter(((StockListItemData) dataList.get(position)).getListData());

        // The position is captured at bind time and passed along with the tapped column index.
        adapter.setOnListItemTextClickListener(xindex -> onItemTextClick(position, xindex));

        binding.rvCells.setAdapter(adapter);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        /**
         *添加滚动流程
         */
        binding.hScrollView.setMySpacNestedScrollChange(new MyCHScrollView11.SpacNestedScrollChangeListener() {

            @Override
            public void onScrollViewActive(MyCHScrollView11 scrollView) {
                // Replaced whenever another row's scroller becomes active.
                NewSotckHKSPACLookMoreStockListAdapter2.this.scrollView = scrollView;
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, MyCHScrollView11 myCHScrollView) {
                getScrollListener(NewSotckHKSPACLookMoreStockListAdapter2.this);
            }
        });
        /**
         * 点击内容添加
         */
        binding.tvName.setOnClickListener(view -> {
            onItemClickView(position, view);
        });

        binding.tvName.setText(TextUtils.isEmpty(((StockListItemData) dataList.get(position)).getName()) ? "--" : ((StockListItemData) dataList.get(position)).getName());
        // Hidden when the entry says not to show the code; the text is still set below.
        binding.tvCode.setVisibility(((StockListItemData) dataList.get(position)).isShowCode() ? View.VISIBLE : View.GONE);
        String code = StockUtil.getStockCode(((StockListItemData) dataList.get(position)).getCode());
        binding.tvCode.setText(!TextUtils.isEmpty(code) ? code : "--");
        binding.executePendingBindings();
    }

    public final void onItemTextClick(int hScrollIndex, int xindex) {
    }

    public final void onItemClickView(int hScrollIndex, View view) {
    }


    @Override
    public int getItemCount() {
        // Zero rows while no list is set.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public static NewSotckHKSPACLookMoreStockListAdapter2.ScrollListener getScrollListener(NewSotckHKSPACLookMoreStockListAdapter2 outer) {
        return null;
    }

    public interface ScrollListener {
    }

}
