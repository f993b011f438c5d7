package unnamed;

/**
 * Kinds of teletext socket data (TeletextSocketDataEvent.receiveType).
 */
public class SocketReceiveTypes {
    public static final int BROKER_QUEUE = 13;
}
