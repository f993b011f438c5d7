/*
 * Static key-value accessors for per-broker trading preferences, credentials and cached responses.
 * Most methods resolve a broker code, using the current broker when it is empty, and turn it into
 * a storage key with buildbrokerLabelKey or brokerKey. They then read or write TimerManagerWork.
 * The getScoped and setScoped helpers choose secure or plain accessors from
 * EzCoding.usesSecureStorage for that broker. A getter finds a setter's value only when both pass
 * the same broker, label and key, and so use the same store and mode. Login names, the history
 * trade date and cached responses go to SecureSpStore or ResponseCache instead.
 */
package unnamed;

import android.text.TextUtils;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.shareprefe.JYB_User;

public abstract class TradeSettings {
    /**
     * Prefixes key with the lowercased broker code, using the current broker when scope is null or
     * empty. For example, scope "ABC" and key "_Iv_key" give "abc_Iv_key". No label part is added,
     * unlike buildbrokerLabelKey.
     */
    public static String brokerKey(String scope, String key) {
        String header = scope;
        if (TextUtils.isEmpty(scope)) {
            header = UserManager.getCurrentBrokerCode();
        }
        return header.toLowerCase() + key;
    }

    /**
     * The first argument picks the broker and the second is the label. The third is the text
     * actually stored under PrefKeys.USER_INFO.
     */
    public static void setUserInfoString(String userInfo, String brokerLabel, String scope) {
        setScopedString(userInfo, brokerLabel, PrefKeys.USER_INFO, scope);
    }

    /**
     * Same argument layout as setUserInfoString: the trailing int is the stored value, which
     * getUserInt reads back.
     */
    public static void setUserInt(String userInt, String brokerLabel, int scope) {
        setScopedInt(userInt, brokerLabel, PrefKeys.USER_INT, scope);
    }

    public static String getServerInfo(String scope, String brokerLabel) {
        return getScopedString(scope, brokerLabel, "_SERVER_INFO", "");
    }

    public static void setRiskAssessmentLink(String value) {
        // Keyed with brokerKey and written through plain putString whatever the broker's storage
        // mode, so getRiskAssessmentLink reads it the same way.
        String link = brokerKey("", "_RiskAssessmentLink");
        TimerManagerWork.getInstance().putString(link, value);
    }

    public static void setRiskPassTest(boolean value) {
        // Broker-wide flags like this pass an empty broker and label, so each is stored under the
        // current broker.
        setScopedBoolean("", "", "_option_risk_pass_test", value);
    }

    public static void setSpreadWarn(boolean value) {
        setScopedBoolean("", "", "_spread_warn", value);
    }

    public static boolean isSpreadWarn(boolean value) {
        return getScopedBoolean("", "", "_spread_warn", value);
    }

    public static void setSupportSalePoint(boolean value) {
        setScopedBoolean("", "", "_is_support_sale_point", value);
    }

    public static boolean isSupportSalePoint(boolean value) {
        return getScopedBoolean("", "", "_is_support_sale_point", value);
    }

    public static void migratePlaintextPrefs(String sourceKey) {
        // Only brokers that use secure storage migrate. For any other broker the call returns
        // without touching either store.
        if (!EzCoding.usesSecureStorage(sourceKey)) {
            return;
        }
        AppLogger.d("开始迁移当前券商的明文SP");
        // Both stores are migrated for the same source key, since other methods here keep values
        // in each of them.
        TimerManagerWork.getInstance().migratePlainPrefs(sourceKey);
        SecureSpStore.getInstance().migratePlainPrefs(sourceKey);
    }

    public static String getUserString(String scope, String brokerLabel, String defaultValue) {
        // Always read with getSecureString whatever the broker's mode, matching setUserValue,
        // which always writes securely.
        String key = buildbrokerLabelKey(scope, brokerLabel, PrefKeys.USER_VALUE);
        return TimerManagerWork.getInstance().getSecureString(key, defaultValue);
    }

    public static boolean isCancelAllOrder(boolean value) {
        return getScopedBoolean("", "", "_cancel_allorder", value);
    }

    public static void setCancelAllOrder(boolean value) {
        setScopedBoolean("", "", "_cancel_allorder", value);
    }

    public static boolean isBrokerCodeGuideVisible() {
        // A global key with no broker prefix. It defaults to true until setBrokerCodeGuideVisible
        // stores a value.
        return TimerManagerWork.getInstance().getBoolean("_brokercode_guide_visible", true);
    }

    public static void setBrokerCodeGuideVisible(boolean value) {
        TimerManagerWork.getInstance().putBoolean("_brokercode_guide_visible", value);
    }

    public static String getRiskAssessmentLink(String value) {
        String link = brokerKey("", "_RiskAssessmentLink");
        return TimerManagerWork.getInstance().getString(link, value);
    }

    public static boolean isTradeFingerprint(String value, String brokerLabel) {
        return getScopedBoolean(value, brokerLabel, "_trade_fingerprint", false);
    }

    public static String getPreferLoginName(String value) {
        String scope = value;
        if (TextUtils.isEmpty(value)) {
            scope = UserManager.getCurrentBrokerCode();
        }
        // Key example: an empty value with current broker "XYZ" gives "xyz_prefer_login_name". In
        // trade-book mode with uid "42" it gives "xyz_prefer_login_name_42", tying the stored name
        // to the current uid.
        String scope2 = scope.toLowerCase();
        if (!BaseApplication.isTradeBook()) {
            value = scope2 + "_prefer_login_name";
        } else {
            value = scope2 + "_prefer_login_name_" + getUid();
        }
        // Tries the TimerManagerWork secure store, then the SecureSpStore secure store, then
        // SecureSpStore plain, stopping at the first non-empty result. These are the places
        // savePreferLoginName writes to.
        String userName = TimerManagerWork.getInstance().getSecureString(value, "");
        if (TextUtils.isEmpty(userName)) {
            userName = SecureSpStore.getInstance().getSecureString(value, "");
        }
        if (TextUtils.isEmpty(userName)) {
            userName = SecureSpStore.getInstance().getString(value, "");
        }
        // For the six broker groups tested here, a found name is returned upper-cased. An empty
        // result is returned as is.
        if (!TextUtils.isEmpty(userName) && (EzCoding.isFourthUpperCaseBroker(scope2) || EzCoding.isSecondUpperCaseBroker(scope2) || EzCoding.isSixthUpperCaseBroker(scope2) || EzCoding.isFifthUpperCaseBroker(scope2) || EzCoding.isFirstUpperCaseBroker(scope2) || EzCoding.isThirdUpperCaseBroker(scope2))) {
            return userName.toUpperCase();
        }
        return userName;
    }

    public static String getUid() {
        // Prefers the uid from the JYB_User prefs. Falls back to the secure copy written by setUid
        // when that is empty.
        String uid = JYB_User.getInstance(BaseApplication.baseContext).getString("uid", "");
        return TextUtils.isEmpty(uid) ? TimerManagerWork.getInstance().getSecureString("uid", "") : uid;
    }

    public static void setQuickChangeConfirm(boolean value) {
        setScopedBoolean("", "", "_is_need_quick_change_confirm", value);
    }

    public static boolean isLoginFingerprint(String value, String brokerLabel) {
        return getScopedBoolean(value, brokerLabel, "_login_fingerprint", false);
    }

    public static void setFingerprintFlag(String value, String brokerLabel, boolean isEnabled) {
        setScopedBoolean(value, brokerLabel, PrefKeys.SIGN_FLAG, isEnabled);
    }

    public static void setOptionTradeTips(boolean show_radio) {
        TimerManagerWork.getInstance().putBoolean("_option_trade_tips", show_radio);
    }

    public static void setUid(String value) {
        String uid = value;
        // Only the secure TimerManagerWork copy is written, so getUid still returns a non-empty
        // JYB_User uid ahead of it.
        TimerManagerWork.getInstance().putSecureString("uid", uid);
    }

    public static void setVirtualEtfStockList(String value) {
        TimerManagerWork.getInstance().putString("virtual_etf_stock_list", value);
    }

    public static boolean isQuickChangeConfirm(boolean value) {
        return getScopedBoolean("", "", "_is_need_quick_change_confirm", value);
    }

    public static String buildbrokerLabelKey(String brokerLabel, String scope, String key) {
        // An empty broker label falls back to the current broker before ExpirationPolicy.buildKey
        // combines it with the scope. The key suffix is then appended unchanged.
        String brokerLabelKey = brokerLabel;
        if (TextUtils.isEmpty(brokerLabelKey)) {
            brokerLabelKey = UserManager.getCurrentBrokerCode();
        }
        return ExpirationPolicy.buildKey(brokerLabelKey, scope) + key;
    }

    public static void savePreferLoginName(String brokerLabel, String userName) {
        String account = brokerLabel;
        if (TextUtils.isEmpty(brokerLabel)) {
            account = UserManager.getCurrentBrokerCode();
        }
        // checkBroker receives the code in its original case, before lowercasing.
        AccountSwitchHelper.checkBroker(account);
        String brokerType = account.toLowerCase();
        if (!BaseApplication.isTradeBook()) {
            account = brokerType + "_prefer_login_name";
        } else {
            account = brokerType + "_prefer_login_name_" + getUid();
        }
        // Upper-cases the name before storing, for the same six broker groups that
        // getPreferLoginName upper-cases on read.
        if (!TextUtils.isEmpty(userName) && (EzCoding.isFourthUpperCaseBroker(brokerType) || EzCoding.isSecondUpperCaseBroker(brokerType) || EzCoding.isSixthUpperCaseBroker(brokerType) || EzCoding.isFifthUpperCaseBroker(brokerType) || EzCoding.isFirstUpperCaseBroker(brokerType) || EzCoding.isThirdUpperCaseBroker(brokerType))) {
            userName = userName.toUpperCase();
        }
        // Writes securely to both stores, and plainly to SecureSpStore only for brokers without
        // secure storage. Together these cover each step of the read chain in getPreferLoginName.
        TimerManagerWork.getInstance().putSecureString(account, userName);
        SecureSpStore.getInstance().putSecureString(account, userName);
        if (!EzCoding.usesSecureStorage(brokerType)) {
            SecureSpStore.getInstance().putString(account, userName);
        }
    }

    public static String getUserSecret(String value, String brokerLabel) {
        String key = buildbrokerLabelKey(value, brokerLabel, PrefKeys.USER_SECRET);
        return TimerManagerWork.getInstance().getSecureString(key, "");
    }

    public static boolean isRiskPassTest(boolean value) {
        return getScopedBoolean("", "", "_option_risk_pass_test", value);
    }

    public static String getLastHistoryTradeDate(String defaultHistoryTradeDate) {
        String akey = UserManager.getCurrentBrokerCode();
        String key = buildbrokerLabelKey(akey, "", "_last_request_history_trade_date");
        // Uses SecureSpStore rather than TimerManagerWork. Secure or plain access is chosen by the
        // current broker's mode, just as setLastHistoryTradeDate does.
        if (EzCoding.usesSecureStorage(akey)) {
            return SecureSpStore.getInstance().getSecureString(key, defaultHistoryTradeDate);
        }
        return SecureSpStore.getInstance().getString(key, defaultHistoryTradeDate);
    }

    public static void setLastHistoryTradeDate(String saveLoginName) {
        // The argument is the date to store. It is copied here because the parameter is reused
        // below to hold the key.
        String saveLoginName2 = saveLoginName;
        String akey = UserManager.getCurrentBrokerCode();
        boolean isLocalBroker = EzCoding.usesSecureStorage(akey);
        saveLoginName = buildbrokerLabelKey(akey, "", "_last_request_history_trade_date");
        if (isLocalBroker) {
            SecureSpStore.getInstance().putSecureString(saveLoginName, saveLoginName2);
        } else {
            SecureSpStore.getInstance().putString(saveLoginName, saveLoginName2);
        }
    }

    public static String getTradePwd(String value, String brokerLabel, String defaultValue) {
        // Always a secure read, matching setTradePwd.
        String key = buildbrokerLabelKey(value, brokerLabel, "_Trade_pwd");
        return TimerManagerWork.getInstance().getSecureString(key, defaultValue);
    }

    public static String getDefaultPriceType(String value) {
        return getScopedString("", "", "_Default_Price_Type", value);
    }

    public static String getHoldstockHeadSort() {
        return getScopedString("", "", "_holdstock_headsort", "");
    }

    public static String getHoldSort() {
        return getScopedString("", "", "_holdsort", "");
    }

    public static void setHoldSort(String value) {
        setScopedString("", "", "_holdsort", value);
    }

    public static String getUnlockTradeValue(String value) {
        return getScopedString("", "", "_UnLock_Trade_Value", value);
    }

    public static void setUnlockTradeValue(String value) {
        setScopedString("", "", "_UnLock_Trade_Value", value);
    }

    public static int getKeepOnlineTime(int value) {
        return getScopedInt("", "", "_keep_online_time", value);
    }

    public static void setKeepOnlineTime(int value) {
        setScopedInt("", "", "_keep_online_time", value);
    }

    public static void setCancelConfirm(boolean value) {
        setScopedBoolean("", "", "_is_need_cancel_confirm", value);
    }

    public static void setHoldstockVisible(String value) {
        setScopedString("", "", "_holdstock_visible", value);
    }

    public static String getUserPin(String value, String brokerLabel, String defaultValue) {
        String key = buildbrokerLabelKey(value, brokerLabel, PrefKeys.USER_PIN);
        return TimerManagerWork.getInstance().getSecureString(key, defaultValue);
    }

    public static String getFingerprintSize(String akey) {
        // The size is kept as a string. setFingerprintSize writes String.valueOf of an int, and an
        // unset entry comes back as "".
        akey = brokerKey(akey, "_FINGERPRINT_SIZE");
        return TimerManagerWork.getInstance().getSecureString(akey, "");
    }

    public static void setFingerprintSize(String akey, int value) {
        akey = brokerKey(akey, "_FINGERPRINT_SIZE");
        TimerManagerWork.getInstance().putSecureString(akey, String.valueOf(value));
    }

    public static void setLoginAc(String value, String brokerLabel, String defaultValue) {
        String key = buildbrokerLabelKey(value, brokerLabel, "_Login_ac");
        TimerManagerWork.getInstance().putSecureString(key, defaultValue);
    }

    public static void setTradePwd(String value, String brokerLabel, String id_pwd) {
        String ekey = buildbrokerLabelKey(value, brokerLabel, "_Trade_pwd");
        TimerManagerWork.getInstance().putSecureString(ekey, id_pwd);
    }

    public static long getInputPasswordTime() {
        // Returns 0 when no time has been stored.
        return getScopedLong("", "", "_Input_PassWord_Time", 0L);
    }

    public static void setTradeFingerprint(String brokerLabel, String value, boolean isEnabled) {
        // The first argument is the broker and the second the label, the same order
        // isTradeFingerprint reads with.
        setScopedBoolean(brokerLabel, value, "_trade_fingerprint", isEnabled);
    }

    public static void setUserValue(String brokerLabel, String value, String user_value) {
        String key = buildbrokerLabelKey(brokerLabel, value, PrefKeys.USER_VALUE);
        TimerManagerWork.getInstance().putSecureString(key, user_value);
    }

    public static void setInputPasswordTime(long value) {
        setScopedLong("", "", "_Input_PassWord_Time", value);
    }

    public static int getUserInt(String value, String brokerLabel, int defaultValue) {
        return getScopedInt(value, brokerLabel, PrefKeys.USER_INT, defaultValue);
    }

    public static void setLoginFingerprint(String brokerLabel, String value, boolean isEnabled) {
        setScopedBoolean(brokerLabel, value, "_login_fingerprint", isEnabled);
    }

    public static void setIvKey(String brokerLabel, String value) {
        // The broker argument is replaced by the full key, built the same way as in getIvKey so
        // both reach the same entry.
        brokerLabel = brokerKey(brokerLabel, "_Iv_key");
        TimerManagerWork.getInstance().putSecureString(brokerLabel, value);
    }

    public static void setServerInfo(String brokerLabel, String value, String url) {
        setScopedString(brokerLabel, value, "_SERVER_INFO", url);
    }

    public static void setCustomKey(String value, String brokerLabel, String custom) {
        // No current-broker fallback: the two parts are joined with underscores and lowercased.
        // For example, "AB" and "Pin" give "ab_pin_key", and a null part becomes "null".
        value = (value + "_" + brokerLabel + "_key").toLowerCase();
        TimerManagerWork.getInstance().putSecureString(value, custom);
    }

    public static String getHoldstockVisible() {
        return getScopedString("", "", "_holdstock_visible", "");
    }

    public static void setUserSecret(String value, String brokerLabel, String secret) {
        String key = buildbrokerLabelKey(value, brokerLabel, PrefKeys.USER_SECRET);
        TimerManagerWork.getInstance().putSecureString(key, secret);
    }

    public static boolean isSignFlag(String value, String brokerLabel) {
        return getScopedBoolean(value, brokerLabel, PrefKeys.SIGN_FLAG, false);
    }

    public static boolean isSupportClearOrder(boolean value) {
        return getScopedBoolean("", "", "_is_support_clear_order", value);
    }

    public static boolean isOptionTradeTips(boolean show_radio) {
        // A global key without a broker prefix, like the one setOptionTradeTips writes.
        return TimerManagerWork.getInstance().getBoolean("_option_trade_tips", show_radio);
    }

    public static String getUserInfo(String value1, String value2, String defaultValue) {
        return getScopedString(value1, value2, PrefKeys.USER_INFO, defaultValue);
    }

    public static String getIvKey(String value, String defaultValue) {
        value = brokerKey(value, "_Iv_key");
        return TimerManagerWork.getInstance().getSecureString(value, defaultValue);
    }

    public static void setSecondConfirm(boolean value) {
        setScopedBoolean("", "", "_is_need_second_confirm", value);
    }

    public static boolean isSecondConfirm(boolean value) {
        return getScopedBoolean("", "", "_is_need_second_confirm", value);
    }

    public static void setHoldstockHeadSort(String value) {
        setScopedString("", "", "_holdstock_headsort", value);
    }

    public static void setDefaultPriceType(String price_priority) {
        setScopedString("", "", "_Default_Price_Type", price_priority);
    }

    public static String getScopedString(String value, String brokerLabel, String key, String fallbackValue) {
        String accountKey = value;
        if (TextUtils.isEmpty(accountKey)) {
            accountKey = UserManager.getCurrentBrokerCode();
        }
        // The storage mode is decided by the resolved broker code, not by the label, so one
        // broker's values always use the same accessor kind.
        key = buildbrokerLabelKey(accountKey, brokerLabel, key);
        if (EzCoding.usesSecureStorage(accountKey)) {
            return TimerManagerWork.getInstance().getSecureString(key, fallbackValue);
        }
        return TimerManagerWork.getInstance().getString(key, fallbackValue);
    }

    public static boolean isCancelConfirm(boolean value) {
        return getScopedBoolean("", "", "_is_need_cancel_confirm", value);
    }

    public static void setAssetsVisible(boolean value) {
        setScopedBoolean("", "", "_assets_visible", value);
    }

    public static boolean isAssetsVisible() {
        // Assets are shown by default until a value is stored.
        return getScopedBoolean("", "", "_assets_visible", true);
    }

    public static boolean isChinaASignPass(boolean value) {
        return getScopedBoolean("", "", "_chinaA_sign_pass", value);
    }

    public static void setChinaASignPass(boolean value) {
        setScopedBoolean("", "", "_chinaA_sign_pass", value);
    }

    public static int getHoldSortType() {
        return getScopedInt("", "", "_holdsort_type", 0);
    }

    public static void setHoldSortType(int value) {
        setScopedInt("", "", "_holdsort_type", value);
    }

    public static String getCustomKey(String value, String customKey) {
        // Same key form as setCustomKey. Returns "" when nothing is stored.
        value = (value + "_" + customKey + "_key").toLowerCase();
        return TimerManagerWork.getInstance().getSecureString(value, "");
    }

    public static void setUserPin(String value, String brokerLabel, String pin) {
        String key = buildbrokerLabelKey(value, brokerLabel, PrefKeys.USER_PIN);
        TimerManagerWork.getInstance().putSecureString(key, pin);
    }

    public static String getFingerprintKey(String value) {
        // Returns only the key name, not a stored value.
        return brokerKey(value, "_Fingerprint_Key");
    }

    public static long getScopedLong(String value, String brokerLabel, String key, long defaultValue) {
        String accountKey = value;
        if (TextUtils.isEmpty(accountKey)) {
            accountKey = UserManager.getCurrentBrokerCode();
        }
        key = buildbrokerLabelKey(accountKey, brokerLabel, key);
        // The secure or plain choice must match the one setScopedLong makes for the same broker,
        // or the value is not found.
        if (EzCoding.usesSecureStorage(accountKey)) {
            return TimerManagerWork.getInstance().getSecureLong(key, defaultValue);
        }
        return TimerManagerWork.getInstance().getLong(key, defaultValue);
    }

    public static String getLoginAc(String value, String value2, String defaultValue) {
        // value2 is reused to hold the full key. The read is always secure, as setLoginAc writes.
        value2 = buildbrokerLabelKey(value, value2, "_Login_ac");
        return TimerManagerWork.getInstance().getSecureString(value2, defaultValue);
    }

    public static int getScopedInt(String value, String brokerLabel, String key, int defaultValue) {
        String scope = value;
        if (TextUtils.isEmpty(value)) {
            scope = UserManager.getCurrentBrokerCode();
        }
        key = buildbrokerLabelKey(scope, brokerLabel, key);
        if (EzCoding.usesSecureStorage(scope)) {
            return TimerManagerWork.getInstance().getSecureInt(key, defaultValue);
        }
        return TimerManagerWork.getInstance().getInt(key, defaultValue);
    }

    public static void setSupportClearOrder(boolean value) {
        setScopedBoolean("", "", "_is_support_clear_order", value);
    }

    public static void setScopedBoolean(String value, String brokerLabel, String key, boolean bsecond) {
        String scope = value;
        if (TextUtils.isEmpty(value)) {
            scope = UserManager.getCurrentBrokerCode();
        }
        key = buildbrokerLabelKey(scope, brokerLabel, key);
        // Uses the same storage-mode test as getScopedBoolean, so a flag written here is read back
        // through the matching accessor.
        if (EzCoding.usesSecureStorage(scope)) {
            TimerManagerWork.getInstance().putSecureBoolean(key, bsecond);
        } else {
            TimerManagerWork.getInstance().putBoolean(key, bsecond);
        }
    }

    public static void setScopedInt(String value, String brokerLabel, String key, int number) {
        String scope = value;
        if (TextUtils.isEmpty(value)) {
            scope = UserManager.getCurrentBrokerCode();
        }
        key = buildbrokerLabelKey(scope, brokerLabel, key);
        if (EzCoding.usesSecureStorage(scope)) {
            TimerManagerWork.getInstance().putSecureInt(key, number);
        } else {
            TimerManagerWork.getInstance().putInt(key, number);
        }
    }

    public static void setScopedLong(String value, String brokerLabel, String key, long number) {
        String scope = value;
        if (TextUtils.isEmpty(value)) {
            scope = UserManager.getCurrentBrokerCode();
        }
        key = buildbrokerLabelKey(scope, brokerLabel, key);
        if (EzCoding.usesSecureStorage(scope)) {
            TimerManagerWork.getInstance().putSecureLong(key, number);
        } else {
            TimerManagerWork.getInstance().putLong(key, number);
        }
    }

    // Brokers with secure storage read through the secure accessors, all others through the plain ones
    public static boolean getScopedBoolean(String value, String brokerLabel, String key, boolean defaultValue) {
        String scope = value;
        if (TextUtils.isEmpty(value)) {
            scope = UserManager.getCurrentBrokerCode();
        }
        key = buildbrokerLabelKey(scope, brokerLabel, key);
        if (EzCoding.usesSecureStorage(scope)) {
            return TimerManagerWork.getInstance().getSecureBoolean(key, defaultValue);
        }
        return TimerManagerWork.getInstance().getBoolean(key, defaultValue);
    }

    public static String getChinaASignUrl(String value) {
        // Plain storage for every broker, in both this getter and setChinaASignUrl.
        String link = brokerKey("", "_chinaA_sign_url");
        return TimerManagerWork.getInstance().getString(link, value);
    }

    public static void setChinaASignUrl(String value) {
        String link = brokerKey("", "_chinaA_sign_url");
        TimerManagerWork.getInstance().putString(link, value);
    }

    public static String getLastCashResponse() {
        // An empty broker resolves to the current broker, so each broker keeps its own cached
        // response in ResponseCache.
        String key = buildbrokerLabelKey("", "", "_last_request_cash_response");
        return ResponseCache.getInstance().getString(key, "");
    }

    public static void setLastCashResponse(String value) {
        String key = buildbrokerLabelKey("", "", "_last_request_cash_response");
        ResponseCache.getInstance().putString(key, value);
    }

    public static String getLastCurrencyResponse() {
        String key = buildbrokerLabelKey("", "", "_last_request_currency_response");
        return ResponseCache.getInstance().getString(key, "");
    }

    public static void setLastCurrencyResponse(String value) {
        String key = buildbrokerLabelKey("", "", "_last_request_currency_response");
        ResponseCache.getInstance().putString(key, value);
    }

    public static String getLastHoldingStockResponse() {
        String key = buildbrokerLabelKey("", "", "_last_request_holding_stock_response");
        return ResponseCache.getInstance().getString(key, "");
    }

    public static void setLastHoldingStockResponse(String value) {
        String key = buildbrokerLabelKey("", "", "_last_request_holding_stock_response");
        ResponseCache.getInstance().putString(key, value);
    }

    public static String getLastRateResponse() {
        // Unlike the other cached responses, this key comes from brokerKey and is accessed through
        // readString and writeString.
        String key = brokerKey("", "_last_request_rate_response");
        return ResponseCache.getInstance().readString(key, "");
    }

    public static void setLastRateResponse(String value) {
        String key = brokerKey("", "_last_request_rate_response");
        ResponseCache.getInstance().writeString(key, value);
    }

    public static void setScopedString(String value, String loginBrokerBuildCode, String scope, String account) {
        // value is the broker, loginBrokerBuildCode the label, scope the key suffix and account
        // the stored text.
        String scope2 = value;
        if (TextUtils.isEmpty(scope2)) {
            scope2 = UserManager.getCurrentBrokerCode();
        }
        String akey = buildbrokerLabelKey(scope2, loginBrokerBuildCode, scope);
        if (EzCoding.usesSecureStorage(scope2)) {
            TimerManagerWork.getInstance().putSecureString(akey, account);
        } else {
            TimerManagerWork.getInstance().putString(akey, account);
        }
    }
}
