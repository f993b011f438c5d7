package unnamed;

import com.fennoto.module.dataservice.socket.response.CashIORecordInfo;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;

import java.util.Date;

/**
 * One row of the deposit and withdrawal lists: its shown cells, and the record (with its date for
 * sorting) or the bank account it shows.
 */
public class CashIORecordItem {
    public Cell amountInfo = new Cell();
    public Cell timeInfo = new Cell();
    public Cell statusInfo = new Cell();
    public CashIORecordInfo.Records.RowItem rowItem;
    public Date date;
    public Cell cellData = new Cell();
    public TradeSavingGetBankInfo.records.RowItem bankInfo;

    /**
     * A shown text with its colours (day, night).
     */
    public static class Cell {
        public String textContent;
        public int[] textColor;
        /** Icon left of the text (day, night). */
        public int[] LeftIcon;
    }
}
