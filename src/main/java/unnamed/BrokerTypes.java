package unnamed;

import android.text.TextUtils;

/**
 * Kinds of orders by their trade type: the condition (trigger) orders, which wait for a trigger
 * price before they go to the market, and those that can't be changed.
 */
public final class BrokerTypes {

    /**
     * Brokers whose web pages check the client by his cash account rather than his stock account;
     * none of the brokers this app is built for.
     */
    static final java.util.Set<String> MARKET_VERIFY_BROKERS = new java.util.HashSet<>();

    public static boolean isMarketVerifyBroker(String org) {
        return MARKET_VERIFY_BROKERS.contains(org);
    }

    public static boolean isStopOrder(String tradeType) {
        return TextUtils.equals(tradeType, MarketCodes.TYPE_STOP) || TextUtils.equals(tradeType, MarketCodes.TYPE_STOP_LIMIT);
    }

    public static boolean isMarketPrice(String tradeType) {
        return TextUtils.equals(tradeType, MarketCodes.TYPE_MARKET);
    }

    /** The markets the broker trades in. */
    public static boolean isMarketSupported(String marketCode) {
        return MarketUtil.isSupportedMarket(marketCode);
    }

    /** Accounts whose orders show by trigger state: those of a broker that has condition orders. */
    public static boolean isAccountSupported(Object account) {
        return account != null && TradeConfig.getInstance().conditionOrders;
    }

    public static boolean isTriggerTradeType(String tradeType) {
        return TextUtils.equals(tradeType, MarketCodes.TYPE_STOP)
                || TextUtils.equals(tradeType, MarketCodes.TYPE_STOP_LIMIT)
                || TextUtils.equals(tradeType, MarketCodes.TYPE_LIMIT_IF_TOUCHED)
                || TextUtils.equals(tradeType, MarketCodes.TYPE_MARKET_IF_TOUCHED);
    }

    public static boolean isConditionTrade(String marketCode, String tradeType) {
        return !TextUtils.isEmpty(marketCode) && isTriggerTradeType(tradeType);
    }

    /** A condition order: a trigger trade type, or an order with a trigger price or condition. */
    public static boolean isConditionOrder(String optionPrice, String tradeCondition, String marketCode, String tradeType) {
        return isConditionTrade(marketCode, tradeType) || !TextUtils.isEmpty(optionPrice) || !TextUtils.isEmpty(tradeCondition);
    }

    /** The order was placed as a condition order (and became a plain order when triggered). */
    public static boolean isConditionOriginTradeType(String originTradeType) {
        return isTriggerTradeType(originTradeType);
    }

    public static boolean isUnmodifiableTradeType(String tradeType) {
        return TextUtils.equals(tradeType, MarketCodes.UNMODIFIABLE_TRADE_TYPE);
    }
}
