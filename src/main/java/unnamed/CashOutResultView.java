package unnamed;

import java.util.List;

/** The result page of a submitted withdrawal: its icon, status, detail and the submitted fields. */
public interface CashOutResultView {
    void setIconResource(int resId);

    void setStatusText(String statusText);

    void setDetailText(String detailText);

    void showResults(List list);
}
