package unnamed;

import android.content.Context;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;

import java.util.ArrayList;

/**
 * Which blocks sit at the bottom of a stock page: 110 the index members' contribution (A-share
 * and HK indexes), 100 the money flow of a stock (HK, US, A-shares); other kinds of code get none.
 */
public class StockPageConfig {
    public static final int TYPE_MONEY = 100;
    public static final int TYPE_CONTRIBUTION = 110;

    private final ItemBaseInfo itemInfo;
    private final Context context;

    public StockPageConfig(ItemBaseInfo itemInfo, Context context) {
        this.itemInfo = itemInfo;
        this.context = context;
    }

    public ArrayList<Integer> getBottomPageTypes(int marketType) {
        ArrayList<Integer> types = new ArrayList<>();
        if (marketType == 1 || marketType == 3) {
            types.add(TYPE_CONTRIBUTION);
        } else if (marketType == 2 || marketType == 4 || marketType == 8 || marketType == 14) {
            types.add(TYPE_MONEY);
        }
        return types;
    }
}
