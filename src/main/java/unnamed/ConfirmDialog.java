/*
 * Wraps one AlertDialog that a constructor builds. The OnConfirmListener constructors give a
 * single confirm button and report a close without confirming as cancel. The list constructor
 * joins rows into the message. setListener replaces both buttons later.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.List;

/**
 * A message (or rows of name: value) under a title, with a confirm button (and cancel when a
 * Listener takes both).
 */
public class ConfirmDialog {
    public interface OnConfirmListener {
        void comfirm();

        /** The dialog was closed without confirming. */
        default void cancel() {
        }
    }

    public interface Listener {
        void cancel();

        void comfirm();
    }

    public final AlertDialog dialog;

    public ConfirmDialog(Context context, String message, String title) {
        this(context, message, title, (OnConfirmListener) null);
    }

    public ConfirmDialog(Context context, String message, OnConfirmListener listener) {
        this(context, message, null, listener);
    }

    /**
     * The listener may be null, in which case confirming just closes the dialog. The cancel
     * listener fires on a back press or outside touch but not on the confirm button.
     */
    public ConfirmDialog(Context context, String message, String title, OnConfirmListener listener) {
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.btrade_wancheng, (d, w) -> {
                    if (listener != null) listener.comfirm();
                })
                .setOnCancelListener(d -> {
                    if (listener != null) listener.cancel();
                }).create();
    }

    /**
     * Every item must be a ListViewItemBean or the cast throws. Two items give "A: 1\nB: 2", and
     * an empty list gives an empty message. The listener must not be null, because both buttons
     * call it directly.
     */
    public ConfirmDialog(Context context, String title, List items, Listener listener) {
        StringBuilder text = new StringBuilder();
        for (Object o : items) {
            ListViewItemBean item = (ListViewItemBean) o;
            if (text.length() > 0) text.append('\n');
            text.append(item.itemName).append(": ").append(item.itemValue);
        }
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(text)
                .setPositiveButton(R.string.btrade_wancheng, (d, w) -> listener.comfirm())
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.cancel()).create();
    }

    /** Confirm and cancel buttons that hand on to the listener. */
    public void setListener(Listener listener) {
        // Both buttons call the listener directly, so it must not be null.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, dialog.getContext().getString(R.string.btrade_wancheng), (d, w) -> listener.comfirm());
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, dialog.getContext().getString(android.R.string.cancel), (d, w) -> listener.cancel());
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
