package unnamed;

/**
 * The password reset page and what its presenter (ResetPwdPresenter) asks of it.
 */
public interface ResetPwdContract {
    interface IResetPwdView {
        /** Builds the page's input; the presenter calls it when it is created. */
        void init();

        String getUserId();

        String getNotifyAddress();

        String getVerifyKey();

        void showLoadingDialog();

        void dismissLoadingDialog();

        void showToastString(String message);

        void showToastRes(int resId);

        /** The reset went through: the input is done with. */
        void setResetPwdDone(boolean done);

        /** The line under the form (the countdown to closing, with its close link). */
        void showTip(CharSequence tip);

        void finish();
    }
}
