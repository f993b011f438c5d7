package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The stock page's HTTP side: the Morgan comment, the long/short (duokong) trading signals and
 * the US close price of a code. The report service these come from is not in the app yet, so a
 * request only marks the code as pending until cancelRequest; nothing is answered.
 */
public class StockMainPresenter {
    private final StockMainView view;
    private final Set<String> pending = new HashSet<>();

    public StockMainPresenter(StockMainView view) {
        this.view = view;
    }

    public void requestMorganData(String stockCode) {
        pending.add(stockCode);
    }

    public void requestDuoKongData(String stockCode) {
        pending.add(stockCode);
    }

    public void requestUsClosePrice(String stockCode) {
        pending.add(stockCode);
    }

    public void cancelRequest(String stockCode) {
        pending.remove(stockCode);
    }
}
