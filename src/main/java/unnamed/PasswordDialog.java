/*
 * Builds the password dialog in code as a vertical column: title, account, masked password field,
 * red error line and a confirm button. The caller fills it through setData and registers one or
 * both listeners. Pressing the button runs confirm(), which rejects an empty password or clears
 * the error and passes the text to the listeners. The dialog never dismisses itself, so the caller
 * decides when to close it after a check succeeds, and can call showError to keep it open with a
 * message.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennoto.module.tradecashio2.R;

/**
 * Asks for the trade password before a cash request goes out: shows what is asked for (title and
 * account), takes the password and hands it to the listener; a failed check shows its error here
 * and leaves the dialog open for another try.
 */
public class PasswordDialog extends Dialog {
    public TextView titleView;
    public TextView accountView;
    public EditText passwordView;
    public TextView errorView;
    /**
     * Kept from setData for the caller to read back when a password arrives; the dialog itself
     * only reads it for the title's amount.
     */
    public Object params;
    public OnPasswordListener onPasswordListener;
    public OnConfirmListener onConfirmListener;

    public interface OnPasswordListener {
        void onPasswordEntered(String password);
    }

    public interface OnConfirmListener {
        void onConfirm(String password);
    }

    public PasswordDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Sixteen density-independent pixels turned into device pixels, e.g. 32 px at density 2.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        accountView = new TextView(context);
        passwordView = new EditText(context);
        // The password variation masks the typed characters.
        passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordView.setHint(R.string.trade_password);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        Button confirm = new Button(context);
        confirm.setText(R.string.btrade_wancheng);
        confirm.setOnClickListener(v -> confirm());
        layout.addView(titleView);
        layout.addView(accountView);
        layout.addView(passwordView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(errorView);
        layout.addView(confirm);
        setContentView(layout);
    }

    /**
     * With CashInRequestParams and amount "500", a title "Deposit" shows as "Deposit 500"; any
     * other params, or an empty amount, leave the title as given.
     */
    public void setData(String title, String account, Object params) {
        // a cash request's title names its amount
        String amount = params instanceof com.fennoto.module.dataservice.socket.request.CashInRequestParams
                ? ((com.fennoto.module.dataservice.socket.request.CashInRequestParams) params).amount : null;
        titleView.setText(TextUtils.isEmpty(amount) ? title : title + " " + amount);
        accountView.setText(account);
        this.params = params;
    }

    /** An empty password is not sent. */
    public void confirm() {
        String password = passwordView.getText().toString();
        if (TextUtils.isEmpty(password)) {
            // An empty field shows the trade-password text as the error, calls no listener and
            // leaves the dialog open.
            showError(getContext().getString(R.string.trade_password));
            return;
        }
        // Clears any earlier error before the listeners run, so an error they report through
        // showError is not wiped.
        showError("");
        // Both listeners receive the same password, the password listener first; either may be
        // null.
        if (onPasswordListener != null) onPasswordListener.onPasswordEntered(password);
        if (onConfirmListener != null) onConfirmListener.onConfirm(password);
    }

    public void showError(String message) {
        errorView.setText(message);
    }

    public void setOnPasswordListener(OnPasswordListener listener) {
        onPasswordListener = listener;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }
}
