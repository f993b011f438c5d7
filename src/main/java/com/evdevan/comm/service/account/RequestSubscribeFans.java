/*
 * Builds a follow or unfollow request between two users: the constructor stores both ids and the
 * state, and toParams writes them unchanged into the inherited jsonParams and returns its text.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

public class RequestSubscribeFans extends RequestSmart {
    public String jybId; //用户id
    public String jybIdBigV; //被关注用户的id
    /**
     * Kept as a string, so the state is sent as "0" or "1" rather than as a number.
     */
    public String subscribeState; //0: 取消关注, 1: 关注


    public RequestSubscribeFans(String jybId, String jybIdBigV, String subscribeState) {
        this.jybId = jybId;
        this.jybIdBigV = jybIdBigV;
        this.subscribeState = subscribeState;
    }

    public String toParams() {
        try {
            jsonParams.put("jybId", jybId);
            jsonParams.put("jybIdBigV", jybIdBigV);
            jsonParams.put("subscribeState", subscribeState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams.toString();
    }
}
