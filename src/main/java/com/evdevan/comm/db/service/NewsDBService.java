package com.evdevan.comm.db.service;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.db.bean.NewsReadStateEntity;
import com.evdevan.comm.db.database.AppKVConfig;
import com.evdevan.comm.utils.AccountUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Read state of news items, per user, kept in the key-value config.
 */
public class NewsDBService {

    private static NewsDBService instance;

    public static synchronized NewsDBService getInstance() {
        if (instance == null) {
            instance = new NewsDBService();
        }
        return instance;
    }

    /**
     * Marks the news item nid as read by the current user. Marking it again keeps one entry.
     */
    public synchronized void addReadedMessage(Context context, String time, String nid) {
        String uid = AccountUtils.getUserId(context);
        List<NewsReadStateEntity> list = new ArrayList<>(AppKVConfig.INSTANCE.getNewsReadStateList());
        for (NewsReadStateEntity entity : list) {
            if (TextUtils.equals(entity.getUid(), uid) && TextUtils.equals(entity.getNewsid(), nid)) {
                return;
            }
        }
        list.add(new NewsReadStateEntity(uid, nid, time));
        AppKVConfig.INSTANCE.setNewsReadStateList(list);
    }

    /**
     * The news items the current user has read.
     */
    public synchronized List<NewsReadStateEntity> getAllReadedNewsByUID(Context context) {
        String uid = AccountUtils.getUserId(context);
        List<NewsReadStateEntity> result = new ArrayList<>();
        for (NewsReadStateEntity entity : AppKVConfig.INSTANCE.getNewsReadStateList()) {
            if (TextUtils.equals(entity.getUid(), uid)) {
                result.add(entity);
            }
        }
        return result;
    }
}
