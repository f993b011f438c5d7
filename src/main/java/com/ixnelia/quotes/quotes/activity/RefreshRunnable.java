/*
 * Runs on the handler's thread and reloads the list with the order held by its RefreshTask.
 */
package com.ixnelia.quotes.quotes.activity;

public class RefreshRunnable implements Runnable {
    public final RefreshTask refreshTask;

    public RefreshRunnable(RefreshTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public void run() {
        refreshTask.activity.loadPage(refreshTask.page);
    }
}
