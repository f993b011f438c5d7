/*
 * Builds an AlertDialog whose body is a vertical LinearLayout holding a header, one text row per
 * item, the available fund, an optional note and the terms check box. Callers fill these through
 * the setters, set a listener, then call show, which wires the confirm button so the dialog stays
 * open until the terms are ticked and the listener hears every press.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennoto.module.tradeeipo.R;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.List;

/**
 * The IPO subscription's confirmation: the stock and its financing, the rows of name and value,
 * a note on the cash held, and the subscription terms to tick when the broker has any
 * (AccountSession2.agreementTitle). The confirm button reports whether the subscription may go.
 */
public class ApplyConfirmDialog {
    public interface OnConfirmClickListener {
        void onConfirmClick(View view, boolean confirmed);
    }

    public final AlertDialog dialog;
    public final TextView header;
    public final TextView fundText;
    public final TextView noteText;
    public final CheckBox agreement;
    OnConfirmClickListener listener;

    /**
     * Each element of items must be a ListViewItemBean, or the cast throws ClassCastException; the
     * check box is shown or hidden once, from agreementTitle as it is when the dialog is built.
     */
    public ApplyConfirmDialog(Context context, Activity activity, String title, String confirmText, List items) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtils.dp2px(16);
        // 16dp on the sides, 8dp on top and none at the bottom.
        content.setPadding(pad, pad / 2, pad, 0);
        header = new TextView(context);
        content.addView(header);
        for (Object o : items) {
            ListViewItemBean item = (ListViewItemBean) o;
            TextView row = new TextView(context);
            row.setText(item.itemName + ": " + item.itemValue);
            content.addView(row);
        }
        fundText = new TextView(context);
        noteText = new TextView(context);
        agreement = new CheckBox(context);
        String terms = AccountSession2.getInstance().agreementTitle;
        agreement.setText(String.format(StringResolver.getString(R.string.ipo_agree), terms));
        agreement.setVisibility(TextUtils.isEmpty(terms) ? View.GONE : View.VISIBLE);
        content.addView(fundText);
        content.addView(noteText);
        content.addView(agreement);
        // The confirm button gets a null listener here; show replaces it so that a press does not
        // close the dialog by itself.
        dialog = new AlertDialog.Builder(activity).setTitle(title).setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(confirmText, null).create();
    }

    public void setHeader(String stockName, String stockCode, String loanRatioName) {
        header.setText(stockName + " " + stockCode + "\n" + loanRatioName);
    }

    public void setAvailableFund(String text) {
        fundText.setText(text);
    }

    public void setNote(String note) {
        noteText.setText(note);
        noteText.setVisibility(TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    /** The broker has terms to agree to. */
    public boolean isRequired() {
        // Follows the visibility set in the constructor, so later changes to the session's terms
        // are not seen.
        return agreement.getVisibility() == View.VISIBLE;
    }

    public boolean isConfirmed() {
        return agreement.isChecked();
    }

    /** Shown; confirm closes it only when the terms are ticked (or there are none). */
    public void show() {
        dialog.show();
        // The button exists only once the dialog is shown, so its listener is set after show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            boolean confirmed = !isRequired() || isConfirmed();
            if (confirmed) {
                dialog.dismiss();
            }
            if (listener != null) {
                // Also called when confirmation fails, with false, so the caller can ask for the
                // terms to be ticked.
                listener.onConfirmClick(v, confirmed);
            }
        });
    }
}
