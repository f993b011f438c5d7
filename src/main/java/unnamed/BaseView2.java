package unnamed;

import com.evdevan.comm.utils.JToast;

/**
 * A trade page that can show and hide its loading dialog. The cash-out form's members have
 * defaults, so pages without such a form implement only the dialog; the form's page (the
 * withdrawal activity) names them setX, the presenters showX: each showX hands on to its setX.
 */
public interface BaseView2 {
    void showLoadingDialog();

    void showLoadingDialog(String content);

    void dismissLoadingDialog();

    /** A message that the presenter hands to its page: the app's toast, unless the page shows it otherwise. */
    default void showMessage(String message) {
        JToast.toastCenter(message);
    }

    default void showToastString(String message) {
        showMessage(message);
    }

    default void setCurrency(String currency) {
    }

    default void showCurrency(String currency) {
        setCurrency(currency);
    }

    default void setBalanceText(String balanceText) {
    }

    default void showMaxAmount(String maxAmount) {
        setBalanceText(maxAmount);
    }

    default void setErrorText(String errorText) {
    }

    default void showAmountError(String error) {
        setErrorText(error);
    }

    default void showChequeError(String error) {
    }

    default void setBankInfo(String bankName, int iconRes) {
    }

    default void showBank(String bankName, int iconRes) {
        setBankInfo(bankName, iconRes);
    }

    default void setAmountText(String amountText) {
    }

    default void showAccessType(String accessTypeName) {
    }

    default void setHkdVisibility(int visibility) {
    }

    default void setUsdVisibility(int visibility) {
    }

    default void setCnyVisibility(int visibility) {
    }

    default void setChequeVisibility(int visibility) {
    }

    default void setChequeLayoutVisibility(int visibility) {
        setChequeVisibility(visibility);
    }

    default void setBankLayoutVisibility(int visibility) {
    }

    default void setFeeVisibility(int visibility) {
    }

    default void setTipText(String tipText) {
    }

    default void showTipsText(String tips) {
        setTipText(tips);
    }

    default void showAccountInfo(String accountInfo) {
    }

    default void setSubmitAlpha(int alpha, int defaultCancelAlpha, int defaultEnableAlpha) {
    }

    /** alpha 102 with the lock shown, 255 without; background is the lock's drawable. */
    default void setSubmitLock(int alpha, int background, int lockVisibility) {
        setSubmitAlpha(alpha, background, lockVisibility);
    }

    default void setTitleText(String titleText) {
    }

    default void setHintText(CharSequence hintText) {
    }

    default void setAmountHintText(String amountHintText) {
    }

    default void close() {
    }

    default void finishPage() {
        close();
    }
}
