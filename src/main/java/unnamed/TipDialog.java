package unnamed;

import android.content.Context;

/**
 * A notice with a title and one confirm button: ConfirmDialog under the name the IPO pages use.
 */
public class TipDialog extends ConfirmDialog {
    public interface ConfirmListener extends OnConfirmListener {
    }

    public TipDialog(Context context, String message, String title, ConfirmListener listener) {
        super(context, message, title, listener);
    }
}
