/*
 * Binds one row layout for four kinds of entries that can share a single raw dataList.
 * onBindViewHolder sets the night flag, then bindItem tests the runtime class of the element at
 * the position and fills code, name, value, date and tag from the matching bean. It then attaches
 * a click handler that forwards through dispatchItemClick to the listener. Each branch sets the
 * tag visibility and the value colour itself, because holders are recycled between entries of
 * different kinds. An element of any other class leaves the recycled views as they were.
 */
package com.ixnelia.module_newstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.velverio.market.service.newstockService.response.ResponseNewStockSPACHomePage;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.databinding.NewstockHkspackListRecyvTypeItemBinding;

import java.util.List;

import unnamed.StockChangeUtils;

public class NewStockHKSPACKRecyVTypeAdapter extends RecyclerView.Adapter<BaseBindingViewHolder<NewstockHkspackListRecyvTypeItemBinding>> {

    public Context context;
    /**
     * Raw list that may mix ListedstocksBean, AftAnnouncementBean, AftMergerBean and
     * AftLiquidationBean elements; a null list gives zero items, so bindItem is then never called.
     */
    public List dataList;
    public NewStockHKSPACKRecyVTypeAdapter.OnItemClickListener listener;

    /**
     * Forwards a row click to the listener with the arguments swapped into its (view, position)
     * order, and does nothing when no listener was given.
     */
    private void dispatchItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    /**
     * Keeps the list reference as given, so the caller must notify the adapter after changing that
     * list.
     */
    public NewStockHKSPACKRecyVTypeAdapter(Context context, List dataList, NewStockHKSPACKRecyVTypeAdapter.OnItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    /**
     * @param isVisible 判断 几个标签是否显示
     * @see 消息公告；股权招标；已易主
     */
    public final void setTagVisible(NewstockHkspackListRecyvTypeItemBinding binding, boolean isVisible) {

        // Called by every branch of bindItem, so a recycled row that last hid the tag gets it back
        // when it shows a listed or merger entry.
        if (isVisible) {
            binding.tvTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvTag.setVisibility(View.GONE);
        }

    }

    public final void bindItem(final int position, final NewstockHkspackListRecyvTypeItemBinding binding) {

        //已上市
        if (dataList.get(position) instanceof ResponseNewStockSPACHomePage.DataBean.ListedstocksBean) {

            ResponseNewStockSPACHomePage.DataBean.ListedstocksBean data = (ResponseNewStockSPACHomePage.DataBean.ListedstocksBean) dataList.get(position);
            // Colour derived by JNumber.getColorByPrice from the cumulative change; only tvValue
            // uses it.
            int color = JNumber.getColorByPrice(data.getCumulativechg(), context);

            //  编码
            binding.tvCode.setText(StockUtil.getStockCode(TextUtils.isEmpty(data.getCode()) ? "" : data.getCode()));

            //  名称
            binding.tvName.setText(data.getName());

            //  标签
            StockChangeUtils.setChangeTag(binding.tvTag, data.getCode(), data.getPrices(), data.getPrevclose());

            //   涨跌幅
            binding.tvValue.setText(JNumber.isAddJiaTag(data.getCumulativechg()) + "%");
            // Only this branch colours tvValue by price; the other three reset it through
            // setBase333Color, so a recycled row never keeps a price colour.
            binding.tvValue.setTextColor(color);

            //  时间（上市日期）
            binding.tvDate.setText(JDate.getBackslashedDate(data.getListeddate()));

            setTagVisible(binding, true);

        }

        //消息公告
        else if (dataList.get(position) instanceof ResponseNewStockSPACHomePage.DataBean.AftAnnouncementBean) {

            // Announcement entries put the acquisition target text in tvValue and the announcement
            // date in tvDate, with no tag.
            ResponseNewStockSPACHomePage.DataBean.AftAnnouncementBean data = (ResponseNewStockSPACHomePage.DataBean.AftAnnouncementBean) dataList.get(position);

            //  编码
            binding.tvCode.setText(StockUtil.getStockCode(TextUtils.isEmpty(data.getCode()) ? "" : data.getCode()));

            //  名称
            binding.tvName.setText(data.getName());

            //  标签(宣布收购目标)
            binding.tvValue.setText(data.getAcquisitionTarget());

            //  宣布收购时间
            binding.tvDate.setText(JDate.getBackslashedDate(data.getAcquisitionAnnounceDate()));

            //   changeSkin
            ChangeSkinUtils.getInstance().setBase333Color(binding.tvValue, BaseConfig.IS_NIGHT_SKIN);

            setTagVisible(binding, false);

        }

        // 股权招标
        else if (dataList.get(position) instanceof ResponseNewStockSPACHomePage.DataBean.AftMergerBean) {

            // Merger entries use both tvTag and tvValue: the formatted target valuation goes in
            // the tag, and the value shows the pipe percent with a percent sign, or -- when it is
            // empty.
            ResponseNewStockSPACHomePage.DataBean.AftMergerBean data = (ResponseNewStockSPACHomePage.DataBean.AftMergerBean) dataList.get(position);

            //  编码
            binding.tvCode.setText(StockUtil.getStockCode(TextUtils.isEmpty(data.getCode()) ? "" : data.getCode()));

            //  名称
            binding.tvName.setText(data.getName());

            //  标签(目标估值)
            binding.tvTag.setText(JNumber.formatBigNumKeepTwo(TextUtils.isEmpty(data.getTargetValuation()) ? "" : data.getTargetValuation()));

            //  标签(交易比例)
            if (TextUtils.isEmpty(data.getPipePercent()))
                binding.tvValue.setText("--");
            else
                binding.tvValue.setText(JNumber.getRemoveZeroString(data.getPipePercent()) + "%");

            //  交易完成时间
            binding.tvDate.setText(JDate.getBackslashedDate(data.getAcquisitionFinishDate()));

            //  changeSkin
            ChangeSkinUtils.getInstance().setBase333Color(binding.tvTag, BaseConfig.IS_NIGHT_SKIN);
            // Both text views are re-skinned here because this branch writes text into both.
            ChangeSkinUtils.getInstance().setBase333Color(binding.tvValue, BaseConfig.IS_NIGHT_SKIN);

            setTagVisible(binding, true);

        }

        //已易主 《日期的是摘牌日期》
        else if (dataList.get(position) instanceof ResponseNewStockSPACHomePage.DataBean.AftLiquidationBean) {

            // Liquidated entries show the listing date in tvValue and the liquidation date in
            // tvDate, with the tag hidden.
            ResponseNewStockSPACHomePage.DataBean.AftLiquidationBean data = (ResponseNewStockSPACHomePage.DataBean.AftLiquidationBean) dataList.get(position);

            //  编码
            binding.tvCode.setText(StockUtil.getStockCode(TextUtils.isEmpty(data.getCode()) ? "" : data.getCode()));

            //  名称
            binding.tvName.setText(data.getName());

            //  标签(上市日期)
            binding.tvValue.setText(JDate.getBackslashedDate(data.getListeddate()));

            //  摘牌日期
            binding.tvDate.setText(JDate.getBackslashedDate(data.getLiquidationDate()));

            //   changeSkin
            ChangeSkinUtils.getInstance().setBase333Color(binding.tvValue, BaseConfig.IS_NIGHT_SKIN);

            setTagVisible(binding, false);

        }

    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder viewHolder, final int position) {

        NewstockHkspackListRecyvTypeItemBinding binding = (NewstockHkspackListRecyvTypeItemBinding) viewHolder.getBinding();
        // Pushes the current skin flag into the binding's isNight variable on every bind, since
        // the flag can change while holders are reused.
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);

        //  dataBinding
        bindItem(position, binding);

        //  item 点击
        binding.itemLayout.setOnClickListener((view) -> {
            // The listener gets the position this row was bound with, as captured by the lambda.
            dispatchItemClick(position, view);
        });

        // Applies the pending binding variables now instead of on the next frame, so the row does
        // not draw with the previous entry's values.
        binding.executePendingBindings();

    }

    @NonNull
    @Override
    public BaseBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching to parent, as RecyclerView adds the view itself;
        // DataBindingUtil.bind then wraps the inflated root.
        NewstockHkspackListRecyvTypeItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.newstock_hkspack_list_recyv_type_item, parent, false));

        return new BaseBindingViewHolder<>(binding);

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
