package unnamed;

import java.util.List;

/**
 * The result page of a submitted deposit: accepted or not (which button shows), its title,
 * message and icon, and the submitted fields.
 */
public interface CashInResultView extends BaseView2 {
    void setSuccess(boolean success);

    void setTitle(String title);

    void setMessage(String message);

    void setIconRes(int iconRes);

    void showResultList(List list);
}
