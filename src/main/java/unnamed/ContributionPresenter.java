package unnamed;

import android.content.Context;

import com.evdevan.comm.service.reportService.request.RequestIndexMemberSortInfo;

/**
 * Loads an index's members sorted by change or by contribution points. The report service that
 * answers RequestIndexMemberSortInfo is not in the app yet, so the list shows its empty state.
 */
public class ContributionPresenter {
    public static final int EMPTY_NO_SERVICE = 1;

    private final ContributionView view;

    public ContributionPresenter(ContributionView view) {
        this.view = view;
    }

    public void loadContribution(Context context, boolean isShowGx, RequestIndexMemberSortInfo request) {
        if (view.isActive()) {
            view.showEmptyView(EMPTY_NO_SERVICE, "");
        }
    }

    public void loadContributionByCode(Context context, String stockCode, RequestIndexMemberSortInfo request) {
        loadContribution(context, true, request);
    }
}
