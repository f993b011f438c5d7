package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Simple dialogs of the quote pages.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** A tip: title, message and one button that closes it. */
    public static AlertDialog showTipDialog(Context context, String title, String message, String button) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
