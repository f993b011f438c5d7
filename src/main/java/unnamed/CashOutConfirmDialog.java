/*
 * Builds one AlertDialog from a list of rows and keeps it in the public dialog field, which show
 * opens. The constructor joins the rows into the message text, uses the notice as the title, and
 * passes each button press on to the Callback. Nothing else in the dialog holds state.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.List;

/**
 * Shows the withdrawal's rows (name: value) under the notice; confirm goes on, cancel drops it.
 */
public class CashOutConfirmDialog {
    public AlertDialog dialog;

    public interface Callback {
        void cancel();

        void comfirm();
    }

    /**
     * items must hold only ListViewItemBean, or the cast throws ClassCastException. An empty list
     * leaves the message blank.
     */
    public CashOutConfirmDialog(Context context, String notice, List items, Callback callback) {
        StringBuilder text = new StringBuilder();
        for (Object o : items) {
            ListViewItemBean item = (ListViewItemBean) o;
            // A break goes before every row but the first, so rows A and B give "A: 1", a break,
            // then "B: 2", with no trailing break.
            if (text.length() > 0) text.append('\n');
            text.append(item.itemName).append(": ").append(item.itemValue);
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(notice)
                .setMessage(text)
                .setPositiveButton(R.string.btrade_wancheng, (d, w) -> callback.comfirm())
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.cancel())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
