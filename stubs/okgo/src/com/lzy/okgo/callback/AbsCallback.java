// Stand-in for OkGo 2.x (com.lzy.net:okgo), not served by the registry: receives the converted answer (or the error) of a request.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;
import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Runs on the main thread before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** Runs on a worker thread: turns the HTTP answer into T. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** The answer read from the cache. */
    public void onCacheSuccess(T t, Call call) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    public void onCacheError(Call call, Exception e) {
    }

    /** Runs last, after success or error. */
    public void onAfter(T t, Exception e) {
    }
}
