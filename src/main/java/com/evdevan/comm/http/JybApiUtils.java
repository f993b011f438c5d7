package com.evdevan.comm.http;

import android.content.Context;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.net.NetSessionManager;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.base.Request;
import com.evdevan.comm.service.base.RequestFlutterInfo;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.evdevan.comm.utils.shareprefe.JYB_User;

/**
 * The user session of the app's back end: reads it from JYB_User, puts it (with the user id and
 * the network) into requests, and hands invalid-session result codes to NetSessionManager.
 */
public class JybApiUtils {

    public static String getSession(Context context) {
        return JYB_User.getInstance(context).getSession();
    }

    /**
     * Fills the request's session, network and (for a RequestSmart) user id from the stored
     * login, and returns the same request.
     */
    public static <T extends Request> T putSession(Context context, T request) {
        request.m_session = getSession(context);
        request.m_network = JNetUtil.getNetType(context);
        if (request instanceof RequestSmart) {
            ((RequestSmart) request).m_userId = AccountUtils.getUserId(context);
        }
        return request;
    }

    public static RequestSmart getRequestSmart() {
        return putSession(BaseApplication.baseContext, new RequestSmart());
    }

    /**
     * News requests follow the language chosen now, which may have changed since the request
     * was built.
     */
    public static void setSnpNewsLanguage(Request request) {
        request.m_lang = LanguageUtil.getLang();
    }

    /**
     * A result code of a failed request: -1000 (session expired) refreshes the session, -605
     * (token expired) the token.
     */
    public static void handleInValidSessionError(int resultCode) {
        NetSessionManager.INSTANCE.dealWithSessionInvalid(resultCode, null);
    }

    /**
     * The organisation key of this build's broker.
     */
    public static String getRequestOrgBrokerKey() {
        return BaseApplication.baseContext.getString(R.string.broker_key);
    }

    /**
     * What the Flutter pages need of the login: user id, session and the skin.
     */
    public static RequestFlutterInfo getRequestFlutterInfo(Context context) {
        RequestFlutterInfo info = putSession(context, new RequestFlutterInfo());
        info.setM_userId(AccountUtils.getUserId(context));
        info.setDeepSkin(BaseConfig.IS_NIGHT_SKIN);
        return info;
    }
}
