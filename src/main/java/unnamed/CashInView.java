package unnamed;

/**
 * The deposit form that CashInPresenter fills: account and bank, way of paying in, currency, the
 * receipt pictures and each field's error line.
 */
public interface CashInView extends BaseView2, PhotoHelper.PhotoView {
    void setAccountName(String accountName);

    void setBankAccountLabel(String label);

    void setBankInfo(String bankName, int logoRes, String bankUserId);

    void setFpsVisibility(int visibility);

    void setChequeNoVisibility(int visibility);

    void setCashInTimeVisibility(int visibility);

    void setAccessTypeName(String name);

    void setCcyName(String name);

    void setCashInTips(String tips);

    void setDate(String date);

    void setBankAccountError(String error);

    void setChequeNoError(String error);

    void setAmountError(String error);

    void setCashInTimeError(String error);

    void setPhotoError(String error);

    /** The deposit was accepted: the result page opens. */
    void onSubmitSuccess();
}
