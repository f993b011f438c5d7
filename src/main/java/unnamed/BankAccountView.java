package unnamed;

/**
 * The add-bank-account form: the chosen bank and account type, the error line of each field,
 * and the statement pictures.
 */
public interface BankAccountView extends BaseView2, PhotoHelper.PhotoView {
    void setAccountType(String accountType);

    void setUserNameError(String error);

    void setBankError(String error);

    void setBankAccountError(String error);

    void setAccountTypeError(String error);

    void setImageError(String error);
}
