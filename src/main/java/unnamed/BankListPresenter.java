/*
 * Drives a bank-selection list for cash-in. handleIntent reads the currency and bank records from
 * the launching intent, then updateBankLists splits them by whether they carry an FPS id, shows or
 * hides the FPS entry on the view and passes the remaining banks to the view as list items.
 * Tapping a list item routes to the bank cash-in screen with that bank's details, and tapping the
 * FPS entry routes to the FPS screen with the FPS banks. fpsBanks and otherBanks are rebuilt on
 * each update and read later by the click handlers, so clicks reflect the last update.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BankListPresenter extends BaseListPresenter {
    public BankListView view;
    public String ccyCode = BankCategoryConstants.DEFAULT_CCY_CODE;
    public List<TradeSavingGetBankInfo.records.RowItem> fpsBanks = new ArrayList();
    public List<TradeSavingGetBankInfo.records.RowItem> otherBanks = new ArrayList();
    /**
     * Replaced as a whole by the intent's list, and stays empty when the intent carries none.
     */
    public List<TradeSavingGetBankInfo.records.RowItem> bankInfos = new ArrayList();

    public BankListPresenter(BankListView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        Bundle bundle = new Bundle();
        // Only CashIORecordItem rows, as built by toBankItems, carry a bank record; any other data
        // is ignored and nothing navigates.
        if (data instanceof CashIORecordItem) {
            CashIORecordItem item = (CashIORecordItem) data;
            fillBundle(bundle, item.bankInfo);
            Router.navigate("/tradeCashIO2/CashInBankActivity", "data", bundle);
        }
    }

    @Override
    public void onViewClick(View view) {
        Bundle bundle = new Bundle();
        // The current FPS list goes as one serializable extra, so the FPS screen receives every
        // bank kept by the latest update.
        bundle.putSerializable("FPS", (Serializable) fpsBanks);
        Router.navigate("/tradeCashIO2/CashInFPSActivity", "data", bundle);
    }

    @Override
    public void handleIntent(Intent intent) {
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getBundleExtra("data");
            if (bundle != null) {
                ccyCode = bundle.getString("ccyCode", BankCategoryConstants.DEFAULT_CCY_CODE);
                if (bundle.getSerializable("bankInfo") != null) {
                    bankInfos = (List<TradeSavingGetBankInfo.records.RowItem>) bundle.getSerializable("bankInfo");
                }
            }
        }

        // Runs even when the intent, its bundle or the bank list is missing, so the view is still
        // told whether to show FPS and lists whatever bankInfos held before, at first nothing.
        updateBankLists(bankInfos);
    }

    public List<CashIORecordItem> toBankItems(List<TradeSavingGetBankInfo.records.RowItem> list) {
        List<CashIORecordItem> bankItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TradeSavingGetBankInfo.records.RowItem item = list.get(i);

            CashIORecordItem cashIORecordItem = new CashIORecordItem();
            // With the suffix flag on, a bank named Bank A with user id 12345678 is labelled "Bank
            // A(5678)"; with it off, just "Bank A".
            cashIORecordItem.cellData.textContent = item.bank_name + (SessionManager.getInstance()
                    .config.showAccountSuffix ? formatAccountSuffix(item.bank_user_id) : "");
            int bankLogo = BankIconUtils.getBankIcon(item.bank_id);
            // The same logo fills both icon slots.
            cashIORecordItem.cellData.LeftIcon = new int[]{bankLogo, bankLogo};
            cashIORecordItem.bankInfo = item;
            bankItems.add(cashIORecordItem);
        }
        return bankItems;
    }

    // Keeps only the last four characters of longer ids, wrapped in parentheses.
    public String formatAccountSuffix(String userId) {
        if (!TextUtils.isEmpty(userId) && userId.length() > 4) {
            int length = userId.length();
            userId = userId.substring(length - 4, length);
        }
        // A short id stays whole, so 123 gives "(123)", and an empty id gives "()".
        return "(" + userId + ")";
    }

    // Splits banks into FPS-capable ones and the rest; only the rest are listed.
    public void updateBankLists(List<TradeSavingGetBankInfo.records.RowItem> bankInfos) {
        // Both lists are cleared first so repeated updates replace the entries instead of
        // appending duplicates.
        fpsBanks.clear();
        otherBanks.clear();
        for (int i = 0; i < bankInfos.size(); i++) {
            TradeSavingGetBankInfo.records.RowItem item = bankInfos.get(i);
            if (hasFpsId(item)) {
                fpsBanks.add(item);
            } else {
                otherBanks.add(item);
            }
        }

        // The FPS entry is shown only when at least one bank has a non-empty FPS id.
        if (fpsBanks.size() > 0) {
            view.setFpsVisibility(View.VISIBLE);
        } else {
            view.setFpsVisibility(View.GONE);
        }

        List<CashIORecordItem> bankItems = toBankItems(otherBanks);
        view.setBankItems(bankItems);
    }

    public boolean hasFpsId(TradeSavingGetBankInfo.records.RowItem item) {
        return !TextUtils.isEmpty(item.fps_id);
    }

    public void fillBundle(Bundle data, TradeSavingGetBankInfo.records.RowItem rowItem) {
        // Both the separate fields and the whole record go into the bundle, along with the
        // presenter's current currency and a fixed access type of Bank.
        data.putString("bankName", rowItem.bank_name);
        data.putString("bankUserID", rowItem.bank_user_id);
        data.putString("bankID", rowItem.bank_id);
        data.putSerializable("bankInfo", rowItem);
        data.putString("ccyCode", ccyCode);
        data.putString("accessType", "Bank");
    }


}
