package unnamed;

import com.fennoto.module.tradecashio2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The deposit form as its activity shows it. CashInPresenter fills it through CashInView, whose
 * calls land here: the securities account in the deposit row, the bank and its account label,
 * the way of paying in, the tip, the date, the amount and receipt errors and the receipt pictures
 * (with the add cell while more may be added); an accepted deposit closes the form. The form has
 * no own row for the currency, the cheque number, the time or their errors.
 */
public interface CashInSubmitView extends CashInView {
    void setProgressVisibility(int visibility);

    void showDepositHint(String message);

    void setClientBankText(String text);

    void setAccessTypeText(String text);

    void setDepositTip(String text);

    void setDepositText(String text);

    void setBankAccountNumber(String bankAccountNumber);

    void showFeeHint(String message);

    void showRemarkHint(String message);

    void showUploadImages(List list);

    void showCertificateHint(String message);

    void close();

    void showBankInfo(String bankName, int resID, String bankAccount);

    void handlePhotoUriResult(List uris);

    void openPhotoPicker();

    void setCashInTipVisibility(int visibility);

    void setSubmitButtonVisibility(int visibility);

    @Override
    default void setAccountName(String accountName) {
        setDepositText(accountName);
    }

    @Override
    default void setBankAccountLabel(String label) {
        setBankAccountNumber(label);
    }

    @Override
    default void setBankInfo(String bankName, int logoRes, String bankUserId) {
        showBankInfo(bankName, logoRes, bankUserId);
    }

    @Override
    default void setFpsVisibility(int visibility) {
    }

    @Override
    default void setChequeNoVisibility(int visibility) {
    }

    @Override
    default void setCashInTimeVisibility(int visibility) {
    }

    @Override
    default void setAccessTypeName(String name) {
        setAccessTypeText(name);
    }

    @Override
    default void setCcyName(String name) {
    }

    @Override
    default void setCashInTips(String tips) {
        setDepositTip(tips);
    }

    @Override
    default void setBankAccountError(String error) {
        showDepositHint(error);
    }

    @Override
    default void setChequeNoError(String error) {
        showRemarkHint(error);
    }

    @Override
    default void setCashInTimeError(String error) {
        showRemarkHint(error);
    }

    @Override
    default void setAmountError(String error) {
        showAmountError(error);
    }

    @Override
    default void setPhotoError(String error) {
        showCertificateHint(error);
    }

    @Override
    default void onSubmitSuccess() {
        close();
    }

    @Override
    default void showPhotos(List photos) {
        List cells = new ArrayList(photos);
        if (photos.size() < AppConfig.getInstance().maxPhotoCount) {
            ImageItem add = new ImageItem();
            add.iconResId = R.drawable.tradecashio_select_img;
            cells.add(add);
        }
        showUploadImages(cells);
    }
}
