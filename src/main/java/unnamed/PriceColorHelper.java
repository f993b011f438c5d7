package unnamed;

import android.widget.TextView;

import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.utils.JNumber;

/**
 * Colours a price against the previous close in the user's rise/fall scheme: above it rises,
 * below it falls, equal (or unparsable) is flat.
 */
public final class PriceColorHelper {
    private PriceColorHelper() {
    }

    public static void setPriceColor(TextView textView, String stockCode, String price, String prevClose) {
        float current = JNumber.getFloat(price);
        float change = current == 0f ? 0f : current - JNumber.getFloat(prevClose);
        textView.setTextColor(new StockChgStyle(textView.getContext()).getColor(change));
    }
}
