package com.evdevan.comm.http.okgo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * OkGo string callback in the (response, id) form that the news lists are written against.
 */
public abstract class StringCallback extends com.lzy.okgo.callback.StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);

    @Override
    public void onSuccess(String s, Call call, Response response) {
        onResponse(s, 0);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        onError(call, e, 0);
    }
}
