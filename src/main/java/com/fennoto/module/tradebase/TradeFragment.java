/*
 * Builds the whole tab in code. Each onResume sets a default trade server if none is set, then
 * calls showState, which picks the login or the assets panel from whether a trade session string
 * exists. A signed-in state runs loadAssets: one background task fetches cash, holdings and
 * today's orders. showAssets then fills the panel, showAssetsPage draws the cash figures, and the
 * order rows go to OrderListPresenter, which draws back through this fragment's OrderListView
 * methods. The settingSwitch flag marks switch changes made by code so they don't reach the
 * settings service. Settings events arrive over EventBus only between onStart and onStop.
 */
package com.fennoto.module.tradebase;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fennoto.module.dataservice.socket.request.CashRequestParams;
import com.fennoto.module.dataservice.socket.request.HoldingStockRequestParams;
import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCash;
import com.fennoto.module.dataservice.socket.response.TodayOrderInfoResp;
import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;
import com.fennoto.module.dataservice.socket.response.TradeUserInfo;
import com.fennoto.module.tradecomm.bean.market.TradeServerInfo;
import com.fennoto.module.tradeassets.adapter.HoldStockItem;

import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;
import com.fennoto.module.tradesettings.mvp.CommTradeSettingsMenuService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountAssetsPage;
import unnamed.AccountSession;
import unnamed.AccountUtils;
import unnamed.BaseAccountPage;
import unnamed.FingerprintEvent;
import unnamed.HoldStockDetailPresenter;
import unnamed.TradeSettings;
import unnamed.ApiClient;
import unnamed.NumberFormatter2;
import unnamed.OrderListItem;
import unnamed.OrderListPresenter;
import unnamed.OrderListView;
import unnamed.PageConfig;
import unnamed.RequestTask;
import unnamed.Router;
import unnamed.ResponseUtils;
import unnamed.StringResolver;
import unnamed.TaskRunner;

/**
 * The trade tab (route /trade/main): the broker login while there is no trade session, then the
 * account's cash (the assets page), holdings (each opens its detail) and today's orders (the order list, whose rows
 * cancel, amend or repeat their order) from the trade server, the broker's function menu (FUNCTION_MENU: each entry's
 * FunctionMenuInfo goes to the menu handler), and the trade fingerprint switch, password change and password validity window
 * of the settings. An answer that the session has ended brings the login back. An order's row opens its detail.
 */
public class TradeFragment extends Fragment implements OrderListView {
    public LinearLayout loginPanel;
    /** The broker's function menu (FUNCTION_MENU), one button an entry. */
    public GridLayout functionMenu;
    public EditText accountInput;
    public EditText passwordInput;
    /**
     * This line doubles as the error line, the toast line and the loading text (see
     * showToastString and showLoadingDialog).
     */
    public TextView message;
    public LinearLayout assetsPanel;
    public TextView cashText;
    public LinearLayout holdingsList;
    public TextView ordersTitle;
    public LinearLayout ordersList;
    /** Today's orders (the order list page "todayOrderPage"). */
    public OrderListPresenter orderPresenter;
    /** The trade fingerprint switch of the trade settings (CommTradeSettingsMenuService). */
    public Switch tradeFingerprint;
    public CommTradeSettingsMenuService settingsService;
    /**
     * True while code itself sets tradeFingerprint, so the change listener skips the settings
     * call; it is set and cleared around each such setChecked.
     */
    boolean settingSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels for the padding; at density 2.0 this is 32 px, cast down from the float.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        loginPanel = new LinearLayout(getContext());
        loginPanel.setOrientation(LinearLayout.VERTICAL);
        accountInput = new EditText(getContext());
        accountInput.setHint(R.string.trade_account_id);
        accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
        passwordInput = new EditText(getContext());
        passwordInput.setHint(R.string.trade_password);
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button loginButton = new Button(getContext());
        loginButton.setText(R.string.btrade_denglu);
        loginButton.setOnClickListener(v -> login());
        loginPanel.addView(accountInput);
        loginPanel.addView(passwordInput);
        loginPanel.addView(loginButton);
        Button forgotButton = new Button(getContext());
        forgotButton.setText(R.string.reset_pwd_title);
        forgotButton.setOnClickListener(v -> Router.navigate("/BrokerLogin/ResetPwdActivity"));
        loginPanel.addView(forgotButton);

        message = new TextView(getContext());

        assetsPanel = new LinearLayout(getContext());
        assetsPanel.setOrientation(LinearLayout.VERTICAL);
        cashText = new TextView(getContext());
        TextView holdingsTitle = new TextView(getContext());
        holdingsTitle.setText(R.string.trade_chicang);
        holdingsTitle.setPadding(0, pad, 0, 0);
        holdingsList = new LinearLayout(getContext());
        holdingsList.setOrientation(LinearLayout.VERTICAL);
        // the broker's function menu
        functionMenu = new GridLayout(getContext());
        functionMenu.setColumnCount(2);
        for (Object[] entry : FUNCTION_MENU) {
            Button button = new Button(getContext());
            // Each entry is {Integer string id, String menu type}; these casts depend on that
            // shape of FUNCTION_MENU.
            button.setText((Integer) entry[0]);
            button.setOnClickListener(v -> openMenu((String) entry[1]));
            // A column spec of weight 1 with width 0 lets the two columns split the grid's width
            // equally; the ten entries fill five rows.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            functionMenu.addView(button, params);
        }
        assetsPanel.addView(functionMenu);
        assetsPanel.addView(cashText);
        assetsPanel.addView(holdingsTitle);
        assetsPanel.addView(holdingsList);
        ordersTitle = new TextView(getContext());
        ordersTitle.setPadding(0, pad, 0, 0);
        // the title opens the order filters (all, by state, by side)
        ordersTitle.setOnClickListener(v -> orderPresenter.bindOrderItem(null, v, null));
        ordersList = new LinearLayout(getContext());
        ordersList.setOrientation(LinearLayout.VERTICAL);
        assetsPanel.addView(ordersTitle);
        assetsPanel.addView(ordersList);
        // Created after the title's listener is set; that lambda reads orderPresenter only when
        // tapped, by which time it is assigned.
        orderPresenter = new OrderListPresenter(this, "todayOrderPage");
        settingsService = new CommTradeSettingsMenuService();
        tradeFingerprint = new Switch(getContext());
        tradeFingerprint.setText(R.string.trade_fingerprint);
        tradeFingerprint.setOnCheckedChangeListener((button, checked) -> {
            // The listener is skipped while settingSwitch is set, so loading the saved state or
            // following an event doesn't send a new setting back.
            if (!settingSwitch) {
                settingsService.onMenuItemClick(getContext(), FINGERPRINT_ITEM, tradeFingerprint.getText().toString(), "toFingerID", checked);
            }
        });
        assetsPanel.addView(tradeFingerprint);
        // the trade settings' validity window of the trade password
        Button unlockTime = new Button(getContext());
        unlockTime.setText(R.string.unlock_trade_pwd);
        unlockTime.setOnClickListener(v -> settingsService.onMenuItemClick(getContext(), UNLOCK_ITEM, unlockTime.getText().toString(), "toUnlockTradePwd", false));
        assetsPanel.addView(unlockTime);
        // the trade settings' password change
        Button changePwd = new Button(getContext());
        changePwd.setText(R.string.change_trade_pwd);
        changePwd.setOnClickListener(v -> settingsService.onMenuItemClick(getContext(), "trade_password", changePwd.getText().toString(), "toChangeTradePwd", false));
        assetsPanel.addView(changePwd);

        root.addView(loginPanel);
        root.addView(message);
        root.addView(assetsPanel);
        // The column is wrapped in a ScrollView so the long assets panel can scroll.
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(root);
        return scroll;
    }

    /**
     * Each key names the settings item on the way out and is matched against
     * FingerprintEvent.account on the way back.
     */
    static final String FINGERPRINT_ITEM = "trade_fingerprint";
    static final String UNLOCK_ITEM = "unlock_trade_pwd";

    /**
     * The entries of the broker's function menu (title, menu type): those that CommFunctionMenuClickProvider
     * opens on a page of the app, the order entry, order lists, cash pages, IPO centre, rights issues and the
     * broker's web pages (with the trade account's web token).
     */
    static final Object[][] FUNCTION_MENU = {
            {R.string.main_tab_trade, FunctionMenuInfo.Menu_toTrade},
            {R.string.today_orders, FunctionMenuInfo.Menu_toTodayOrder},
            {R.string.history_orders, FunctionMenuInfo.Menu_toOrderQuery},
            {R.string.cashin, FunctionMenuInfo.Menu_toCashIn2},
            {R.string.cashout, FunctionMenuInfo.Menu_toCashOut2},
            {R.string.cashio_records_title, FunctionMenuInfo.Menu_toCashRecord2},
            {R.string.btrade_tianjia_yinhang_zhanghu, FunctionMenuInfo.Menu_toAddBankAccount},
            {R.string.ipo_centre, FunctionMenuInfo.Menu_toEipo},
            {R.string.rights_title, FunctionMenuInfo.Menu_toRightsIssue},
            {R.string.broker_pages, FunctionMenuInfo.Menu_toCommH5}};

    /** A menu entry's tap: its FunctionMenuInfo to the menu handler (the order entry on the HK market, the web pages on the H5 host). */
    void openMenu(String menuType) {
        FunctionMenuInfo menu = new FunctionMenuInfo();
        menu.menuType = menuType;
        // Only the trade entry gets a market (HK), and only the H5 entry gets a URL and a title;
        // every other type is sent with just its menu type.
        if (FunctionMenuInfo.Menu_toTrade.equals(menuType)) {
            menu.mktType = "mkt_hk";
        } else if (FunctionMenuInfo.Menu_toCommH5.equals(menuType)) {
            menu.url = ServerManager.getInstance().getH5Server();
            menu.title = getString(R.string.broker_pages);
        }
        unnamed.ServiceLocator.getMenuHandler().openMenu(menu, getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events reach the fragment only while it
        // is started and the bus holds no reference to it after it stops.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** A settings item's new state: the switch follows it without acting again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFingerprintEvent(FingerprintEvent event) {
        // setChecked only triggers the listener on a real change; the flag around it keeps that
        // change from going back to the settings service.
        if (FINGERPRINT_ITEM.equals(event.account)) {
            settingSwitch = true;
            tradeFingerprint.setChecked(event.enabled);
            settingSwitch = false;
        } else if (UNLOCK_ITEM.equals(event.account)) {
            // the picked option's position is the settings' window index
            settingsService.settingsProvider.setUnlockTradeValue(String.valueOf(event.index));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ApiClient client = ApiClient.getInstance();
        if (client.api == null) {
            // The default server resource is split on ':'; part 0 is the host and part 1 is parsed
            // as the port, so the resource needs exactly that host:port form.
            String[] server = getString(R.string.default_trade_server).split(":");
            client.setServer(new TradeServerInfo("trade", server[0], Integer.parseInt(server[1])));
        }
        // Runs on every resume, so a session made or lost elsewhere changes the panels, and each
        // signed-in return reloads the figures.
        showState();
    }

    public void showState() {
        // Signed in means a non-empty trade session string; null and empty both count as signed
        // out.
        boolean signedIn = !TextUtils.isEmpty(AccountSession.getInstance().getTradeSession());
        loginPanel.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        assetsPanel.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        if (signedIn) {
            settingSwitch = true;
            // The saved fingerprint choice for the current user id is put on the switch with the
            // flag raised, so no settings call follows.
            tradeFingerprint.setChecked(TradeSettings.isTradeFingerprint("", AccountSession.getInstance().getUserId()));
            settingSwitch = false;
            loadAssets();
        }
    }

    public void login() {
        final String account = accountInput.getText().toString().trim();
        final String password = passwordInput.getText().toString();
        // The account is trimmed but the password is not, so a password of spaces is still sent;
        // if either is empty, nothing is sent.
        if (account.isEmpty() || password.isEmpty()) {
            return;
        }
        TaskRunner.execute(new RequestTask<TradeUserInfo>(null) {
            @Override
            public TradeUserInfo doInBackground(Object param) {
                return ApiClient.getInstance().login(account, password);
            }

            @Override
            public void onResult(TradeUserInfo info) {
                // The fragment may have been detached while the request ran; its views are then no
                // longer shown and getString would throw, so the answer is dropped.
                if (!isAdded()) {
                    return;
                }
                // The password field is cleared after every answer, success or not. showMessage
                // treats a null answer as a network error, and showState then shows the assets
                // only if a session now exists.
                passwordInput.setText("");
                showMessage(info);
                showState();
            }
        });
    }

    public void loadAssets() {
        TaskRunner.execute(new RequestTask<Object[]>(null) {
            @Override
            public Object[] doInBackground(Object param) {
                // The three queries run one after another in the background; their answers are
                // packed in the fixed order cash, holdings, orders, which onResult unpacks by
                // index.
                AccountCash cash = ApiClient.getInstance().queryCash("", new CashRequestParams());
                TradeHoldStockInfo holdings = ApiClient.getInstance().queryHoldings("", new HoldingStockRequestParams());
                TodayOrderInfoResp orders = ApiClient.getInstance().queryTodayOrders(new TodayOrderRequestParams());
                return new Object[]{cash, holdings, orders};
            }

            @Override
            public void onResult(Object[] result) {
                if (isAdded()) {
                    showAssets((AccountCash) result[0], (TradeHoldStockInfo) result[1]);
                    TodayOrderInfoResp orders = (TodayOrderInfoResp) result[2];
                    // Orders reach the presenter only when their answer is handled as a success; a
                    // missing records or row list becomes an empty list, so the presenter gets a
                    // list in any case.
                    if (ResponseUtils.handleRespone(orders)) {
                        orderPresenter.sendOrderRequest(new TodayOrderRequestParams(),
                                orders.records == null || orders.records.row == null ? new ArrayList() : orders.records.row, false);
                    }
                }
            }
        });
    }

    public void showAssets(AccountCash cash, TradeHoldStockInfo holdings) {
        // A failed cash answer shows its error and skips the holdings. showState runs only when
        // the session string is now empty, so other failures keep the assets panel.
        if (!ResponseUtils.handleRespone(cash)) {
            showMessage(cash);
            if (TextUtils.isEmpty(AccountSession.getInstance().getTradeSession())) {
                showState();
            }
            return;
        }
        message.setText("");
        AccountUtils.setCash(cash.avail_bal);
        showAssetsPage(cash, holdings);
        // Rows are cleared first, so each reload replaces the holdings instead of adding to them;
        // a failed or empty holdings answer leaves the list empty.
        holdingsList.removeAllViews();
        if (ResponseUtils.handleRespone(holdings) && TradeHoldStockInfo.isNotNull(holdings)) {
            for (TradeHoldStockInfo.Records.RowItem row : holdings.records.row) {
                TextView item = new TextView(getContext());
                // Each line reads code, name, quantity and market value, the value formatted by
                // NumberFormatter2 with 2 as the decimal count.
                item.setText(row.stock_code + " " + row.stock_name + "  " + row.qty + "  "
                        + NumberFormatter2.formatDecimal(row.market_value, 2, true));
                // a holding opens its detail (HoldStockDetailPresenter's list dialog)
                item.setOnClickListener(v -> new HoldStockDetailPresenter(getString(R.string.trade_chicang), null, null)
                        .showDetail(getContext(), new HoldStockItem(row)));
                holdingsList.addView(item);
            }
        }
    }

    @Override
    public void showOrders(List items) {
        // The whole list is rebuilt on every call; updateItem also lands here, so one changed row
        // redraws all rows.
        ordersList.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final OrderListItem item = (OrderListItem) items.get(i);
            // position is copied into a final so each row's lambdas capture their own index, not
            // the loop counter.
            final int position = i;
            // the order's text on its line, the row's buttons shared out on the line below
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            LinearLayout buttons = new LinearLayout(getContext());
            TextView text = new TextView(getContext());
            text.setText(item.side.text + " " + item.code.text + " " + item.name.text + "  " + item.qty.text + " @ "
                    + item.price.text + "  " + item.status.text);
            Button cancel = new Button(getContext());
            cancel.setText(R.string.cancel_order);
            // Cancel follows the row's cancel menu state; edit and the two price steps follow the
            // edit menu state, while order again is always enabled.
            cancel.setEnabled(item.cancelMenu.enabled);
            cancel.setOnClickListener(v -> orderPresenter.showOrderMenu(v, position, "cancelorder", item));
            row.addView(text);
            row.addView(buttons);
            // Width 0 with weight 1 on each of the five buttons splits the line into equal fifths.
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // the row's amend and order-again menus (the order pages)
            Button edit = new Button(getContext());
            edit.setText(R.string.trade_gaidan);
            edit.setEnabled(item.editMenu.enabled);
            edit.setOnClickListener(v -> orderPresenter.showOrderMenu(v, position, "editorder", item));
            Button again = new Button(getContext());
            again.setText(R.string.order_again);
            again.setOnClickListener(v -> orderPresenter.showOrderMenu(v, position, "againorder", item));
            buttons.addView(edit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(again, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // the row opens the order's detail
            row.setOnClickListener(v -> orderPresenter.showOrderMenu(v, position, "detail", item));
            // the row's quick price change, a tick down or up (the trade settings decide on the password and the confirmation)
            for (String key : new String[]{"subPrice", "addPrice"}) {
                Button step = new Button(getContext());
                step.setText("subPrice".equals(key) ? "-" : "+");
                step.setEnabled(item.editMenu.enabled);
                // key is the loop's String, captured per iteration; the presenter tells subPrice
                // from addPrice by it.
                step.setOnClickListener(v -> orderPresenter.showOrderMenu(v, position, key, item));
                buttons.addView(step, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            for (int b = 0; b < buttons.getChildCount(); b++) { // five to a line: the words, not the padding
                // Only the left and right padding are zeroed; top and bottom are kept by reading
                // them back.
                buttons.getChildAt(b).setPadding(0, buttons.getChildAt(b).getPaddingTop(), 0, buttons.getChildAt(b).getPaddingBottom());
            }
            ordersList.addView(row);
        }
    }

    @Override
    public void showEmptyMessage(String text) {
        // Clears any order rows first, so the message replaces them.
        ordersList.removeAllViews();
        TextView empty = new TextView(getContext());
        empty.setText(text);
        ordersList.addView(empty);
    }

    @Override
    public void setTitle(String title) {
        ordersTitle.setText(title);
    }

    @Override
    public void updateItem(List items, int position) {
        // position is not used; the whole list is redrawn.
        showOrders(items);
    }

    @Override
    public void showFullLoading() {
        // No dialog here: loading only clears the message line, and dismissLoadingDialog leaves
        // the text as it is.
        showLoadingDialog();
    }

    @Override
    public void showToastString(String text) {
        message.setText(text);
    }

    /** A cancelled or changed order: the account is read again (cash, holdings, orders). */
    @Override
    public void onOrderEdited(String orderId) {
        if (isAdded()) {
            // showState reloads cash, holdings and orders while still signed in, or shows the
            // login if the session is gone; a detached fragment skips it.
            showState();
        }
    }

    @Override
    public void showLoadingDialog() {
        message.setText("");
    }

    @Override
    public void showLoadingDialog(String content) {
        message.setText(content);
    }

    @Override
    public void dismissLoadingDialog() {
    }

    /** The account's figures through the assets page (AccountAssetsPage), one row per figure. */
    public void showAssetsPage(final AccountCash cash, TradeHoldStockInfo holdings) {
        AccountAssetsPage page = new AccountAssetsPage("assets", new PageConfig(cash.ccy, "balance"));
        // its sub row, the total stock value: the market values of the holdings in the panel's currency added up
        if (ResponseUtils.handleRespone(holdings)) {
            // Sums with BigDecimal to keep decimal figures exact, stripping commas first, so
            // "1,234.50" adds 1234.50. Rows in another currency or with no value are skipped: with
            // cash in HKD, rows of HKD 1,000 and USD 200 give 1000.00.
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            if (TradeHoldStockInfo.isNotNull(holdings)) {
                for (TradeHoldStockInfo.Records.RowItem row : holdings.records.row) {
                    if (!TextUtils.isEmpty(row.market_value) && row.getCcy().equals(cash.ccy)) total = total.add(new java.math.BigDecimal(row.market_value.replace(",", "")));
                }
            }
            // subValue is set only for a handled holdings answer; a failed one leaves subValue
            // untouched.
            page.subValue = NumberFormatter2.formatDecimal(total.toPlainString(), 2, true);
        }
        // The host is in place before setAccountData is called, so whatever the page shows for
        // this cash goes into cashText.
        page.host = new BaseAccountPage.Host() {
            @Override
            public void showItems(List items) {
                // The currency heads the text (nothing when it is null), followed by one "name:
                // value" line per item.
                StringBuilder text = new StringBuilder(cash.ccy == null ? "" : cash.ccy);
                for (Object item : items) {
                    ListViewItemBean row = (ListViewItemBean) item;
                    text.append('\n').append(row.itemName).append(": ").append(row.itemValue);
                }
                cashText.setText(text.toString());
            }

            @Override
            public void showMaskedValue(String mask) {
                // The mask replaces the whole text, currency included.
                cashText.setText(mask);
            }
        };
        page.setAccountData(cash);
    }

    public void showMessage(com.fennoto.module.dataservice.socket.response.BaseResponse response) {
        // A null answer is treated as a lost connection. Result "1" counts as success and clears
        // the line; any other result shows the server's errMsg.
        if (response == null) {
            message.setText(R.string.btrade_wangluolianjiecuowu);
        } else if (!"1".equals(response.result)) {
            message.setText(response.errMsg);
        } else {
            message.setText("");
        }
    }
}
