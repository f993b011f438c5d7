/*
 * Runs the share on the handler after the bitmap download failed, using the url and parameters
 * kept on the callback.
 */
package com.ixnelia.h5andpay.activity;

public class ShareBitmapErrorRunnable implements Runnable {
    public final ShareBitmapCallback callback;

    public ShareBitmapErrorRunnable(ShareBitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        WebViewActivity.shareWithParam(callback.shareHelper.activity, callback.url, callback.shareParam);
    }
}
