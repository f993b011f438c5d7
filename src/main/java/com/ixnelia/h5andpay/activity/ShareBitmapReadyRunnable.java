/*
 * Runs the share on the handler after the bitmap response, with any received bitmap already set on
 * the parameters.
 */
package com.ixnelia.h5andpay.activity;

public class ShareBitmapReadyRunnable implements Runnable {
    public final ShareBitmapCallback callback;

    public ShareBitmapReadyRunnable(ShareBitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        WebViewActivity.shareWithParam(callback.shareHelper.activity, callback.url, callback.shareParam);
    }
}
