/*
 * Builds one focusable drop-down list of five period rows in the constructor. A click on a row
 * stores that period through HeadPageValidator.saveMinuteType, closes the window, then tells the
 * Callback set at that moment. showAt drops the window under an anchor view, and
 * setOnDismissListener bridges to PopupWindow's own listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnelia.quotes.R;

/**
 * The minute-chart periods (1, 5, 15, 30, 60 minutes) under the minute tab; a pick is saved and
 * passed on with its label.
 */
public class MinuteTypePopup {
    public interface Callback {
        void onSelected(int minuteType, String minuteStr);
    }

    /**
     * Order here is the order of rows from top to bottom; each value is both the stored period and
     * the number formatted into its label.
     */
    private static final int[] MINUTES = {1, 5, 15, 30, 60};

    private final Context context;
    private final PopupWindow popupWindow;
    private Callback callback;

    public MinuteTypePopup(Context context, boolean isPortrait) {
        this.context = context;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundResource(R.color.white);
        // The true flag makes the window focusable, so it takes key input such as back while open.
        popupWindow = new PopupWindow(list, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        for (int minute : MINUTES) {
            TextView item = new TextView(context);
            String label = context.getString(R.string.stock_minute_type_p05main, minute);
            item.setText(label);
            item.setPadding(30, 20, 30, 20);
            // The callback field is read at click time rather than captured, so a listener set
            // after construction still gets picks; dismiss runs before the callback is told.
            item.setOnClickListener(v -> {
                HeadPageValidator.saveMinuteType(context, minute);
                popupWindow.dismiss();
                if (callback != null) {
                    callback.onSelected(minute, label);
                }
            });
            list.addView(item);
        }
    }

    public void showAt(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void setOnDismissListener(PopupDismissListener listener) {
        // Adapts PopupDismissListener to PopupWindow's listener type by method reference; a later
        // call replaces the earlier listener.
        popupWindow.setOnDismissListener(listener::onDismiss);
    }

    public void setOnMinuteTypeSelectListener(Callback callback) {
        this.callback = callback;
    }
}
