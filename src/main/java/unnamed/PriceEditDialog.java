package unnamed;

import android.content.Context;

/**
 * Asks to confirm an order's new price (the tip names the price).
 */
public class PriceEditDialog extends ConfirmDialog {
    public interface OnPriceConfirmListener extends OnConfirmListener {
    }

    public PriceEditDialog(Context context, String tip, OnPriceConfirmListener listener) {
        super(context, tip, listener);
    }
}
