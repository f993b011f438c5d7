/*
 * Drives a bank withdrawal form. It loads the account's per-currency balances and its withdrawal
 * bank accounts in background tasks, filters the banks by the chosen currency, picks a default
 * bank and shows the maximum withdrawable amount through BaseView2. The fields currencyCode,
 * accessType, balanceText, bankInfo, bankList, selectedBank, menuItems and dialog are shared
 * between these callbacks and are read again at submission. Submission runs submitCashOut, then
 * validateParams, an optional confirm dialog, confirmCashOut, an optional fund-password dialog
 * with verifyPassword, then doCashOut and handleCashOutResult, which routes to the result page.
 * Several public hooks return fixed values here (no cheque support, bank info shown, max amount
 * checked) and can be overridden.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.utils.JNumber;
import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;
import com.fennoto.module.dataservice.socket.request.CurrencyRequestParams;
import com.fennoto.module.dataservice.socket.request.QueryBankAccountRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCurrencyInfo;
import com.fennoto.module.dataservice.socket.response.CashOutResponse;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.ArrayList;
import java.util.List;

public class BankCashOutPresenter extends BaseCashOutPresenter {
    /**
     * All screen output goes through this view, which the constructor sets.
     */
    public BaseView2 view;
    /**
     * Starts as HKD, but initDefaults resets it to the first entry of currencyCodes.
     * updateCurrencyVisibility and onCurrencySelected change it later; it picks the balance row,
     * filters bankList and becomes ccy_code on submit.
     */
    public String currencyCode = MarketCodes.HKD;//交易货币
    /**
     * Set by initDefaults to the first access type and later by onAccessTypeSelected; copied into
     * access_type on submit.
     */
    public String accessType = "";//提款方式
    /**
     * When false, matchesCurrency lets every bank through whatever its currency.
     */
    public boolean filterByCurrency = true;//是否过滤币种
    /**
     * Banks from bankInfo that pass matchesCurrency for currencyCode, rebuilt by loadBankList;
     * showBankPicker lists the bank entries in this same order.
     */
    public ArrayList bankList;
    /**
     * Raw bank response cached by loadBankAccounts, so onCurrencySelected can filter again without
     * another request.
     */
    public TradeSavingGetBankInfo bankInfo;
    /**
     * Null when no bank matched; submitCashOut then sends empty bank ids, which validateParams
     * rejects.
     */
    public TradeSavingGetBankInfo.records.RowItem selectedBank;
    /**
     * Replaced on each showPasswordDialog call; the result handlers only touch it while it is
     * showing.
     */
    public PasswordDialog dialog;

    /**
     * Formatted balance for currencyCode. It is empty before any lookup and when the currency row
     * has no balance, and "--" when the query failed; entered amounts are compared against it.
     */
    public String balanceText;
    /**
     * Last successful balance response, reused by onCurrencySelected to recompute the balance
     * locally.
     */
    public AccountCurrencyInfo currencyInfo;
    /**
     * Entries of the bank popup, rebuilt on every showBankPicker call.
     */
    public List menuItems = new ArrayList();


    public BankCashOutPresenter(BaseView2 view) {
        // initViews runs first and needs only the view and global singletons; initDefaults then
        // sets the currency and access type. No data request is started here.
        this.view = view;

        initViews();
        initDefaults();
    }

    //银行-账号
    public String bankDisplayName(TradeSavingGetBankInfo.records.RowItem item) {
        // Gives "bank_name(last four)". For example, bank_name "X" with bank_user_id "123456789"
        // gives "X(6789)"; selectBank builds the same text inline.
        String nameAccount;
        String secAccount = maskAccountNo(item.bank_user_id);
        nameAccount = item.bank_name + "(" + secAccount + ")";
        return nameAccount;
    }

    // 只保留账号后四位
    public String maskAccountNo(String accountNo) {
        // Only strings longer than four characters are cut, so "123456789" becomes "6789", while
        // "1234", "" and null come back unchanged.
        if (!TextUtils.isEmpty(accountNo) && accountNo.length() > 4) {
            String secAccount = accountNo.substring(accountNo.length() - 4, accountNo.length());
            return secAccount;
        }
        return accountNo;
    }

    public String currencyDisplayName(String code) {
        // Used in this class for access-type codes as well as currencies.
        return MarketUtil.getDisplayName(code);
    }

    public ArrayList currencyCodes() {
        // Fixed picker order: initDefaults takes index 0 as the starting currency, and
        // showCurrencyPicker maps picker positions back through this list.
        ArrayList ccys = new ArrayList();
        ccys.add(MarketCodes.HKD);
        ccys.add(MarketCodes.USD);
        ccys.add(MarketCodes.CNY);
        return ccys;
    }

    public AccountCurrencyInfo.records.RowItem findCurrencyItem(AccountCurrencyInfo info, String ccy) {
        // Linear search of the response rows by exact ccy_code. Returns null when the code is
        // null, the response fails isNotNull, or no row matches.
        if (ccy == null || !AccountCurrencyInfo.isNotNull(info)) return null;
        for (int i = 0; i < info.records.row.size(); i++) {
            AccountCurrencyInfo.records.RowItem rowItem = (AccountCurrencyInfo.records.RowItem) info.records.row.get(i);
            if (ccy.equals(rowItem.ccy_code)) return rowItem;
        }
        return null;
    }

    public String formatBalance(AccountCurrencyInfo.records.RowItem rowItem) {
        // Two decimals; this text is parsed back with JNumber later for the limit checks.
        return NumberFormatter2.formatNumber(rowItem.balance, 2, true);
    }

    public void onBankMenuClick(int idx, View view, BankItem item) {
        // idx indexes both menuItems and bankList, because showBankPicker appends the bank entries
        // in bankList order and puts the add-account entry after them.
        BankItem mItem = (BankItem) menuItems.get(idx);
        String name = mItem.name;
        // The add-account entry is recognised by its display text. It keeps the popup open and
        // opens the add-bank menu instead of selecting a bank.
        if (StringResolver.getString(R.string.btrade_tianjia_yinhang_zhanghu).equals(name)) {
            mItem.closeOnClick = false;
            FunctionMenuInfo btradeMenuinfo = new FunctionMenuInfo();
            btradeMenuinfo.menuType = FunctionMenuInfo.Menu_toAddBankAccount;
            ServiceLocator.getMenuHandler().openMenu(btradeMenuinfo, view.getContext());
        } else {
            // Unlike selectBank, this shows the menu text, which is already in bankDisplayName
            // form.
            selectedBank = (TradeSavingGetBankInfo.records.RowItem) bankList.get(idx);
            int imageid = BankIcons.getIconRes(selectedBank.bank_id);
            this.view.showBank(name, imageid);
        }
    }

    public void handleCashOutResult(Context context, CashOutRequestParams requestParams, CashOutResponse response) {
        Bundle bundle = new Bundle();
        // The request goes into the bundle first so that both navigating branches hand it to the
        // result page.
        bundle.putSerializable("requestParams", requestParams);
        // There are three outcomes. Success navigates with result "1" and finishes this page. An
        // expired trade session stays here and shows a tip inside the still-open password dialog.
        // Any other failure navigates with the server's result and message, or with "-1" and a
        // generic message, and does not finish this page.
        if (BasePresenter2.handleRespone(response)) {
            // 关闭弹框
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            bundle.putString("result", "1");
            Router.navigate("/tradeCashIO2/CashOutSubmitResultActivity", "data", bundle);
            view.finishPage();
        } else if (BasePresenter2.isTradeSessionInvalid(response) && context != null) {// 处理交易会话过期极端情况
            String tip = StringResolver.getString(R.string.btrade_trade_invaild_tips);
            if (dialog != null && dialog.isShowing()) {
                dialog.showError(tip);
            }
        } else {
            // 失败弹框提示
            if (response != null && !TextUtils.isEmpty(response.errMsg)) {
                //请求提交提款返回失败 返回提现结果页面
                bundle.putString("result", response.result);
                bundle.putString("errormsg", response.errMsg);
            } else {
                //请求提交提款返回失败 返回提现结果页面
                bundle.putString("result", "-1");
                bundle.putString("errormsg", StringResolver.getString(R.string.btrade_shenqingshibai));
            }

            // 关闭弹框
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Router.navigate("/tradeCashIO2/CashOutSubmitResultActivity", "data", bundle);
        }
    }

    public boolean needsBankAccount() {//需要银行账户
        // Makes validateParams require both bank_id and bank_user_id.
        return true;
    }

    public boolean matchesCurrency(TradeSavingGetBankInfo.records.RowItem item, String currency) {
        // The bank's ccy must match case-insensitively, or equal ANY_CURRENCY exactly; for
        // example, "hkd" passes for "HKD". When filtering is on, item.ccy and currency must be
        // non-null because toLowerCase is called on both.
        return !filterByCurrency || TextUtils.equals(item.ccy.toLowerCase(), currency.toLowerCase()) || TextUtils.equals(item.ccy, TradeConstants.ANY_CURRENCY);
    }

    /**
     * Called for each bank that loadBankList keeps, before it is added; it does nothing here.
     */
    public void onBankFiltered(TradeSavingGetBankInfo.records.RowItem item) {//移除列表添加其他特定的
    }

    public void confirmCashOut(Context context, final CashOutRequestParams requestParams) {
        // Without a fund password the request is sent at once. With one, doCashOut runs only after
        // verifyPassword succeeds.
        if (CashIOConfig.getInstance().needFundPassword) {
            // 显示资金密码弹框
            showPasswordDialog(context, requestParams);
        } else {
            // 直接调用提交
            doCashOut(context, requestParams);
        }
    }

    public List accessTypes() {
        // Cheque comes first, so initDefaults and the access-type picker both start on cheque.
        List accessTypes = new ArrayList();
        accessTypes.add(MarketCodes.ACCESS_TYPE_CHEQUE);
        accessTypes.add(MarketCodes.ACCESS_TYPE_TRANSFER);
        return accessTypes;
    }

    @Override
    public boolean isAccountShown() {
        return true;
    }

    @Override
    public String getExtraHint() {
        return "";
    }

    public void setAccountInfo() {
        view.showAccountInfo(accountInfoText());
    }

    /**
     * 查询账户可用余额
     */
    public void updateBalance(AccountCurrencyInfo info, String currencyCode) {
        // Reset first, so a failed lookup never leaves the previous currency's balance in place.
        balanceText = "";
        if (BasePresenter2.handleRespone(info)) {
            AccountCurrencyInfo.records.RowItem item = findCurrencyItem(info, currencyCode);
            // When the row or its balance is missing, balanceText stays "" and only "--" is shown;
            // onAmountChanged then passes true to setSubmitEnabled.
            if (item != null && item.balance != null) {
                balanceText = formatBalance(item);
                String name = StringResolver.getString(R.string.btrade_zuidaketi);
                view.showMaxAmount(name + ":" + balanceText);
            } else {
                view.showMaxAmount("--");
            }
        } else {
            // On a failed response, the server message (or a local fallback) replaces the max
            // amount, and balanceText becomes "--", which makes validateParams skip the limit
            // check.
            String msg = ErrorMessageResolver.getInstance().getMessage("local_error_1");
            if (info != null && !TextUtils.isEmpty(info.errMsg)) msg = info.errMsg;
            view.showMaxAmount(msg);
            balanceText = "--";
        }
    }

    /**
     * 选择银行
     */
    public void selectBank(TradeSavingGetBankInfo.records.RowItem selectedBank) {
        // Null clears the choice and uses the icon for id "0". The field is assigned only after
        // the view shows the new bank.
        if (selectedBank == null) {
            // 清空选择
            int imageid = BankIcons.getIconRes("0");
            view.showBank("--", imageid);
        } else {
            String secAccount = maskAccountNo(selectedBank.bank_user_id);
            int imageid = BankIcons.getIconRes(selectedBank.bank_id);
            view.showBank(selectedBank.bank_name + "(" + secAccount + ")", imageid);
        }
        this.selectedBank = selectedBank;
    }

    /**
     * 可提取币种
     */
    public void updateCurrencyVisibility(TradeSavingGetBankInfo bankInfo) {
        // All three currency rows start hidden, and each is shown only if some bank uses that
        // currency, compared case-insensitively.
        view.setHkdVisibility(View.GONE);
        view.setCnyVisibility(View.GONE);
        view.setUsdVisibility(View.GONE);

        boolean hasHKD = false;
        boolean hasUSD = false;
        boolean hasCNY = false;
        // The rows are read without a null check; onBankInfoLoaded calls this only after isNotNull
        // passes.
        for (TradeSavingGetBankInfo.records.RowItem item : bankInfo.records.row) {
            if (MarketCodes.HKD.equalsIgnoreCase(item.ccy)) {
                hasHKD = true;
                view.setHkdVisibility(View.VISIBLE);
            } else if (MarketCodes.USD.equalsIgnoreCase(item.ccy)) {
                hasUSD = true;
                view.setUsdVisibility(View.VISIBLE);
            } else if (MarketCodes.CNY.equalsIgnoreCase(item.ccy)) {
                hasCNY = true;
                view.setCnyVisibility(View.VISIBLE);
            }
        }
        // currencyCode is kept when any bank is HKD. Otherwise USD wins over CNY, and with none of
        // the three the code stays unchanged. For example, banks only in USD and CNY switch it to
        // USD.
        if (!hasHKD && hasUSD) {
            currencyCode = MarketCodes.USD;
        }
        if (!hasHKD && !hasUSD && hasCNY) {
            currencyCode = MarketCodes.CNY;
        }
        view.showCurrency(currencyCode);
    }

    /**
     * 银行列表
     */
    public void loadBankList(TradeSavingGetBankInfo bankInfo) {
        // A fresh list each time, so banks for the previous currency never linger.
        bankList = new ArrayList();

        if (TradeSavingGetBankInfo.isNotNull(bankInfo)) {
            for (TradeSavingGetBankInfo.records.RowItem item : bankInfo.records.row) {
                if (matchesCurrency(item, currencyCode)) {
                    onBankFiltered(item);
                    bankList.add(item);
                }
            }
        }
        // The first matching bank becomes the default; with no match the selection is cleared.
        if (bankList.size() > 0) {// 默认选中
            selectBank((TradeSavingGetBankInfo.records.RowItem) bankList.get(0));
        } else {
            selectBank(null);
        }
    }

    public void setSubmitEnabled(boolean enabled) {//提款 提交按钮可点击状态切换
        int background;
        // The skin picks the drawable. true passes 102 and VISIBLE to setSubmitLock, and false
        // passes 255 and GONE.
        if (SkinManager.isNightSkin()) {
            background = R.drawable.tradeorder_shape_password_lock_bg_night;
        } else {
            background = R.drawable.tradeorder_shape_password_lock_bg_day;
        }
        if (enabled) {
            view.setSubmitLock(102, background, View.VISIBLE);
        } else {
            view.setSubmitLock(255, background, View.GONE);
        }
    }

    public void showTips() {//小贴士
        // tipsFormat is a format string that receives the service name first, then the service
        // contact.
        String tips = String.format(CashIOConfig.getInstance().tipsFormat, AccountSession2.getInstance().serviceName, AccountSession2.getInstance().serviceContact);
        view.showTipsText(tips);
    }

    /**
     * 资金密码弹框展示
     */
    public void showPasswordDialog(final Context context, CashOutRequestParams requestParams) {
        // A new dialog replaces any earlier one in the field, so the later result handling acts on
        // this one.
        dialog = new PasswordDialog(context);
        dialog.setData("", requestParams.bank_name, requestParams);
        dialog.show();
        // The listener is attached after show. Each entered password is verified, and if accepted,
        // the requestParams captured here are submitted.
        dialog.setOnPasswordListener(new PasswordDialog.OnPasswordListener() {
            @Override
            public void onPasswordEntered(String password) {
                verifyPassword(context, password, requestParams);
            }
        });
    }

    public List buildConfirmItems(CashOutRequestParams requestParams) {
        // Row order: account, then bank name and bank account when showsBankInfo is true, then
        // amount with currency unit, access type, and the cheque number only for cheque with
        // cheque support.
        List listDatas = new ArrayList();

        ListViewItemBean itemBean = new ListViewItemBean();
        itemBean.itemName = StringResolver.getString(R.string.btrade_zhanghuhaoma);
        itemBean.itemValue = accountInfoText();
        listDatas.add(itemBean);

        if (showsBankInfo()) {
            itemBean = new ListViewItemBean();
            itemBean.itemName = StringResolver.getString(R.string.btrade_yinhangmingcheng);
            itemBean.itemValue = requestParams.bank_name;
            listDatas.add(itemBean);

            itemBean = new ListViewItemBean();
            itemBean.itemName = StringResolver.getString(R.string.btrade_yinhangzhanghao);
            itemBean.itemValue = requestParams.bank_user_id;
            listDatas.add(itemBean);
        }

        itemBean = new ListViewItemBean();
        itemBean.itemName = StringResolver.getString(R.string.btrade_tiqu_jine);
        // Amount with two decimals, directly followed by the unit for ccy_code.
        itemBean.itemValue = NumberFormatter2.formatDecimal(requestParams.amount, 2, true) + MarketUtil.getCurrencyUnit(requestParams.ccy_code);
        listDatas.add(itemBean);

        itemBean = new ListViewItemBean();
        itemBean.itemName = StringResolver.getString(R.string.btrade_tiqu_fangshi);
        itemBean.itemValue = currencyDisplayName(requestParams.access_type);
        listDatas.add(itemBean);
        if (TextUtils.equals(requestParams.access_type, MarketCodes.ACCESS_TYPE_CHEQUE) && isChequeSupported()) {
            itemBean = new ListViewItemBean();
            itemBean.itemName = StringResolver.getString(R.string.btrade_zhipiao_bianhao);
            itemBean.itemValue = requestParams.cheque_no;
            listDatas.add(itemBean);
        }
        return listDatas;
    }

    public boolean validateParams(CashOutRequestParams requestParams) {
        // Every check runs and reports its own error, except the two amount checks, which return
        // at once on failure.
        boolean valid = true;

        // Clears a stale cheque error before rechecking; this never runs here because
        // isChequeSupported returns false.
        if (isChequeSupported()) {
            view.showChequeError("");
        }

        // The missing-bank message is shown in the amount error slot.
        if (needsBankAccount() && (TextUtils.isEmpty(requestParams.bank_user_id)
                || TextUtils.isEmpty(requestParams.bank_id))) {
            view.showAmountError(StringResolver.getString(R.string.btrade_weihuoqudaoyinhanghukou));
            valid = false;
        }
        if (isChequeSupported() && TextUtils.equals(requestParams.access_type, MarketCodes.ACCESS_TYPE_CHEQUE)) {
            if (TextUtils.isEmpty(requestParams.cheque_no)) {
                view.showChequeError(StringResolver.getString(R.string.btrade_qingshuru_zhipiaohaoma));
                valid = false;
            } else {
                if (requestParams.cheque_no.length() > 16) {
                    view.showChequeError(StringResolver.getString(R.string.btrade_qingshuru_zhipiaohaoma_lenght));
                    valid = false;
                }
            }
        }
        // A zero or negative amount stops validation here, so the balance limit is never checked
        // against it.
        if (JNumber.getDoubleRemoveThousand(requestParams.amount) <= 0) {
            view.showAmountError(StringResolver.getString(R.string.btrade_qingshurutiqujine));
            valid = false;
            return valid;
        }
        // The limit applies only when checksMaxAmount is true and the balance query did not fail
        // ("--"). For example, an amount of 1,200 against a balance of 1,000.00 is rejected.
        if (checksMaxAmount() && !TextUtils.equals(balanceText, "--") && JNumber.getDoubleRemoveThousand(requestParams.amount) > JNumber.getDoubleRemoveThousand(balanceText)) {
            view.showAmountError(StringResolver.getString(R.string.btrade_tikuanjinebncgzgkt));
            valid = false;
            return valid;
        }

        return valid;
    }

    public void verifyPassword(final Context context, String password, final CashOutRequestParams requestParams) {
        // The checker is obtained for this view. On success the request is sent; on error the
        // message appears in the password dialog if it is still open.
        ServiceLocator.getPasswordChecker(view).check(context, password, new CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean verified) {
                // 校验成功
                doCashOut(context, requestParams);
            }

            @Override
            public void onError(String code, String message) {
                if (dialog != null && dialog.isShowing()) {
                    //校验失败
                    dialog.showError(message);
                }
            }
        });
    }

    public void doCashOut(final Context context, final CashOutRequestParams requestParams) {
        view.showLoadingDialog();
        TaskRunner.execute(new RequestTask<CashOutResponse>(null) {

            @Override
            public void handleResult(CashOutResponse result) {
                // The loading dialog opened by doCashOut is closed before any result handling.
                BankCashOutPresenter.this.view.dismissLoadingDialog();
                // The password dialog is closed before handleCashOutResult runs, except on an
                // expired trade session, where it stays open to show the tip.
                if (dialog != null && dialog.isShowing() && !BasePresenter2.isTradeSessionInvalid(result)) {
                    dialog.dismiss();
                }
                handleCashOutResult(context, requestParams, result);
            }

            @Override
            public CashOutResponse doInBackground(Object params) {
                // The trade session is read again on the background thread just before the call,
                // overwriting the value submitCashOut set.
                if (!TextUtils.isEmpty(AccountSession.getInstance().getTradeSession())) {
                    requestParams.extra.trade_session = AccountSession.getInstance().getTradeSession();
                }
                return ApiClient.getInstance().cashOut(requestParams);
            }
        });
    }

    public String accountInfoText() {
        // cashLabel is the default and is kept for unknown account types; the result looks like
        // "label(accNo)".
        String aid = MarketCodes.getInstance().accountLabels.cashLabel;
        String tagCBCheck = AccountSession.getInstance().getAccountInfo().accountType;
        String accNo = AccountSession.getInstance().getAccountNo();
        if (TextUtils.equals(tagCBCheck, MarketCodes.ACCOUNT_TYPE_CASH)) {
            aid = MarketCodes.getInstance().accountLabels.cashLabel;
        } else if (TextUtils.equals(tagCBCheck, MarketCodes.ACCOUNT_TYPE_MARGIN)) {
            aid = MarketCodes.getInstance().accountLabels.marginLabel;
        } else if (TextUtils.equals(tagCBCheck, MarketCodes.ACCOUNT_TYPE_OTHER)) {
            aid = MarketCodes.getInstance().accountLabels.otherLabel;
        }
        return aid + "(" + accNo + ")";
    }

    @Override
    public void showAccessTypePicker(View view) {
        Context context = view.getContext();
        // items keeps the codes while the picker shows their display names; the selected position
        // maps back into items.
        final List items = accessTypes();
        List displayItems = new ArrayList();
        for (String item : (List<String>) items) {
            displayItems.add(currencyDisplayName(item));
        }
        // The picker always opens on the first option, whatever accessType currently holds.
        OptionsPicker pwPicker = new OptionsPicker.Builder(context, new OptionsPicker.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onAccessTypeSelected(items, options1);
            }
        })
                .setSelectOptions(0)
                .setTitleText(StringResolver.getString(R.string.btrade_tiqu_fangshi))
                .setSubmitText(StringResolver.getString(R.string.btrade_wancheng))//确定
                .setTitleBgColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.broker_color_1d2332 : R.color.color_F9F9F9))
                .setSubmitColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_CCCCCC : R.color.jyb_base_color_333))
                .setTitleColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_CCCCCC : R.color.jyb_base_color_333))
                .setCancelColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF858B96 : R.color.jyb_base_color_666))
                .setContentTextSize(16)
                .setBgColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF141A26 : R.color.color_white))
                .setTextColorOut(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF858B96 : R.color.jyb_base_color_666))
                .setTitleSize(20)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF141A26 : R.color.color_white))
                .build();
        pwPicker.setPicker(displayItems);
        pwPicker.show();
    }

    @Override
    public void fillMaxAmount(View currencyChooseTxt) {
        // A balance that parses to zero or less clears the amount, shows the no-amount error and
        // passes true to setSubmitEnabled. Otherwise the balance text itself becomes the amount.
        float fTempBalance = JNumber.getFloatRemoveThousand(balanceText);
        if (fTempBalance <= 0) {
            view.setAmountText("");
            view.showAmountError(StringResolver.getString(R.string.btrade_meiyou_tiqu_jine));
            setSubmitEnabled(true);
        } else {
            view.showAmountError("");
            view.setAmountText(balanceText);
        }
    }

    @Override
    public void showCurrencyPicker(View view) {
        Context context = view.getContext();
        final List codes = currencyCodes();
        List displayNames = new ArrayList();
        for (String code : (List<String>) codes) {
            displayNames.add(MarketUtil.getCurrencyName(code));
        }
        // indexOf returns -1 when currencyCode is not in the list; the picker then opens on the
        // first entry.
        int pos = codes.indexOf(currencyCode);
        OptionsPicker picker = new OptionsPicker.Builder(context, new OptionsPicker.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onCurrencySelected((String) codes.get(options1));
            }
        })
                .setSelectOptions(pos < 0 ? 0 : pos)
                .setTitleText(StringResolver.getString(R.string.btrade_bizhong))
                .setSubmitText(StringResolver.getString(R.string.btrade_wancheng))//确定
                .setTitleBgColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.broker_color_1d2332 : R.color.color_F9F9F9))
                .setSubmitColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_CCCCCC : R.color.jyb_base_color_333))
                .setTitleColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_CCCCCC : R.color.jyb_base_color_333))
                .setCancelColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF858B96 : R.color.jyb_base_color_666))
                .setContentTextSize(16)
                .setBgColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF141A26 : R.color.color_white))
                .setTextColorOut(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF858B96 : R.color.jyb_base_color_666))
                .setTitleSize(20)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF141A26 : R.color.color_white))
                .build();
        picker.setPicker(displayNames);
        picker.show();
    }

    @Override
    public void submitCashOut(final Context context, final CashOutRequestParams requestParams) {
        // Bank fields come from selectedBank, or are empty strings when there is none, which
        // validateParams then rejects through needsBankAccount.
        requestParams.bank_id = null == selectedBank ? "" : selectedBank.bank_id;
        requestParams.bank_user_id = null == selectedBank ? "" : selectedBank.bank_user_id;

        requestParams.access_type = accessType;
        requestParams.ccy_code = currencyCode;

        // prepareParams returns the same object here; everything after works on its result.
        final CashOutRequestParams confirmParams = prepareParams(requestParams);//重新赋值
        if (!TextUtils.isEmpty(AccountSession.getInstance().getTradeSession())) {
            confirmParams.extra.trade_session = AccountSession.getInstance().getTradeSession();
        }
        // Only valid params go on. With showConfirmDialog they wait for the confirm button, and
        // cancel does nothing; otherwise confirmCashOut runs at once.
        if (validateParams(confirmParams)) {
            if (CashIOConfig.getInstance().showConfirmDialog) {
                // 显示确认提款说明的对话框
                List listDatas = buildConfirmItems(confirmParams);
                CashOutConfirmDialog confirmDialog = new CashOutConfirmDialog(context, CashIOConfig.getInstance().confirmNotice, listDatas,
                        new CashOutConfirmDialog.Callback() {
                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void comfirm() {
                                confirmCashOut(context, confirmParams);
                            }
                        });
                confirmDialog.show();
            } else {
                confirmCashOut(context, confirmParams);
            }
        }
    }

    @Override
    public void loadCurrencyInfo() {
        TaskRunner.execute(new RequestTask<AccountCurrencyInfo>(null) {
            @Override
            public void handleResult(AccountCurrencyInfo result) {
                // This task shows no loading dialog itself, but still dismisses one when it
                // finishes.
                BankCashOutPresenter.this.view.dismissLoadingDialog();
                // Success needs both handleRespone and a non-empty record set. Otherwise the toast
                // reads result.errMsg from the response.
                if (BasePresenter2.handleRespone(result) && AccountCurrencyInfo.isNotNull(result)) {
                    onCurrencyInfoLoaded(result);
                } else {
                    // 请求失败,  提示错误信息
                    BankCashOutPresenter.this.view.showToastString(result.errMsg);
                }
            }

            @Override
            public AccountCurrencyInfo doInBackground(Object params) {
                CurrencyRequestParams currencyParams = new CurrencyRequestParams();
                AccountCurrencyInfo result = ApiClient.getInstance().queryCurrency("", currencyParams);
                return result;
            }
        });
    }

    @Override
    public void loadBankAccounts() {
        // Nothing is requested, and no loading dialog appears, when checkPreRequst fails.
        if (!BasePresenter2.checkPreRequst()) return;
        view.showLoadingDialog();
        TaskRunner.execute(new RequestTask<TradeSavingGetBankInfo>(null) {
            @Override
            public void handleResult(TradeSavingGetBankInfo result) {
                BankCashOutPresenter.this.view.dismissLoadingDialog();
                // Cached before processing, even for a failed response, so onCurrencySelected
                // filters whatever was received last.
                bankInfo = result;
                onBankInfoLoaded(result);
            }

            @Override
            public TradeSavingGetBankInfo doInBackground(Object p0) {
                // The query parameters are built on the background thread.
                QueryBankAccountRequestParams retrieveParams = buildBankAccountQuery();
                return ApiClient.getInstance().queryBankAccounts(retrieveParams);
            }
        });
    }

    @Override
    public String getAccessType() {
        return accessType;
    }

    @Override
    public String getExtraInfo() {
        return "";
    }


    public void onCurrencyInfoLoaded(AccountCurrencyInfo result) {//账户可用余额
        currencyInfo = result;
        updateBalance(currencyInfo, currencyCode);
    }

    public void onBankInfoLoaded(TradeSavingGetBankInfo result) {//银行列表
        // Reset even when the response fails, leaving no banks to pick. loadBankList is skipped
        // then, so selectedBank keeps its previous value.
        bankList = new ArrayList();
        if (BasePresenter2.handleRespone(result) && TradeSavingGetBankInfo.isNotNull(result)) {
            updateCurrencyVisibility(result);//更新bank的currency
            loadBankList(result);//构建银行列表
        }
    }

    public void onAccessTypeSelected(List items, int position) {
        //更新通道 accessType
        accessType = (String) items.get(position);
        view.showAccessType(currencyDisplayName(accessType));
        // The bank and cheque layouts change only with cheque support, which is off here.
        if (isChequeSupported()) {
            view.setBankLayoutVisibility(showsBankInfo() ? View.VISIBLE : View.GONE);
            if (TextUtils.equals(accessType, MarketCodes.ACCESS_TYPE_CHEQUE)) {
                view.setChequeLayoutVisibility(View.VISIBLE);
            } else {
                view.setChequeLayoutVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCurrencySelected(String code) {
        // The typed amount and its error are cleared, then the balance and the bank list are
        // rebuilt from the cached responses without new requests.
        currencyCode = code;

        view.showCurrency(currencyCode);
        view.showAmountError("");
        view.setAmountText("");

        updateBalance(currencyInfo, currencyCode);
        loadBankList(bankInfo);
    }

    @Override
    public void onAmountChanged(String cashoutBalance) {//输入的提款金额
        // The error is cleared on every change. An empty balanceText passes true; otherwise false
        // is passed, then true again with an error when the amount exceeds the balance. When
        // checksMaxAmount is false, false is always passed.
        view.showAmountError("");
        if (checksMaxAmount()) {
            if (TextUtils.isEmpty(balanceText)) {
                setSubmitEnabled(true);
            } else {
                setSubmitEnabled(false);
                if (!TextUtils.isEmpty(cashoutBalance) && JNumber.getDoubleRemoveThousand(balanceText) < JNumber.getDoubleRemoveThousand(cashoutBalance)) {
                    view.showAmountError(StringResolver.getString(R.string.btrade_tikuanjinebncgzgkt));
                    setSubmitEnabled(true);
                }
            }
        } else {
            setSubmitEnabled(false);
        }
    }

    public void initViews() {
        // 设置账号信息
        setAccountInfo();
        showTips();
        // Starts with true, before any amount is typed or any balance is known.
        setSubmitEnabled(true);
    }

    public CashOutRequestParams prepareParams(CashOutRequestParams requestParams) {
        return requestParams;
    }

    public void initDefaults() {
        // accessTypes is called up to three times, and each call builds a new list; the first
        // entry becomes accessType.
        currencyCode = (String) currencyCodes().get(0);
        bankList = new ArrayList();
        if (accessTypes() != null && accessTypes().size() > 0) {
            accessType = (String) accessTypes().get(0);
        }
        view.showAccessType(currencyDisplayName(accessType));
    }


    public QueryBankAccountRequestParams buildBankAccountQuery() {
        // Query for withdrawal bank accounts, built inside loadBankAccounts' background task.
        QueryBankAccountRequestParams retrieveParams = new QueryBankAccountRequestParams();
        retrieveParams.extra = new QueryBankAccountRequestParams.Extra();
        retrieveParams.business = "2";//2 出金
        retrieveParams.extra.type = "Withdraw";
        return retrieveParams;
    }


    @Override
    public void setupExtraLayout(LinearLayout layoutWireWrap, Context context) {
    }

    @Override
    public boolean isCurrencySwitchable() {
        return true;
    }

    @Override
    public boolean isChequeSupported() {
        return false;
    }

    @Override
    public boolean checksMaxAmount() {
        return true;
    }

    @Override
    public void showBankPicker(View view) {
        // Cleared and rebuilt, so the entries always match the current bankList.
        menuItems.clear();
        for (int i = 0; i < bankList.size(); i++) {
            TradeSavingGetBankInfo.records.RowItem item = (TradeSavingGetBankInfo.records.RowItem) bankList.get(i);
            String name = bankDisplayName(item);
            BankItem mItem = new BankItem();
            mItem.iconRes = BankIcons.getIconRes(item.bank_id);
            mItem.name = name;
            // List.contains uses BankItem equality to skip an entry already present.
            if (!menuItems.contains(mItem))
                menuItems.add(mItem);
        }

        // The add-account entry goes last, after all bank entries, and its icon resource is 0.
        if (CashIOConfig.getInstance().canAddBank) {//有添加银行卡功能
            BankItem mItem = new BankItem();
            mItem.iconRes = 0;
            mItem.name = StringResolver.getString(R.string.btrade_tianjia_yinhang_zhanghu);
            if (!menuItems.contains(mItem))
                menuItems.add(mItem);
        }

        // With no banks and no add entry, a toast is shown instead of the popup.
        if (menuItems.size() == 0) {
            this.view.showToastString(StringResolver.getString(R.string.btrade_yinhangxxwk));
            return;
        }
        BankChoosePopup popup = new BankChoosePopup(view.getContext(), menuItems);
        popup.showAt(view);
        popup.setOnItemClickListener(new BankChoosePopup.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, BankItem item) {
                onBankMenuClick(position, view, item);
            }
        });
    }

    @Override
    public boolean showsBankInfo() {
        return true;
    }
}
