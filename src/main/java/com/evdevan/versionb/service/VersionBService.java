/*
 * Keeps one process-wide instance, created lazily under a lock, whose dataReaded list collects the
 * broker notices the user has seen; the list lives only in memory.
 */
package com.evdevan.versionb.service;

import android.content.Context;

import com.evdevan.versionb.bean.ResponseBrokerNotication;

import java.util.ArrayList;
import java.util.List;

/**
 * Broker notices of this build: the ones the user has already seen.
 */
public class VersionBService {

    private static VersionBService instance;

    /**
     * The reference is final but the list is not: callers add to and read it directly.
     */
    public final List<ResponseBrokerNotication.DataBean> dataReaded = new ArrayList<>();

    /**
     * The context is not kept.
     */
    private VersionBService(Context context) {
    }

    public static synchronized VersionBService getInstance(Context context) {
        // Only the first call creates the instance; the contexts of later calls are ignored.
        if (instance == null) {
            instance = new VersionBService(context.getApplicationContext());
        }
        return instance;
    }
}
