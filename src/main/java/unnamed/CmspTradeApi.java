/*
 * Turns each TradeApi method into one synchronous request–reply exchange over a socket client.
 * call lets one request through at a time and retries empty replies. exchange opens or reuses the
 * client, registers a one-slot queue under a fresh id and sends the framed packet. onReceive is
 * the client's callback: it decodes an answer and drops it into the queue with the same id. The
 * session set by login goes into every header until logout clears it. A client that has dropped,
 * or been closed by disconnect, is replaced on the next call.
 */
package unnamed;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.NumberUtil;
import com.fennoto.module.dataservice.socket.request.*;
import com.fennoto.module.dataservice.socket.response.*;
import com.fennoto.module.tradecomm.bean.market.TradeServerInfo;
import com.fennoto.module.tradecomm.report.TradeApiExceptionReporter;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.simpleframework.xml.core.Persister;

/**
 * TradeApi over one CMSP connection. A request is the header "fn=&lt;request root&gt;&amp;id=&lt;n&gt;&amp;session=&lt;s&gt;"
 * and the request's XML body, encoded by PacketCodec (session key under RSA, body under AES with the
 * IV taken from the request id) and framed as a 4-byte little-endian length (counting itself), one
 * flag byte (1 = zlib body) and the packet. The answer carries the same id; the caller waits for it
 * up to the timeout, retrying as often as the retry limit allows, and gets null when none comes.
 */
public class CmspTradeApi implements TradeApi {
    public final TradeServerInfo server;
    /**
     * The same codec encodes every request and decodes every answer, and getSessionKey reads its
     * session key.
     */
    public final PacketCodec codec = new PacketCodec(true);
    /**
     * exchange replaces this whenever it is null or disconnected, and disconnect sets it to null.
     */
    public CmspSocketClient client;
    /**
     * This is empty until a successful login or loginWithSession, and logout empties it again.
     */
    public String session = "";
    /**
     * This is the wait per attempt, in milliseconds. With the default timeout and retryLimit 2, a
     * silent server holds call for up to three attempts of 10000 ms each.
     */
    public int timeout = 10000;
    public int retryLimit = 0;
    /**
     * Ids start at 1 and grow by one per attempt, retries included, so no two pending requests
     * share an id.
     */
    public final AtomicInteger nextId = new AtomicInteger();
    /**
     * Maps each pending request id to its one-slot queue. An entry lives only while exchange waits
     * for its answer.
     */
    public final Map<String, ArrayBlockingQueue<PacketData>> waiting = new ConcurrentHashMap<>();

    public CmspTradeApi(TradeServerInfo server) {
        this.server = server;
    }

    /**
     * Pads the id on the left with zeros to 16 characters: id 42 gives "0000000000000042". An id
     * already 16 characters or longer is kept whole.
     */
    public static String ivFor(String id) {
        return String.format(Locale.US, "%16s", id).replace(' ', '0');
    }

    /**
     * Example: "fn=a&id=7&session=" gives fn=a, id=7 and session="". A pair with no '=' or an
     * empty key is skipped, a later duplicate key overwrites an earlier one, and a value keeps any
     * further '=' it contains.
     */
    public static Map<String, String> parseHeader(String header) {
        Map<String, String> map = new HashMap<>();
        for (String pair : header.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    /**
     * Sends one request and waits for its answer; null when the server can't be reached or none
     * arrives in time.
     */
    public synchronized <T extends BaseResponse> T call(BaseRequestParams param, Class<T> type) {
        // retryLimit 0 means one attempt. Only a null reply leads to another attempt; a reply that
        // arrives but cannot be parsed ends the call with null at once.
        for (int attempt = 0; attempt <= retryLimit; attempt++) {
            PacketData reply = exchange(param);
            if (reply != null) {
                try {
                    // A reply without a body is read as an empty root element. The non-strict read
                    // does not fail on XML elements or attributes that the type does not declare.
                    T answer = new Persister().read(type, reply.getBody() == null ? "<r/>" : reply.getBody(), false);
                    // the answer's code goes to the trade error reports, whose filters pick what is sent
                    TradeApiExceptionReporter.report(new TradeApiExceptionReporter.ReportData(param.rootName(), answer.result, answer.errMsg,
                            server == null ? null : server.ip + ":" + server.port, AccountSession.getInstance().userId,
                            AccountUtils.getUserId(BaseApplication.baseContext), param instanceof LoginRequestParams || param instanceof ChangePwdRequestParams
                            || param instanceof ResetPwdRequestParams ? null : param.toXml(), AccountSession2.getOrg()));
                    return answer;
                } catch (Exception e) {
                    AppLogger.tag("cmsp").e("parse " + type.getSimpleName(), e);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Returns the decoded answer, or null when the connection, the encoding or the wait fails.
     * call retries each of these cases.
     */
    PacketData exchange(BaseRequestParams param) {
        CmspSocketClient current;
        try {
            current = client;
            // A connected client is reused, so every request shares one connection until it drops.
            if (current == null || !current.isConnected2()) {
                current = new CmspSocketClient(CmspSocketClient.ASYNC, server, this);
                client = current;
            }
        } catch (Exception e) {
            // the constructor throws CmspException when the server can't be reached
            AppLogger.tag("cmsp").e("connect: " + e.getMessage());
            client = null;
            return null;
        }
        // The id is used three times: in the header, as the IV seed, and as the key of the waiting
        // slot.
        String id = String.valueOf(nextId.incrementAndGet());
        String header = "fn=" + param.rootName() + "&id=" + id + "&session=" + session;
        EncodedPacket packet = codec.encode(new PacketData(header, param.toXml()), false, ivFor(id));
        // An encoding that yields no data is not sent.
        if (packet.getData() == null) {
            return null;
        }
        ArrayBlockingQueue<PacketData> slot = new ArrayBlockingQueue<>(1);
        // The slot is registered before sending, so an answer that arrives before poll starts is
        // still kept.
        waiting.put(id, slot);
        try {
            current.send(frame(packet));
            // Blocks until onReceive fills the slot or the timeout passes; a timeout returns null.
            return slot.poll(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that the caller's thread still sees the interruption.
            Thread.currentThread().interrupt();
            return null;
        } finally {
            // Removing the slot means an answer that arrives after the timeout finds no slot and
            // is dropped.
            waiting.remove(id);
        }
    }

    /**
     * The length covers the 4 length bytes, the flag byte and the data: a 100-byte packet gives a
     * 105-byte frame whose first four bytes hold 105.
     */
    public static byte[] frame(EncodedPacket packet) {
        byte[] data = packet.getData();
        byte[] out = new byte[data.length + 5];
        System.arraycopy(NumberUtil.intToByteArray(out.length, 4), 0, out, 0, 4);
        out[4] = (byte) (packet.isCompressed() ? 1 : 0);
        System.arraycopy(data, 0, out, 5, data.length);
        return out;
    }

    @Override
    public void onReceive(byte[] data) {
        // The data here starts at the flag byte. Fewer than 6 bytes cannot hold that flag plus the
        // five header-length characters that follow it.
        if (data.length < 6) {
            return;
        }
        byte[] packet = new byte[data.length - 1];
        System.arraycopy(data, 1, packet, 0, packet.length);
        // The first five ASCII characters of the packet give the header length, and the header
        // follows them.
        int headerLength = PacketCodec.parseLength(new String(packet, 0, 5, StandardCharsets.US_ASCII));
        String id = parseHeader(new String(packet, 5, headerLength, StandardCharsets.UTF_8)).get("id");
        ArrayBlockingQueue<PacketData> slot = id == null ? null : waiting.get(id);
        // Only answers whose id is still waiting are decoded; any other answer is ignored.
        if (slot != null) {
            PacketData reply = codec.decode(new EncodedPacket(data[0] == 1, packet), ivFor(id));
            if (reply != null) {
                // The slot holds one answer, so a second answer with the same id is refused by
                // offer and lost.
                slot.offer(reply);
            }
        }
    }

    @Override
    public void onConnectStatus(int status) {
        AppLogger.tag("cmsp").d("status " + status);
    }

    @Override
    public TradeUserInfo login(LoginRequestParams param) {
        TradeUserInfo info = call(param, TradeUserInfo.class);
        // The session is replaced only when result is "1" and a session was returned; otherwise
        // the previous one stays.
        if (info != null && "1".equals(info.result) && info.session != null) {
            session = info.session;
        }
        return info;
    }

    @Override
    public TradeUserInfo loginWithSession(String sessionId, LoginRequestParams param) {
        // The given session is set before login, so the login header already carries it; null
        // becomes "".
        session = sessionId == null ? "" : sessionId;
        return login(param);
    }

    @Override
    public byte[] getSessionKey() {
        // Returns the codec's current session key as UTF-8 bytes.
        return codec.sessionKey.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int getStatus() {
        return isConnected() ? 1 : 0;
    }

    @Override
    public boolean isConnected() {
        return client != null && client.isConnected2();
    }

    @Override
    public void setRetryLimit(int limit) {
        retryLimit = limit;
    }

    @Override
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void sendRawData(byte[] signData) {
        // The bytes are sent exactly as given, without framing or waiting for an answer. Nothing
        // is sent when there is no client.
        if (client != null) {
            client.send(signData);
        }
    }

    @Override
    public void logout(LogoutRequestParams param) {
        // The session is cleared whatever the answer, including null.
        call(param, BaseResponse.class);
        session = "";
    }

    @Override
    public void disconnect() {
        if (client != null) {
            // Setting the field to null makes the next exchange build a new client.
            client.closeAll2();
            client = null;
        }
    }

    /**
     * Each of these passes its params to call and returns the answer parsed as the named type, or
     * null.
     */
    @Override public EIPOMyApplyListInfo queryMyIpoApplies(IPOQueryRequestParams p) { return call(p, EIPOMyApplyListInfo.class); }
    @Override public EIPONewStockDetailInfo queryIpoDetail(IPODetailRequestParams p) { return call(p, EIPONewStockDetailInfo.class); }
    @Override public VerifycodeResponse verifyCode(VerifyCodeRequestParams p) { return call(p, VerifycodeResponse.class); }
    @Override public EIPOUpdateResponse editIpo(IPOEditRequestParams p) { return call(p, EIPOUpdateResponse.class); }
    @Override public QueryUserInfoResponse queryUserInfo(QueryUserInfoRequestParams p) { return call(p, QueryUserInfoResponse.class); }
    @Override public BaseResponse updateUserConfig(UserconfRequestParams p) { return call(p, BaseResponse.class); }
    @Override public BaseResponse reconnect(String productcode, ReConnectRequestParams p) { return call(p, BaseResponse.class); }
    @Override public QueryExResponse queryExchange(QueryExRequestParams p) { return call(p, QueryExResponse.class); }
    @Override public CashInResponse cashIn(CashInRequestParams p) { return call(p, CashInResponse.class); }
    @Override public CashOutResponse cashOut(CashOutRequestParams p) { return call(p, CashOutResponse.class); }
    @Override public BaseResponse cancelCashInOut(CashInOutCancelRequestParams p) { return call(p, BaseResponse.class); }
    @Override public CashIORecordInfo queryCashIoRecords(CashIORequestParams p) { return call(p, CashIORecordInfo.class); }
    @Override public EIPOApplyResponse applyIpo(IPOApplyRequestParams p) { return call(p, EIPOApplyResponse.class); }
    @Override public EIPONewOpenApplySotckInfo listIpoStocks(IPOListRequestParams p) { return call(p, EIPONewOpenApplySotckInfo.class); }
    @Override public GenerateTokenResponse generateToken(GenerateTokenParams p) { return call(p, GenerateTokenResponse.class); }
    @Override public ChangePwdResponse changePassword(ChangePwdRequestParams p) { return call(p, ChangePwdResponse.class); }
    @Override public BankTransferResponse transferBank(BankTransferRequestParams p) { return call(p, BankTransferResponse.class); }
    @Override public QueryHisTransferResponse queryHisTransfer(QueryHisTransferParams p) { return call(p, QueryHisTransferResponse.class); }
    @Override public EIPOCancelResponse cancelIpo(IPOCancelRequestParams p) { return call(p, EIPOCancelResponse.class); }
    @Override public TradeAccountInfo querySubAccount(QueryAeSubAccountRequestParams p) { return call(p, TradeAccountInfo.class); }
    @Override public HistoryTradeDetailInfo queryHistoryTrades(HistoryTradeRequestParams p) { return call(p, HistoryTradeDetailInfo.class); }
    @Override public TradeHoldStockInfo queryHoldings(HoldingStockRequestParams p) { return call(p, TradeHoldStockInfo.class); }
    @Override public BaseResponse setSessionTime(SetSessionTimeRequestParams p) { return call(p, BaseResponse.class); }
    @Override public ExchangeRateInfos queryExchangeRate(ExRateRequestParams p) { return call(p, ExchangeRateInfos.class); }
    @Override public TodayOrderInfoResp queryTodayOrders(TodayOrderRequestParams p) { return call(p, TodayOrderInfoResp.class); }
    @Override public BindDeviceListInfo queryDeviceList(QueryDeviceListParams p) { return call(p, BindDeviceListInfo.class); }
    @Override public HistoryOrderInfo queryHistoryOrders(HistoryOrderRequestParams p) { return call(p, HistoryOrderInfo.class); }
    @Override public MaxBuyResponse queryMaxBuy(MaxBuyRequestParams p) { return call(p, MaxBuyResponse.class); }
    @Override public TradeFeeInfo queryTradeFee(OrderReferenceRequestParams p) { return call(p, TradeFeeInfo.class); }
    @Override public AccountCurrencyInfo queryCurrencyInfo(CurrencyRequestParams p) { return call(p, AccountCurrencyInfo.class); }
    @Override public AccountCash queryCash(CashRequestParams p) { return call(p, AccountCash.class); }
    @Override public TradeStockMove stockInOut(StockIORequestParams p) { return call(p, TradeStockMove.class); }
    @Override public TradeOrderResult cancelAllOrders(CancelAllOrderRequestParams p) { return call(p, TradeOrderResult.class); }
    @Override public BaseResponse queryOtpTicket(OtpTicketEnquiryRequestParams p) { return call(p, BaseResponse.class); }
    @Override public Bind2faResponse bind2fa(Bind2faRequestParams p) { return call(p, Bind2faResponse.class); }
    @Override public UnbindResponse unbind(UnbindRequestParams p) { return call(p, UnbindResponse.class); }
    @Override public QueryTradeDateResponse queryTradeDate(QueryTradeDateRequestParams p) { return call(p, QueryTradeDateResponse.class); }
    @Override public TradeSavingGetBankInfo queryBankAccount(QueryBankAccountRequestParams p) { return call(p, TradeSavingGetBankInfo.class); }
    @Override public BaseResponse exchangeCurrency(CurrencyExchangeRequestParams p) { return call(p, BaseResponse.class); }
    @Override public BaseResponse addBankAccount(AddBankAccIDRequestParams p) { return call(p, BaseResponse.class); }
    @Override public LoginTradeResponse loginTrade(LoginTradeRequestParams p) { return call(p, LoginTradeResponse.class); }
    @Override public TradeOrderResult cancelOrder(CancelOrderRequestParams p) { return call(p, TradeOrderResult.class); }
    @Override public TradeOrderResult modifyOrder(ModifyOrderRequestParams p) { return call(p, TradeOrderResult.class); }
    @Override public TradeOrderResult placeOrder(PlaceOrderRequestParams p) { return call(p, TradeOrderResult.class); }
    @Override public ResetPwdResponse resetPassword(ResetPwdRequestParams p) { return call(p, ResetPwdResponse.class); }
    @Override public CheckSessionResponse checkSession(CheckSessionRequestParams p) { return call(p, CheckSessionResponse.class); }
    @Override public BaseResponse placeOrderEx(PlaceOrderExRequestParams p) { return call(p, BaseResponse.class); }
}
