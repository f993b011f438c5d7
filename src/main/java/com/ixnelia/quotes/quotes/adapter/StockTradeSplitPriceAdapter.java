/*
 * Shows price-band rows from an RDSItemPriceStatisticsDataBean. Each list entry is a List<String>
 * holding a price at index 0 and three volume components at indexes 1 to 3. Each bind colors the
 * price against preClose and formats the volumes as Chinese units, or with
 * StockUtil.formatValueWithUnit3 when BaseConfig.isEn(). It also computes the row's share of the
 * day total from the info block and gives a three-segment progress view each component scaled by
 * priceBandHeight. updateData replaces the data and the band height together, then redraws every
 * row, so the fractions always match the current data.
 */
package com.ixnelia.quotes.quotes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.utils.DensityUtil;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.StockUtil;
import com.velverio.market.service.stockSocket.response.RDSItemPriceStatisticsDataBean;
import com.velverio.market.view.SplitPriceProgressView;
import com.ixnelia.quotes.R;

import java.util.ArrayList;
import java.util.List;

public class StockTradeSplitPriceAdapter extends RecyclerView.Adapter<StockTradeSplitPriceAdapter.PriceViewHolder> {

    public StockTradeSplitPriceAdapter(Context context, RDSItemPriceStatisticsDataBean data, int priceBandHeight, float preClose, String stockCode, int mLocDec) {
        this.context = context;
        this.data = data;
        this.priceBandHeight = priceBandHeight;
        this.preClose = preClose;
        this.stockCode = stockCode;
        this.mLocDec = mLocDec;
    }

    public Context context;
    public RDSItemPriceStatisticsDataBean data;
    /**
     * Divisor for the progress fractions; with a band of 5000 and components 2500, 1000 and 0, the
     * segments get 0.5, 0.2 and 0.
     */
    public int priceBandHeight;
    /**
     * Reference for price coloring only.
     */
    public float preClose;
    public String stockCode;
    public int mLocDec;

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        // Uses the same null chain as getItemCount, so a bind while the data is partly missing
        // leaves the row unchanged.
        if (data == null || data.getStext() == null || data.getStext().getData() == null || data.getStext().getData().getList() == null) {
            return;
        }
        List<String> item = data.getStext().getData().getList().get(position);
        // A null entry leaves the recycled row showing its previous contents.
        if (item == null) {
            return;
        }
        // The day total is the sum of the three info fields, truncated to long: 1500.7 + 200 + 0
        // gives 1700.7, which becomes 1700.
        long totalVolume = (long) (JNumber.getFloat(data.getStext().getData().getInfo().getCjlnp()) +
                JNumber.getFloat(data.getStext().getData().getInfo().getCjlwp()) +
                JNumber.getFloat(data.getStext().getData().getInfo().getCjlzxp()));

        holder.priceView.setText(ReportBase.formatPrice(stockCode, Float.valueOf(item.get(0))));
        // The difference is passed as a string, and JNumber.getColorByPrice chooses the color from
        // it.
        holder.priceView.setTextColor(JNumber.getColorByPrice(JNumber.getFloat(item.get(0)) - preClose + "", context));

        // Index 1 fills sellVolumeView; in English mode the Chinese-unit string is replaced by the
        // formatValueWithUnit3 result.
        String sellVolumeStr = JNumber.volumeFormatChina(JNumber.getDouble(item.get(1)), true);
        if (BaseConfig.isEn()) {
            sellVolumeStr = StockUtil.formatValueWithUnit3(JNumber.getDouble(item.get(1)), stockCode);
        }
        // Strings longer than 7 characters get 12dp text and others 14dp; an empty string keeps
        // the size the recycled view already had.
        if (!TextUtils.isEmpty(sellVolumeStr)) {
            if (sellVolumeStr.length() > 7) {
                holder.sellVolumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                holder.sellVolumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
        }
        holder.sellVolumeView.setText(sellVolumeStr);

        String buyVolumeStr = JNumber.volumeFormatChina(JNumber.getDouble(item.get(2)), true);
        if (BaseConfig.isEn()) {
            buyVolumeStr = StockUtil.formatValueWithUnit3(JNumber.getDouble(item.get(2)), stockCode);
        }
        if (!TextUtils.isEmpty(buyVolumeStr)) {
            if (buyVolumeStr.length() > 7) {
                holder.buyVolumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                holder.buyVolumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
        }
        holder.buyVolumeView.setText(buyVolumeStr);

        // The row total is the sum of indexes 1 to 3, formatted the same way as the single
        // components.
        String totalVolumeStr = JNumber.volumeFormatChina(JNumber.getDouble(item.get(1)) + JNumber.getDouble(item.get(2)) + JNumber.getDouble(item.get(3)), true);
        if (BaseConfig.isEn()) {
            totalVolumeStr = StockUtil.formatValueWithUnit3(JNumber.getDouble(item.get(1)) + JNumber.getDouble(item.get(2)) + JNumber.getDouble(item.get(3)), stockCode);
        }
        if (!TextUtils.isEmpty(totalVolumeStr)) {
            if (totalVolumeStr.length() > 7) {
                holder.totalVolumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                holder.totalVolumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
        }
        holder.totalVolumeView.setText(totalVolumeStr);

        // Progress and percent styling is set on every bind so that recycled rows follow the
        // current skin.
        holder.progressView.setIsShowOneColor(false);
        if (BaseConfig.IS_NIGHT_SKIN) {
            holder.percentView.setTextColor(0xffeeeeee);
        } else {
            holder.percentView.setTextColor(0xff1D2331);
        }
        holder.progressView.setTextPaintSize(DensityUtil.dp2px(context, 16));
        // The float share of the day total: components 300, 200 and 0 against a total of 2000 give
        // 500 * 100 / 2000 = 25. A zero sum over a zero total gives NaN, which shows "--".
        float percent = (JNumber.getFloat(item.get(1)) + JNumber.getFloat(item.get(2)) + JNumber.getFloat(item.get(3))) * 100 / totalVolume;
        if (Float.isNaN(percent)) {
            holder.percentView.setText("--");
        } else {
            holder.percentView.setText(ReportBase.getTwo_decimal(percent) + "%");
        }
        // Color order pairs with progressPercent order: the first color for index 1, the second
        // for index 2 and the third for index 3.
        List<Integer> progressColors = new ArrayList<>();
        progressColors.add(0xFFFF3F47);
        progressColors.add(0xFF2BA443);
        progressColors.add(0xFFcccccc);
        holder.progressView.setProgressColors(progressColors);
        List<Float> progressPercent = new ArrayList<>();
        progressPercent.add(JNumber.getFloat(item.get(1)) / priceBandHeight);
        progressPercent.add(JNumber.getFloat(item.get(2)) / priceBandHeight);
        progressPercent.add(JNumber.getFloat(item.get(3)) / priceBandHeight);
        holder.progressView.setProgressPercent(progressPercent);
        holder.progressView.showProgress(false);

        // The divider color is picked per skin on every bind for the same recycling reason.
        if (BaseConfig.IS_NIGHT_SKIN) {
            holder.dividerView.setBackgroundColor(Color.parseColor("#0F141F"));
        } else {
            holder.dividerView.setBackgroundColor(Color.parseColor("#E8EBF3"));
        }
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.stock_fragment_splitprice_item, parent, false);
        return new PriceViewHolder(view);
    }

    /**
     * Swaps both values before the single notify, so no row is drawn with new data against an old
     * band height.
     */
    public void updateData(RDSItemPriceStatisticsDataBean data, int priceBandHeight) {
        this.data = data;
        this.priceBandHeight = priceBandHeight;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Any null link in the chain means no rows.
        if (data == null || data.getStext() == null || data.getStext().getData() == null || data.getStext().getData().getList() == null) {
            return 0;
        }
        return data.getStext().getData().getList().size();
    }

    public class PriceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Finds the row views once per inflated row; all coloring happens in onBindViewHolder.
         */
        public PriceViewHolder(View itemView) {
            super(itemView);
            priceView = (TextView) itemView.findViewById(R.id.tv_jg);
            sellVolumeView = (TextView) itemView.findViewById(R.id.tv_wp);
            buyVolumeView = (TextView) itemView.findViewById(R.id.tv_np);
            totalVolumeView = (TextView) itemView.findViewById(R.id.tv_cjl);
            progressView = (SplitPriceProgressView) itemView.findViewById(R.id.splitpriceprogressview);
            percentView = (TextView) itemView.findViewById(R.id.tv_percent);
            dividerView = itemView.findViewById(R.id.line);
        }

        public TextView priceView;
        public TextView sellVolumeView;
        public TextView buyVolumeView;
        public TextView totalVolumeView;
        public SplitPriceProgressView progressView;
        public TextView percentView;
        public View dividerView;
    }

}
