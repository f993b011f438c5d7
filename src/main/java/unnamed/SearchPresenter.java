/*
 * Runs the search off the calling thread: find reads the market's table through stocksOf, keeps
 * the matches and converts each with toItem, and onResult gives the list to the view. The history
 * is a Gson JSON list kept under HISTORY_KEY in TimerManagerWork's store. selectStock writes that
 * list, clearHistory empties it, and loadHistory shows it through readHistory. search takes the
 * market as an argument rather than reading the marketCode field.
 */
package unnamed;

import android.text.TextUtils;

import com.evdevan.comm.db.database.SearchStockDBHelper;
import com.evdevan.comm.db.utils.GreenDaoHelper;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfo;
import com.fennoto.module.tradecomm.bean.local.StockSearchItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The stock search of an order page: finds the stocks of the page's market in the local stock
 * tables by code, name or pinyin, and keeps the stocks chosen before as a history (latest first).
 */
public class SearchPresenter {
    /**
     * The stored value is a JSON array of StockSearchItem, or an empty string after clearHistory.
     */
    static final String HISTORY_KEY = "trade_search_history";
    /**
     * selectStock trims from the tail, so the oldest entry goes: ten stored plus a new one makes
     * eleven, and the last is removed.
     */
    static final int HISTORY_SIZE = 10;

    public final SearchResultView view;
    public final String tradeType;
    public String marketCode;

    public SearchPresenter(SearchResultView view, String tradeType) {
        this.view = view;
        this.tradeType = tradeType;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void search(final String marketCode, final String keyword) {
        TaskRunner.execute(new RequestTask<ArrayList<StockSearchItem>>(null) {
            @Override
            public ArrayList<StockSearchItem> doInBackground(Object param) {
                return find(marketCode, keyword);
            }

            @Override
            public void onResult(ArrayList<StockSearchItem> items) {
                // The keyword goes with the list so the view knows which input these results
                // answer.
                view.onSearchResults(keyword, items);
                if (items.isEmpty()) {
                    view.showEmptyState(true);
                } else {
                    view.showResultList(true);
                }
            }
        });
    }

    /** Codes starting with the keyword, and names or pinyin containing it, in any case; at most LISTNUM. */
    static ArrayList<StockSearchItem> find(String marketCode, String keyword) {
        ArrayList<StockSearchItem> items = new ArrayList<>();
        // The keyword must be non-null. An empty one matches every code through startsWith, so the
        // first LISTNUM stocks of the table come back.
        String key = keyword.toLowerCase(Locale.ROOT);
        for (ItemSearchInfo info : stocksOf(marketCode)) {
            // The cap is checked before matching, so the results keep the table's order and stop
            // at LISTNUM.
            if (items.size() >= SearchStockDBHelper.LISTNUM) {
                break;
            }
            // The code must start with the key, while the other fields only need to contain it.
            // For example, key "00" matches code "00700" by code but "10001" only through a name.
            if (info.m_itemcode.toLowerCase(Locale.ROOT).startsWith(key)
                    || contains(info.m_name, key) || contains(info.m_name_cht, key)
                    || contains(info.m_name_All, key) || contains(info.m_ChinesePaser_First, key)
                    || contains(info.m_ChinesePaser_All, key)) {
                items.add(toItem(info, marketCode));
            }
        }
        return items;
    }

    static boolean contains(String text, String key) {
        // A missing field counts as no match rather than an error.
        return text != null && text.toLowerCase(Locale.ROOT).contains(key);
    }

    /** The local stock table of the market: Hong Kong, US, or Shanghai and Shenzhen for A shares. */
    static List<ItemSearchInfo> stocksOf(String marketCode) {
        List<ItemSearchInfo> stocks = new ArrayList<>();
        // Without a DaoSession no table is read, so the search finds nothing and the view shows
        // its empty state.
        if (GreenDaoHelper.getDaoSession() == null) {
            return stocks;
        }
        // TextUtils.equals accepts null, so a null or unknown market code falls through to the
        // Hong Kong table.
        if (TextUtils.equals(marketCode, MarketCodes.USA)) {
            addAll(stocks, SearchStockDBHelper.getUSStock());
        } else if (TextUtils.equals(marketCode, MarketCodes.ZHT)) {
            // Shanghai is added before Shenzhen, so under the LISTNUM cap Shanghai matches fill
            // the list first.
            addAll(stocks, SearchStockDBHelper.getSHStock());
            addAll(stocks, SearchStockDBHelper.getSZStock());
        } else {
            addAll(stocks, SearchStockDBHelper.getHKStock());
        }
        return stocks;
    }

    static void addAll(List<ItemSearchInfo> stocks, List<? extends ItemSearchInfo> list) {
        // A table that returns null adds nothing instead of throwing.
        if (list != null) {
            stocks.addAll(list);
        }
    }

    static StockSearchItem toItem(ItemSearchInfo info, String marketCode) {
        StockSearchItem item = new StockSearchItem();
        item.stockCode_cms = info.m_itemcode;
        item.stockCode_jyb = info.m_itemcode;
        // The Traditional name is used only when the language is "cht" and that name is non-empty;
        // otherwise m_name is used.
        item.stockName = LanguageHelper.getLanguage().equals("cht") && !TextUtils.isEmpty(info.m_name_cht)
                ? info.m_name_cht : info.m_name;
        item.marketCode = marketCode;
        item.ccy_code = info.m_SzCurrencyCode;
        item.share = String.valueOf(info.m_lLotSize);
        return item;
    }

    public void loadHistory() {
        // An empty keyword tells the view this list is the history and not a search result.
        view.onSearchResults("", readHistory());
        view.showEmptyState(false);
    }

    /** The chosen stock goes to the head of the history, and the order page opens with it. */
    public void selectStock(StockSearchItem item) {
        if (item == null) {
            return;
        }
        ArrayList<StockSearchItem> history = readHistory();
        // Walking backwards keeps indexes valid while removing. Every entry with the same code and
        // market goes, but the same code in another market stays.
        for (int i = history.size() - 1; i >= 0; i--) {
            StockSearchItem old = history.get(i);
            if (TextUtils.equals(old.stockCode_cms, item.stockCode_cms) && TextUtils.equals(old.marketCode, item.marketCode)) {
                history.remove(i);
            }
        }
        history.add(0, item);
        while (history.size() > HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
        // The history is saved before navigating, so the chosen stock is at the head when the
        // search is next opened.
        TimerManagerWork.getInstance().putString(HISTORY_KEY, new GsonHolder().gson.toJson(history));
        view.navigateToOrder(item);
    }

    public void clearHistory() {
        // An empty string makes readHistory return an empty list, which loadHistory then shows.
        TimerManagerWork.getInstance().putString(HISTORY_KEY, "");
        loadHistory();
    }

    static ArrayList<StockSearchItem> readHistory() {
        String json = TimerManagerWork.getInstance().getString(HISTORY_KEY, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        ArrayList<StockSearchItem> history = new GsonHolder().gson.fromJson(json, new TypeToken<ArrayList<StockSearchItem>>() {
        }.getType());
        // Gson yields null for JSON such as "null", so callers always get a list.
        return history == null ? new ArrayList<>() : history;
    }
}
