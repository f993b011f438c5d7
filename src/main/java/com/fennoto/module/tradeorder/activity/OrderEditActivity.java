package com.fennoto.module.tradeorder.activity;

import android.os.Bundle;
import android.view.View;

import com.fennoto.module.dataservice.socket.response.OrderInfoResp;
import com.fennoto.module.tradeorder.R;

import unnamed.EditHost;
import unnamed.ModifyOrderParams;
import unnamed.ServiceLocator;

/**
 * The order change page (route /tradeorder/orderEditActivity): the order list hands on the order
 * and its quote under "stock_info" ("modifyOrderInfo", ModifyOrderParams). The price steps as on
 * the order page and the quantity stays the order's; Amend sends the new price through the order
 * edit service, and the changed order closes the page.
 */
public class OrderEditActivity extends OrderActivity implements EditHost {
    public ModifyOrderParams params;

    @Override
    public void showStock(Bundle info) {
        params = (ModifyOrderParams) info.getSerializable("modifyOrderInfo");
        OrderInfoResp order = params.orderInfo;
        Bundle stock = new Bundle();
        stock.putString("marketCode", order.market_code);
        stock.putString("stockCode_cms", order.stock_code);
        stock.putString("stockName", order.stock_name);
        stock.putString("nowPrice", order.order_price);
        super.showStock(stock);
        qtyInput.setText(order.order_qty);
        qtyInput.setEnabled(false);
        stockCode.setEnabled(false);
        findViewById(R.id.btn_qty_sub).setVisibility(View.GONE);
        findViewById(R.id.btn_qty_add).setVisibility(View.GONE);
        sellButton.setVisibility(View.GONE);
        buyButton.setText(R.string.trade_gaidan);
    }

    @Override
    public void placeOrder(String side) {
        params.price = text(priceInput);
        ServiceLocator.getOrderEditService(this).submitModify(this, params, null);
    }

    @Override
    public void showToastString(String text) {
        message.setText(text);
    }

    @Override
    public void onOrderEdited(String orderId) {
        finish();
    }
}
