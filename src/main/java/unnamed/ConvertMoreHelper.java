/*
 * Shows a one-time confirmation dialog. Only the OK button calls the callback, while cancel or a
 * back press just closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.ixnelia.quotes.R;

/**
 * Asks before leaving the chart for the simulated-trading page.
 */
public class ConvertMoreHelper {
    public interface Callback {
        void onConfirm();
    }

    /**
     * The callback must not be null, because the OK button calls it directly.
     */
    public static void show(Context context, Callback callback) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.stock_convert_more_tip_p05main)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .show();
    }
}
