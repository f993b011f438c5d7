package unnamed;

import android.widget.TextView;

import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.utils.JNumber;

/**
 * The change tag of a listed stock: its change from the previous close in percent, signed, white
 * on the rise/fall background; "--" without a previous close.
 */
public final class StockChangeUtils {
    private StockChangeUtils() {
    }

    public static void setChangeTag(TextView tag, String stockCode, String price, String prevClose) {
        float prev = JNumber.getFloat(prevClose);
        String text = prev == 0f ? "--" : JNumber.keepTwoDecimal((JNumber.getFloat(price) - prev) / prev * 100f);
        new StockChgStyle(tag.getContext()).setText(tag, text,
                StockChgStyle.FLAG_SET_TEXT_BACKGROUND | StockChgStyle.FLAG_ADD_SIGN | StockChgStyle.FLAG_ADD_PERCENT);
    }
}
