/*
 * Builds the parameters for a phone verification step covering registration, login, number change
 * or cancellation, chosen by m_action. It extends Request rather than RequestSmart. It offers two
 * serializations that differ only in whether the device keycode is sent, and keycode is read from
 * PesudoID once, when the object is constructed.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.Request;
import com.evdevan.comm.utils.system.PesudoID;

import org.json.JSONException;

/**
 * 手机号码验证请求（已分平台）
 *
 */
public class RequestVerifyMobileNumber extends Request {

    // 手机号
    public String m_mobileNumber = "";
    //国家代码
    public String nationCode = "";
    // 验证码
    public String m_verifyCode = "";

    // 操作,注册传1, 登陆传2，换手机传3，注销传4
    public String m_action = "";

    /**
     * Sent as a JSON boolean and stays true unless a caller clears it.
     */
    public boolean m_isVerify = true;
    //设备唯一标识
    public String keycode = PesudoID.getInstace().getPesudoUniqueID();
    //人机验证码
    public String captchecode = "";

    public String toParams() {
        try {
            jsonParams.put("phoneNumber", m_mobileNumber);

            jsonParams.put("verifyCode", m_verifyCode);

            jsonParams.put("action", m_action);
            jsonParams.put("isVerify", m_isVerify);
            jsonParams.put("keycode", keycode);
            jsonParams.put("captchecode", captchecode);
            jsonParams.put("nationCode", nationCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams.toString();
    }

    // 与 toParams 相同，但不带 keycode
    public String toParams2() {
        // Only adds keys and removes none, so if toParams already ran on this object, the keycode
        // it put there stays in the output.
        try {
            jsonParams.put("phoneNumber", m_mobileNumber);

            jsonParams.put("verifyCode", m_verifyCode);

            jsonParams.put("action", m_action);
            jsonParams.put("isVerify", m_isVerify);
            jsonParams.put("captchecode", captchecode);
            jsonParams.put("nationCode", nationCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams.toString();
    }
}
