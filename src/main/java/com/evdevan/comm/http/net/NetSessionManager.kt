/*
 * Recovers from expired sessions and tokens that the server reports through result codes.
 * dealWithSessionInvalid sends -1000 to a session refresh and -605 to dealWithTokenInvalid. A
 * failed session refresh falls back to sessionInvalid, which asks the server for the login status.
 * On -100, sessionInvalid clears the stored session and posts SessionInvalidEvent. The two
 * timestamp fields throttle session refreshes and token refreshes separately, each to at most one
 * request per second.
 */
package com.evdevan.comm.http.net

import android.text.TextUtils
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.event.SessionInvalidEvent
import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.http.callback.BaseCallBack
import com.evdevan.comm.service.VipService
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.service.base.RequestSmart
import com.evdevan.comm.service.reportService.response.ResPonseRefreshUserSession
import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.utils.shareprefe.JYB_User
import com.lzy.okgo.callback.StringCallback
import okhttp3.Call
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppLogger

object NetSessionManager {
    //上次请求session的时间
    private var lastRequestSessionTime: Long = 0
    //上次请求token的时间
    private var lastRequestTokenTime: Long = 0

    /**
     * session失效 查询用户登录状态
     *
     * @param resultCode
     */
    internal fun sessionInvalid(resultCode: Int) {
        BaseService
            .getInstance()
            .getLoginStatus(JybApiUtils.getRequestSmart(), object : StringCallback() {
                override fun onSuccess(s: String, call: Call, response: Response) {
                    var result: Int
                    var msg: String?
                    try {
                        val json = JSONObject(s)
                        // optInt yields 0 when result is missing, which reaches the else branch
                        // and leaves the session untouched.
                        result = json.optInt("result")
                        msg = json.optString("msg")

                        when (result) {
                            -100 -> {
                                AppLogger.tag("MarketHttp")
                                    .e("session失效 查询用户登录状态  $msg $result")
                                //session过期
                                JYB_User.getInstance(BaseApplication.baseContext)
                                    .saveSession("")
                                // The session is blanked before the event is posted, so listeners
                                // handle it after the session is already cleared.
                                EventBus.getDefault().post(SessionInvalidEvent(false, msg))
                            }
                            else -> {
                                // Any status other than -100 leaves the stored session and
                                // listeners alone.
                                return
                            }
                        }

                    } catch (e: JSONException) {
                        // An unparseable body is only logged, and the stored session stays as it
                        // was.
                        AppLogger.tag("zhy_http").e("session失效 查询用户登录状态 ", e)
                        e.printStackTrace()
                    }
                }
            })
    }
    /**
     *  处理session失效 结果码为-1000的情况在此处，其他情况可以在下方类似处理
     *
     * @param resultCode
     */
    fun dealWithSessionInvalid(resultCode: Int, msg: String?) {
        //是否登录，没登录直接退出
        if (AccountUtils.isLogin(BaseApplication.baseContext) == false) {
            // A logged-out user has no session to recover, so every result code is ignored.
            return
        }
        // Result codes other than -1000 and -605 fall through with no action.
        when (resultCode) {
            -1000 -> {
                //当前系统时间
                val currentTime: Long = System.currentTimeMillis()

                //上次请求session时间+最小请求间隔时间>当前时间
                if (currentTime - lastRequestSessionTime <  1000)
                    // Example: a refresh at t=5000 sets the stamp; a call at 5600 (diff 600) is
                    // dropped; a call at 6000 (diff 1000) proceeds. The stamp starts at 0, so the
                    // first call always passes.
                    return
                lastRequestSessionTime = currentTime

                val requestSmart: RequestSmart = AccountUtils.getRequestSmart(BaseApplication.baseContext)
                //刷新当前用户的session
                BaseService
                    .getInstance()
                    .refreshUserSession(
                        requestSmart,
                        object : BaseCallBack<ResPonseRefreshUserSession>() {
                            override fun onFailure(
                                resultCode: Int,
                                msg: String?,
                                errorMsg: String?
                            ) {
                                AppLogger.tag("zhy_http")
                                    .e("session失效 刷新失败  onFailure $msg $resultCode")
                                // When the server rejects the refresh, the login-status check
                                // decides whether the session is ended.
                                sessionInvalid(resultCode)
                            }

                            override fun onSuccess(baseResponseBean: ResPonseRefreshUserSession) {
                                val data = baseResponseBean.data
                                if (data != null) {
                                    val newUid = data.uid
                                    val newSession = data.userSession
                                    // The new session is kept only if it is non-empty and was
                                    // issued for the same user id the refresh was sent with.
                                    // Otherwise the old session stays and no token is fetched.
                                    if (!TextUtils.isEmpty(newSession)
                                        && TextUtils.equals(
                                            requestSmart.m_userId,
                                            newUid
                                        )
                                    ) {
                                        AppLogger.tag("MarketHttp")
                                            .d("session失效 刷新成功  " + requestSmart.m_userId + " uid " + newUid)
                                        // The token fetch here calls VipService directly, not
                                        // dealWithTokenInvalid, so lastRequestTokenTime is not
                                        // updated and the token throttle does not apply.
                                        JYB_User.getInstance(BaseApplication.baseContext)
                                            .saveSession(newSession)
                                        //根据session再去刷新一次Token
                                        VipService.getInstance().getToken(BaseApplication.baseContext)
                                    }
                                }
                            }
                        })
            }

            -605 -> {
                dealWithTokenInvalid()
            }

        }
    }

    /**
     * 处理token失效的情况
     */
    fun dealWithTokenInvalid() {
        //当前系统时间
        val currentTime: Long = System.currentTimeMillis()
        //上次请求token时间+最小请求间隔时间>当前时间
        if (currentTime - lastRequestTokenTime < 1000)
            // Uses the same one-second window as the session throttle, with its own timestamp, so
            // a session refresh does not block a token refresh.
            return
        lastRequestTokenTime = currentTime

        //刷新token
        VipService.getInstance().getToken(BaseApplication.baseContext)
    }

}
