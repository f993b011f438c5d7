package unnamed;

/**
 * A trade page that can show and hide its loading dialog.
 */
public interface BaseView2 {
    void showLoadingDialog();

    void showLoadingDialog(String content);

    void dismissLoadingDialog();
}
