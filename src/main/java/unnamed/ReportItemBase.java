package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.utils.FormatUtils;
import com.ixnelia.quotes.R;

/**
 * One row of a quote report list: keeps the row's ItemReport and shows its latest price, change and
 * change % in the row's views; subclasses add their own columns. A view not bound yet is skipped.
 */
public abstract class ReportItemBase {
    /** Name of the parser the row's report comes from. */
    public final String parser;
    public final Context context;
    public ItemReport report;
    public int index;
    public boolean selected;
    public TextView m_textPrice;
    public TextView m_textChange;
    public TextView m_textChangePer;

    public ReportItemBase(String parser, Context context) {
        this.parser = parser;
        this.context = context;
    }

    public void setReport(ItemReport itemReport, int index) {
        this.report = itemReport;
        this.index = index;
    }

    public void setView(boolean isSelected, View view, int itemPos) {
        selected = isSelected;
        index = itemPos;
        m_textPrice = (TextView) view.findViewById(R.id.tv_price);
        m_textChange = (TextView) view.findViewById(R.id.tv_zd);
        m_textChangePer = (TextView) view.findViewById(R.id.tv_zdf);
    }

    public void setTopPriceData() {
        if (report == null) {
            return;
        }
        setText(m_textPrice, FormatUtils.keep3AfterPoint(report.m_nominal));
        setText(m_textChange, (report.m_chg > 0 ? "+" : "") + FormatUtils.keep3AfterPoint(report.m_chg));
        setText(m_textChangePer, (report.m_chgPer > 0 ? "+" : "") + FormatUtils.keep2AfterPoint(report.m_chgPer) + "%");
    }

    /** 52-week high. */
    public void set52ZG(TextView view, float high) {
        setText(view, FormatUtils.keep3AfterPoint(high));
    }

    /** 52-week low. */
    public void set52ZD(TextView view, float low) {
        setText(view, FormatUtils.keep3AfterPoint(low));
    }

    /** Volume: shares traded, whole shares. */
    public void setCJL(TextView view, double shares) {
        setText(view, String.valueOf((long) shares));
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
