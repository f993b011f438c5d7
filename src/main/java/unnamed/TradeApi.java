/*
 * Declares the trading service contract: login and sessions, orders and order queries, cash and
 * stock transfers, bank accounts, IPO applications, currency exchange, and device or 2FA binding.
 * Each request method takes one parameter object from the request package, and a few also take a
 * session id or product code. The typed response comes back as the return value, with no callback
 * argument. Connection controls such as status, retry limit, timeout, reconnect, disconnect and
 * raw bytes sit alongside these. The two final methods run the other way, as entry points fed with
 * incoming frames and state changes.
 */
package unnamed;

import com.fennoto.module.dataservice.socket.request.AddBankAccIDRequestParams;
import com.fennoto.module.dataservice.socket.request.BankTransferRequestParams;
import com.fennoto.module.dataservice.socket.request.Bind2faRequestParams;
import com.fennoto.module.dataservice.socket.request.CancelAllOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.CancelOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.CashIORequestParams;
import com.fennoto.module.dataservice.socket.request.CashInOutCancelRequestParams;
import com.fennoto.module.dataservice.socket.request.CashInRequestParams;
import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;
import com.fennoto.module.dataservice.socket.request.CashRequestParams;
import com.fennoto.module.dataservice.socket.request.ChangePwdRequestParams;
import com.fennoto.module.dataservice.socket.request.CheckSessionRequestParams;
import com.fennoto.module.dataservice.socket.request.CurrencyExchangeRequestParams;
import com.fennoto.module.dataservice.socket.request.CurrencyRequestParams;
import com.fennoto.module.dataservice.socket.request.ExRateRequestParams;
import com.fennoto.module.dataservice.socket.request.GenerateTokenParams;
import com.fennoto.module.dataservice.socket.request.HistoryOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.HistoryTradeRequestParams;
import com.fennoto.module.dataservice.socket.request.HoldingStockRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOApplyRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOCancelRequestParams;
import com.fennoto.module.dataservice.socket.request.IPODetailRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOEditRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOListRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOQueryRequestParams;
import com.fennoto.module.dataservice.socket.request.LoginRequestParams;
import com.fennoto.module.dataservice.socket.request.LoginTradeRequestParams;
import com.fennoto.module.dataservice.socket.request.LogoutRequestParams;
import com.fennoto.module.dataservice.socket.request.MaxBuyRequestParams;
import com.fennoto.module.dataservice.socket.request.ModifyOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.OrderReferenceRequestParams;
import com.fennoto.module.dataservice.socket.request.OtpTicketEnquiryRequestParams;
import com.fennoto.module.dataservice.socket.request.PlaceOrderExRequestParams;
import com.fennoto.module.dataservice.socket.request.PlaceOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.QueryAeSubAccountRequestParams;
import com.fennoto.module.dataservice.socket.request.QueryBankAccountRequestParams;
import com.fennoto.module.dataservice.socket.request.QueryDeviceListParams;
import com.fennoto.module.dataservice.socket.request.QueryExRequestParams;
import com.fennoto.module.dataservice.socket.request.QueryHisTransferParams;
import com.fennoto.module.dataservice.socket.request.QueryTradeDateRequestParams;
import com.fennoto.module.dataservice.socket.request.QueryUserInfoRequestParams;
import com.fennoto.module.dataservice.socket.request.ReConnectRequestParams;
import com.fennoto.module.dataservice.socket.request.ResetPwdRequestParams;
import com.fennoto.module.dataservice.socket.request.SetSessionTimeRequestParams;
import com.fennoto.module.dataservice.socket.request.StockIORequestParams;
import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.UnbindRequestParams;
import com.fennoto.module.dataservice.socket.request.UserconfRequestParams;
import com.fennoto.module.dataservice.socket.request.VerifyCodeRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCash;
import com.fennoto.module.dataservice.socket.response.AccountCurrencyInfo;
import com.fennoto.module.dataservice.socket.response.BankTransferResponse;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.dataservice.socket.response.Bind2faResponse;
import com.fennoto.module.dataservice.socket.response.BindDeviceListInfo;
import com.fennoto.module.dataservice.socket.response.CashIORecordInfo;
import com.fennoto.module.dataservice.socket.response.CashInResponse;
import com.fennoto.module.dataservice.socket.response.CashOutResponse;
import com.fennoto.module.dataservice.socket.response.ChangePwdResponse;
import com.fennoto.module.dataservice.socket.response.CheckSessionResponse;
import com.fennoto.module.dataservice.socket.response.EIPOApplyResponse;
import com.fennoto.module.dataservice.socket.response.EIPOCancelResponse;
import com.fennoto.module.dataservice.socket.response.EIPOMyApplyListInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewOpenApplySotckInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewStockDetailInfo;
import com.fennoto.module.dataservice.socket.response.EIPOUpdateResponse;
import com.fennoto.module.dataservice.socket.response.ExchangeRateInfos;
import com.fennoto.module.dataservice.socket.response.GenerateTokenResponse;
import com.fennoto.module.dataservice.socket.response.HistoryOrderInfo;
import com.fennoto.module.dataservice.socket.response.HistoryTradeDetailInfo;
import com.fennoto.module.dataservice.socket.response.LoginTradeResponse;
import com.fennoto.module.dataservice.socket.response.MaxBuyResponse;
import com.fennoto.module.dataservice.socket.response.QueryExResponse;
import com.fennoto.module.dataservice.socket.response.QueryHisTransferResponse;
import com.fennoto.module.dataservice.socket.response.QueryTradeDateResponse;
import com.fennoto.module.dataservice.socket.response.QueryUserInfoResponse;
import com.fennoto.module.dataservice.socket.response.ResetPwdResponse;
import com.fennoto.module.dataservice.socket.response.TodayOrderInfoResp;
import com.fennoto.module.dataservice.socket.response.TradeAccountInfo;
import com.fennoto.module.dataservice.socket.response.TradeFeeInfo;
import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;
import com.fennoto.module.dataservice.socket.response.TradeOrderResult;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;
import com.fennoto.module.dataservice.socket.response.TradeStockMove;
import com.fennoto.module.dataservice.socket.response.TradeUserInfo;
import com.fennoto.module.dataservice.socket.response.UnbindResponse;
import com.fennoto.module.dataservice.socket.response.VerifycodeResponse;

/**
 * The interface declares no default methods, so an implementer must supply both the outbound calls
 * and the two inbound hooks at the end.
 */
public interface TradeApi {

    /**
     * Returns TradeUserInfo, the same type as loginWithSession, so both login paths give callers
     * one user object shape.
     */
    TradeUserInfo login(LoginRequestParams param);

    /**
     * Part of the IPO group together with queryIpoDetail, editIpo, applyIpo, listIpoStocks and
     * cancelIpo, each of which has its own request and response types.
     */
    EIPOMyApplyListInfo queryMyIpoApplies(IPOQueryRequestParams param);

    EIPONewStockDetailInfo queryIpoDetail(IPODetailRequestParams param);

    VerifycodeResponse verifyCode(VerifyCodeRequestParams param);

    /**
     * Takes the same LoginRequestParams as login, plus a separate session id string passed as its
     * own argument.
     */
    TradeUserInfo loginWithSession(String sessionId, LoginRequestParams param);

    /**
     * Hands back the session key as raw bytes rather than as a typed response object.
     */
    byte[] getSessionKey();

    /**
     * 获取当前连接的状态
     *
     * @return 状态
     */
    int getStatus();

    /**
     * Gives a yes-or-no view of the connection, separate from the int code that getStatus returns.
     */
    boolean isConnected();

    EIPOUpdateResponse editIpo(IPOEditRequestParams param);

    /**
     * Reads user information, while updateUserConfig writes user configuration through a different
     * request type.
     */
    QueryUserInfoResponse queryUserInfo(QueryUserInfoRequestParams param);

    /**
     * Returns only the shared BaseResponse, as do cancelCashInOut, setSessionTime, queryOtpTicket,
     * exchangeCurrency, addBankAccount and placeOrderEx, so callers get no operation-specific
     * fields from these.
     */
    BaseResponse updateUserConfig(UserconfRequestParams param);

    /**
     * 断线重连
     */
    BaseResponse reconnect(String productcode, ReConnectRequestParams param);

    /**
     * Returns QueryExResponse, unlike queryExchangeRate, which returns ExchangeRateInfos, and
     * exchangeCurrency, which returns only BaseResponse.
     */
    QueryExResponse queryExchange(QueryExRequestParams param);

    /**
     * CASH资金转入
     */
    CashInResponse cashIn(CashInRequestParams param);

    /**
     * A void setter taking a raw int limit; no response object comes back from it.
     */
    void setRetryLimit(int limit);

    /**
     * Follows the same pattern as setRetryLimit: a plain int value and no return.
     */
    void setTimeout(int timeout);

    /**
     * CASH资金转出
     */
    CashOutResponse cashOut(CashOutRequestParams param);

    /**
     * 取消入金或出金单
     */
    BaseResponse cancelCashInOut(CashInOutCancelRequestParams param);

    /**
     * 查询入金出金记录
     */
    CashIORecordInfo queryCashIoRecords(CashIORequestParams param);

    /**
     * IPO认购订单
     */
    EIPOApplyResponse applyIpo(IPOApplyRequestParams param);

    /**
     * Returns EIPONewOpenApplySotckInfo, a different type from the list that queryMyIpoApplies
     * returns, so the two IPO lists are read separately.
     */
    EIPONewOpenApplySotckInfo listIpoStocks(IPOListRequestParams param);

    /**
     * Takes bytes the caller has already built and returns nothing, so this call produces no typed
     * response.
     */
    void sendRawData(byte[] signData);

    /**
     * Token generation has its own request and response pair, apart from the login and session
     * methods.
     */
    GenerateTokenResponse generateToken(GenerateTokenParams param);

    /**
     * 修改当前登录密码
     */
    ChangePwdResponse changePassword(ChangePwdRequestParams param);

    /**
     * Bank transfers use their own request and response types, separate from cashIn and cashOut,
     * so the two money flows are modelled apart.
     */
    BankTransferResponse transferBank(BankTransferRequestParams param);

    /**
     * Transfer history has its own response type, distinct from the CashIORecordInfo that
     * queryCashIoRecords returns.
     */
    QueryHisTransferResponse queryHisTransfer(QueryHisTransferParams param);

    /**
     * 取消IPO订单
     */
    EIPOCancelResponse cancelIpo(IPOCancelRequestParams param);

    /**
     * 查询交易账户信息
     */
    TradeAccountInfo querySubAccount(QueryAeSubAccountRequestParams param);

    /**
     * 查询交易记录
     */
    HistoryTradeDetailInfo queryHistoryTrades(HistoryTradeRequestParams param);

    /**
     * Holdings come back as TradeHoldStockInfo; stock moves in or out go through stockInOut, which
     * returns TradeStockMove.
     */
    TradeHoldStockInfo queryHoldings(HoldingStockRequestParams param);

    /**
     * 设置回话超时时间
     */
    BaseResponse setSessionTime(SetSessionTimeRequestParams param);

    /**
     * Rates are returned as ExchangeRateInfos; performing an exchange goes through
     * exchangeCurrency.
     */
    ExchangeRateInfos queryExchangeRate(ExRateRequestParams param);

    /**
     * 查询当天下单
     */
    TodayOrderInfoResp queryTodayOrders(TodayOrderRequestParams param);
    /**
     * 查询绑定设备列表
     */
    BindDeviceListInfo queryDeviceList(QueryDeviceListParams param);
    /**
     * 查询历史下单
     */
    HistoryOrderInfo queryHistoryOrders(HistoryOrderRequestParams param);

    /**
     * The maximum-buy query has its own request and response types and does not reuse the order
     * result type.
     */
    MaxBuyResponse queryMaxBuy(MaxBuyRequestParams param);

    /**
     * 查询TradeFee
     */
    TradeFeeInfo queryTradeFee(OrderReferenceRequestParams param);

    /**
     * 查询币种
     */
    AccountCurrencyInfo queryCurrencyInfo(CurrencyRequestParams param);

    /**
     * 获取现金信息
     */
    AccountCash queryCash(CashRequestParams param);

    /**
     * 转入转出
     */
    TradeStockMove stockInOut(StockIORequestParams param);

    /**
     * Returns TradeOrderResult, the same type as cancelOrder, modifyOrder and placeOrder, so these
     * order actions share one result shape.
     */
    TradeOrderResult cancelAllOrders(CancelAllOrderRequestParams param);

    /**
     * Unlike most query methods here, this one returns only BaseResponse rather than a dedicated
     * response type.
     */
    BaseResponse queryOtpTicket(OtpTicketEnquiryRequestParams otpTicketEnquiryRequestParams);

    /**
     * 绑定2FA服務
     */
    Bind2faResponse bind2fa(Bind2faRequestParams param);

    /**
     * 解绑设备
     */
    UnbindResponse unbind(UnbindRequestParams rq);

    /**
     * 查询交易日期
     */
    QueryTradeDateResponse queryTradeDate(QueryTradeDateRequestParams param);

    /**
     * 查询银行列表
     */
    TradeSavingGetBankInfo queryBankAccount(QueryBankAccountRequestParams param);

    /**
     * 兑换货币
     */
    BaseResponse exchangeCurrency(CurrencyExchangeRequestParams currencyExchangeRequestParams);

    /**
     * 添加银行账号ID
     */
    BaseResponse addBankAccount(AddBankAccIDRequestParams addBankAccIDRequestParams);

    /**
     * Kept apart from login: it takes its own parameters and returns LoginTradeResponse rather
     * than TradeUserInfo.
     */
    LoginTradeResponse loginTrade(LoginTradeRequestParams loginTradeRequestParams);

    /**
     * Cancels a single order, while cancelAllOrders takes CancelAllOrderRequestParams; both return
     * TradeOrderResult.
     */
    TradeOrderResult cancelOrder(CancelOrderRequestParams cancelOrderRequestParams);

    /**
     * 订单修改
     */
    TradeOrderResult modifyOrder(ModifyOrderRequestParams modifyOrderRequestParams);

    /**
     * 下单
     */
    TradeOrderResult placeOrder(PlaceOrderRequestParams placeOrderRequestParams);

    /**
     * Resetting a password has its own request and response types, distinct from changePassword.
     */
    ResetPwdResponse resetPassword(ResetPwdRequestParams rpp);

    /**
     * 会话验证
     */
    CheckSessionResponse checkSession(CheckSessionRequestParams rpp);

    /**
     * Returns void, so logging out yields no response object, unlike most request methods here.
     */
    void logout(LogoutRequestParams param);

    /**
     * Takes no parameters, whereas logout carries a LogoutRequestParams.
     */
    void disconnect();

    /**
     * Returns only BaseResponse, while placeOrder returns a TradeOrderResult for the same kind of
     * action.
     */
    BaseResponse placeOrderEx(PlaceOrderExRequestParams req);

    /**
     * One frame's payload from the socket (CmspSocketClient calls it from its read loop).
     */
    void onReceive(byte[] data);

    /**
     * The socket's state changed; 0 is closed.
     */
    void onConnectStatus(int status);
}
