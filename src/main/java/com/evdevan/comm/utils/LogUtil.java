package com.evdevan.comm.utils;

import unnamed.AppLogger;

/**
 * Tagged logging to logcat: the app's logger (AppLogger) under the name these callers use.
 */
public class LogUtil extends AppLogger {
}
