/*
 * Builds a row of text labels, one per related index, inside the given layout and finds each label
 * again by its index code when that index is pushed. The holder works on its own copy of the index
 * list, so later changes to the caller's list do not add or remove labels.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevan.comm.service.reportService.response.SnapIndex;

import java.util.ArrayList;

/**
 * The row of related indexes above a stock page (market_view_snapindex): one label per index,
 * replaced when an index is pushed again.
 */
public class SnapIndexViewHolder {
    private final Context context;
    private final String stockCode;
    private final ArrayList<SnapIndex> snapIndexList;
    private final View rootView;
    private final LinearLayout container;

    public SnapIndexViewHolder(Context context, String stockCode, ArrayList<SnapIndex> snapIndexList, View rootView) {
        this.context = context;
        this.stockCode = stockCode;
        // This is a shallow copy of the list, so adding to or removing from the caller's list
        // later leaves this row unchanged.
        this.snapIndexList = new ArrayList<>(snapIndexList);
        this.rootView = rootView;
        // The root view must be a LinearLayout, or this cast throws ClassCastException.
        this.container = (LinearLayout) rootView;
        for (SnapIndex index : this.snapIndexList) {
            TextView label = new TextView(context);
            // The code is used as the tag so that updateSnapIndex can find this label with
            // findViewWithTag.
            label.setTag(index.code);
            label.setText(index.code);
            container.addView(label);
        }
    }

    public void updateSnapIndex(SnapIndex snapIndex) {
        // This is null for a code that had no label at construction or after release, and then
        // nothing changes.
        View label = container.findViewWithTag(snapIndex.code);
        if (label instanceof TextView) {
            ((TextView) label).setText(snapIndex.code);
        }
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void stopTimer() {
    }

    public void release() {
        // The labels are not rebuilt after this, so later updates find no view.
        container.removeAllViews();
    }
}
