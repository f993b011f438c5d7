/*
 * Shows rows of ranked stocks with name, code, change percent and price, and replaces values with
 * "--" when they are missing, not finite, zero, or blocked by market-data permissions.
 * onCreateViewHolder inflates market_stock_item through data binding. onBindViewHolder casts each
 * dataList element to CommonRankRowUnit, fills the row, applies market-specific masking, and
 * attaches a click listener that opens stock details. Later steps in onBindViewHolder overwrite
 * earlier ones, so the last matching rule decides what a row shows. updateData swaps in a new list
 * and style, then refreshes every row.
 */
package com.ixnelia.quotes.quotes.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.stockdata.CommonRankRowUnit;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.utils.StringHelper;
import com.velverio.market.databinding.MarketStockItemBinding;
import com.velverio.market.module.base.MarketActivityStartUtils;
import com.velverio.market.module.base.listener.OnChangeUpDownListener;
import com.ixnelia.quotes.R;

import java.util.ArrayList;

import unnamed.AppSkinConfig;

public class BlockDetailAdapter extends RecyclerView.Adapter<BlockDetailAdapter.BindingViewHolder> {


    public int mode = 0;

    /**
     * Raw list: every element must be a CommonRankRowUnit, because onBindViewHolder casts each one
     * and would throw ClassCastException otherwise.
     */
    public ArrayList dataList;
    /**
     * Supplies sign-based colors and styled change text. It is rebuilt whenever updateData runs.
     */
    public StockChgStyle chgStyle;
    public LayoutInflater inflater;
    public Context context;
    public OnChangeUpDownListener changeListener;
    /**
     * Holds a snapshot of AppSkinConfig.isNightSkin, taken at construction and taken again in
     * updateData.
     */
    public boolean enabled = AppSkinConfig.isNightSkin;
    /**
     * Read once in the constructor, so the OTC masking in onBindViewHolder keeps this permission
     * for the adapter's lifetime. The US branch instead asks for the permission on every bind.
     */
    public final boolean canShowUsData;

    public BlockDetailAdapter(Context context, ArrayList dataList) {
        this.context = context;
        this.dataList = dataList;
        chgStyle = new StockChgStyle(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        canShowUsData = MarketDataAuthorityControl.isCanShowUSMarketData();
    }

    @Override
    public void onBindViewHolder(BlockDetailAdapter.BindingViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always inflates market_stock_item.
        MarketStockItemBinding binding = (MarketStockItemBinding) holder.getBinding();
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        final CommonRankRowUnit rankUnit = (CommonRankRowUnit) dataList.get(position);
        // m_code must be non-null here. An empty code means the row has no real stock, so it gets
        // placeholder text.
        if (rankUnit.m_code.length() == 0) {
            binding.tvStockName.setText("--");
            binding.tvStockCode.setText("--");
            binding.tvChangePercent.setGravity(Gravity.CENTER);
            binding.tvChangePercent.setText("--");
            binding.tvPrice.setText("--");
            chgStyle.setTextBP(binding.tvChangePercent, StockUtil.formatValueWithUnitMarket(Float.NaN));
        } else {
            binding.tvStockName.setText(rankUnit.m_name);
            String result = TextUtils.isEmpty(rankUnit.m_code) ? "" : rankUnit.m_code;
            binding.tvStockCode.setText(StockUtil.getStockCode(result));

        }
        binding.tvChangePercent.setGravity(Gravity.CENTER);
        // Styles the change percent by the sign of m_zdf, then replaces non-finite values with
        // "--". A NaN float concatenated with "" gives the string "NaN", which is what the next
        // check compares against.
        chgStyle.setTextBP(binding.tvChangePercent, StockUtil.formatValueWithUnitMarket(rankUnit.m_zdf));
        if (TextUtils.equals(rankUnit.m_zdf + "", "NaN")) {
            binding.tvChangePercent.setText("--");
        }
        if (rankUnit.m_zdf == Float.POSITIVE_INFINITY
                || rankUnit.m_zdf == Float.NEGATIVE_INFINITY) {
            binding.tvChangePercent.setText("--");
        }
        // Colors the price from the sign of m_zdf, so price and percent share one rise/fall color.
        binding.tvPrice.setTextColor(chgStyle.getColor(rankUnit.m_zdf));
        // 涨跌幅字符串不少于8个字符时，字号设为13
        String changPercent = binding.tvChangePercent.getText().toString();
        // Measures the text after the NaN and infinity overrides, so "--" (2 characters) gets
        // 16dip. For example, "+10.25%" has 7 characters and gets 16dip, while "-100.25%" has 8
        // and gets 13dip.
        if (changPercent.length() >= 8) {
            binding.tvChangePercent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        } else {
            binding.tvChangePercent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        // Compares the text captured before this step. Only an exact "0.00%" is masked, and only
        // for codes that the permission check says get no data.
        if (MarketDataAuthorityControl.isNotInChinaAndHKIndexNoRequestData(rankUnit.m_code) && TextUtils.equals(changPercent, "0.00%")) {
            binding.tvChangePercent.setText("--");
        }
        // A current price of exactly 0 overrides the formatted price with "--".
        binding.tvPrice.setText(ReportBase.formatPrice(rankUnit.m_code, rankUnit.m_xj));
        if (rankUnit.m_xj == 0) {
            binding.tvPrice.setText("--");
        }

        // The market is read from the first character of m_code. The empty check must come first,
        // because charAt(0) would throw on an empty code.
        if (rankUnit.m_code.length() == 0) {
            // A row with an empty code has no market to check.
        } else if (ReportBase.TTK_MARKET_TYPE_SZ == rankUnit.m_code.charAt(0) || ReportBase.TTK_MARKET_TYPE_SH == rankUnit.m_code.charAt(0)) {
            // When A-share quotes are not to be shown, both values become "--" and the price takes
            // the neutral color from getColor(0).
            if (MarketDataAuthorityControl.isNoNeedAStockMarket()) {
                binding.tvChangePercent.setText("--");
                binding.tvPrice.setText("--");
                binding.tvPrice.setTextColor(chgStyle.getColor(0));
                chgStyle.setTextBP(binding.tvChangePercent, StockUtil.formatValueWithUnitMarket(Float.NaN));
            }
        } else if (ReportBase.TTK_MARKET_TYPE_HK == rankUnit.m_code.charAt(0)) {
            // 港股行情保持原样显示
        } else if (ReportBase.TTK_MARKET_TYPE_US == rankUnit.m_code.charAt(0)) {
            // Asks for the US permission on each bind, so a permission change shows up on the next
            // refresh.
            if (!MarketDataAuthorityControl.isCanShowUSMarketData()) {
                binding.tvChangePercent.setText("--");
                binding.tvPrice.setText("--");
                binding.tvPrice.setTextColor(chgStyle.getColor(0));
                chgStyle.setTextBP(binding.tvChangePercent, StockUtil.formatValueWithUnitMarket(Float.NaN));
            }
        }
        // A new listener on every bind replaces the old one, so a recycled row opens the stock it
        // currently shows, taken from the final rankUnit.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemBaseInfo stock = new ItemBaseInfo();
                stock.m_itemcode = rankUnit.m_code;
                stock.m_name = rankUnit.m_name;
                stock.m_type = rankUnit.m_type;
                MarketActivityStartUtils.startStockDetailActivity(context, stock);
            }
        });

        // 请求美股otc的时候，如果当前不能展示美股行情，则显示为--
        if (ReportBase.isUSOTC(rankUnit.m_code, rankUnit.m_type)) {
            // Runs last, so for US OTC codes without permission it overrides all earlier
            // formatting. It restores name and code, right-aligns the percent at 16dip, and masks
            // both values.
            if (!canShowUsData) {
                StringHelper.setLabelTextSizeForCount(binding.tvStockName, rankUnit.m_name);
                binding.tvStockName.setText(rankUnit.m_name);
                binding.tvStockCode.setText(StockUtil.getStockCode(rankUnit.m_code));

                binding.tvChangePercent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                binding.tvChangePercent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.tvChangePercent.setText("--");
                binding.tvPrice.setText("--");
            }
        }

    }

    @Override
    public BlockDetailAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_stock_item, parent, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Keeps the caller's list by reference and rebuilds chgStyle from the given context. The
     * context field is unchanged, so inflation and clicks still use the constructor's context.
     */
    public void updateData(Context context, ArrayList newData) {
        this.dataList = newData;
        enabled = AppSkinConfig.isNightSkin;
        chgStyle = new StockChgStyle(context);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // dataList must not be null, or this throws.
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it belongs to the slot and not to the stock in it.
        return position;
    }

    /**
     * Holds the generic binding, which onBindViewHolder casts to the concrete type.
     */
    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


    public void setOnChangeUpDown(OnChangeUpDownListener changeListener) {
        this.changeListener = changeListener;
    }


}
