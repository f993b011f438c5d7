package com.evdevan.comm.view.refresh;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.R;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Pull-to-refresh header of the app's lists (SmartRefreshLayout 1.x) in the day or night skin.
 */
public class SmartRefreshHeaderView extends ClassicsHeader {

    public SmartRefreshHeaderView(Context context) {
        super(context);
        changeSkin();
    }

    /**
     * Takes the colours of the current skin.
     */
    public void changeSkin() {
        boolean night = BaseConfig.IS_NIGHT_SKIN;
        setPrimaryColors(ContextCompat.getColor(getContext(), night ? R.color.night_base_bg : R.color.list_bg_day),
                ContextCompat.getColor(getContext(), night ? R.color.night_base_gray_color : R.color.jyb_base_color_999));
    }
}
