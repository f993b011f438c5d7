package com.velverio.market.module.newstock;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.AccountUtils;
import com.velverio.market.R;

/**
 * Helpers of the new-stock (IPO) views.
 */
public class NewStockUtils {

    /**
     * The colour of a gain (value above 0) or a loss (below 0) in the user's up/down scheme: red up
     * and green down unless the user swapped them; 0 takes the plain text colour.
     */
    public static int getHZLDColor(Context context, double value) {
        int colorId;
        if (value == 0) {
            colorId = BaseConfig.IS_NIGHT_SKIN ? R.color.jyb_base_color_night_858B96 : R.color.jyb_base_color_666;
        } else {
            boolean up = value > 0;
            boolean redUp = AccountUtils.getHZLD(context);
            colorId = up == redUp ? R.color.red_color : R.color.green_color;
        }
        return ContextCompat.getColor(context, colorId);
    }
}
