/*
 * Moves completion work from the background thread started at full progress onto the activity's
 * handler.
 */
package com.ixnelia.h5andpay.activity;

public class ProgressCompleteRunnable implements Runnable {
    public final ChromeClient chromeClient;

    public ProgressCompleteRunnable(ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void run() {
        chromeClient.activity.handler.post(new HideProgressRunnable(this));
    }
}
