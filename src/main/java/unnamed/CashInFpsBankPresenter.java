package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * The deposit bank list page as its activity drives it: the page's intent, a bank row's tap
 * (the bank transfer page) and the confirm button (the FPS page).
 */
public abstract class CashInFpsBankPresenter {
    public abstract void handleIntent(Intent intent);

    public abstract void onItemClick(View view, int position, Object data);

    public abstract void onViewClick(View view);

    public void loadIntent(Intent intent) {
        handleIntent(intent);
    }

    public void onBankItemClick(View view, int position, Object data) {
        onItemClick(view, position, data);
    }

    public void onConfirmClick(View view) {
        onViewClick(view);
    }
}
