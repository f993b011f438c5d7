package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.evdevan.comm.listener.CallBack;
import com.fennoto.module.tradecomm.bean.local.BaseResult;

/**
 * Lets a trade action go on for a live trade session and the account's trade password: without
 * the session the callback gets the login error; else the password is asked and checked with the
 * trade server, and the callback gets it (or the server's refusal, or a cancel).
 */
public class TradeVerifier {
    public final BaseView2 view;

    public TradeVerifier(BaseView2 view) {
        this.view = view;
    }

    /** Whether the broker has ended the account's verification (two-factor): the common broker never does. */
    public boolean isTerminated() {
        return false;
    }

    public void verify(Context context, CallBack callBack) {
        verify(context, true, callBack);
    }

    public void verify(Context context, boolean showLoading, final CallBack callBack) {
        BaseResult check = BasePresenter2.checkLoginConnect();
        if (!check.result) {
            callBack.onError(check.errcode, check.errMsg);
            return;
        }
        final PasswordDialog dialog = new PasswordDialog(context);
        dialog.setData(StringResolver.getString(com.fennoto.module.tradebase.R.string.trade_password),
                AccountSession.getInstance().getUserId(), null);
        dialog.setOnCancelListener((DialogInterface d) -> callBack.onError("cancel",
                StringResolver.getString(com.fennoto.module.tradebase.R.string.verify_cancelled)));
        dialog.onConfirmListener = password -> ServiceLocator.getPasswordChecker(view).check(context, password, new CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                dialog.dismiss();
                callBack.onSuccess(password);
            }

            @Override
            public void onError(String code, String msg) {
                dialog.showError(msg);
            }
        });
        dialog.show();
    }
}
