/*
 * Runs the share on the handler once the Glide image load has delivered, using the target's image
 * URL and parameters.
 */
package com.ixnelia.h5andpay.activity;

public class ShareImageReadyRunnable implements Runnable {
    public final ShareImageTarget target;

    public ShareImageReadyRunnable(ShareImageTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        WebViewActivity.shareWithParam(target.shareHelper.activity, target.imageUrl, target.shareParam);
    }
}
