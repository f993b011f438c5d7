// Stand-in for OkGo 2.x (com.lzy.net:okgo), not served by the registry: entry point; requests are sent with OkHttp and answered on the main thread.
package com.lzy.okgo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class OkGo {
    public static final long DEFAULT_MILLISECONDS = 60000;
    private static final OkGo INSTANCE = new OkGo();

    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .build();
    private Context mContext;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Gives OkGo a context, so that cached answers are kept on disk and not only in memory. */
    public static void init(Context context) {
        INSTANCE.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return mContext;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        if (client != null) mOkHttpClient = client;
        return this;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
