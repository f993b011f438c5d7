package unnamed;

/**
 * The deposit and withdrawal records page: one tab per record type, each tab its own list.
 */
public interface CashIORecordsView extends BaseView2 {
}
