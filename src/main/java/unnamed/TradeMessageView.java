/*
 * Callbacks a presenter uses to show tips, dialogs, messages and errors, and to update per-item
 * progress and counts.
 */
package unnamed;

public interface TradeMessageView extends BaseView2 {
    void showTips(String title,String content,String pos);
    void showDialog(String title,String content,String pos);
    void showMessage(String message);
    void setItemProgress(String index,int progress);
    void setItemCount(String index,int count);
    void setLoading(boolean loading);
    void showError(String message);
}
