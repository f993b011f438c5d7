package unnamed;

import java.util.List;

/**
 * A trade list page that its record presenter (BaseRecordListPresenter) belongs to. The members
 * are those of the IPO subscription list (loading, month and status filters, the grouped rows, the
 * empty page); a list page without them keeps the empty defaults.
 */
public interface BaseRecordListView {
    default void showLoadingDialog() {
    }

    default void hideLoadingDialog() {
    }

    default void showToastString(String message) {
    }

    default void setMonthText(String month) {
    }

    default void showStatusFilter(String status) {
    }

    /** Group headers (type 1) each followed by its rows (type 2), newest month first. */
    default void showGroupedList(List items) {
    }

    default void showGroups(Object groupsByMonth) {
    }

    default void showEmpty() {
    }
}
