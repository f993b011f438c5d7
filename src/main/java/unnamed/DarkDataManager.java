package unnamed;

import android.widget.TextView;

import com.evdevan.comm.R;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.OL_Data;
import com.evdevan.comm.service.reportService.stockdata.TradeSession;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The grey-market data beside the main quotes: the reports of the other grey-market source by
 * stock code, and the grey session of the last minute data shown.
 */
public final class DarkDataManager {
    private static final DarkDataManager INSTANCE = new DarkDataManager();

    private final Map<String, ItemReport> reports = new HashMap<>();
    private final TradeSession greySession = new TradeSession();
    private int greyDate;

    public static DarkDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized ItemReport getReport(String stockCode) {
        return reports.get(stockCode);
    }

    public synchronized void putReport(ItemReport report) {
        reports.put(report.stockCode, report);
    }

    /** Keeps the grey session of minute data that has one; data without it keeps the last. */
    public synchronized void updateOlData(OL_Data olData) {
        if (olData.m_grey != 0 && olData.m_greySession.m_end > 0) {
            greySession.m_begin = olData.m_greySession.m_begin;
            greySession.m_end = olData.m_greySession.m_end;
            greyDate = olData.m_date;
        }
    }

    /** "Grey market MM/dd hh:mm-hh:mm" for the session of this data or else the last one kept. */
    public synchronized void showOlData(OL_Data olData, TextView text) {
        TradeSession session = olData.m_greySession.m_end > 0 ? olData.m_greySession : greySession;
        int date = olData.m_greySession.m_end > 0 ? olData.m_date : greyDate;
        StringBuilder sb = new StringBuilder(text.getContext().getString(R.string.base_anpan));
        if (date > 0) {
            sb.append(String.format(Locale.US, " %02d/%02d", date / 100 % 100, date % 100));
        }
        if (session.m_end > 0) {
            sb.append(String.format(Locale.US, " %02d:%02d-%02d:%02d",
                    session.m_begin / 100, session.m_begin % 100, session.m_end / 100, session.m_end % 100));
        }
        text.setText(sb.toString());
    }
}
