/*
 * Callback that reports content and a status string on success, or a failure with no details.
 */
package com.evdevan.comm.trade.callback;

public interface OnTradeNeeCloseCallBack {
    void onSuccess(String content, String status);
    void onFail();
}
