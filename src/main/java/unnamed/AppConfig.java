package unnamed;

import com.fennoto.module.tradecashio2.R;

/**
 * The broker's settings of the deposit pages: titles and tips, the receipt pictures allowed,
 * whether cheques carry a number and whether the trade password is asked before a deposit.
 */
public class AppConfig {
    static final AppConfig INSTANCE = new AppConfig();

    /** The deposit pages' title. */
    public String cashInTitle = StringResolver.getString(R.string.btrade_cunkuanzhishi);
    public String mainTip = "";
    public String resultTip = "";
    public String linkText = "";
    /** Filled with the payee's name, bank and account. */
    public String cashInTipsFormat = StringResolver.getString(R.string.cashin_tips);
    public int maxPhotoCount = 3;
    /** The deposit form's picture picker: up to maxPhotoCount receipts. */
    public MediaPickerConfig photoPickerConfig = new MediaPickerConfig(maxPhotoCount);
    public boolean chequeNoEnabled = true;
    public boolean tradePasswordEnabled = true;
    /** The deposit form's field names as the broker words them. */
    public final Labels labels = new Labels();

    /** The withdrawal pages' title. */
    public String cashOutTitle = StringResolver.getString(R.string.cashout);
    /** The withdrawal result page's link to the withdrawal records; empty hides it. */
    public String cashOutResultRecordsLink = StringResolver.getString(R.string.cashout_record);
    /** The withdrawal form's link to the withdrawal records; empty hides it. */
    public String cashOutRecordsLink = StringResolver.getString(R.string.cashout_record);

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static class Labels {
        public String accountLabel = StringResolver.getString(R.string.btrade_zhengquanzhanghu);
        public String bankLabel = StringResolver.getString(R.string.btrade_kehu_yinhang);
        public String depositTypeLabel = StringResolver.getString(R.string.btrade_cunru_fangshi);
        public String amountLabel = StringResolver.getString(R.string.btrade_cunrujine);
        public String dateLabel = StringResolver.getString(R.string.btrade_cunru_shijian);
        public String remarkLabel = StringResolver.getString(R.string.btrade_beizhu_xinxi);
    }
}
