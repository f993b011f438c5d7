/*
 * Maps the stock chart's type strings to the ids of its tab buttons and back, so a chart type can
 * select a tab and a tapped tab can name its chart type.
 */
package unnamed;

import com.ixnelia.quotes.R;

/**
 * Chart tab ids of the stock chart and the chart types they stand for.
 */
public class KlineTypeMapper {

    /**
     * A type that is not listed, or null, gives 0, which matches none of the tab ids.
     */
    public static int toViewId(String klineType) {
        if ("ol".equals(klineType)) return R.id.rb_fs;
        if ("5_ol".equals(klineType)) return R.id.rb_5fs;
        if ("day".equals(klineType)) return R.id.rb_rk;
        if ("week".equals(klineType)) return R.id.rb_zk;
        if ("month".equals(klineType)) return R.id.rb_yk;
        if ("minute".equals(klineType)) return R.id.rb_minute;
        return 0;
    }

    /**
     * Any id not listed, rb_fs included, falls through to "ol", so toKlineType(toViewId("ol"))
     * still gives "ol".
     */
    public static String toKlineType(int viewId) {
        if (viewId == R.id.rb_5fs) return "5_ol";
        if (viewId == R.id.rb_rk) return "day";
        if (viewId == R.id.rb_zk) return "week";
        if (viewId == R.id.rb_yk) return "month";
        if (viewId == R.id.rb_minute) return "minute";
        return "ol";
    }
}
