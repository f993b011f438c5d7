/*
 * Carries a personal-profile update for one user and turns it into a JSON parameter string under
 * the keys PersonalProfile and uid.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * 修改个性签名请求
 * 
 */

public class RequestSetUserProfile extends RequestSmart {
	public String PersonalProfile;
	public String uid;

    public RequestSetUserProfile(String personalProfile, String uid) {
        PersonalProfile = personalProfile;
        this.uid = uid;
    }

    public String toParams() {
		try {
            jsonParams.put("PersonalProfile", PersonalProfile);
            jsonParams.put("uid", uid);
		} catch (JSONException e) {
			// A JSONException is only printed, so toParams still returns whatever was added before
			// the failure.
			e.printStackTrace();
		}
		return jsonParams.toString();
	}
	
}
