/*
 * Fills one news row for ResponseNewStockNews list items on top of BaseAdapterView. onViewInflated
 * looks up the row's views once and keeps them in fields. bind then sets title, source, time and
 * view count, applies the skin colours, and finally sets the title colour for read state. The
 * source text and its divider line are shown or hidden together.
 */
package com.ixnelia.module_newstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.banner.RoundAngleImageView;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.JDate;
import com.velverio.market.module.base.adapter.BaseAdapterView;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.response.ResponseNewStockNews;

import unnamed.AppSkinConfig;

public class NewStockNewsAdapter extends BaseAdapterView<ResponseNewStockNews.DataBean.ListBean> {

    /**
     * View fields filled by onViewInflated; bind and applySkin use them, so inflation must come
     * first.
     */
    public TextView titleView;

    public TextView sourceView;

    public TextView timeView;

    public TextView viewsView;

    public ImageView eyeIcon;

    public RoundAngleImageView coverImage;

    public View divider;

    public LinearLayout timeLayout;

    public View dividerLine;   //  资讯来源 和 分割线

    public NewStockNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.newstock_news_item;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();

        titleView = (TextView) findViewById(R.id.tv_news_title);

        sourceView = (TextView) findViewById(R.id.tv_news_from);

        dividerLine = findViewById(R.id.viewline);

        timeView = (TextView) findViewById(R.id.tv_news_time);

        eyeIcon = (ImageView) findViewById(R.id.iv_news_eye);

        viewsView = (TextView) findViewById(R.id.tv_news_num);

        coverImage = (RoundAngleImageView) findViewById(R.id.iv_news);

        divider = findViewById(R.id.home_news_divider);

        timeLayout = (LinearLayout)findViewById(R.id.ll_time);

    }

    @Override
    public void bind(ResponseNewStockNews.DataBean.ListBean data) {

        titleView.setText(data.getTitle());

        // An empty source hides both the source text and the divider line beside it, so no stray
        // separator shows.
        if (TextUtils.isEmpty(data.getSource())) {
            sourceView.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        } else {
            sourceView.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            sourceView.setText(data.getSource());
        }

        String time = JDate.setTime(data.getTime());

        timeView.setText(time);

        // The views count is shown as the raw string from the item.
        viewsView.setText(data.getViews());

        applySkin();

        // This runs after applySkin, so a read title keeps its grey.
        applyTitleColor(data, titleView);

    }

    /**
     * apply skin
     */
    public final void applySkin() {

        // Text colours follow AppSkinConfig.isNightSkin, while dividerLine follows
        // BaseConfig.IS_NIGHT_SKIN. The two flags must agree for the row to look consistent.
        ChangeSkinUtils.getInstance().set333ToCCCColor(titleView, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance().setBaseA6A9B6Color(sourceView, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance().setBaseA6A9B6Color(timeView, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance().setBaseA6A9B6Color(viewsView, AppSkinConfig.isNightSkin);
        // divider is the row separator, distinct from dividerLine next to the source.
        ChangeSkinUtils.getInstance().setBaseDividerColor(divider, AppSkinConfig.isNightSkin);

        // Both branches set the colour explicitly, so a recycled row switches correctly in either
        // direction.
        if (BaseConfig.IS_NIGHT_SKIN) {
            dividerLine.setBackgroundColor(getContext().getResources().getColor(com.evdevan.comm.R.color.jyb_base_color_45484E));
        }else {
            dividerLine.setBackgroundColor(getContext().getResources().getColor(com.evdevan.comm.R.color.jyb_base_color_D0D0D0));
        }

    }

    /**
     * Takes the title view as a parameter rather than using titleView; the unread branch repeats
     * applySkin's colour call, so the result is right even when this is called without applySkin.
     */
    public final void applyTitleColor(ResponseNewStockNews.DataBean.ListBean data, TextView title) {

        // Read items are grey (999) in either skin. Unread items get the skin's title colour, as
        // applySkin sets it.
        if (data.isReaded){
            // The grey comes from this module's jyb_base_color_999 resource and ignores both skin
            // flags.
            title.setTextColor(getContext().getResources().getColor(R.color.jyb_base_color_999));
        }else {
            ChangeSkinUtils.getInstance().set333ToCCCColor(title, AppSkinConfig.isNightSkin);
        }

    }

}
