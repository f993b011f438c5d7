package com.velverio.market.module.stockselection.logic;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool made on first use: core and max threads, idle threads kept for time milliseconds.
 */
public class ThreadPoolProxy {
    private final int core;
    private final int max;
    private final int time;
    private ThreadPoolExecutor pool;

    public ThreadPoolProxy(int core, int max, int time) {
        this.core = core;
        this.max = max;
        this.time = time;
    }

    public synchronized void execute(Runnable task) {
        if (pool == null || pool.isShutdown()) {
            pool = new ThreadPoolExecutor(core, max, time, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
        pool.execute(task);
    }
}
