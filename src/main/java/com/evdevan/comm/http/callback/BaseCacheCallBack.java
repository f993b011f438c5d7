package com.evdevan.comm.http.callback;

import com.evdevan.comm.http.JybApiUtils;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of a cached back-end request: onFinish gets the bean of a result-1 answer, from the
 * network or (isFromCache) from the cache; anything else gets onFailure with its message.
 */
public abstract class BaseCacheCallBack<T> extends StringCallback {

    public abstract void onFinish(T t, boolean isFromCache);

    public abstract void onFailure(String msg);

    @Override
    public void onSuccess(String s, Call call, Response response) {
        deliver(s, false);
    }

    @Override
    public void onCacheSuccess(String s, Call call) {
        deliver(s, true);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        onFailure(e == null ? "" : String.valueOf(e.getMessage()));
    }

    private void deliver(String s, boolean isFromCache) {
        try {
            JSONObject json = new JSONObject(s);
            int result = json.optInt("result");
            if (result != 1) {
                JybApiUtils.handleInValidSessionError(result);
                onFailure(json.optString("msg"));
                return;
            }
        } catch (JSONException e) {
            onFailure(e.getMessage());
            return;
        }
        onFinish(ResponseParser.<T>parse(this, s), isFromCache);
    }
}
