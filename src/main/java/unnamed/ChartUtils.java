package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The stock chart's loading / error / chart states, and which chart parts a market shows.
 */
public class ChartUtils {
    /** Trade ticks pushed faster than this (ms) are drawn together. */
    public static final long TICK_INTERVAL = 500;

    public static void hideLoadingAndError(TextView tvError, View chart, ImageView ivLoading) {
        tvError.setVisibility(View.GONE);
        ivLoading.setVisibility(View.GONE);
        chart.setVisibility(View.VISIBLE);
    }

    /** Back to loading: the spinner shows, the error and the chart wait. */
    public static void resetLoadingState(TextView tvError, View chart, ImageView ivLoading) {
        tvError.setVisibility(View.GONE);
        ivLoading.setVisibility(View.VISIBLE);
        chart.setVisibility(View.INVISIBLE);
    }

    /**
     * Type 0 is a load error (the chart is replaced by the text), type 1 a data-rights tip shown
     * over the chart.
     */
    public static void showError(int type, TextView tvError, View chart, ImageView ivLoading, String text) {
        ivLoading.setVisibility(View.GONE);
        tvError.setText(text);
        tvError.setVisibility(View.VISIBLE);
        if (type == 0) {
            chart.setVisibility(View.INVISIBLE);
        }
    }

    /** The grey-market switch shows on HK stocks. */
    public static boolean isShowBjGroup(int marketType, Context context) {
        return marketType == 4;
    }

    /** The change column right of the intraday line fits in portrait only. */
    public static boolean isShowOLRightArea(int screenType, Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
