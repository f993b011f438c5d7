/*
 * Renders a split/merge block whose inner list is filled from dataList through a
 * StockFinanceCommThreeValueItemAdapter. onCreateViewHolder builds two spacing decorations, and
 * each bind picks one of them by mode. Each bind also creates a fresh inner adapter and sets the
 * empty or success state. Compact mode hides views d and e and leaves the state views alone.
 * Clicks on the title view f and the action view b both open StockBriefUSSplitMergeActivity with
 * the stored itemInfo.
 */
package com.ixnelia.quotes.stock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.utils.DensityUtil;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.velverio.market.module.baseadapter.BaseDelegateAdapter;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockBriefAdapterStockSplitmergeBinding;
import com.ixnelia.quotes.quotes.view.FinanceYeJiSpaceItemDecoration;
import com.ixnelia.quotes.stock.activity.StockBriefUSSplitMergeActivity;
import com.ixnelia.quotes.stock.finance.adapter.StockFinanceCommThreeValueItemAdapter;

import java.util.ArrayList;

/**
 * 美股行情缩略 拆分合并
 */
public class StockBriefStockUSSplitMergeAdapter extends BaseDelegateAdapter<BaseBindingViewHolder<StockBriefAdapterStockSplitmergeBinding>> {

    /**
     * An untyped list passed straight to the inner adapter; null and empty are both treated as no
     * data.
     */
    public ArrayList dataList;

    // 适配器
    public StockFinanceCommThreeValueItemAdapter valueAdapter;

    // 分割线
    public FinanceYeJiSpaceItemDecoration wideDecoration;
    /**
     * wideDecoration is built from two dp values (18 and 10), and narrowDecoration from one (10).
     */
    public FinanceYeJiSpaceItemDecoration narrowDecoration;

    // 是否是精简模式
    public boolean isCompact;
    // 股票基础信息
    public ItemBaseInfo itemInfo;

    /**
     * Both values are fixed for the adapter's lifetime and decide layout and navigation on every
     * bind.
     */
    public StockBriefStockUSSplitMergeAdapter(boolean isCompact, ItemBaseInfo itemInfo) {
        this.isCompact = isCompact;
        this.itemInfo = itemInfo;
    }

    /**
     * 跳转拆分合并页面
     */
    public final void onTitleClick(Context context, View view) {
        // Opens the same page as onActionClick, so the title and the action view behave alike.
        StockBriefUSSplitMergeActivity.Companion.intentMe(context, itemInfo);
    }

    /**
     * 跳转拆分合并页面
     */
    public final void onActionClick(Context context, View view) {
        StockBriefUSSplitMergeActivity.Companion.intentMe(context, itemInfo);
    }

    /**
     * 设置数据
     */
    public void setData(ArrayList dataList) {
        // Stores the caller's list reference; the refresh rebinds, which rebuilds the inner
        // adapter from this list.
        this.dataList = dataList;
        // 刷新
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder baseHolder, int position) {
        StockBriefAdapterStockSplitmergeBinding binding = (StockBriefAdapterStockSplitmergeBinding) baseHolder.getBinding();
        Context context = baseHolder.getContext();

        // A new inner adapter is created on every bind, so no rows carry over from an earlier
        // bind; the field points to the latest one.
        valueAdapter = new StockFinanceCommThreeValueItemAdapter();

        binding.c.setLayoutManager(new LinearLayoutManager(context));

        // 判断模式
        if (isCompact) {
            // Removing before adding keeps repeated binds of the same view from stacking the
            // decoration. Compact mode uses the wide decoration and full mode the narrow one.
            binding.c.removeItemDecoration(wideDecoration);
            binding.c.addItemDecoration(wideDecoration);
        } else {
            binding.c.removeItemDecoration(narrowDecoration);
            binding.c.addItemDecoration(narrowDecoration);
        }

        binding.c.setAdapter(valueAdapter);

        // 判断数据是否是空
        if (dataList == null || dataList.isEmpty()) {
            // In compact mode empty data leaves the state view unchanged; only the compact-mode
            // hiding below applies.
            if (!isCompact) {
                binding.d.setVisibility(View.GONE);
                binding.f.setVisibility(View.GONE);
                binding.b.setVisibility(View.GONE);

                // 展示空视图
                binding.a.showEmptyOnlyText();

                binding.f.setVisibility(View.GONE);
                binding.b.setVisibility(View.GONE);
            }
        } else {
            // 非精简模式
            if (!isCompact) {
                binding.d.setVisibility(View.VISIBLE);
                binding.f.setVisibility(View.VISIBLE);
                binding.b.setVisibility(View.VISIBLE);

                // 设置成功
                binding.a.showSuccess();
            }

            // 设置数据
            valueAdapter.updateData(dataList);
        }

        // 精简模式
        if (isCompact) {
            // This runs whatever the data, so in compact mode d stays hidden even after a
            // successful bind.
            binding.d.setVisibility(View.GONE);
        }
        binding.e.setVisibility(isCompact ? View.GONE : View.VISIBLE);

        // 添加点击事件
        binding.f.setOnClickListener(view -> onTitleClick(context, view));
        binding.b.setOnClickListener(view -> onActionClick(context, view));

    }

    @Override
    public BaseBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        StockBriefAdapterStockSplitmergeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_brief_adapter_stock_splitmerge, viewGroup, false);
        BaseBindingViewHolder<StockBriefAdapterStockSplitmergeBinding> holder = new BaseBindingViewHolder<>(binding);

        // 分割线
        int rightPadding = DensityUtil.dip2px(context, 18);
        // Both decorations are replaced whenever a holder is created; later binds use the most
        // recent pair.
        wideDecoration = new FinanceYeJiSpaceItemDecoration(rightPadding, DensityUtil.dip2px(context, 10));
        narrowDecoration = new FinanceYeJiSpaceItemDecoration(DensityUtil.dip2px(context, 10));

        // 设置夜间模式
        holder.getBinding().setIsNight(BaseConfig.IS_NIGHT_SKIN);

        return holder;
    }
}
