/*
 * A context must be set by init or initPush before the other methods run, since each of them reads
 * it. initPush asks the push host for a registration id and, only when the reply arrives, stores
 * it in JPreferences under KEY_REGISTRATION_ID. bindAliasAndSetTag reads that stored id and does
 * nothing until it exists, so a bind made right after initPush can find no id yet.
 * onMessageArrived needs no registration: it rewrites the stored message list and posts a
 * notification.
 */
package com.evdevan.versionb.service;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.evdevan.comm.db.bean.PushMessageEntity;
import com.evdevan.comm.db.database.AppKVConfig;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.evdevan.versionb.R;
import com.evdevan.versionb.ui.PushMessageDetailActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The push module's service (route /pushmodule/service). Plain stand-in for the push SDK, which the
 * package registry does not serve for this host: the device registers with the push host
 * (ServerManager's push server) for a registration id, then binds the signed-in user's id as alias
 * and the language and broker as tags. A message the SDK hands over (onMessageArrived) is kept in
 * AppKVConfig.pushMessageList and shown as a notification that opens PushMessageDetailActivity.
 */
public class PushModuleService implements BaseRouteService.PushService {
    /**
     * Both paths are appended to getPushServer() as they are, so a base ending in "/" gives a
     * double slash.
     */
    public static final String PATH_REGISTER = "/push/register";
    public static final String PATH_BIND = "/push/bind";
    /**
     * Written by initPush and read by bindAliasAndSetTag; package-private so other classes in this
     * package can reach it too.
     */
    static final String KEY_REGISTRATION_ID = "push_registration_id";
    /**
     * Channel id of every message notification; creating a channel whose id already exists keeps
     * the existing channel.
     */
    private static final String CHANNEL = "push_messages";

    /**
     * The application context, so the service does not keep an activity alive.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void initPush(Application application) {
        context = application;
        // The build's push host goes into ServerManager's default before the push server is looked
        // up below.
        ServerManager.default_push_server = application.getString(R.string.default_push_server);
        // ANDROID_ID can be null or empty; in that case the package name is sent as deviceId
        // instead.
        String device = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        JSONObject body = new JSONObject();
        // JSONObject.put throws only for a null key or a non-finite number, and neither occurs
        // here.
        try {
            body.put("deviceId", TextUtils.isEmpty(device) ? application.getPackageName() : device);
            body.put("platform", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Asynchronous: the registration id is stored only when the success callback runs.
        OkGo.post(ServerManager.getInstance(application).getPushServer() + PATH_REGISTER).upJson(body).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // Expects {"data":{"registrationId":...}}; a reply without a data object
                    // leaves any id stored earlier unchanged.
                    JSONObject data = new JSONObject(s).optJSONObject("data");
                    if (data != null) {
                        // optString gives an empty string when registrationId is missing, and
                        // bindAliasAndSetTag treats that as not registered.
                        JPreferences.getInstance(context).setString(KEY_REGISTRATION_ID, data.optString("registrationId"));
                    }
                } catch (JSONException e) {
                    // A reply body that is not JSON ends here, and nothing is stored.
                    e.printStackTrace();
                }
            }
        });
    }

    /** Binds the signed-in user (alias; "" when nobody is) and the tags to this device's registration. */
    @Override
    public void bindAliasAndSetTag() {
        String registrationId = JPreferences.getInstance(context).getString(KEY_REGISTRATION_ID, "");
        // With no registration id there is nothing to bind to, so the method must be called again
        // once initPush's reply has been stored.
        if (TextUtils.isEmpty(registrationId)) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("registrationId", registrationId);
            body.put("alias", AccountUtils.getUserId(context));
            // Two tags in this order: the current language code, then this build's broker key.
            body.put("tags", new JSONArray().put(LanguageUtil.getLang()).put(context.getString(R.string.broker_key)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is ignored, so the device never checks whether the bind took effect.
        OkGo.post(ServerManager.getInstance(context).getPushServer() + PATH_BIND).upJson(body).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
            }
        });
    }

    /** A message from the push SDK: kept first in the stored list (once per id) and notified. */
    public void onMessageArrived(String msgId, String title, String content, String time) {
        // The new message goes to index 0, then the stored messages are copied except any with the
        // same id. Example: stored [b, a] plus an arriving a gives [a (new text), b], so a
        // repeated id moves to the front instead of appearing twice.
        List<PushMessageEntity> messages = new ArrayList<>();
        messages.add(new PushMessageEntity(msgId, title, content, time));
        for (PushMessageEntity old : AppKVConfig.INSTANCE.getPushMessageList()) {
            if (!TextUtils.equals(old.getMsgId(), msgId)) {
                messages.add(old);
            }
        }
        // The whole list is written back, and nothing here limits its length.
        AppKVConfig.INSTANCE.setPushMessageList(messages);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs for every message, so the channel is sure to exist before notify.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a context that
        // is not an activity.
        Intent detail = new Intent(context, PushMessageDetailActivity.class)
                .putExtra("title", title)
                .putExtra("content", content)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // msgId.hashCode() serves as both the notification id and the request code. A repeated id
        // replaces its notification, and FLAG_UPDATE_CURRENT replaces the old intent's extras. Two
        // ids with equal hashes share both slots. A null msgId throws at this call.
        manager.notify(msgId.hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, msgId.hashCode(), detail,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
