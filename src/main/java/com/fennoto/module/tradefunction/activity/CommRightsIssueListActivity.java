/*
 * Lists the account's rights-issue subscriptions as plain text blocks. onCreate gets a record
 * presenter from PresenterFactory and starts a load. The presenter then calls back through
 * RightsIssueView with rows to show, an empty state or a message.
 */
package com.fennoto.module.tradefunction.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradefunction.R;

import java.util.List;

import unnamed.PresenterFactory;
import unnamed.RightsGroup;
import unnamed.RightsIssueView;
import unnamed.RightsRow;
import unnamed.StockRightRecordParam;
import unnamed.StockRightRecordPresenter;

/**
 * The rights-issue records from the trade menu (/tradeFunction/CommRightsIssueListActivity): the
 * provider's record presenter loads the account's rights subscriptions, one group of label rows each.
 */
public class CommRightsIssueListActivity extends TradeBaseActivity implements RightsIssueView {
    public LinearLayout rightsList;
    public TextView emptyText;
    public StockRightRecordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tradefunction_rights_issue_list_activity);
        setPageTitle(getString(R.string.rights_title));
        rightsList = findViewById(R.id.ll_rights);
        emptyText = findViewById(R.id.tv_empty);
        StockRightRecordParam param = new StockRightRecordParam();
        param.view = this;
        presenter = PresenterFactory.createStockRightRecordPresenter(param);
        // Without a presenter nothing can be loaded, so the empty text shows straight away.
        if (presenter == null) {
            showEmpty();
            return;
        }
        presenter.load(true);
    }

    @Override
    public void finishRefresh() {
    }

    @Override
    public void showToastString(String message) {
        // Null or empty messages are dropped rather than shown as a blank toast.
        if (message != null && !message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showEmpty() {
        // Old rows are cleared so that the empty text never sits over stale data.
        rightsList.removeAllViews();
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRows(List rows) {
        // The list is rebuilt from scratch on every call, so repeated loads do not stack rows.
        emptyText.setVisibility(View.GONE);
        rightsList.removeAllViews();
        // Converts 8 dp to pixels, truncated. At density 2.75 this gives 22 px above and below
        // each block.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        // Each group becomes one TextView whose lines read "title: value unit", leaving out the
        // unit and its space when the unit is null or empty. For example, rows (Shares, 1000,
        // shares) and (Price, 2.5, empty) give "Shares: 1000 shares" and then "Price: 2.5".
        for (Object group : rows) {
            StringBuilder text = new StringBuilder();
            for (Object r : ((RightsGroup) group).rows) {
                RightsRow row = (RightsRow) r;
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(row.title).append(": ").append(row.value);
                if (row.unit != null && !row.unit.isEmpty()) {
                    text.append(' ').append(row.unit);
                }
            }
            TextView item = new TextView(this);
            item.setPadding(0, pad, 0, pad);
            item.setText(text);
            rightsList.addView(item);
        }
    }
}
