package unnamed;

import android.text.TextUtils;

import com.evdevan.comm.utils.JToast;
import com.fennoto.module.tradecashio2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The add-bank-account page as its activity shows it. BankAccountPresenter fills it through
 * BankAccountView, whose calls land here: the chosen bank with its logo in the bank row, the
 * statement pictures (with the add cell while more may be added), a field's error as a toast
 * (the page has no error lines), and the page closes once the account is added. The page adds
 * HKD accounts and has no account-type row.
 */
public interface AddBankAccountView extends BankAccountView {
    void onClose();

    void handlePhotoUriResult(List uriList);

    void openPhotoPicker();

    void setTypeLabel(String text, int resId);

    void showSubtitle(String text);

    void showTipOne(String text);

    void showOptionalTip(String text);

    void setImageList(List imageList);

    void showTipThree(String text);

    void setButtonText(String text);

    void showTipFour(String text);

    @Override
    default void showBank(String bankName, int iconRes) {
        setTypeLabel(bankName, iconRes);
    }

    @Override
    default void setAccountType(String accountType) {
    }

    @Override
    default void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            JToast.toastCenter(message);
        }
    }

    @Override
    default void setUserNameError(String error) {
        showMessage(error);
    }

    @Override
    default void setBankError(String error) {
        showMessage(error);
    }

    @Override
    default void setBankAccountError(String error) {
        showMessage(error);
    }

    @Override
    default void setAccountTypeError(String error) {
        showMessage(error);
    }

    @Override
    default void setImageError(String error) {
        showMessage(error);
    }

    @Override
    default void showPhotos(List photos) {
        List cells = new ArrayList(photos);
        if (photos.size() < ConfigManager.getInstance().maxImageCount) {
            ImageItem add = new ImageItem();
            add.resId = R.drawable.tradecashio_select_img;
            cells.add(add);
        }
        setImageList(cells);
    }

    @Override
    default void finishPage() {
        onClose();
    }
}
