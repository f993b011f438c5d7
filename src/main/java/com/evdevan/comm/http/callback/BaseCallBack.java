package com.evdevan.comm.http.callback;

import com.evdevan.comm.http.JybApiUtils;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of a back-end request answered as {"result": code, "msg": text, ...}: result 1 is
 * parsed into T and given to onSuccess; any other result (after the session check) and a failed
 * request go to onFailure.
 */
public abstract class BaseCallBack<T> extends StringCallback {

    /** Result code for a request that got no answer or an answer that is not JSON. */
    public static final int RESULT_NET_ERROR = -1;

    public abstract void onSuccess(T t);

    public abstract void onFailure(int resultCode, String msg, String errorMsg);

    @Override
    public void onSuccess(String s, Call call, Response response) {
        int result;
        String msg;
        try {
            JSONObject json = new JSONObject(s);
            result = json.optInt("result");
            msg = json.optString("msg");
        } catch (JSONException e) {
            onFailure(RESULT_NET_ERROR, e.getMessage(), s);
            return;
        }
        if (result == 1) {
            onSuccess(ResponseParser.<T>parse(this, s));
        } else {
            JybApiUtils.handleInValidSessionError(result);
            onFailure(result, msg, msg);
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        String error = e == null ? "" : String.valueOf(e.getMessage());
        onFailure(RESULT_NET_ERROR, error, error);
    }
}
