/*
 * Contract a rights-issue subscription screen implements for its presenter: a list dialog with a
 * click listener, dismissal, messages and the screen's view binding.
 */
package unnamed;

import com.fennoto.module.tradecomm.view.dialog.CommListDialog;
import com.fennoto.module.tradefunction.databinding.BtradeRightsIssueSubscribeActivityBinding;

import java.util.List;

/**
 * 配股认购View类
 */

public interface RightsIssueSubscribeView extends BaseView2 {
    void showSubscribeDialog(String title, List list, CommListDialog.OnItemClickListener onSubscribeClickListener);

    void dismissDialog();

    void showMessage(String msg);

    BtradeRightsIssueSubscribeActivityBinding getBinding();

    enum ChoiceAction {
        cancel, confirm;

        /**
         * Returns a new array holding both constants in declaration order.
         */
        public static ChoiceAction[] allValues() {
            return new ChoiceAction[]{cancel, confirm};
        }
    }

}
