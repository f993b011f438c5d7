/*
 * Shows one order as text rows and offers its cancel and amend actions by reusing the order-list
 * machinery. An OrderListPresenter, built with the today or history page type, turns the order
 * into a list item whose display strings and menu states fill the page. The page implements
 * OrderListView only so that this presenter can report back, and the callbacks that would redraw
 * list rows do nothing here.
 */
package com.fennoto.module.tradeorder.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.fennoto.module.dataservice.socket.response.OrderInfoResp;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradeorder.R;

import java.util.List;

import unnamed.NumberFormatter2;
import unnamed.OrderDetailParams;
import unnamed.OrderListItem;
import unnamed.OrderListPresenter;
import unnamed.OrderListView;

/**
 * An order's detail (/tradeOrderManage/CommOrderDetailActivity; a stop or condition order comes on
 * /tradeOrderManage/CommConditionOrderDetailActivity and shows its trigger condition too): the order
 * list hands on "orderbundle" with "orderDetailInfo" (OrderDetailParams). The fields show as the
 * order list makes its row (OrderListPresenter.toListItem); Cancel and Amend are the row's menus,
 * enabled as the list enables them for a today's or a history order. A cancelled order closes the page.
 */
public class CommOrderDetailActivity extends TradeBaseActivity implements OrderListView {
    public OrderDetailParams params;
    public OrderListPresenter presenter;
    public OrderListItem item;
    public TextView detailText;
    public TextView message;
    public Button cancelButton;
    public Button editButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tradeorder_activity_order_detail);
        setPageTitle(getString(R.string.order_detail));
        detailText = findViewById(R.id.tv_detail);
        message = findViewById(R.id.tv_message);
        cancelButton = findViewById(R.id.btn_cancel);
        editButton = findViewById(R.id.btn_edit);
        // Everything below depends on the OrderDetailParams read from the intent's bundle.
        params = (OrderDetailParams) getIntent().getBundleExtra("orderbundle").getSerializable("orderDetailInfo");
        // The page type is the string each list page uses, so toListItem yields the same texts and
        // menu states as that list.
        presenter = new OrderListPresenter(this, params.isHistory ? "HistroyConditionOrder" : "todayOrderPage");
        item = presenter.toListItem(params.orderInfo);
        OrderInfoResp o = params.orderInfo;
        StringBuilder text = new StringBuilder();
        row(text, R.string.mingcheng, item.name.text);
        row(text, R.string.btrade_daima, item.code.text);
        row(text, R.string.order_side, item.side.text);
        row(text, R.string.order_type, item.type.text);
        row(text, R.string.trade_jiage, item.price.text);
        row(text, R.string.trade_shuliang, item.qty.text);
        // The filled quantity and average price are not on the list item, so they are formatted
        // straight from the response. An empty average price gives an empty string, which row
        // shows as "--".
        row(text, R.string.trade_chengjiaoshuliang, NumberFormatter2.formatQty(o.filled_qty, 0, true));
        row(text, R.string.chengjiaojunjia, TextUtils.isEmpty(o.avg_price) ? "" : NumberFormatter2.formatPrice(o.avg_price, true, o.market_code, o.quotationInfo.itemType));
        row(text, R.string.status, item.status.text);
        // The trigger row is added only when the item carries condition text.
        if (!TextUtils.isEmpty(item.condition.text)) {
            row(text, R.string.btrade_chufa_tiaojian, item.condition.text);
        }
        row(text, R.string.order_time, o.order_time);
        row(text, R.string.filled_time, o.filled_time);
        row(text, R.string.order_id, o.order_id);
        detailText.setText(text);
        cancelButton.setEnabled(item.cancelMenu.enabled);
        // The item stands alone, so position 0 is passed. The action string tells showOrderMenu
        // which menu is meant.
        cancelButton.setOnClickListener(v -> presenter.showOrderMenu(v, 0, "cancelorder", item));
        editButton.setEnabled(item.editMenu.enabled);
        editButton.setOnClickListener(v -> presenter.showOrderMenu(v, 0, "editorder", item));
    }

    /**
     * Appends one "title: value" line, with a newline before every line but the first, and "--"
     * for a null or empty value.
     */
    void row(StringBuilder text, int title, String value) {
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(getString(title)).append(": ").append(TextUtils.isEmpty(value) ? "--" : value);
    }

    /**
     * These list callbacks do nothing: the page has no list, and setTitle leaves the title set in
     * onCreate.
     */
    @Override
    public void showOrders(List items) {
    }

    @Override
    public void showEmptyMessage(String text) {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void updateItem(List items, int position) {
    }

    @Override
    public void showFullLoading() {
        showLoadingDialog();
    }

    @Override
    public void showToastString(String text) {
        // Messages land in the page's message line rather than a toast, so they stay visible.
        message.setText(text);
    }

    @Override
    public void onOrderEdited(String orderId) {
        // Any change reported here closes the page, since the fields shown no longer hold.
        finish();
    }
}
