/*
 * Builds a page of eight titled asset rows and fills their values from account data. createItems
 * sets the row indices and returns the rows with empty values, or no rows at all when asset info
 * is hidden. updateItems then formats account fields into rows by fixed position and writes N/A
 * into two rows for account type "0". It finishes by showing either the values or a mask.
 */
package unnamed;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.velverio.cci.R;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.ArrayList;
import java.util.List;

public class AccountAssetsPage extends BaseAccountPage {

    public AccountAssetsPage(String pageId, PageConfig pageConfig) {
        super(pageId, pageConfig);
    }

    @Override
    public List createItems() {
        mainIndex = 0;
        subIndex = 1;
        extraIndex = -1;
        List infoList = new ArrayList();
        List<String> titleList = new ArrayList<>();

        // With hideAssetInfo set, the title list stays empty and the page has no rows. updateItems
        // checks the same flag before it indexes into them.
        if (!TradeUserState.getInstance().hideAssetInfo) {
            titleList.add(StringResolver.getString(R.string.btrade_zhangmianjieyu));
            titleList.add(StringResolver.getString(R.string.btrade_gupiaozongshizhi));
            titleList.add(StringResolver.getString(R.string.btrade_keyongGoumaili));
            titleList.add(StringResolver.getString(R.string.btrade_yiyonggoumaili));
            titleList.add(StringResolver.getString(R.string.btrade_daijiesuan_zhipiao));
            titleList.add(StringResolver.getString(R.string.btrade_anjiejiazhi));
            titleList.add(StringResolver.getString(R.string.btrade_daikuanxiane));
            titleList.add(StringResolver.getString(R.string.btrade_goumailixiane));
        }

        // Values start empty. updateItems fills them later, matching each row by its position in
        // this order.
        for (int i = 0; i < titleList.size(); i++) {
            ListViewItemBean asset = new ListViewItemBean();
            asset.itemName = titleList.get(i);
            asset.itemValue = "";
            infoList.add(asset);
        }

        return infoList;
    }

    @Override
    public void updateItems() {
        // Returning here means the fixed indices 0 and 2 to 7 are never read from an empty list.
        if (TradeUserState.getInstance().hideAssetInfo) {
            return;
        }

        ((ListViewItemBean) items.get(mainIndex)).itemValue = formatter.format(accountData, "balance", 2, true,true);
        ((ListViewItemBean) items.get(2)).itemValue = formatter.format(accountData, "avail_bal", 2, true,true);
        ((ListViewItemBean) items.get(3)).itemValue = formatter.format(accountData, "frozen_bal", 2, true,true);
        ((ListViewItemBean) items.get(4)).itemValue = formatter.format(accountData, "uncleared_cash", 2, true,true);
        ((ListViewItemBean) items.get(5)).itemValue = formatter.format(accountData, "margin_value", 2, true,true);
        ((ListViewItemBean) items.get(6)).itemValue = formatter.format(accountData, "loan", 2, true,true);
        ((ListViewItemBean) items.get(7)).itemValue = formatter.format(accountData, "limit_avail_bal", 2, true,true);

        // For account type "0", rows 5 and 6 (margin_value and loan) are overwritten with N/A
        // after they were formatted.
        if (TextUtils.equals("0", AccountSession.getInstance().getAccount().accountType)) {
            for (int i = 0; i < items.size(); i++) {
                if (i == 5 || i == 6) {
                    ((ListViewItemBean) items.get(i)).itemValue = "N/A";
                }
            }
        }
        // 这里要区分数据的展示
        boolean isValueVisible = isValueVisible();

        // When values are hidden, showMaskedValue gets the fixed mask string instead of the
        // formatted rows.
        if (isValueVisible) {
            showItems(items);
        } else {
            showMaskedValue("******");
        }

        LogUtils.e("execReqAccAssets,请求成功 更新九宫格资金信息");
    }
}
