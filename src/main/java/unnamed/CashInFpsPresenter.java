/*
 * Builds the FPS deposit page from the first bank in the bundle's "FPS" list. loadArguments shows
 * that bank's FPS ID and prepares a copied bundle for the deposit form. The copied bundle gets the
 * access type, bank and FPS fields added. onCopyClick and onConfirmClick both use the stored
 * fpsBank and do nothing while it is null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The FPS instructions: the client's first bank with an FPS ID (the "FPS" list of the page's
 * bundle, from the bank list), its ID to copy, and "notify the broker" opening the deposit form
 * as an FPS deposit from that bank.
 */
public class CashInFpsPresenter {
    public CashInFpsView view;
    public Bundle arguments = new Bundle();
    public TradeSavingGetBankInfo.records.RowItem fpsBank;

    public CashInFpsPresenter(CashInFpsView view) {
        this.view = view;
    }

    public void loadArguments(Bundle data) {
        List<TradeSavingGetBankInfo.records.RowItem> banks = (List<TradeSavingGetBankInfo.records.RowItem>) data.getSerializable("FPS");
        // A missing or empty list leaves fpsBank null; only the first entry is ever used.
        fpsBank = banks == null || banks.isEmpty() ? null : banks.get(0);
        // The bundle is copied so the keys added below do not change the caller's bundle.
        arguments = new Bundle(data);
        if (fpsBank == null) {
            // With no bank, both texts are blank and FPS is hidden. arguments stays a plain copy,
            // and copy and confirm do nothing.
            view.showFpsInfo("", "");
            view.setFpsVisibility(View.GONE);
            return;
        }
        view.showFpsInfo(fpsBank.bank_name, fpsBank.fps_id);
        // A bank with an empty fps_id is still named, but its FPS part is hidden.
        view.setFpsVisibility(TextUtils.isEmpty(fpsBank.fps_id) ? View.GONE : View.VISIBLE);
        List<ListViewItemBean> list = new ArrayList<>();
        list.add(new ListViewItemBean(MarketUtil.getAccessTypeName(MarketCodes.ACCESS_TYPE_FPS), fpsBank.fps_id));
        view.setAccessTypes(list);
        arguments.putString("accessType", "FPS");
        arguments.putString("bankName", fpsBank.bank_name);
        arguments.putString("bankID", fpsBank.bank_id);
        // bankUserID carries the FPS ID here, not a bank account number.
        arguments.putString("bankUserID", fpsBank.fps_id);
        arguments.putSerializable("bankInfo", fpsBank);
        // Without a bank currency, any ccyCode already in the incoming bundle is kept.
        if (fpsBank.ccy != null) {
            arguments.putString("ccyCode", fpsBank.ccy);
        }
    }

    public void onCopyClick(View v) {
        if (fpsBank == null) return;
        ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("FPS", fpsBank.fps_id));
        view.showMessage(StringResolver.getString(R.string.fps_copied));
    }

    public void onConfirmClick(View v) {
        if (fpsBank == null) return;
        Router.navigate("/tradeCashIO2/CashInSubmitActivity", "data", arguments);
    }
}
