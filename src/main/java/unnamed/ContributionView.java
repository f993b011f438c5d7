package unnamed;

import com.evdevan.comm.service.reportService.response.ResponseIndexMemberSortInfo;

/**
 * The index members' contribution list as ContributionPresenter sees it.
 */
public interface ContributionView {
    boolean isActive();

    void showEmptyView(int emptyType, String tips);

    void updateIndexMemberSortInfoView(ResponseIndexMemberSortInfo responseIndexMemberSortInfo);
}
