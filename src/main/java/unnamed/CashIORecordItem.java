package unnamed;

import com.fennoto.module.dataservice.socket.response.CashIORecordInfo;

import java.util.Date;

/**
 * One row of the deposit and withdrawal records list: its shown cells, the record it shows and its
 * date for sorting.
 */
public class CashIORecordItem {
    public Cell amountInfo = new Cell();
    public Cell timeInfo = new Cell();
    public Cell statusInfo = new Cell();
    public CashIORecordInfo.Records.RowItem rowItem;
    public Date date;

    /**
     * A shown text with its colours (day, night).
     */
    public static class Cell {
        public String textContent;
        public int[] textColor;
    }
}
