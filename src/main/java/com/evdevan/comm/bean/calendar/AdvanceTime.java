/*
 * Minute counts for advance offsets, where each hour, day and week value is built by multiplying a
 * smaller one, so all of them can be added or compared as plain ints.
 */
package com.evdevan.comm.bean.calendar;

/**
 * Advance offsets, all in minutes: ONE_DAY = 24 * ONE_HOUR = 1440, ONE_WEEK = 10080.
 */
public class AdvanceTime {

    public static final int ONE_MINUTES = 1;
    public static final int FIVE_MINUTES = 5;
    public static final int FIFTH_MINUTES = 15;
    public static final int THIRTY_MINUTES = 30;
    public static final int ONE_HOUR = 60;
    public static final int TWO_HOUR = 2 * ONE_HOUR;
    public static final int ONE_DAY = 24 * ONE_HOUR;
    /**
     * 2 * 1440 gives 2880 minutes.
     */
    public static final int TWO_DAY = 2 * ONE_DAY;
    public static final int ONE_WEEK = 7 * ONE_DAY;

}
