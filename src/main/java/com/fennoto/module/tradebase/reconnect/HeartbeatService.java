package com.fennoto.module.tradebase.reconnect;

import android.content.Context;
import android.text.TextUtils;

import com.fennoto.module.dataservice.socket.request.CheckSessionRequestParams;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.ApiClient;
import unnamed.AppLogger;
import unnamed.TradeApi;

/**
 * Keeps the trade session alive: while started, a session check goes to the trade server at a
 * fixed interval. Starting again (another host) replaces the running heartbeat.
 */
public final class HeartbeatService {
    static final long INTERVAL_SECONDS = 30;

    static ScheduledExecutorService executor;
    /** The server the heartbeat goes to: the parsed host when there is one, else the host. */
    static String currentHost;

    public static synchronized void start(Context context, String host, String preferParsedHost) {
        stop();
        currentHost = TextUtils.isEmpty(preferParsedHost) ? host : preferParsedHost;
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleWithFixedDelay(HeartbeatService::beat, INTERVAL_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    public static synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    static void beat() {
        TradeApi api = ApiClient.getInstance().api;
        if (api == null) {
            return;
        }
        try {
            api.checkSession(new CheckSessionRequestParams());
        } catch (RuntimeException e) {
            AppLogger.d("heartbeat " + currentHost + ": " + e.getMessage());
        }
    }
}
