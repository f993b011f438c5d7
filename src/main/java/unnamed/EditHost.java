package unnamed;

/**
 * The page that an order change or cancel is sent from: it shows the loading dialog and the
 * server's message, and hears when the order changed.
 */
public interface EditHost extends BaseView2 {
    void showToastString(String message);

    /** The order was changed or cancelled on the server. */
    void onOrderEdited(String orderId);
}
