package stubs.rdsserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RDS stand-in's rank lists (pkgtype Rank): the codes of the asked group (groups.tsv) in the market of
 * security (HK; SH/SZ both A-share markets; none: all of them; a group that is not listed ranks every code of
 * the market of security: HK, US, SH), each quoted once,
 * sorted by the column that code names (6 xj price, 7 zl volume, 13 wb order ratio, 16 zdf change, 17 lb volume
 * ratio, 19 zf amplitude), else by field (those names and cje turnover; asc=1 ascending) and paged by start and cn.
 */
final class RdsRankAnswers {

    private static final Map<String, String> SORT_COLUMNS = Map.of("6", "xj", "7", "zl", "13", "wb", "16", "zdf", "17", "lb", "19", "zf");

    private RdsRankAnswers() {
    }

    private static String market(String security) {
        if (security == null) return "";
        switch (security.toUpperCase()) {
            case "HK": return "E";
            case "US": return "N";
            case "SH": case "SZ": case "A": return "B";
            default: return "";
        }
    }

    /** A group's code in the market of the asked security: for SH/SZ both A-share markets (B Shanghai, A Shenzhen). */
    private static boolean inMarket(String code, String market) {
        return market.isEmpty() || code.startsWith(market) || "B".equals(market) && code.startsWith("A");
    }

    static Map<String, Object> rank(Collection<RdsServer.Stock> stocks, Map<String, Set<String>> groups, Map<String, String> query) {
        Set<String> group = groups.get(query.getOrDefault("group", ""));
        String market = market(query.get("security"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (RdsServer.Stock s : stocks) {
            if (group != null ? !group.contains(s.code) || !inMarket(s.code, market) : !s.code.startsWith(market)) continue;
            s.step();
            s.high = s.high == null ? s.price.max(s.close) : s.high.max(s.price);
            s.low = s.low == null ? s.price.min(s.close) : s.low.min(s.price);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", s.code);
            row.put("name", s.name);
            row.put("type", s.code.substring(0, 1));
            row.put("xj", s.price.toPlainString());
            row.put("zdf", s.price.subtract(s.close).multiply(BigDecimal.valueOf(100)).divide(s.close, 2, RoundingMode.HALF_UP).toPlainString());
            row.put("cje", s.turnover.setScale(2, RoundingMode.HALF_UP).toPlainString());
            Map<String, Object> ws = new LinkedHashMap<>();
            ws.put("zs", s.close.toPlainString());
            ws.put("zl", String.valueOf(s.volume));
            ws.put("zf", s.high.subtract(s.low).multiply(BigDecimal.valueOf(100)).divide(s.close, 2, RoundingMode.HALF_UP).toPlainString());
            // volume ratio against a day of the daily bars' volume (10000 shares); the book of the
            // stand-in has as much on each side, so the order imbalance is 0
            ws.put("lb", BigDecimal.valueOf(s.volume).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).toPlainString());
            ws.put("wb", "0.00");
            row.put("wsdata", ws);
            rows.add(row);
        }
        String field = SORT_COLUMNS.getOrDefault(query.get("code"), query.getOrDefault("field", "zdf"));
        Comparator<Map<String, Object>> order = Comparator.comparing(r -> new BigDecimal(value(r, field)));
        if (!"1".equals(query.get("asc"))) order = order.reversed();
        rows.sort(order);
        int start = Math.max(0, Integer.parseInt(query.getOrDefault("start", "0")));
        int cn = Math.max(0, Integer.parseInt(query.getOrDefault("cn", "20")));
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", 0);
        stext.put("msg", "");
        stext.put("total", rows.size());
        stext.put("list", rows.subList(Math.min(start, rows.size()), Math.min(start + cn, rows.size())));
        return stext;
    }

    @SuppressWarnings("unchecked")
    private static String value(Map<String, Object> row, String field) {
        Object v = row.containsKey(field) ? row.get(field) : ((Map<String, Object>) row.get("wsdata")).get(field);
        return v == null ? row.get("zdf").toString() : v.toString();
    }
}
