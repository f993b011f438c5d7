/*
 * Timer task that posts a RefreshRunnable to the activity's handler on each tick, so loadPage runs
 * on the handler's thread and not on the Timer thread.
 */
package com.ixnelia.quotes.quotes.activity;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
    public final MarketOtherRankActivity activity;
    /**
     * Holds the sortOrder that startTimer passed in.
     */
    public final int page;

    public RefreshTask(MarketOtherRankActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void run() {
        activity.handler.post(new RefreshRunnable(this));
    }
}
