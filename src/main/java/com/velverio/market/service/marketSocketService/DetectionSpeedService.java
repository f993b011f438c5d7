package com.velverio.market.service.marketSocketService;

/**
 * State of the market-server speed detection that runs after a network change: the network type
 * it ran for and whether the last run has finished.
 */
public class DetectionSpeedService {

    public static int NETWORKTYPE = 0;

    /** True when no detection is running, so the next network change may start one. */
    public static boolean isCompleted = true;
}
