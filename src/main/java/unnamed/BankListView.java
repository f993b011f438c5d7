package unnamed;

import java.util.List;

/**
 * The deposit bank list page: the banks, and the FPS entry shown or hidden.
 */
public interface BankListView {
    void setBankItems(List items);

    void setFpsVisibility(int visibility);
}
