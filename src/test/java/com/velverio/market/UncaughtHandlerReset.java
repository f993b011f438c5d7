package com.velverio.market;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Each Robolectric sandbox loads its own CrashHandler class, so the app's start (MarketApplication installs
 * the handler once per process, by instanceof) takes another sandbox's handler for a foreign one and wraps it:
 * two sandboxes that start the app in turn wrap each other's, and an uncaught exception then goes round until
 * the stack overflows. On a device there is one class loader. Before each test the JVM's own handling (print
 * the exception) is put back, so the test's app wraps only that. Surefire runs it as a listener (pom.xml).
 */
public class UncaughtHandlerReset extends RunListener {
    @Override
    public void testStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            e.printStackTrace();
        });
    }
}
