package unnamed;

/**
 * A trading-circle chat room as a home card shows it: the room, its member counts, its latest
 * message (or the default one) and the stock it is about.
 */
public class ChatRoom {
    public String chatRoomId;
    public String chatRoomName;
    public String chatRoomCode;
    /** HomeViewUtils.ITEM_CONTENT_TOP (a room to join) or ITEM_CONTENT_CHATROOM (a joined room) */
    public int itemType;
    public String joinedCount;
    public String peopleCount;
    public String content;
    public String defaultContent;
    public String stockName;
    public String stockCode;
    /** "1": the stock name is shown with its code and market */
    public String switchFlag;
    /** the code shown when the room has no stock name */
    public String fallbackStockCode;
    public String prefixName;
}
