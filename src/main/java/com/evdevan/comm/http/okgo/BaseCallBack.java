package com.evdevan.comm.http.okgo;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * OkGo callback of a back-end answer {"result", "msg", "data"}: result 1 is parsed into T for
 * onSuccess; otherwise onFailure gets the result code, the "data" text and the message.
 */
public abstract class BaseCallBack<T> extends StringCallback {

    public abstract void onSuccess(T bean);

    public abstract void onFailure(int code, String data, String msg);

    @Override
    public void onSuccess(String s, Call call, Response response) {
        JSONObject json;
        try {
            json = new JSONObject(s);
        } catch (JSONException e) {
            onFailure(-1, s, e.getMessage());
            return;
        }
        int result = json.optInt("result");
        if (result == 1) {
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            onSuccess(new Gson().<T>fromJson(s, type));
        } else {
            onFailure(result, json.optString("data"), json.optString("msg"));
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        onFailure(-1, "", e == null ? "" : String.valueOf(e.getMessage()));
    }
}
