/*
 * Shows a market ranking in a list. updateData places each fetched page into a list of row slots
 * sized to the server's total, and getView draws list position 0 as the header and every later
 * position from those slots. openStock builds the swipe list from the loaded rows only. The sort
 * order lives in the adapter and changes only through updateData, so a header tap merely asks the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevan.comm.service.base.CommonRow;
import com.evdevan.comm.service.reportService.response.ResponseBlockSortInfo;
import com.evdevan.comm.service.reportService.stockdata.CommonRankRowUnit;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.utils.JNumber;
import com.velverio.market.R;
import com.velverio.market.module.base.MarketActivityStartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a market ranking under a header row (name, price, change). A page of rows is put at
 * its start row, so rows stay where the whole list has them; rows not loaded yet show "--".
 * Tapping the change column's header turns the order (0 descending, 1 ascending); tapping a row
 * opens its stock's page.
 */
public class RankListAdapter extends BaseAdapter {

    /**
     * Gets the order the header tap asks for; the adapter keeps showing its old order until
     * updateData is called with the new one.
     */
    public interface OnSortChangeListener {
        void onSortChanged(int sortOrder);
    }

    private Context context;
    private final List<CommonRow> rows = new ArrayList<>();
    /**
     * 1 draws an up arrow in the header; any other value draws a down arrow.
     */
    private int sortOrder;
    private final String code;
    private OnSortChangeListener listener;

    public RankListAdapter(Context context, ResponseBlockSortInfo info, int type, int sortOrder, String code) {
        this.context = context;
        this.code = code;
        updateData(context, info, 0, sortOrder);
    }

    public void setOnSortChangeListener(OnSortChangeListener listener) {
        this.listener = listener;
    }

    public void updateData(Context context, ResponseBlockSortInfo info, int start, int sortOrder) {
        this.context = context;
        this.sortOrder = sortOrder;
        // The slot count is the larger of the server's total and this page's end, so a page past a
        // stale total still fits; e.g. total 45, start 20 and 20 rows give 45 slots, with 20 to 39
        // filled and 40 to 44 still null.
        int total = (int) JNumber.getFloat(info.m_total);
        int size = Math.max(total, start + info.m_rows.size());
        // A smaller total trims slots from the end, loaded rows included.
        while (rows.size() > size) {
            rows.remove(rows.size() - 1);
        }
        // New slots are null until their page arrives; getView draws null as "--".
        while (rows.size() < size) {
            rows.add(null);
        }
        // The slots already reach start + page size, so set stays in range for any start of zero
        // or more.
        for (int i = 0; i < info.m_rows.size(); i++) {
            rows.set(start + i, info.m_rows.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra position for the header row, so list position p shows slot p - 1.
        return rows.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : rows.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Separate types keep the header view, whose change column has a click listener, from
        // being recycled as a data row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is expected to come from newRow, with its three TextViews at children 0
        // to 2.
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : newRow();
        TextView name = (TextView) row.getChildAt(0);
        TextView price = (TextView) row.getChildAt(1);
        TextView change = (TextView) row.getChildAt(2);
        if (position == 0) {
            name.setText(R.string.mingcheng);
            price.setText(R.string.market_rank_price);
            change.setText(context.getString(R.string.market_rank_change) + (sortOrder == 1 ? " \u2191" : " \u2193"));
            change.setOnClickListener(v -> {
                if (listener != null) {
                    // Asks for 1 (ascending) when the order is 0, and for 0 (descending) from any
                    // other value, including -1.
                    listener.onSortChanged(sortOrder == 0 ? 1 : 0);
                }
            });
            return row;
        }
        // Position 0 is the header, so data rows are offset by one.
        CommonRow item = rows.get(position - 1);
        if (item instanceof CommonRankRowUnit) {
            CommonRankRowUnit unit = (CommonRankRowUnit) item;
            name.setText(unit.m_name + "\n" + unit.m_code);
            price.setText(JNumber.keepTDecimal(unit.m_xj));
            String chg = JNumber.keepTwoDecimal(unit.m_zdf);
            // Only a positive change gets a "+"; zero shows no sign and a negative one keeps the
            // sign from the formatting.
            change.setText((unit.m_zdf > 0 ? "+" : "") + chg + "%");
            // The colour is taken from the same formatted text that is shown.
            change.setTextColor(JNumber.getColorByPrice(chg, context));
            row.setOnClickListener(v -> openStock(unit));
        } else {
            // Clears the tap listener a recycled, loaded row may still carry, so tapping a row not
            // loaded yet does nothing.
            row.setOnClickListener(null);
            name.setText("--");
            price.setText("--");
            change.setText("--");
        }
        return row;
    }

    /** Opens the stock page of the tapped row, swiping through the loaded rows of the list. */
    private void openStock(CommonRankRowUnit tapped) {
        // Only loaded rows are gathered, so the position passed on counts loaded rows; e.g. slots
        // [A, null, B, C] with C tapped give position 2.
        ArrayList<ItemBaseInfo> stocks = new ArrayList<>();
        int position = 0;
        for (CommonRow item : rows) {
            // Compared by identity and before the add, so position is the index the tapped row is
            // about to get.
            if (item == tapped) {
                position = stocks.size();
            }
            if (item instanceof CommonRankRowUnit) {
                CommonRankRowUnit unit = (CommonRankRowUnit) item;
                stocks.add(new ItemBaseInfo(unit.m_code, unit.m_name, unit.m_type, unit.m_zdf));
            }
        }
        MarketActivityStartUtils.startStockDetailActivityNotKillStockPage(context, position, stocks);
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        // 12 dp in pixels for the sides and half of it for top and bottom.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        for (int i = 0; i < 3; i++) {
            TextView text = new TextView(context);
            // The name column is start-aligned with weight 2 and the two number columns are
            // end-aligned with weight 1, so the name takes half the width.
            text.setGravity(i == 0 ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.END | Gravity.CENTER_VERTICAL);
            text.setTypeface(Typeface.DEFAULT);
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, i == 0 ? 2 : 1));
        }
        return row;
    }
}
