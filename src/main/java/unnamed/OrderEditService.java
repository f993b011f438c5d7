package unnamed;

import android.content.Context;

/**
 * Sends the changes of an order (price change, cancel) to the trade server for a page.
 */
public abstract class OrderEditService {
    public final EditHost host;

    public OrderEditService(EditHost host) {
        this.host = host;
    }

    public abstract void submitModify(Context context, ModifyOrderParams params, ResultCallback callback);

    public abstract void cancelOrder(Context context, String pageType, String password, CancelOrderParams params, ResultCallback callback);
}
