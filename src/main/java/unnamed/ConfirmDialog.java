package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with cancel and confirm buttons.
 */
public class ConfirmDialog {
    public interface OnConfirmListener {
        void cancel();

        void comfirm();
    }

    public final AlertDialog dialog;

    public ConfirmDialog(Context context, String message, final OnConfirmListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.cancel())
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.comfirm())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
