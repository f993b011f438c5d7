package unnamed;

import android.content.Context;

import com.ixnelia.quotes.R;

import java.util.ArrayList;

/**
 * Column titles of a stock's institutional-holdings page: the report date, then the number of
 * institutions (withCount), the shares they hold and the ratio of the issued shares (withRatio).
 */
public class PageTitleProvider {

    public static ArrayList<String> getTitles(String market, boolean withCount, boolean withRatio, Context context) {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(context.getString(R.string.chi_cang_date));
        if (withCount) {
            titles.add(context.getString(R.string.jigoushuliang));
        }
        titles.add(context.getString(R.string.chicanggushu));
        if (withRatio) {
            titles.add(context.getString(R.string.chicangbili));
        }
        return titles;
    }
}
