/*
 * Sends order changes to the trade server. submitModify and cancelOrder each build a request from
 * the order shown and pass it to send as a deferred call. send checks the login first, then runs
 * the call on a background task behind a loading dialog. When the answer comes back, it reports to
 * the host and to the optional callback.
 */
package unnamed;

import android.content.Context;

import com.fennoto.module.dataservice.socket.request.CancelOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.ModifyOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeOrderResult;

/**
 * The order changes of the common broker: each goes to the trade server off the main thread after
 * the login check; the host shows the server's refusal, or hears of the changed order.
 */
public class CommOrderEditService extends OrderEditService {

    public CommOrderEditService(EditHost host) {
        super(host);
    }

    @Override
    public void submitModify(Context context, ModifyOrderParams params, ResultCallback callback) {
        final ModifyOrderRequestParams request = new ModifyOrderRequestParams();
        request.order_id = params.orderInfo.order_id;
        request.price = params.price;
        // The quantity comes from the order's current order_qty, so a modify only changes the
        // price.
        request.qty = params.orderInfo.order_qty;
        send(params.orderInfo.order_id, callback, () -> ApiClient.getInstance().modifyOrder(request));
    }

    @Override
    public void cancelOrder(Context context, String pageType, String password, CancelOrderParams params, ResultCallback callback) {
        final CancelOrderRequestParams request = new CancelOrderRequestParams();
        request.order_id = params.orderInfo.order_id;
        send(params.orderInfo.order_id, callback, () -> ApiClient.getInstance().cancelOrder(request));
    }

    interface Call {
        TradeOrderResult run();
    }

    /**
     * If the login check fails, no dialog is shown and nothing is sent: the host shows the check's
     * message and the callback, when not null, gets its error code.
     */
    void send(final String orderId, final ResultCallback callback, final Call call) {
        com.fennoto.module.tradecomm.bean.local.BaseResult check = BasePresenter2.checkLoginConnect();
        if (!check.result) {
            host.showToastString(check.errMsg);
            if (callback != null) {
                callback.onError(check.errcode, check.errMsg);
            }
            return;
        }
        // Either branch of onResult dismisses this dialog first, so every answer closes it.
        host.showLoadingDialog();
        TaskRunner.execute(new RequestTask<TradeOrderResult>(null) {
            @Override
            public TradeOrderResult doInBackground(Object param) {
                return call.run();
            }

            @Override
            public void onResult(TradeOrderResult result) {
                host.dismissLoadingDialog();
                // A null result gets the generic network error text and an empty error code. Any
                // other refusal passes on the server's own errMsg and result code.
                if (BasePresenter2.handleRespone(result)) {
                    // The host hears of the change before the callback gets the result.
                    host.onOrderEdited(orderId);
                    if (callback != null) {
                        callback.onCallBack(result);
                    }
                } else {
                    String msg = result == null ? StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_wangluolianjiecuowu) : result.errMsg;
                    host.showToastString(msg);
                    if (callback != null) {
                        callback.onError(result == null ? "" : result.result, msg);
                    }
                }
            }
        });
    }
}
