package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.ixnelia.quotes.R;

/**
 * Fills the YiDong radar's column header: time, the stock (left out on a stock's own page), the
 * move and the price, in equal widths as the radar rows.
 */
public class RadarHeaderHelper {

    public RadarHeaderHelper(View header, boolean isFromStock, Context context) {
        if (!(header instanceof ViewGroup)) {
            return;
        }
        ViewGroup row = (ViewGroup) header;
        row.removeAllViews();
        int color = context.getResources().getColor(BaseConfig.IS_NIGHT_SKIN
                ? R.color.jyb_base_color_night_858B96 : R.color.jyb_base_color_666);
        addTitle(row, context.getString(R.string.radar_time), color);
        if (!isFromStock) {
            addTitle(row, context.getString(R.string.radar_stock), color);
        }
        addTitle(row, context.getString(R.string.radar_move), color);
        addTitle(row, context.getString(R.string.stock_xj), color);
    }

    private static void addTitle(ViewGroup row, String title, int color) {
        TextView text = new TextView(row.getContext());
        text.setText(title);
        text.setTextColor(color);
        text.setGravity(Gravity.CENTER);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }
}
