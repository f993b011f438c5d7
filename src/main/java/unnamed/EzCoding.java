/*
 * Reads the broker lists from the app's resources on every call and matches a broker code against
 * them, either anywhere in a list or at one fixed index.
 */
package unnamed;

import com.evdevan.comm.base.BaseApplication;

/**
 * Per-broker storage rules, from the build's broker lists: the brokers whose settings are kept
 * encrypted, and those whose login names are kept in upper case (one place each in the list).
 */
public final class EzCoding {
    /**
     * Matching ignores case; a null broker code matches nothing, since equalsIgnoreCase returns
     * false for null.
     */
    static boolean listed(int arrayRes, String brokerCode) {
        for (String code : BaseApplication.baseContext.getResources().getStringArray(arrayRes)) {
            if (code.equalsIgnoreCase(brokerCode)) {
                return true;
            }
        }
        return false;
    }

    static boolean upperCaseAt(int index, String brokerCode) {
        String[] codes = BaseApplication.baseContext.getResources().getStringArray(com.fennoto.module.tradebase.R.array.uppercase_login_brokers);
        // An index past the end gives false instead of throwing: with three codes listed, the
        // fourth to sixth checks are all false.
        return index < codes.length && codes[index].equalsIgnoreCase(brokerCode);
    }

    public static boolean usesSecureStorage(String brokerCode) {
        return listed(com.fennoto.module.tradebase.R.array.secure_storage_brokers, brokerCode);
    }

    /**
     * The six numbered checks differ only in the index they pass, 0 to 5.
     */
    public static boolean isFirstUpperCaseBroker(String brokerCode) {
        return upperCaseAt(0, brokerCode);
    }

    public static boolean isSecondUpperCaseBroker(String brokerCode) {
        return upperCaseAt(1, brokerCode);
    }

    public static boolean isThirdUpperCaseBroker(String brokerCode) {
        return upperCaseAt(2, brokerCode);
    }

    public static boolean isFourthUpperCaseBroker(String brokerCode) {
        return upperCaseAt(3, brokerCode);
    }

    public static boolean isFifthUpperCaseBroker(String brokerCode) {
        return upperCaseAt(4, brokerCode);
    }

    public static boolean isSixthUpperCaseBroker(String brokerCode) {
        return upperCaseAt(5, brokerCode);
    }
}
