/*
 * Shows one row per LookMoreStockListData entry, each with a name, a formatted code and a
 * horizontal strip of cells. At bind time, buildCells turns the entry into a list of strings whose
 * columns depend on listType. A fresh NewSotckHKSPACLookMoreStockListItemAdapter then renders
 * those strings. The inner lists of all rows share one recycled view pool. When a row's
 * MyCHScrollView11 reports itself active, the adapter stores it in scrollView, and only scrolls
 * from that view are forwarded to nestedScrollListener with the row position. Taps on the name or
 * on any cell end in ItemEventListener.onItemClick with the row position.
 */
package com.ixnelia.module_newstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.adapter.layoutmanage.XLinearLayoutManager;
import com.ixnelia.module_newstock.databinding.NewstockHkspacLookMoreStocklistStocklistItemBinding;
import com.ixnelia.module_newstock.response.ResponseNewStockLookMoreStockListBean;
import com.ixnelia.module_newstock.view.MyCHScrollView11;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceColorHelper;

public class NewSotckHKSPACLookMoreStockListAdapter extends RecyclerView.Adapter<BaseBindingViewHolder<NewstockHkspacLookMoreStocklistStocklistItemBinding>> {
    /**
     * Raw list whose elements are cast to LookMoreStockListData on every bind; null means zero
     * rows.
     */
    public List dataList; // 股票数据内容
    /**
     * Selects the column set in buildCells (100, 101, 102 or 103); any other value gives rows with
     * no cells. It is read when a row binds, so it must be set before the rows bind, as
     * setDataWithType does.
     */
    public int listType; // 分类类型

    /**
     * The horizontal scroller that last reported itself active; scroll events from any other row's
     * scroller are not forwarded. It is reset by clearScrollView.
     */
    public MyCHScrollView11 scrollView; // 滚动View
    /**
     * Receives scroll changes of the active row's scroller together with that row's position.
     */
    public OnNestedScrollListener nestedScrollListener;
    /**
     * Gets row taps, from either the name or any cell, and also gets each row's scroller every
     * time a row is bound.
     */
    public ItemEventListener itemEventListener; // 点击事件


    public interface OnNestedScrollListener {
        void onNestedScroll(int position, int scrollX, int scrollY, int oldScrollX, int oldScrollY, MyCHScrollView11 scrollView);
    }

    public interface ItemEventListener {
        void onItemClick(int position);

        /**
         * Called on every bind, so a recycled row's scroller is delivered again for its new
         * position.
         */
        void onScrollViewAttached(MyCHScrollView11 scrollView);
    }

    /**
     * Shared by every row's inner cell list, so cell views recycled from one row can be reused in
     * another; the inner adapter only creates view type 0.
     */
    public RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @NonNull
    @Override
    public BaseBindingViewHolder<NewstockHkspacLookMoreStocklistStocklistItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewstockHkspacLookMoreStocklistStocklistItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.newstock_hkspac_look_more_stocklist_stocklist_item, parent, false));
        BaseBindingViewHolder<NewstockHkspacLookMoreStocklistStocklistItemBinding> holder = new BaseBindingViewHolder<>(binding);
        return holder;
    }
    public void setNestedScrollListener(OnNestedScrollListener nestedScrollListener){
        this.nestedScrollListener = nestedScrollListener;
    }
    /**
     * Caps pooled cell views of type 0, the only type the inner adapter creates, at 20. Nothing in
     * this adapter calls it; without the call the pool keeps its default per-type limit.
     */
    public void setRecycledViewLimit(){
        recycledViewPool.setMaxRecycledViews(0, 20); // 设置回收池大小
    }

    public void setOnListItemClickListener(ItemEventListener itemEventListener) {
        this.itemEventListener = itemEventListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder<NewstockHkspacLookMoreStocklistStocklistItemBinding> holder, final int position) {
        NewstockHkspacLookMoreStocklistStocklistItemBinding binding = holder.getBinding();

        // Points this row's cell list at the shared pool before its adapter is attached.
        binding.rvCells.setRecycledViewPool(recycledViewPool); // 全局回收池

        // A new layout manager and a new cell adapter are created on every bind, so only pooled
        // views carry over from the row's previous data.
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false);
        binding.rvCells.setLayoutManager(layoutManager); // 设置布局管理器

        /*
         * 如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
         */
        binding.rvCells.setHasFixedSize(true);

        RecyclerView.ItemAnimator animator = binding.rvCells.getItemAnimator();
        // A zero change duration makes cell updates appear at once instead of animating.
        animator.setChangeDuration(0);

        // Cells are built from this position and the current listType. The listeners below also
        // capture position, so taps and scroll reports use the position the row had at bind time.
        NewSotckHKSPACLookMoreStockListItemAdapter adapter = new NewSotckHKSPACLookMoreStockListItemAdapter(buildCells(holder.getContext(), position));

        adapter.setOnListItemTextClickListener(new NewSotckHKSPACLookMoreStockListItemAdapter.OnTextClickListener() {
            @Override
            public void onClickListener(int xindex) {
                // The column index xindex is not passed on; the listener only learns which row was
                // tapped.
                notifyItemClick(position, xindex);
            }
        });
        binding.rvCells.setAdapter(adapter);

        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        // An empty or null name shows "--".
        binding.tvName.setText(TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getName()) ? "--" : ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getName());
        // The code is reformatted by StockUtil.getStockCode; an empty result shows "--".
        String code = StockUtil.getStockCode(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getCode());
        binding.tvCode.setText(!TextUtils.isEmpty(code) ? code : "--");

        binding.hScrollView.setMySpacNestedScrollChange(new MyCHScrollView11.SpacNestedScrollChangeListener() {

            @Override
            public void onScrollViewActive(MyCHScrollView11 scrollView) {
                // Remembers the scroller the user is now operating. It stays until another row's
                // scroller becomes active or clearScrollView runs.
                NewSotckHKSPACLookMoreStockListAdapter.this.scrollView = scrollView;
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, MyCHScrollView11 myCHScrollView) {
                // 只转发当前操作中的滚动View的滚动
                if (nestedScrollListener != null && scrollView != null && myCHScrollView == scrollView) {
                    // The row position lets the receiver tell which row moved.
                    nestedScrollListener.onNestedScroll(position, scrollX, scrollY, oldScrollX, oldScrollY, myCHScrollView);
                }
            }
        });

        binding.tvName.setOnClickListener(v -> {
            handleItemClick(position, v);
        });
        // Called on every bind, recycled holders included, so the listener may receive the same
        // scroller more than once.
        if (itemEventListener != null) {
            itemEventListener.onScrollViewAttached(binding.hScrollView);
        }
        // Applies the night-skin flag to the layout now rather than on the next frame.
        binding.executePendingBindings();
    }


    /**
     * Row-level click for taps on a cell; nothing happens when no listener is set.
     */
    private void notifyItemClick(int position, int drag) {
        if (itemEventListener != null) {
            itemEventListener.onItemClick(position);
        }
    }

    /**
     * Name taps call the listener directly, so itemEventListener must be set before a name can be
     * tapped.
     */
    private void handleItemClick(int position, View view) {
        itemEventListener.onItemClick(position);
    }


    @Override
    public int getItemCount() {
        // Zero rows until data is set, so no bind reads a null list.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // One row layout for all positions.
        return 0;
    }

    /**
     * Replaces the list and redraws every row; listType keeps its previous value.
     */
    public void setData(List dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 设置数据及分类类型
     */
    public void setDataWithType(List dataList, int listType) {
        // listType is assigned before the refresh so that the rebinding rows build columns for the
        // new type.
        this.dataList = dataList;
        this.listType = listType;
        notifyDataSetChanged();
    }

    /**
     * 日期格式化，空值显示 --
     */
    public final String formatDate(String date) {
        String dateStr = "--";
        // Null and empty input both keep "--"; any other string is passed to
        // JDate.getBackslashedDate for display.
        if (!TextUtils.isEmpty(date)) {
            dateStr = JDate.getBackslashedDate(date);
        }
        return dateStr;
    }

    public List getData() {
        return dataList;
    }

    /**
     * 按分类类型构建每行横向单元格数据，带颜色的单元格格式为 文本#颜色
     */
    public final List buildCells(Context context, int position) {
        // The order of the adds is the column order on screen. The cell adapter shows any null or
        // empty entry as "--".
        List cells = new ArrayList();

        // Type 100 gives 11 cells, 101 gives 7, 102 gives 11 and 103 gives 4.
        switch (listType) {
            case 100:
                // Throwaway TextView: PriceColorHelper colors it from code, price and previous
                // close, and that text color is read back as an int to embed in the price cell.
                TextView tempBuyView = new TextView(context);
                PriceColorHelper.setPriceColor(tempBuyView, ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getCode(), ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPrices(), ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPrevclose());
                int currentColor = tempBuyView.getCurrentTextColor();
                // A non-empty price must parse as a float. The formatted price is joined to the
                // color with "#"; for example, a formatted "12.345" with color -16777216 becomes
                // "12.345#-16777216". An empty price gives a plain "0.0" with no color.
                cells.add(!TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPrices()) ? JNumber.keepTHREEDecimal(Float.parseFloat(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPrices())) + "#" + currentColor : "0.0");
                // 上市首日涨跌
                if (!TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getFistdaychg())) {
                    // JNumber.getColorByPrice picks the color from the change value. The cell is
                    // the tagged change, then "%#", then that color int, which the cell adapter
                    // splits at "#".
                    int color = JNumber.getColorByPrice(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getFistdaychg(), context);
                    cells.add(JNumber.isAddJiaTag(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getFistdaychg()) + "%#" + color);
                } else {
                    cells.add("--");
                }
                // 累计涨跌
                if (!TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getCumulativechg())) {
                    // Same "value%#color" form as the first-day change.
                    int color = JNumber.getColorByPrice(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getCumulativechg(), context);
                    cells.add(JNumber.isAddJiaTag(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getCumulativechg()) + "%#" + color);
                } else {
                    cells.add("--");
                }
                // 上市日期
                cells.add(formatDate(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getListeddate()));
                //目标行业
                cells.add(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getAcquisitionTargetIndustry());
                // 上市发行数量
                cells.add(JNumber.formatBigNumKeepTwo(!TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getIssueNumber()) ? ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getIssueNumber() : "0.0"));
                // 上市认股权证发行数量
                cells.add(JNumber.formatBigNumKeepTwo(!TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getWarrantIssueNumber()) ? ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getWarrantIssueNumber() : "0.0"));
                // 上市发起人股份总数
                cells.add(JNumber.formatBigNumKeepTwo(!TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPromoterTotalShares()) ? ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPromoterTotalShares() : ""));
                // 发起人所持认股权证总数
                cells.add(JNumber.formatBigNumKeepTwo(!TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPromoterTotalWarrants()) ? ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPromoterTotalWarrants() : "0.0"));
                // 发起人股份转换机制上限
                cells.add(JNumber.formatBigNumKeepTwo(!TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPromoterEarnoutRightLimit()) ? ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPromoterEarnoutRightLimit() : "0.0"));
                // 发行后总股本
                cells.add(JNumber.formatBigNumKeepTwo(!TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getTotalSharesAfterIssue()) ? ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getTotalSharesAfterIssue() : "--"));
                break;

            // Five dates go through formatDate, so a missing date shows "--". The target name and
            // industry are added raw, and a null there becomes "--" in the cell adapter.
            case 101:
                // 并购公告日
                cells.add(formatDate(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getAcquisitionAnnounceDate()));
                // 目标公司名称
                cells.add(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getAcquisitionTarget());
                // 目标行业
                cells.add(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getAcquisitionTargetIndustry());
                // 截至投票时间
                cells.add(formatDate(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getVotingDeadline()));
                // 赎回截止时间
                cells.add(formatDate(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getRedemptionDeadline()));
                // 并购完成日
                cells.add(formatDate(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getAcquisitionFinishDate()));
                // 上市日期
                cells.add(formatDate(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getListeddate()));
                break;

            // None of these cells carry a color. The percentage cell always ends in "%", even for
            // an empty value, and both exercise-price cells end with the trade_gangyuan string.
            case 102:
                // 目标公司名称
                cells.add(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getAcquisitionTarget());
                // 目标行业
                cells.add(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getAcquisitionTargetIndustry());
                // 目标公司估值
                cells.add(JNumber.formatBigNumKeepTwo(!TextUtils.isEmpty(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getTargetValuation()) ? ((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getTargetValuation() : ""));
                // 并购私募百分比（%）
                cells.add(JNumber.getRemoveZeroString(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getPipePercent()) + "%");
                // 赎回率
                cells.add(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getRedemptionRate());
                // 并购完成日
                cells.add(formatDate(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getAcquisitionFinishDate()));
                // 每分认股权证行使价（港元）
                cells.add(JNumber.keepTwoDecimal(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getWarrantExercisePrice()) + context.getString(R.string.trade_gangyuan));
                // 认股权证行使比率
                cells.add(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getWarrantsExercise());
                // 每分转换权行使价（港元）
                cells.add(JNumber.keepTwoDecimal(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getEarnoutRightExercisePrice()) + context.getString(R.string.trade_gangyuan));
                // 转换权可行使比率
                cells.add(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getEarnoutRightExercisable());
                // 上市日期
                cells.add(formatDate(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getListeddate()));
                break;

            // Two formatted dates followed by two raw text fields.
            case 103:
                // 上市日期
                cells.add(formatDate(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getListeddate()));
                // 到期赎回日
                cells.add(formatDate(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getLiquidationDate()));
                // 保荐人
                cells.add(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getSponsors());
                // 并购顾问
                cells.add(((ResponseNewStockLookMoreStockListBean.LookMoreStockListData) dataList.get(position)).getAcquisitionSponsors());
                break;
            // Unknown types leave the list empty, so the row shows a name and code but no cells.
            default:
                break;

        }
        return cells;
    }


    /**
     * Forgets the active scroller; no scroll is forwarded until a row's scroller reports itself
     * active again.
     */
    public void clearScrollView() {
        this.scrollView = null;
    }


}
