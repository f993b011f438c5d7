/*
 * Creates one shared ThreadPoolProxy lazily, using double-checked locking on a private lock
 * object; volatile publishes the built pool, and arguments from later calls are ignored.
 */
package com.velverio.market.module.stockselection.logic;

public class ThreadPoolManager {

    /** 长时任务线程池 */
    public static volatile ThreadPoolProxy mLongPool;
    /** 互斥锁 */
    private static byte[] mLongLock = new byte[0];

    /** 得到一个长时间操作的线程池 */
    public static ThreadPoolProxy getLongPool(int core, int max, int time) {
        if (mLongPool == null) {
            synchronized (mLongLock) {
                if (mLongPool == null) {
                    mLongPool = new ThreadPoolProxy(core, max, time);
                }
            }
        }

        return mLongPool;
    }
}
