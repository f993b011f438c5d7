// Stand-in for OkGo 2.x (com.lzy.net:okgo), not served by the registry: a request being built, and its asynchronous execution with OkHttp.
package com.lzy.okgo.request;

import android.os.Handler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.ResponseCache;
import com.lzy.okgo.callback.AbsCallback;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike OkGo, no common headers or params set globally are merged into a request, and the cache
 * holds the raw answer body, not the converted object, so each cache read runs convertSuccess
 * again.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected String url;
    protected Object tag;
    protected long connectTimeout;
    protected long readTimeOut;
    protected long writeTimeOut;
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R connTimeOut(long millis) {
        connectTimeout = millis;
        return (R) this;
    }

    public R readTimeOut(long millis) {
        readTimeOut = millis;
        return (R) this;
    }

    public R writeTimeOut(long millis) {
        writeTimeOut = millis;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.set(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    protected abstract Request buildRequest();

    protected OkHttpClient client() {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (connectTimeout <= 0 && readTimeOut <= 0 && writeTimeOut <= 0) return client;
        OkHttpClient.Builder b = client.newBuilder();
        if (connectTimeout > 0) b.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        return b.build();
    }

    /** Sends the request on the calling thread. */
    public Response execute() throws IOException {
        return client().newCall(buildRequest()).execute();
    }

    /** Sends the request in the background; the callback runs on the main thread, as the cache mode says. */
    public <T> void execute(AbsCallback<T> callback) {
        Handler main = OkGo.getInstance().getDelivery();
        callback.onBefore(this);
        Request request = buildRequest();
        Call call = client().newCall(request);
        String key = cacheKey != null ? cacheKey : request.url().toString();
        // DEFAULT is handled like NO_CACHE here, whereas OkGo's DEFAULT follows the HTTP caching
        // headers, such as a 304 answer.
        boolean useCache = cacheMode != CacheMode.NO_CACHE && cacheMode != CacheMode.DEFAULT;
        byte[] cached = useCache ? ResponseCache.get(key) : null;

        if (cached != null && (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST || cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST)) {
            deliverCache(callback, call, request, cached, cacheMode == CacheMode.IF_NONE_CACHE_REQUEST);
            if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST) return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                failed(callback, c, null, e, key, request);
            }

            @Override
            public void onResponse(Call c, Response response) {
                if (!response.isSuccessful()) {
                    failed(callback, c, response, new IOException("HTTP " + response.code()), key, request);
                    return;
                }
                try {
                    Response toConvert = response;
                    if (useCache && response.body() != null) {
                        MediaType type = response.body().contentType();
                        byte[] body = response.body().bytes();
                        ResponseCache.put(key, body);
                        toConvert = response.newBuilder().body(ResponseBody.create(body, type)).build();
                    }
                    T t = callback.convertSuccess(toConvert);
                    main.post(() -> {
                        callback.onSuccess(t, c, response);
                        callback.onAfter(t, null);
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        callback.onError(c, response, e);
                        callback.onAfter(null, e);
                    });
                }
            }
        });
    }

    /** A failed request: the cached answer when the mode allows it, else onError. */
    private <T> void failed(AbsCallback<T> callback, Call call, Response response, Exception e, String key, Request request) {
        byte[] cached = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE ? ResponseCache.get(key) : null;
        if (cached != null) {
            deliverCache(callback, call, request, cached, true);
            return;
        }
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(call, response, e);
            callback.onAfter(null, e);
        });
    }

    private <T> void deliverCache(AbsCallback<T> callback, Call call, Request request, byte[] body, boolean last) {
        Handler main = OkGo.getInstance().getDelivery();
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(ResponseBody.create(body, null)).build();
        try {
            T t = callback.convertSuccess(response);
            main.post(() -> {
                callback.onCacheSuccess(t, call);
                if (last) callback.onAfter(t, null);
            });
        } catch (Exception e) {
            main.post(() -> {
                callback.onCacheError(call, e);
                if (last) callback.onAfter(null, e);
            });
        }
    }

    protected static RequestBody emptyBody() {
        return RequestBody.create(new byte[0], null);
    }
}
