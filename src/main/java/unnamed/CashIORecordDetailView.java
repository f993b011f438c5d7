package unnamed;

import java.util.List;

/**
 * The detail page of one deposit or withdrawal: its kind, amount, fields, and the cancel footer
 * while it waits for approval.
 */
public interface CashIORecordDetailView extends BaseView2 {
    void showStatusBarTitle(String title);

    void showTitle(String title);

    void showAmount(String amount);

    void setFooterVisibility(int visibility);

    void setDetails(List details);
}
