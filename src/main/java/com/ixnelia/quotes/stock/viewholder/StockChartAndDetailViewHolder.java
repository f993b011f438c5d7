/*
 * Finds the chart block's views once in the constructor and keeps them in public fields so callers
 * can reach them. Its methods set tab labels, the bold style and the visibility of the settings
 * panel, red dots and index note as the chart type, price adjustment, minute type or US session
 * changes. The candle chart is only looked up by initChartView, so resumeCvKline does nothing
 * before that call. onKlineTypeChange runs three refreshes in a fixed order: settings panel, bold
 * tab, then the day tab label.
 */
package com.ixnelia.quotes.stock.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.velverio.market.view.kline.MyCandleChart;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockAdapterChartDetailBinding;
import com.ixnelia.quotes.stock.adaptermain.StockChartAndDetailAdapter;

import unnamed.HeadPageValidator;

/**
 * The chart block of the stock page: the chart tabs (intraday, 5 days, day, week, month,
 * minute), the K-line settings, the grey-market switch, and the chart with its loading and error
 * views (stock_adapter_chart_detail).
 */
public class StockChartAndDetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * Indexed by the price-adjustment type. Slot 0 holds no resource because type 0 keeps the day
     * tab's own label, so only types 1 and 2 are looked up. For example, type 2 shows the backward
     * label and type 3 falls back to the day label.
     */
    private static final int[] FUQUAN_LABELS = {0, R.string.stock_fuquan_forward_p05main, R.string.stock_fuquan_backward_p05main};

    private final StockChartAndDetailAdapter adapter;
    private final Context context;
    private final ItemBaseInfo itemInfo;
    private final int screenType;
    private final StockAdapterChartDetailBinding binding;

    public final RadioGroup rgKline;
    public final RadioButton rbFs;
    public final RadioButton rbMinute;
    public final RadioGroup rg_bj;
    public final View rl_fuquan;
    public final ImageView iv_klineSet_reddot;
    public final ImageView iv_panhou_reddot;
    public final ImageView anpan_image;
    public final TextView anpan_text;
    public final View llKline;
    public final View rl_right;
    public final TextView tvKlineError;
    public final ImageView ivKlineLoading;
    public final TextView olKpiMention;
    /**
     * Null until initChartView runs; resumeCvKline checks it before redrawing.
     */
    private MyCandleChart candleChart;

    public StockChartAndDetailViewHolder(StockChartAndDetailAdapter adapter, Context context, ItemBaseInfo itemInfo, int screenType,
                                         View itemView, StockAdapterChartDetailBinding binding) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
        this.itemInfo = itemInfo;
        this.screenType = screenType;
        this.binding = binding;
        rgKline = itemView.findViewById(R.id.rg_kline);
        rbFs = itemView.findViewById(R.id.rb_fs);
        rbMinute = itemView.findViewById(R.id.rb_minute);
        rg_bj = itemView.findViewById(R.id.rg_bj);
        rl_fuquan = itemView.findViewById(R.id.rl_fuquan);
        iv_klineSet_reddot = itemView.findViewById(R.id.iv_klineSet_reddot);
        iv_panhou_reddot = itemView.findViewById(R.id.iv_panhou_reddot);
        anpan_image = itemView.findViewById(R.id.anpan_image);
        anpan_text = itemView.findViewById(R.id.anpan_text);
        llKline = itemView.findViewById(R.id.ll_kline);
        rl_right = itemView.findViewById(R.id.rl_right);
        tvKlineError = itemView.findViewById(R.id.tv_kline_error);
        ivKlineLoading = itemView.findViewById(R.id.iv_kline_loading);
        ivKlineLoading.setImageDrawable(new AnimationDrawable());
        olKpiMention = itemView.findViewById(R.id.tv_ol_kpi_mention);
    }

    public MyCandleChart initChartView() {
        candleChart = itemView.findViewById(R.id.cv_kline);
        return candleChart;
    }

    /** Checks the tab of the saved chart type (the intraday tab when none is saved). */
    public void initFSChartView(int currentViewId, String klineType) {
        // A saved id of 0 means nothing is saved. RadioGroup.check notifies the group's
        // checked-change listener when the checked button changes, so the same tab logic runs as
        // for a tap.
        rgKline.check(currentViewId != 0 ? currentViewId : R.id.rb_fs);
    }

    /** The K-line settings (price adjustment) only apply to K-line tabs. */
    public void hideOrShowThreeKDL(int checkedId) {
        // Any id other than the intraday and 5-day tabs shows the panel, including -1, which is
        // RadioGroup's value for no checked button.
        rl_fuquan.setVisibility(checkedId == R.id.rb_fs || checkedId == R.id.rb_5fs ? View.GONE : View.VISIBLE);
    }

    public void initUSPanHouView() {
        // Codes that ReportBase.isUSZhengGuCode rejects keep the intraday label from the layout.
        if (ReportBase.isUSZhengGuCode(itemInfo)) {
            updateUSMarketStatus();
        }
    }

    /** The red dots stay until the settings and the US sessions have been opened once. */
    public void hideOrShowRedDot(int checkedId) {
        JPreferences preferences = JPreferences.getInstance(context);
        // Both flags default to false. On a fresh install the settings dot shows, and for codes
        // isUSZhengGuCode accepts the session dot shows until flag_first_open_usmarket is set.
        iv_klineSet_reddot.setVisibility(preferences.getBoolean("flag_select_klineset_status", false) ? View.GONE : View.VISIBLE);
        boolean showPanHouDot = ReportBase.isUSZhengGuCode(itemInfo) && !preferences.getBoolean("flag_first_open_usmarket", false);
        iv_panhou_reddot.setVisibility(showPanHouDot ? View.VISIBLE : View.GONE);
    }

    /** Shows the price adjustment in use on the day tab (none: the tab's own label). */
    public void getFuQuanAndShowText() {
        int fuQuanType = HeadPageValidator.getFuQuanType(context, 0);
        RadioButton day = itemView.findViewById(R.id.rb_rk);
        // The range check keeps an unknown or negative type from indexing outside the array.
        if (fuQuanType > 0 && fuQuanType < FUQUAN_LABELS.length) {
            day.setText(FUQUAN_LABELS[fuQuanType]);
        } else {
            day.setText(R.string.stock_tab_day_p05main);
        }
    }

    public void setIndexView(String klineType) {
        olKpiMention.setVisibility(View.GONE);
    }

    public void setMinuteAngelBg() {
        // The current minute type goes into the label through the string resource's format
        // argument.
        rbMinute.setText(context.getString(R.string.stock_minute_type_p05main, HeadPageValidator.getMinuteType(context)));
    }

    /** The checked tab is bold. */
    public void setRadioTextStyle() {
        // Every child of rgKline is cast to RadioButton; any other child type in the layout would
        // throw a ClassCastException here.
        for (int i = 0; i < rgKline.getChildCount(); i++) {
            RadioButton button = (RadioButton) rgKline.getChildAt(i);
            button.setTypeface(null, button.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void onKlineTypeChange(int checkedId, String klineType) {
        // hideOrShowThreeKDL uses the new checkedId, but setRadioTextStyle reads isChecked from
        // the buttons, so the group must already have the new tab checked.
        hideOrShowThreeKDL(checkedId);
        setRadioTextStyle();
        getFuQuanAndShowText();
    }

    public void setFsChartBottomIndex() {
        olKpiMention.setVisibility(View.GONE);
    }

    public void changeRBtnShowWidth(String text) {
        ViewGroup.LayoutParams params = rbFs.getLayoutParams();
        // The intraday tab sizes itself to its current label, which updateUSMarketStatus can swap
        // for a session name.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        rbFs.setLayoutParams(params);
    }

    public void resumeCvKline() {
        if (candleChart != null) {
            // Redraws the chart with whatever it already holds.
            candleChart.invalidate();
        }
    }

    /** A page opened from the minute chart starts on the minute tab. */
    public void setMinuteViewState(String pageComeFrom) {
        if ("minute".equals(pageComeFrom)) {
            rbMinute.setTag("minute");
        }
    }

    /** The intraday tab names the US session in use (pre-market, after hours). */
    public void updateUSMarketStatus() {
        int type = StockUtil.getCurrentPanHouType();
        // Any value other than 1 or 2 restores the regular intraday label, so calling this again
        // after a session ends resets the tab.
        if (type == 1) {
            rbFs.setText(R.string.before_market);
        } else if (type == 2) {
            rbFs.setText(R.string.after_market);
        } else {
            rbFs.setText(R.string.stock_tab_ol_p05main);
        }
    }
}
