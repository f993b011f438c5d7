/*
 * Declares the account service contract: login and registration, passwords, mobile codes and
 * binding, profile and head image, stock alarms, points, replies, and broker login and binding.
 * Every method takes a request object, in a few cases with extra plain arguments, and returns a
 * typed response directly rather than through a callback. The interface holds no state and fixes
 * no call order of its own.
 */
package com.evdevan.comm.service.account.impl;

import com.evdevan.comm.service.account.GiftsListResponse;
import com.evdevan.comm.service.account.RequestAD;
import com.evdevan.comm.service.account.RequestActive;
import com.evdevan.comm.service.account.RequestAlarmStocksList;
import com.evdevan.comm.service.account.RequestBindMobile;
import com.evdevan.comm.service.account.RequestBrokerAdminLogin;
import com.evdevan.comm.service.account.RequestBrokerCMSLogin;
import com.evdevan.comm.service.account.RequestCheckUsernameExist;
import com.evdevan.comm.service.account.RequestDeleteMyPoint;
import com.evdevan.comm.service.account.RequestDeleteWriteBack;
import com.evdevan.comm.service.account.RequestGiftsList;
import com.evdevan.comm.service.account.RequestLogin;
import com.evdevan.comm.service.account.RequestLogout;
import com.evdevan.comm.service.account.RequestModifyMyStocks;
import com.evdevan.comm.service.account.RequestMyPoint;
import com.evdevan.comm.service.account.RequestPushBack;
import com.evdevan.comm.service.account.RequestRegistAccount;
import com.evdevan.comm.service.account.RequestRenewService;
import com.evdevan.comm.service.account.RequestReply;
import com.evdevan.comm.service.account.RequestSendMobileCode;
import com.evdevan.comm.service.account.RequestSetNewPassword;
import com.evdevan.comm.service.account.RequestSetNewPasswordByThirdpartyAccount;
import com.evdevan.comm.service.account.RequestSetStockAlarmInfo;
import com.evdevan.comm.service.account.RequestSetUserHeadImg;
import com.evdevan.comm.service.account.RequestSetUserName;
import com.evdevan.comm.service.account.RequestSetUserNickname;
import com.evdevan.comm.service.account.RequestSetUserPassword;
import com.evdevan.comm.service.account.RequestSimulateTradingAccountInfo;
import com.evdevan.comm.service.account.RequestStockAlarmInfo;
import com.evdevan.comm.service.account.RequestThirdLogin;
import com.evdevan.comm.service.account.RequestThirdpartyBind;
import com.evdevan.comm.service.account.RequestThirdpartyUnbind;
import com.evdevan.comm.service.account.RequestUserHeadImg;
import com.evdevan.comm.service.account.RequestUserIdType;
import com.evdevan.comm.service.account.RequestVerifyMobileNumber;
import com.evdevan.comm.service.account.ResponseAD;
import com.evdevan.comm.service.account.ResponseActive;
import com.evdevan.comm.service.account.ResponseAlarmStocksList;
import com.evdevan.comm.service.account.ResponseFavoriteNews;
import com.evdevan.comm.service.account.ResponseModifyMyStocks;
import com.evdevan.comm.service.account.ResponseMyPoint;
import com.evdevan.comm.service.account.ResponseReply;
import com.evdevan.comm.service.account.ResponseSetStockAlarmInfo;
import com.evdevan.comm.service.account.ResponseSimulateTradingAccountInfo;
import com.evdevan.comm.service.account.ResponseStockAlarmInfo;
import com.evdevan.comm.service.account.ResponseUserHeadImg;
import com.evdevan.comm.service.account.ResponseUserProfile;
import com.evdevan.comm.service.account.ResponseUserSetting;
import com.evdevan.comm.service.account.ResponseVerifySession;
import com.evdevan.comm.service.base.Request;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.response.ResponseAnonymousLogin;
import com.evdevan.comm.service.response.ResponseBrokerBindingAccountList;
import com.evdevan.comm.service.response.ResponseLogin;
import com.evdevan.comm.service.response.ResponseThirdLogin;
import com.evdevan.comm.service.response.ResponseThirdpartyBind;

/**
 * !!!!!!!!!!!!!慎重修改此接口
 * account interface
 */
public interface IJYB_Account {

    /**
     * login and loginMoblie share request and response types. Which flow each serves is left to
     * the implementation.
     */
    ResponseLogin login(RequestLogin request);
    ResponseLogin loginMoblie(RequestLogin request);
    /**
     * The only stock-list call that takes a username alongside its request.
     */
    ResponseModifyMyStocks modifyMyStocks(RequestModifyMyStocks request,String username);
    ResponseSetStockAlarmInfo setAlarmStockInfo(RequestSetStockAlarmInfo request);
    Response deleteWriteBack(RequestDeleteWriteBack request);
    ResponseAlarmStocksList queryAlarmStocksList(RequestAlarmStocksList request);
    ResponseStockAlarmInfo queryStockAlarmInfo(RequestStockAlarmInfo request);
    ResponseSimulateTradingAccountInfo querySimulateTradingAccountInfo(RequestSimulateTradingAccountInfo request);
    /**
     * This and checkUserNameExists2, like the setNewPassword and registAccount pairs, have
     * identical signatures, so callers choose between them by name alone.
     */
    Response checkUserNameExists(RequestCheckUsernameExist request);
    Response checkUserNameExists2(RequestCheckUsernameExist request);
    Response setNewPassword(RequestSetNewPassword request);
    Response setNewPassword2(RequestSetNewPassword request);
    Response setNewPasswordByThirdpartyAccount(RequestSetNewPasswordByThirdpartyAccount request);
    Response registAccount(RequestRegistAccount requestRegistAccount);
    Response registAccount2(RequestRegistAccount requestRegistAccount);
    /**
     * Returns only the base Response, so callers get no typed payload.
     */
    Response UpdatePush(RequestPushBack requestPushBack);
    GiftsListResponse queryGiftsList(RequestGiftsList requestGiftsList);

    /**
     * Reuses RequestBindMobile, while sendMobileCode below has its own request type.
     */
    Response sendMessageCode(RequestBindMobile requestBindMobile);

    Response sendMobileCode(RequestSendMobileCode requestSendMobileCode);
    /**
     * Takes an extra int req besides the request; the interface does not define its values.
     */
    Response bindMobile(RequestBindMobile requestBindMobile, int req);

    Response VerifyMobileNumber(RequestVerifyMobileNumber requestVerifyMobileNumber);
    /**
     * Takes the general RequestSmart context rather than a dedicated request type.
     */
    ResponseFavoriteNews queryFavoriteNews(RequestSmart requestSmart);
    Response logout(RequestLogout requestLogout);
    /**
     * These two accept the base Request type, so any request subclass can be passed.
     */
    ResponseUserProfile queryUserProfile(Request requestUserProfile);
    ResponseUserSetting queryUserSetting(Request requestUserSetting);
    Response setUserName(RequestSetUserName requestSetUserName);
    Response setUserPassword(RequestSetUserPassword requestSetUserPassword);
    Response setUserNickname(RequestSetUserNickname nickname);
    ResponseUserHeadImg queryUserHeadImg(RequestUserHeadImg params);
    /**
     * Binding returns a typed ResponseThirdpartyBind, whereas thirdpartyUnbind returns the base
     * Response.
     */
    ResponseThirdpartyBind thirdpartyBind(RequestThirdpartyBind params);
    Response setUserHeadImg(RequestSetUserHeadImg param);
    ResponseThirdLogin thirdPartyLogin(RequestThirdLogin params);
    Response thirdpartyUnbind(RequestThirdpartyUnbind params);
    ResponseMyPoint queryMyPoint(RequestMyPoint requestMyPoint);
    ResponseReply queryReplyList(RequestReply requestReply);
    Response deleteMyPoint(RequestDeleteMyPoint requestDeleteMyPoint);
    /**
     * 获取当前用户可以服务期的截至日期
     */
    Response requestRenewService(RequestRenewService requestRenewService);
    /**
     * 验证Session
     */
    ResponseVerifySession verifySession(Request session);

    /**
     * 匿名登录
     * @return ResponseAnonymousLogin
     */
    ResponseAnonymousLogin anonymousLogin(Request paramRequest);

    /**
     * 查询用户账号类型
     * @return Response
     */
    Response queryUserIdType(RequestUserIdType requestUserIdType);

    /**
     * 证券登陆
     */
    ResponseLogin brokerAdminLogin(RequestBrokerAdminLogin params);

    /**
     * CMS counterpart of brokerAdminLogin. Its request also carries the quotation and key fields
     * that the broker login logic fills.
     */
    ResponseLogin brokerCMSLogin(RequestBrokerCMSLogin params);

    /**
     * The broker login logic inspects m_result, list, quotatioId and mobile on this response type
     * after each successful broker login.
     */
    ResponseBrokerBindingAccountList brokerBindingAccountList(RequestSmart requestSmart);

    /**
     * Standalone broker logins: one by phone through RequestLogin, the other through RequestSmart
     * with phone and password as plain strings.
     */
    ResponseLogin brokerAlonePhoneLogin(RequestLogin params);

    ResponseLogin brokerAloneAccountLogin(RequestSmart requestSmart, String alonePhone, String alonePassword);

    /**
     * The arguments follow the same order the broker binding flow passes to PortfolioLogic:
     * request context, broker key, userId, phone, code.
     */
    ResponseLogin brokerBindingAccount(RequestSmart requestSmart, String orgBrokerKey, String userId, String phone, String code);

    ResponseActive queryActive(RequestActive params);

    /**
     * queryActive and updataAD each pair a dedicated request type with its matching response type.
     */
    ResponseAD updataAD(RequestAD params);
}
