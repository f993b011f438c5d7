package unnamed;

import java.util.List;

/**
 * The page of an order list (OrderListPresenter's view).
 */
public interface OrderListView extends EditHost {
    void showOrders(List items);

    void showEmptyMessage(String message);

    void setTitle(String title);

    /** The list after a pushed change; position is the changed order's place among all orders. */
    void updateItem(List items, int position);

    void showFullLoading();

    void showToastString(String message);
}
