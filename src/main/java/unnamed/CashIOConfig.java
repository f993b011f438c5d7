package unnamed;

import com.fennoto.module.tradecashio2.R;

/**
 * How the broker's withdrawal page behaves: whether the fund password is asked, whether a
 * confirmation comes first, whether bank accounts can be added, and its texts.
 */
public class CashIOConfig {
    static final CashIOConfig INSTANCE = new CashIOConfig();

    public boolean needFundPassword = true;
    public boolean showConfirmDialog = true;
    public boolean canAddBank = true;
    public String confirmNotice = StringResolver.getString(R.string.cashout_notice);
    /** Filled with the service name and the service contact. */
    public String tipsFormat = StringResolver.getString(R.string.cashout_tips);

    public static CashIOConfig getInstance() {
        return INSTANCE;
    }
}
