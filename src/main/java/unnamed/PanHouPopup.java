/*
 * Offers the three US trading sessions of a code's intraday tab as a vertical drop-down list of
 * text rows shown under an anchor view. Each row carries its session type, which is its index in
 * LABELS, and its label. A tap closes the popup and then reports both to the single callback. The
 * callback must be set before a tap for the choice to reach anyone.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnelia.quotes.R;

/**
 * The US sessions of the intraday tab of a code: regular (0), pre-market (1), after-market (2).
 */
public class PanHouPopup {
    /**
     * currentType is the session index (0, 1 or 2), and statusStr is the label text the row
     * showed.
     */
    public interface Callback {
        void onSelected(int currentType, String statusStr);
    }

    /**
     * The order of this array fixes the type numbers: index 0 is regular, 1 is pre-market and 2 is
     * after-market.
     */
    private static final int[] LABELS = {R.string.stock_regular_market_p05main, R.string.before_market, R.string.after_market};

    private final PopupWindow popupWindow;
    private String itemCode;
    private Callback callback;

    public PanHouPopup(Context context) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundResource(R.color.white);
        popupWindow = new PopupWindow(list, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        for (int type = 0; type < LABELS.length; type++) {
            // Each row's lambda captures its own copy of the loop index, so tapping the third row
            // reports 2.
            final int panHouType = type;
            final String label = context.getString(LABELS[type]);
            TextView item = new TextView(context);
            item.setText(label);
            item.setPadding(30, 20, 30, 20);
            item.setOnClickListener(v -> {
                // The popup closes before the callback runs, so a tap with no listener set still
                // closes it.
                popupWindow.dismiss();
                if (callback != null) {
                    callback.onSelected(panHouType, label);
                }
            });
            list.addView(item);
        }
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void showAt(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void setOnPanHouSelectListener(Callback callback) {
        this.callback = callback;
    }
}
