package com.evdevan.comm.bean;

import com.evdevan.comm.http.AESOperator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request body sent encrypted: the parameter text under the app's AES key, as {"data": ...}.
 */
public class AesEncryptBean {
    public String data;

    public AesEncryptBean(String data) {
        this.data = data;
    }

    public String toAesEncrypt() {
        JSONObject json = new JSONObject();
        try {
            json.put("data", AESOperator.getInstance().encryptByS7(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
