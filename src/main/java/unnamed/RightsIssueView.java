/*
 * What a rights-issue records page shows: loading, refresh end, toasts, empty state or rows.
 */
package unnamed;

import java.util.List;

/**
 * The rights-issue records page.
 */
public interface RightsIssueView {
    void showLoadingDialog();

    void dismissLoadingDialog();

    void finishRefresh();

    void showToastString(String message);

    void showEmpty();

    void showRows(List rows);
}
