package unnamed;

/**
 * The account's available cash as the trade tab's cash query last gave it; pages that need the
 * cash use it when it is known instead of asking for the currencies again.
 */
public final class AccountUtils {
    static volatile String cash;

    public static boolean isCashAvailable() {
        return cash != null && !cash.isEmpty() && !AccountSession.getInstance().getTradeSession().isEmpty();
    }

    public static String getCash() {
        return cash;
    }

    public static void setCash(String availableCash) {
        cash = availableCash;
    }
}
