/*
 * Lists the day's orders. Each time the page resumes, load queries the trade server through
 * TaskRunner, and showAnswer hands the answer's rows to an OrderListPresenter that onCreate
 * builds. The presenter then calls back through the OrderListView methods here, which rebuild the
 * ordersList rows, show an empty text, set the filter title or show a message; a finished edit
 * reloads the list. The presenter, message and ordersList fields are shared by these paths, so
 * onCreate must set them before onResume's first load.
 */
package com.fennoto.module.tradeorder.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennoto.module.dataservice.socket.request.BaseRequestParams;
import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.dataservice.socket.response.TodayOrderInfoResp;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradeorder.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.OrderListItem;
import unnamed.OrderListPresenter;
import unnamed.OrderListView;
import unnamed.RequestTask;
import unnamed.ResponseUtils;
import unnamed.TaskRunner;

/**
 * Today's orders from the trade menu (/tradeOrderManage/TodayOrderActivity, the market under "data"
 * as mktType): the order list "todayOrderPage" (OrderListPresenter) over the trade server's answer,
 * read again each time the page shows. The title opens the list's filters and a row the order's detail.
 */
public class TodayOrderActivity extends TradeBaseActivity implements OrderListView {
    public OrderListPresenter presenter;
    public TextView filterTitle;
    public TextView message;
    public LinearLayout ordersList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tradeorder_activity_order_list);
        setPageTitle(getString(R.string.today_orders));
        filterTitle = findViewById(R.id.tv_filter);
        message = findViewById(R.id.tv_message);
        ordersList = findViewById(R.id.ll_orders);
        // pageType() is called rather than a fixed string, so a subclass that overrides it builds
        // the presenter for its own page kind.
        presenter = new OrderListPresenter(this, pageType());
        Bundle data = getIntent().getBundleExtra("data");
        // The market comes from the "data" bundle's mktType; without that bundle the presenter
        // gets null.
        presenter.onOrderCancelled(data == null ? null : data.getString("mktType"));
        filterTitle.setOnClickListener(v -> presenter.bindOrderItem(null, v, null));
    }

    public String pageType() {
        return "todayOrderPage";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume, not onCreate, reads the orders again whenever the page comes back
        // to the front, such as after an order's detail closes.
        load();
    }

    public void load() {
        final TodayOrderRequestParams params = new TodayOrderRequestParams();
        TaskRunner.execute(new RequestTask<TodayOrderInfoResp>(null) {
            @Override
            public TodayOrderInfoResp doInBackground(Object param) {
                return ApiClient.getInstance().queryTodayOrders(params);
            }

            @Override
            public void onResult(TodayOrderInfoResp result) {
                // A null result gives null records, and showAnswer then shows the network error
                // text.
                showAnswer(params, result, result == null ? null : result.records);
            }
        });
    }

    /** The answer's orders into the list, or the server's refusal as the message. */
    public void showAnswer(BaseRequestParams params, BaseResponse answer, TodayOrderInfoResp.Records records) {
        // The answer can arrive after the page has begun to close, so its views are left alone
        // then.
        if (isFinishing()) {
            return;
        }
        if (!ResponseUtils.handleRespone(answer)) {
            message.setText(answer == null ? getString(R.string.btrade_wangluolianjiecuowu) : answer.errMsg);
            return;
        }
        message.setText("");
        // A missing records object or row list becomes an empty list, so the presenter always gets
        // a list, never null.
        presenter.sendOrderRequest(params, records == null || records.row == null ? new ArrayList() : records.row, false);
    }

    @Override
    public void showOrders(List items) {
        // Clearing first makes each call replace the rows instead of adding to them.
        ordersList.removeAllViews();
        // Eight density-independent pixels in pixels, truncated: at density 2.625 this is 21, and
        // at 2.0 it is 16.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final OrderListItem item = (OrderListItem) items.get(i);
            final int position = i;
            TextView row = new TextView(this);
            row.setPadding(0, pad, 0, pad);
            // The row text is side, code and name with single spaces, then two spaces, quantity, "
            // @ ", price, two spaces and status.
            row.setText(item.side.text + " " + item.code.text + " " + item.name.text + "  " + item.qty.text + " @ "
                    + item.price.text + "  " + item.status.text);
            row.setOnClickListener(v -> presenter.showOrderMenu(v, position, "detail", item));
            ordersList.addView(row);
        }
    }

    @Override
    public void showEmptyMessage(String text) {
        ordersList.removeAllViews();
        TextView empty = new TextView(this);
        empty.setText(text);
        ordersList.addView(empty);
    }

    @Override
    public void setTitle(String title) {
        filterTitle.setText(title);
    }

    @Override
    public void updateItem(List items, int position) {
        // The whole list is redrawn, and position is not used.
        showOrders(items);
    }

    @Override
    public void showFullLoading() {
        showLoadingDialog();
    }

    @Override
    public void showToastString(String text) {
        message.setText(text);
    }

    @Override
    public void onOrderEdited(String orderId) {
        // An edited order reloads the list from the server.
        load();
    }
}
