package unnamed;

/**
 * Codes of the broker's trade protocol as the trade server sends and takes them.
 */
public final class MarketCodes {
    // order sides and the order-list codes of the trade server
    public static final String SIDE_BUY = "B";
    public static final String SIDE_SELL = "S";
    public static final String STATUS_FILLED = "filled";
    public static final String TYPE_MARKET = "market";
    /** The price type that the order form starts with until one is chosen in the settings: limit. */
    public static final String DEFAULT = "limit";
    /** A follow order: priced by its reference (REF_*) when it goes out. */
    public static final String TYPE_GENMAI = "follow";
    public static final String REF_GENMAI_BUY = "bid1";
    public static final String REF_GENMAI_SELL = "ask1";
    public static final String REF_GENSHIJIA = "last";
    public static final String REF_GENITEM = "price";
    /** The orders an order list queries: today's. */
    public static final String QUERY_ORDER_TYPE = "today";

    static final OrderListConfig ORDER_LIST_CONFIG = new OrderListConfig();

    public static OrderListConfig getConfig() {
        return ORDER_LIST_CONFIG;
    }

    /** How an order list marks a row's side. */
    public static class OrderListConfig {
        public final SideIcons sideIcons = new SideIcons();
    }

    public static class SideIcons {
        public final String buy = StringResolver.getString(com.fennoto.module.tradeorder.R.string.side_buy);
        public final String sell = StringResolver.getString(com.fennoto.module.tradeorder.R.string.side_sell);
    }

    /** cash_io_type of a record: deposit or withdrawal. */
    public static final String CASH_IN = "1";
    public static final String CASH_OUT = "2";

    /** market_code of an order or holding: Hong Kong, US, and A shares through Stock Connect. */
    public static final String HK = "HK";
    public static final String USA = "US";
    public static final String ZHT = "CN";
    /** The market the IPO subscriptions are on: Hong Kong. */
    public static final String hkMarket = HK;
    public static final String HK_MARKET = HK;
    /** How an IPO subscription is paid: all in cash, or partly financed by the broker. */
    public static final String LOAN_TYPE_CASH = "cash";
    public static final String LOAN_TYPE_MARGIN = "margin";

    /** status of an IPO subscription still waiting for its allotment (it can be changed or cancelled). */
    public static final String statusSubmitted = "applied";
    public static final String statusAccepted = "accepted";
    public static final String statusPending = "pending";
    public static final String statusWaiting = "waiting";
    public static final String statusQueued = "queued";
    public static final String statusHold = "hold";

    public static final String CCY_HKD = "HKD";
    public static final String CCY_USD = "USD";
    public static final String CCY_CNY = "CNY";

    /** cash_io_status of a deposit or withdrawal record. */
    public static final String STATUS_PENDING = "0";
    public static final String STATUS_APPROVED = "1";
    public static final String STATUS_REJECTED = "2";
    public static final String STATUS_CANCELLED = "3";

    /** order_status of an order. */
    public static final String ORDER_STATUS_GUAPAN = "pending";
    public static final String ORDER_STATUS_BUCHENG = "partially_filled";
    public static final String ORDER_STATUS_YICHENG = "filled";
    public static final String ORDER_STATUS_YICHE = "cancelled";
    public static final String ORDER_STATUS_BUCHENGDAICHE = "partially_filled_cancelling";
    public static final String ORDER_STATUS_BUCHENGDAIGAI = "partially_filled_amending";
    public static final String ORDER_STATUS_BUCHENG_YICHE = "partially_filled_cancelled";
    public static final String ORDER_STATUS_60 = "60";
    public static final String ORDER_STATUS_ACK = "ack";
    public static final String ORDER_STATUS_BAOLIU = "reserved";
    public static final String ORDER_STATUS_BUCHE = "partially_cancelled";
    public static final String ORDER_STATUS_CHUANSONGZHONG = "transmitting";
    public static final String ORDER_STATUS_DAIBAO = "to_report";
    public static final String ORDER_STATUS_DAIJIANSHAOSHULIANG = "reducing";
    public static final String ORDER_STATUS_DAISHENHE = "to_review";
    public static final String ORDER_STATUS_DENGCHE = "cancelling";
    public static final String ORDER_STATUS_DENGDAIFASONG = "to_send";
    public static final String ORDER_STATUS_DENGDAIXIUGAI = "amending";
    public static final String ORDER_STATUS_DENGDAIZHONG = "waiting";
    public static final String ORDER_STATUS_FASONGCHENGGONG = "sent";
    public static final String ORDER_STATUS_FASONGZHONG = "sending";
    public static final String ORDER_STATUS_FUPAN = "resumed";
    public static final String ORDER_STATUS_FUXIE = "rewrite";
    public static final String ORDER_STATUS_FUXIECHENGGONG = "rewrite_done";
    public static final String ORDER_STATUS_FUXIESHIBAI = "rewrite_failed";
    public static final String ORDER_STATUS_FUXIEZHONG = "rewriting";
    public static final String ORDER_STATUS_HEPIZHONG = "approving";
    public static final String ORDER_STATUS_JIANCHAFEIDAN = "check_void";
    public static final String ORDER_STATUS_PIHE_JUJUE = "approval_rejected";
    public static final String ORDER_STATUS_PRE_FILLED = "pre_filled";
    public static final String ORDER_STATUS_REGISTERING = "registering";
    public static final String ORDER_STATUS_REVOKE_CANCEL = "revoke_cancel";
    public static final String ORDER_STATUS_SHENHESHIBAI = "review_failed";
    public static final String ORDER_STATUS_SHENPIJUJUE = "approval_denied";
    public static final String ORDER_STATUS_SHOUSHIQUXIAO = "closed_cancelled";
    public static final String ORDER_STATUS_TINGZHIXIADAN = "stopped";
    public static final String ORDER_STATUS_UNREGISTERED = "unregistered";
    public static final String ORDER_STATUS_WAIT_FOR_CHECK = "wait_for_check";
    public static final String ORDER_STATUS_WEIBAO = "unreported";
    public static final String ORDER_STATUS_WEISHENGXIAO = "not_effective";
    public static final String ORDER_STATUS_WEIZHI = "unknown";
    public static final String ORDER_STATUS_XINDAIJUJUE = "credit_rejected";
    public static final String ORDER_STATUS_XVYAOSHENPI = "needs_approval";
    public static final String ORDER_STATUS_YIGUAPAI = "listed";
    public static final String ORDER_STATUS_YIJIANCHA = "checked";
    public static final String ORDER_STATUS_YIJINRUSHICHANG = "in_market";
    public static final String ORDER_STATUS_YIJUJUE = "rejected";
    public static final String ORDER_STATUS_YIPAIDUI = "in_queue";
    public static final String ORDER_STATUS_YUMAIDANYICE = "preorder_cancelled";
    public static final String ORDER_STATUS_YUQI = "expired";
    public static final String ORDER_STATUS_ZHIXINGCHENGGONG = "executed";
    public static final String ORDER_STATUS_ZHUIBEIFASONG = "ready_to_send";
    public static final String ORDER_STATUS_ZHUNBEIZHONG = "preparing";
    /** Icon of an order waiting to be cancelled. */
    public static final int ORDER_STATUS_DENGCHE_ICON = com.fennoto.module.tradecomm.R.drawable.tradequery_orderstatus_5;

    /** trigger_status of a condition order. */
    public static final String TRIGGER_STATUS_DAICHUFA = "1";
    public static final String TRIGGER_STATUS_YICHUFA = "2";
    public static final String TRIGGER_STATUS_YIGUOQI = "3";
    public static final String TRIGGER_STATUS_YICHEDAN = "4";
    public static final String TRIGGER_STATUS_YIJUJUE = "5";

    /** trade_type of an order: a plain limit order, an auction order and the condition (trigger) types. */
    public static final String Common = "limit";
    public static final String TYPE_JINGJIA = "auction";
    public static final String TYPE_STOP = "stop";
    public static final String TYPE_STOP_LIMIT = "stop_limit";
    public static final String TYPE_LIMIT_IF_TOUCHED = "limit_if_touched";
    public static final String TYPE_MARKET_IF_TOUCHED = "market_if_touched";
    /** Auction orders can't be changed. */
    public static final String UNMODIFIABLE_TRADE_TYPE = TYPE_JINGJIA;
    /** Only Hong Kong orders can be changed. */
    public static final String MODIFIABLE_MARKET_CODE = "HK";

    // currencies as the cash in/out pages name them
    public static final String HKD = CCY_HKD;
    public static final String USD = CCY_USD;
    public static final String CNY = CCY_CNY;
    public static final String DEFAULT_CCY = CCY_HKD;

    // ways of paying in or out
    public static final String ACCESS_TYPE_CHEQUE = "CHEQUE";
    public static final String ACCESS_TYPE_TRANSFER = "TRANSFER";
    public static final String ACCESS_TYPE_FPS = "FPS";
    public static final String ACCESS_TYPE_DEFAULT = ACCESS_TYPE_TRANSFER;

    // account types of the login answer
    public static final String ACCOUNT_TYPE_CASH = "1";
    public static final String ACCOUNT_TYPE_MARGIN = "2";
    public static final String ACCOUNT_TYPE_OTHER = "3";
    public static final String ACCOUNT_TYPE_PRIMARY = ACCOUNT_TYPE_CASH;
    public static final String ACCOUNT_TYPE_SECONDARY = ACCOUNT_TYPE_MARGIN;
    public static final String ACCOUNT_TYPE_TERTIARY = ACCOUNT_TYPE_OTHER;

    static final MarketCodes INSTANCE = new MarketCodes();

    public static MarketCodes getInstance() {
        return INSTANCE;
    }

    /** The names of the account types, as the cash pages show them before the account number. */
    public final AccountLabels accountLabels = new AccountLabels();
    public final AccountTypeNames accountTypeNames = new AccountTypeNames();

    public static class AccountLabels {
        public final String cashLabel = StringResolver.getString(com.fennoto.module.tradecashio2.R.string.account_cash);
        public final String marginLabel = StringResolver.getString(com.fennoto.module.tradecashio2.R.string.account_margin);
        public final String otherLabel = StringResolver.getString(com.fennoto.module.tradecashio2.R.string.account_other);
    }

    public static class AccountTypeNames {
        public final String primaryName = StringResolver.getString(com.fennoto.module.tradecashio2.R.string.account_cash);
        public final String secondaryName = StringResolver.getString(com.fennoto.module.tradecashio2.R.string.account_margin);
        public final String tertiaryName = StringResolver.getString(com.fennoto.module.tradecashio2.R.string.account_other);
    }

    /** The keys of the broker's bank types, each of its own category; the rest go to the other banks. */
    public final TypeKeys typeKeys = new TypeKeys();

    public static class TypeKeys {
        public final String firstBankType = "firstBankType";
        public final String secondBankType = "secondBankType";
        public final String thirdBankType = "thirdBankType";
        public final String fourthBankType = "fourthBankType";
        public final String otherBankType = "otherBankType";
    }

    /** The category of a bank type, by its key. */
    public static final String firstBankCategory = "firstBankCategory";
    public static final String secondBankCategory = "secondBankCategory";
    public static final String thirdBankCategory = "thirdBankCategory";
    public static final String fourthBankCategory = "fourthBankCategory";
    public static final String otherBankCategory = "otherBankCategory";
}
