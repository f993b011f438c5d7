package unnamed;

/**
 * A settings item's new state (EventBus): the item (account), a switch's state or a picked option.
 */
public class FingerprintEvent {
    public String account;
    public boolean enabled;
    public boolean verified;
    public int index;
    public String value;
}
