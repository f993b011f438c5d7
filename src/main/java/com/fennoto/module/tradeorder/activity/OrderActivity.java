package com.fennoto.module.tradeorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevan.comm.utils.JToast;
import com.fennoto.module.dataservice.socket.request.PlaceOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeOrderResult;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradebase.mvp.BasePriceSpreadPresenter;
import com.fennoto.module.tradecomm.bean.local.BaseResult;
import com.fennoto.module.tradeorder.R;

import unnamed.ApiClient;
import unnamed.BasePresenter2;
import unnamed.MarketCodes;
import unnamed.RequestTask;
import unnamed.ServiceLocator;
import unnamed.StockSearchPopup;
import unnamed.TaskRunner;

/**
 * The order page (route /tradeorder/orderActivity). Its callers hand the stock on under
 * "stock_info": stockCode_cms, stockName, marketCode, and where they know them the lot size
 * ("share"), the price ("nowPrice") and the trade type; the trade menu names the market alone.
 * Tapping the code opens the stock search (StockSearchPopup), whose choice opens this page again
 * (singleTop, so it comes to onNewIntent). The price steps by the exchange's tick (the price-spread
 * presenter), the quantity by whole lots; Buy or Sell sends the limit order to the trade server
 * after the login check, and a placed order closes the page.
 */
public class OrderActivity extends TradeBaseActivity {
    public TextView stockCode;
    public TextView stockName;
    public EditText priceInput;
    public EditText qtyInput;
    public Button buyButton;
    public Button sellButton;
    public TextView message;
    public String marketCode;
    public String stockCodeCms;
    public String tradeType;
    /** Shares in a lot (1 when the caller does not give it). */
    public long lot = 1;
    public final BasePriceSpreadPresenter spread = ServiceLocator.getPriceSpreadPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tradeorder_activity_order);
        setPageTitle(getString(R.string.main_tab_trade));
        stockCode = findViewById(R.id.tv_stock_code);
        stockName = findViewById(R.id.tv_stock_name);
        priceInput = findViewById(R.id.et_price);
        qtyInput = findViewById(R.id.et_qty);
        buyButton = findViewById(R.id.btn_buy);
        sellButton = findViewById(R.id.btn_sell);
        message = findViewById(R.id.tv_message);
        stockCode.setOnClickListener(v -> new StockSearchPopup(this, tradeType, marketCode).showDropDown(stockCode));
        findViewById(R.id.btn_price_sub).setOnClickListener(v -> priceInput.setText(spread.subPrice(text(priceInput), marketCode, null)));
        findViewById(R.id.btn_price_add).setOnClickListener(v -> priceInput.setText(spread.addPrice(text(priceInput), marketCode, null)));
        findViewById(R.id.btn_qty_sub).setOnClickListener(v -> stepQty(-1));
        findViewById(R.id.btn_qty_add).setOnClickListener(v -> stepQty(1));
        buyButton.setOnClickListener(v -> placeOrder(MarketCodes.SIDE_BUY));
        sellButton.setOnClickListener(v -> placeOrder(MarketCodes.SIDE_SELL));
        showStock(getIntent().getBundleExtra("stock_info"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showStock(intent.getBundleExtra("stock_info"));
    }

    public void showStock(Bundle info) {
        if (info == null) {
            info = new Bundle();
        }
        marketCode = info.getString("marketCode", MarketCodes.HK);
        tradeType = info.getString("tradeType", "");
        stockCodeCms = info.getString("stockCode_cms", "");
        stockCode.setText(stockCodeCms);
        stockName.setText(info.getString("stockName", ""));
        lot = Math.max(1, number(info.getString("share")));
        priceInput.setText(info.getString("nowPrice", ""));
        qtyInput.setText(lot > 1 ? String.valueOf(lot) : "");
    }

    /** The next whole number of lots up or down from the quantity shown, never below one lot. */
    public void stepQty(int lots) {
        long qty = number(text(qtyInput));
        qty = ((lots < 0 ? qty + lot - 1 : qty) / lot + lots) * lot;
        qtyInput.setText(String.valueOf(Math.max(qty, lot)));
    }

    /** The limit order as the form shows it; the trade server checks the price, lots and funds. */
    public void placeOrder(String side) {
        BaseResult check = BasePresenter2.checkLoginConnect();
        if (!check.result) {
            message.setText(check.errMsg);
            return;
        }
        final PlaceOrderRequestParams params = new PlaceOrderRequestParams();
        params.market = marketCode;
        params.stock_code = stockCodeCms;
        params.order_side = side;
        params.price = text(priceInput);
        params.qty = text(qtyInput);
        showLoadingDialog();
        TaskRunner.execute(new RequestTask<TradeOrderResult>(null) {
            @Override
            public TradeOrderResult doInBackground(Object param) {
                return ApiClient.getInstance().placeOrder(params);
            }

            @Override
            public void onResult(TradeOrderResult result) {
                dismissLoadingDialog();
                if (BasePresenter2.handleRespone(result)) {
                    JToast.toast(OrderActivity.this, R.string.btrade_fasongchenggong);
                    finish();
                } else {
                    message.setText(result == null ? getString(R.string.btrade_wangluolianjiecuowu) : result.errMsg);
                }
            }
        });
    }

    static String text(TextView view) {
        return view.getText().toString().trim();
    }

    static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
