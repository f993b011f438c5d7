/*
 * Drives broker (securities) account login and its follow-up work from one shared instance. A
 * public brokerLogin overload chooses the admin or CMS path, builds a request from the broker key
 * and account, and hands it to PortfolioLogic with success, failure and need-bind callbacks. Those
 * callbacks refresh the session through updateFavicon, reload the bound-account list into JYB_User
 * preferences, save the standalone quotation account, and broadcast a BrokerAccountEvent of 1 or
 * -1 over EventBus. Every step reads resources and preferences through the singleton's current
 * Context, so getInstance must supply one before any other call.
 */
package com.evdevan.comm.service.account.impl;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.R;
import com.evdevan.comm.event.BrokeReconnectEvent;
import com.evdevan.comm.event.BrokerAccountEvent;
import com.evdevan.comm.http.AESOperator;
import com.evdevan.comm.listener.IOTaskCallBack;
import com.evdevan.comm.listener.UITaskCallBack;
import com.evdevan.comm.moduleconfig.IMarketModuleService;
import com.evdevan.comm.service.VipService;
import com.evdevan.comm.service.account.RequestBrokerAdminLogin;
import com.evdevan.comm.service.account.RequestBrokerCMSLogin;
import com.evdevan.comm.service.base.BaseService;
import com.evdevan.comm.service.base.FailedCallBack;
import com.evdevan.comm.service.base.NeedBindCallBack;
import com.evdevan.comm.service.base.SuccessCallBack;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.response.ResponseBrokerBindingAccountList;
import com.evdevan.comm.service.response.ResponseLogin;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.MD5;
import com.evdevan.comm.utils.RxJavaUtils;
import com.evdevan.comm.utils.shareprefe.JYB_User;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import unnamed.ServiceRegistry;

/**
 * 证券登录逻辑类
 */
public class BrokerLoginLogic_Impl {
    /**
     * Replaced by every getInstance call, so each method, including callbacks still pending from
     * earlier calls, uses whichever Context was passed most recently.
     */
    private Context context;
    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static BrokerLoginLogic_Impl sLogic;
    /**
     * 是否开启联合账户开关
     */
    public static boolean isUnion = false;

    /**
     * Always returns the same instance but overwrites its context with the argument, even when the
     * instance already exists.
     */
    public static BrokerLoginLogic_Impl getInstance(Context context) {
        if (sLogic == null) {
            sLogic = new BrokerLoginLogic_Impl();
        }
        sLogic.context = context;
        return sLogic;
    }


    /**
     * 通知事件
     *
     * @param loginId -1 失败 1成功
     */

    private void noticeBrokerTradeLoginIsOk(int loginId) {
        // When the current broker key supports the trade module, the event is posted sticky, so a
        // subscriber that registers later still receives the last result. Otherwise only
        // subscribers registered at posting time see it.
        if (BaseTradeAgent.isSupportTradeModCode(AccountUtils.getBrokerKey())) {
            EventBus.getDefault().postSticky(new BrokerAccountEvent(loginId));
        } else {
            EventBus.getDefault().post(new BrokerAccountEvent(loginId));
        }
    }

    /**
     * Binds the broker account through PortfolioLogic, passing the request context, the broker_key
     * resource, then userId, phone and code in that order. A result of -1 reports login failure
     * and also reloads the bound-account list. Any other result reports success.
     */
    public void brokerAccountBinding(final String phone, final String userId, final String code) {
        PortfolioLogic.getInstance(context).brokerAccountBinding(
                AccountUtils.getRequestSmart(context),
                context.getResources().getString(R.string.broker_key),
                userId,
                phone,
                code,
                new SuccessCallBack() {
                    @Override
                    public void success(Response response) {
                        if (response.m_result == -1) {
                            noticeBrokerTradeLoginIsOk(-1);
                            //需要更新证券登录账号列表
                            brokerBindingAccountList();
                        } else{
                            noticeBrokerTradeLoginIsOk(1);
                        }

                    }
                }, new FailedCallBack() {
                    // A failed request is swallowed, so no BrokerAccountEvent is posted for this
                    // case.
                    @Override
                    public void failed(Response response) {
                    }
                });
    }

    /**
     * Fetches the bound-account list on an IO thread, then applies it on the UI thread. Nothing
     * changes unless the result is 1 and the list is non-empty. In that case quotatioId is saved
     * under both key_UserName and key_binding_account_uid, mobile is saved under
     * key_broker_bindphone, and a BrokeReconnectEvent is posted. Later brokerLogin calls read
     * key_binding_account_uid back and send it as bindingAccountUid.
     */
    public void brokerBindingAccountList() {
        RxJavaUtils.doIOTaskUICallBack(new IOTaskCallBack<ResponseBrokerBindingAccountList>() {
            @Override
            public ResponseBrokerBindingAccountList doOnIOThread() {
                return IJYB_Account_Impl.getInstance().brokerBindingAccountList(AccountUtils.getRequestSmart(context));
            }
        }, new UITaskCallBack<ResponseBrokerBindingAccountList>() {
            @Override
            public void doOnUIThread(ResponseBrokerBindingAccountList obj) {
                if (obj.m_result == 1) {
                    if (obj.list != null && obj.list.size() > 0) {
                        JYB_User.getInstance(context).setString("key_UserName", obj
                                .quotatioId);
                        //绑定本次的手机号
                        JYB_User.getInstance(context).setString("key_broker_bindphone", obj.mobile);
                        JYB_User.getInstance(context).setString("key_binding_account_uid", obj
                                .quotatioId);
                        // Posted only after all three preferences are written, so a reconnect
                        // handler reads the new values.
                        EventBus.getDefault().post(new BrokeReconnectEvent());
                    }
                }
            }
        });
    }

    /**
     * Static accessors used from the anonymous callbacks in brokerLogin. They only read the
     * context field or forward to noticeBrokerTradeLoginIsOk.
     */
    public static Context getContext(BrokerLoginLogic_Impl brokerLoginLogic) {
        return brokerLoginLogic.context;
    }

    public static void noticeLoginResult(BrokerLoginLogic_Impl brokerLoginLogic, int result) {
        brokerLoginLogic.noticeBrokerTradeLoginIsOk(result);
    }

    /**
     * Login with a caller callback. An empty oldbroker falls back to the org_broker_key resource,
     * and oldaccount must be non-null because it is trimmed. When callBack is non-null, it is
     * notified last in each of the three outcomes, after this class's own handling.
     */
    public void brokerLogin(String oldbroker, final String oldaccount, final String oldloginType, final String oldquotationUser, final SuccessCallBack callBack) {
        // Both standalone values are read before any request is built. A non-empty alone_account
        // forces the CMS path below.
        final String alone_uid = JYB_User.getInstance(context).getString("alone_uid", "");
        final String alone_account = JYB_User.getInstance(context).getString("alone_account", "");
        //这是绑定的那个账号
        String bindingAccountUid = JYB_User.getInstance(context).getString("key_binding_account_uid", "");
        final String broker;
        if (TextUtils.isEmpty(oldbroker)) {
            broker = context.getResources().getString(R.string.org_broker_key);
        } else {
            broker = oldbroker;
        }
        final String loginType;
        final String quotationUser;
        final boolean isAlone;
        // A stored standalone account overrides the caller's login type and quotation user. For
        // example, alone_account "u9" gives loginType "cms", quotationUser "u9" and isAlone true,
        // whatever the caller passed.
        if (!TextUtils.isEmpty(alone_account)) {//证券的独立账号
            loginType = "cms";
            quotationUser = alone_account;
            isAlone = true;
        } else {
            loginType = oldloginType;
            // A null quotation user becomes "", so the prefixing below never dereferences null.
            quotationUser = oldquotationUser == null ? "" : oldquotationUser;
            isAlone = false;
        }
        // The broker is prefixed only when the user has no dot yet. Broker "abc" with "u1" gives
        // "abc.u1", "x.u1" stays "x.u1", and "" stays "". Only the CMS request sends this value.
        final String quotation = (quotationUser.equals("") || quotationUser.contains(".")) ? quotationUser : (broker + "." + quotationUser);
        // Any loginType other than "admin", including an unknown string, takes the CMS branch. A
        // null loginType throws here.
        if (loginType.equals("admin")) {
            final RequestBrokerAdminLogin param = new RequestBrokerAdminLogin();
            // In this branch m_org always comes from the org_broker_key resource, not from the
            // chosen broker as in the CMS branch.
            param.m_org = ("org_" + context.getResources().getString(R.string.org_broker_key) + "_mob");
            param.m_3Type = ("trade");
            // User id and token use opposite casing. Broker "Abc" with account " x1 " gives
            // m_userId "ABC.x1" and MD5 input "abc.X1", whose hex digest becomes m_token.
            param.m_userId = (broker.toUpperCase() + "." + oldaccount.trim());
            String key = broker.toLowerCase() + "." + oldaccount.trim().toUpperCase();
            param.m_token = (MD5.hexdigest(key));
            PortfolioLogic.getInstance(context).brokerAdminLogin(param, alone_uid, bindingAccountUid,
                    new SuccessCallBack() {
                        @Override
                        public void success(Response response) {
                            updateFavicon();
                            //获取绑定账号列表
                            brokerBindingAccountList();
                            noticeLoginResult(BrokerLoginLogic_Impl.this, 1);
                            // The cast assumes the admin success response is a ResponseLogin. The
                            // null check below only guards against a null response.
                            ResponseLogin responselogin = (ResponseLogin) response;
                            if (responselogin != null) {
                                // The login userId is stored under FLAG_USERTRADEID_LOGINID_BIND
                                // followed by the trade uid, giving each trade uid its own
                                // preference key.
                                JYB_User.getInstance(BrokerLoginLogic_Impl.getContext(BrokerLoginLogic_Impl.this)).setString(JYB_User.FLAG_USERTRADEID_LOGINID_BIND + responselogin.m_trade_uid, responselogin.m_userId);
                            }
                            //保存独立回来的那个证券账户
                            JYB_User.getInstance(BrokerLoginLogic_Impl.getContext(BrokerLoginLogic_Impl.this)).setString("alone_account", quotationUser);
                            // The market module is looked up at runtime and may be absent, in
                            // which case the merge is skipped.
                            IMarketModuleService iMarketModuleService = (IMarketModuleService) ServiceRegistry.getDefault().getService(IMarketModuleService.class);
                            if (iMarketModuleService != null) {
                                //将游客的自选股和搜索历史添加到用户的自选股和搜索历史中
                                iMarketModuleService.addMyStockList(null);
                            }
                            // Only this admin success path fetches the VipService token; the CMS
                            // success path does not.
                            VipService.getInstance().getToken(context);
                            if (callBack != null) {
                                callBack.success(response);
                            }
                        }
                    }, new FailedCallBack() {
                        @Override
                        public void failed(Response response) {
                            noticeLoginResult(BrokerLoginLogic_Impl.this, -1);
                            if (callBack != null) {
                                callBack.success(response);
                            }
                        }
                    }, new NeedBindCallBack() {
                        @Override
                        public void needBind(Response response, String userId, String token) {
                            //刷新资讯Session
                            updateFavicon();
                            // The need-bind userId and token are passed as brokerAccountBinding's
                            // first two arguments, with code "1".
                            brokerAccountBinding(userId, token, "1");
                            if (callBack != null) {
                                callBack.success(response);
                            }
                        }
                    });
        } else {
            final RequestBrokerCMSLogin param = new RequestBrokerCMSLogin();
            // Here m_org follows the chosen broker, lower-cased.
            param.m_org = ("org_" + broker.toLowerCase() + "_mob");
            param.m_3Type = ("trade");
            param.m_userId = (broker.toUpperCase() + "." + oldaccount.trim());
            String key = broker.toLowerCase() + "." + oldaccount.trim().toUpperCase();
            param.m_token = (MD5.hexdigest(key));
            param.quotation = quotation;
            try {
                Date date = new Date();
                // The timestamp has hour granularity and uses the device's default time zone, so
                // the encrypted key changes once per hour. The plaintext is the lower-cased
                // broker, a dot, then the date and two-digit hour.
                SimpleDateFormat dateForamt = new SimpleDateFormat("yyyy-MM-dd HH");
                String dateStr = dateForamt.format(date);
                String keys = broker.toLowerCase() + "." + dateStr;
                String keystr = AESOperator.getInstance().encryptCms(keys);
                param.key = keystr;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // isAlone is passed only on the CMS path; the admin call takes no such argument.
            PortfolioLogic.getInstance(context).brokerCMSLogin(param, alone_uid, bindingAccountUid, isAlone,
                    new SuccessCallBack() {

                        @Override
                        public void success(Response response) {
                            updateFavicon();
                            brokerBindingAccountList();
                            noticeLoginResult(BrokerLoginLogic_Impl.this, 1);
                            //保存独立回来的那个证券账户
                            JYB_User.getInstance(BrokerLoginLogic_Impl.getContext(BrokerLoginLogic_Impl.this)).setString("alone_account", quotationUser);
                            if (callBack != null) {
                                callBack.success(response);
                            }
                        }
                    }, new FailedCallBack() {
                        @Override
                        public void failed(Response response) {
                            noticeLoginResult(BrokerLoginLogic_Impl.this, -1);
                            if (callBack != null) {
                                callBack.success(response);
                            }
                        }
                    }, new NeedBindCallBack() {
                        @Override
                        public void needBind(Response response, String userId, String token) {
                            //刷新资讯Session
                            updateFavicon();
                            brokerAccountBinding(userId, token, "1");
                            if (callBack != null) {
                                callBack.success(response);
                            }
                        }
                    });
        }
    }

    /**
     * 证券通用的刷新资讯的session的封装
     */
    public void updateFavicon() {
        // Delegates to BaseService with the current context. Success and need-bind outcomes call
        // it first.
        BaseService.getInstance().updateFavicon(context);
    }

    /**
     * Login without a caller callback. The broker is always the org_broker_key resource. Path
     * choice and request building match the overload above. The callbacks omit the caller
     * notification and the admin-only trade-uid mapping, market merge and VipService token.
     */
    public void brokerLogin(String oldaccount, final String oldloginType, final String oldquotationUser) {
        final String alone_uid = JYB_User.getInstance(context).getString("alone_uid", "");
        final String alone_account = JYB_User.getInstance(context).getString("alone_account", "");
        String bindingAccountUid = JYB_User.getInstance(context).getString("key_binding_account_uid", "");
        final String broker = context.getResources().getString(R.string.org_broker_key);
        final String loginType;
        final String quotationUser;
        final boolean isAlone;
        if (!TextUtils.isEmpty(alone_account)) {//证券的独立账号
            loginType = "cms";
            quotationUser = alone_account;
            isAlone = true;
        } else {
            loginType = oldloginType;
            quotationUser = oldquotationUser == null ? "" : oldquotationUser;
            isAlone = false;
        }
        final String quotation = (quotationUser.equals("") || quotationUser.contains(".")) ? quotationUser : (broker + "." + quotationUser);
        if (loginType.equals("admin")) {
            final RequestBrokerAdminLogin param = new RequestBrokerAdminLogin();
            param.m_org = ("org_" + broker.toLowerCase() + "_mob");
            param.m_3Type = ("trade");
            param.m_userId = (broker.toUpperCase() + "." + oldaccount.trim());
            String key = broker.toLowerCase() + "." + oldaccount.trim().toUpperCase();
            param.m_token = (MD5.hexdigest(key));
            PortfolioLogic.getInstance(context).brokerAdminLogin(param, alone_uid, bindingAccountUid,
                    new SuccessCallBack() {
                        @Override
                        public void success(Response response) {
                            updateFavicon();
                            brokerBindingAccountList();
                            noticeLoginResult(BrokerLoginLogic_Impl.this, 1);
                            //保存独立回来的那个证券账户
                            JYB_User.getInstance(BrokerLoginLogic_Impl.getContext(BrokerLoginLogic_Impl.this)).setString("alone_account", quotationUser);
                        }
                    }, new FailedCallBack() {
                        @Override
                        public void failed(Response response) {
                            noticeLoginResult(BrokerLoginLogic_Impl.this, -1);
                        }
                    }, new NeedBindCallBack() {
                        @Override
                        public void needBind(Response response, String userId, String token) {
                            //刷新资讯Session
                            updateFavicon();
                            brokerAccountBinding(userId, token, "1");
                        }
                    });
        } else {
            final RequestBrokerCMSLogin param = new RequestBrokerCMSLogin();
            param.m_org = ("org_" + broker.toLowerCase() + "_mob");
            param.m_3Type = ("trade");
            param.m_userId = (broker.toUpperCase() + "." + oldaccount.trim());
            String key = broker.toLowerCase() + "." + oldaccount.trim().toUpperCase();
            param.m_token = (MD5.hexdigest(key));
            param.quotation = quotation;
            try {
                Date date = new Date();
                SimpleDateFormat dateForamt = new SimpleDateFormat("yyyy-MM-dd HH");
                String dateStr = dateForamt.format(date);
                String keys = broker.toLowerCase() + "." + dateStr;
                String keystr = AESOperator.getInstance().encryptCms(keys);
                param.key = keystr;
            } catch (Exception e) {
                e.printStackTrace();
            }
            PortfolioLogic.getInstance(context).brokerCMSLogin(param, alone_uid, bindingAccountUid, isAlone,
                    new SuccessCallBack() {

                        @Override
                        public void success(Response response) {
                            updateFavicon();
                            brokerBindingAccountList();
                            noticeLoginResult(BrokerLoginLogic_Impl.this, 1);
                            //保存独立回来的那个证券账户
                            JYB_User.getInstance(BrokerLoginLogic_Impl.getContext(BrokerLoginLogic_Impl.this)).setString("alone_account", quotationUser);
                        }
                    }, new FailedCallBack() {
                        @Override
                        public void failed(Response response) {
                            noticeLoginResult(BrokerLoginLogic_Impl.this, -1);
                        }
                    }, new NeedBindCallBack() {
                        @Override
                        public void needBind(Response response, String userId, String token) {
                            //刷新资讯Session
                            updateFavicon();
                            brokerAccountBinding(userId, token, "1");
                        }
                    });
        }
    }

    /**
     * Same as the five-argument overload with a null callback, so all handling stays internal.
     */
    public void brokerLogin(String oldbroker, String oldaccount, String oldloginType, String oldquotationUser) {
        brokerLogin(oldbroker, oldaccount, oldloginType, oldquotationUser, null);
    }

    /**
     * 证券通用的登陆的封装
     * @param account 证券账号
     * @param loginType admin 或者cms
     * @param quotationUser 独立账号
     * @param isLocalUnion 是否开启联合账戶
     */
    public void brokerLogin(String account, String loginType, String quotationUser, boolean isLocalUnion) {
        // isUnion takes the argument as given. The stored broker_is_union flag is true only when
        // quotationUser is non-empty and isLocalUnion is true. For example, an empty quotationUser
        // with true stores false but leaves isUnion true.
        isUnion = isLocalUnion;
        if (TextUtils.isEmpty(quotationUser) || !isLocalUnion) {
            //独立账号为空时，开启联合账户开关也没用
            JYB_User.getInstance(context).setBoolean("broker_is_union",false);
        } else {
            JYB_User.getInstance(context).setBoolean("broker_is_union",true);
        }
        // Always goes through the three-argument overload, so the broker comes from the
        // org_broker_key resource.
        brokerLogin(account, loginType, quotationUser);
    }


}
