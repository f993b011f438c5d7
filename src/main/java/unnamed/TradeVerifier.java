package unnamed;

import android.content.Context;

import com.evdevan.comm.listener.CallBack;
import com.fennoto.module.tradecomm.bean.local.BaseResult;

/**
 * Lets a trade action go on only for a live trade session: the callback gets success (with the
 * way it was verified) or the login error. A broker's verifier may ask more (password,
 * fingerprint) before it calls back.
 */
public class TradeVerifier {
    public final BaseView2 view;

    public TradeVerifier(BaseView2 view) {
        this.view = view;
    }

    public void verify(Context context, CallBack callBack) {
        verify(context, true, callBack);
    }

    public void verify(Context context, boolean showLoading, CallBack callBack) {
        BaseResult check = BasePresenter2.checkLoginConnect();
        if (check.result) {
            callBack.onSuccess("session");
        } else {
            callBack.onError(check.errcode, check.errMsg);
        }
    }
}
