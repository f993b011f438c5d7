package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * Base of the list pages of the cash screens: the page's intent, a row tap and a tap on the page's
 * extra entry.
 */
public abstract class BaseListPresenter {
    public abstract void handleIntent(Intent intent);

    public abstract void onItemClick(View view, int position, Object data);

    public abstract void onViewClick(View view);
}
