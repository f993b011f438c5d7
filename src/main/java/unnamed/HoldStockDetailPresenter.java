/*
 * Shows a holding's details as label/value rows in a dialog. Labels come from string resources in
 * a fixed order: twelve from buildHeaderNames, then two appended by addTodayActions.
 * fillHoldStockItems and fillTradeItems write values by index into the matching rows.
 * showDetailDialog then displays the rows and registers the dialog with DialogManager. Nothing is
 * shown when the item carries no row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.velverio.cci.R;
import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;
import com.fennoto.module.tradeassets.adapter.HoldStockItem;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.ArrayList;
import java.util.List;

public class HoldStockDetailPresenter extends ListPresenter {

    public HoldStockDetailPresenter(String title, String btnText, ItemCallback callback) {
        super(title, btnText, callback);
    }

    @Override
    public void showDetail(Context context, HoldStockItem item) {
        TradeHoldStockInfo.Records.RowItem holdItem = item.rowItem;

        // The order of labels fixes the indices the fill methods use: 0–11 here, 12–13 from
        // addTodayActions. Inserting a label shifts every later index.
        List optionNames = buildHeaderNames();
        optionNames = addTodayActions(optionNames);
        List<ListViewItemBean> supList = new ArrayList<ListViewItemBean>();
        if (holdItem != null) {

            List<ListViewItemBean> basicList = fillHoldStockItems(optionNames, holdItem);
            fillTradeItems(basicList, holdItem);

            showDetailDialog(context, basicList);

        }

    }

    /**
     * Appends to the list it is given and returns that same list.
     */
    public List addTodayActions(List dataList) {
        dataList.add(StringResolver.getString(R.string.btrade_buy_today));
        dataList.add(StringResolver.getString(R.string.cci_today_sell));
        return dataList;
    }

    public List buildHeaderNames() {
        List list = new ArrayList();
        list.add(StringResolver.getString(R.string.btrade_gupiaomingcheng));
        list.add(StringResolver.getString(R.string.btrade_gupiaodaima));
        list.add(StringResolver.getString(R.string.btrade_shichangleixing));
        list.add(StringResolver.getString(R.string.btrade_zhengquan_shuliang));
        list.add(StringResolver.getString(R.string.btrade_kemai_shuliang));
        list.add(StringResolver.getString(R.string.btrade_dongjie_shuliang));
        // Index 6 of this list receives the average price in fillHoldStockItems.
        list.add(StringResolver.getString(R.string.cci_request_check_sell_fail));
        list.add(StringResolver.getString(R.string.btrade_dangqianjia));
        list.add(StringResolver.getString(R.string.btrade_zuixin_shizhi));
        list.add(StringResolver.getString(R.string.btrade_bizhong));
        list.add(StringResolver.getString(R.string.btrade_fudong_yingkui));
        list.add(StringResolver.getString(R.string.btrade_yingkui_bilie));
        return list;
    }

    /**
     * 填充持仓部分的内容进列表
     */
    public List fillHoldStockItems(List headerNames, TradeHoldStockInfo.Records.RowItem holdItem) {
        String currentPrice;
        List<ListViewItemBean> basicList = new ArrayList<ListViewItemBean>();
        // Every row starts with an empty value, so a row that is not filled later shows blank.
        for (int i = 0; i < headerNames.size(); i++) {
            ListViewItemBean bean = new ListViewItemBean();
            bean.itemName = (String) headerNames.get(i);
            bean.itemValue = "";
            basicList.add(bean);
        }

        // Prefers the quote's stock name and falls back to stock_name when that name is empty or
        // null. quotationInfo itself is dereferenced, so it must not be null.
        basicList.get(0).itemValue =
                TextUtils.isEmpty(holdItem.quotationInfo.stockName) ? holdItem.stock_name : holdItem.quotationInfo.stockName;
        basicList.get(1).itemValue = holdItem.stock_code;
        basicList.get(2).itemValue = MarketUtil.getMarketName(holdItem.market_code);
        // Quantities are formatted with 0 decimals; market value at index 8 uses 2.
        basicList.get(3).itemValue = NumberFormatter2.formatNumber(holdItem.qty, 0, true);
        basicList.get(4).itemValue = NumberFormatter2.formatNumber(holdItem.qty_sellable, 0, true);
        basicList.get(5).itemValue = NumberFormatter2.formatNumber(holdItem.qty_sell_pending, 0, true);
        basicList.get(6).itemValue = NumberFormatter2.formatPrice(holdItem.avg_price, true, holdItem.market_code,
                holdItem.quotationInfo.itemType);

        currentPrice = getCurrentPrice(holdItem);

        basicList.get(7).itemValue = NumberFormatter2.formatPrice(currentPrice, true, holdItem.market_code, holdItem.quotationInfo.itemType);
        basicList.get(8).itemValue = NumberFormatter2.formatNumber(holdItem.market_value, 2, true);

        basicList.get(9).itemValue = MarketUtil.getCurrencyName(holdItem.getCcy());
        basicList.get(10).itemValue = holdItem.profitLoss;
        // The rate string gets a percent suffix, so 12.5 shows as 12.5%.
        basicList.get(11).itemValue = holdItem.profitLossRate + "%";
        return basicList;
    }

    /**
     * 填充今日买入和卖出的内容进列表
     */
    public List fillTradeItems(List<ListViewItemBean> basicList, TradeHoldStockInfo.Records.RowItem holdItem) {
        // Indices 12 and 13 exist only when addTodayActions has run; a list from buildHeaderNames
        // alone has 12 rows, and get(12) would throw.
        basicList.get(12).itemValue = holdItem.today_trade_net_qty;

        basicList.get(13).itemValue = holdItem.qty_today_sell;
        return basicList;
    }

    /**
     * 弹窗显示
     */
    public void showDetailDialog(Context mContext, List<ListViewItemBean> basicList) {
        // Items are set after show(), and the dialog is then registered with DialogManager.
        ListDialog dialog = new ListDialog(mContext, StringResolver.getString(R.string.btrade_chicangxiangqing), StringResolver.getString(R.string.btrade_queding));
        dialog.show();

        dialog.setItems(basicList);
        DialogManager.getInstance().add(dialog);
    }
}
