package unnamed;

/**
 * The filters of an order list: all orders, by trigger/order state, or by side.
 */
public enum OrderTypeFilter {
    QUANBU, DaiChuFa, YiChuFa, YiGuoQi, YiCheDan, YiJuJue, BuyOrder, SellOrder
}
