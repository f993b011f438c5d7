package unnamed;

/**
 * The broker seat block's display style was changed by the user.
 */
public interface OnBrokerSeatStyleChangeListener {
    void onStyleChanged(int brokerSeatStyle);
}
