package unnamed;

import com.fennoto.loginmodule.R;

/**
 * The broker's settings of the account pages: the password reset's messages, and which of its
 * fields the broker asks for (a non-empty label: the field is required).
 */
public class AppConfigManager {
    static final AppConfigManager INSTANCE = new AppConfigManager();

    public final Config config = new Config();

    /** The records page's title and its tabs' titles (deposits, withdrawals). */
    public String cashIORecordsTitle = StringResolver.getString(R.string.cashio_records_title);
    public String cashInRecordType = StringResolver.getString(R.string.cashin_record);
    public String cashOutRecordType = StringResolver.getString(R.string.cashout_record);
    /** The title of the bank and FPS deposit instructions. */
    public String cashInBankTitle = StringResolver.getString(R.string.cashin_bank_title);
    public final FpsConfig fpsConfig = new FpsConfig();
    /** The add-bank-account page's picture picker: up to ConfigManager's statement pictures. */
    public MediaPickerConfig mediaPickerConfig = new MediaPickerConfig(ConfigManager.getInstance().maxImageCount);

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** The broker's FPS deposit settings: its account info line (empty: none shown). */
    public static class FpsConfig {
        public String accountInfo = "";
    }

    public static class Config {
        /** Shown after a reset; "3s" counts down, the part after the full-width comma closes the page. */
        public String resetPwdHint = StringResolver.getString(R.string.reset_pwd_hint);
        public String userIdEmptyMsg = StringResolver.getString(R.string.reset_pwd_no_user);
        public String notifyAddressEmptyMsg = StringResolver.getString(R.string.reset_pwd_no_address);
        public String verifyKeyEmptyMsg = StringResolver.getString(R.string.reset_pwd_no_key);
        /** The label of the address the new password goes to; the broker asks for it. */
        public String notifyAddress = StringResolver.getString(R.string.reset_pwd_address);
        /** The label of a verification key; empty: the broker asks for none. */
        public String verifyKey = "";
    }
}
