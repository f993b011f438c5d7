package unnamed;

import com.fennoto.module.tradecashio2.R;

/**
 * The mark shown beside a bank in the bank lists.
 */
public final class BankIconUtils {
    public static int getBankIcon(String bankId) {
        return R.drawable.bank;
    }
}
