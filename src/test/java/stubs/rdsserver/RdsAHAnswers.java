/*
 * Reads name, H code and close, A code and close, and a CNY-per-HKD rate for each pair from a TSV
 * file, then builds one list per request. Each request steps both lines of every pair, computes
 * the premium of the A price in HKD over the H price, sorts the rows by that premium and returns
 * one page. The pairs list is filled only in the constructor, and list is synchronized on this
 * object so requests run one after another.
 */
package stubs.rdsserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The RDS stand-in's A/H list (pkgtype ah) over the pairs of ah.tsv: each quote steps both lines'
 * prices; the premium is the A price in HKD over the H price, less 100%; sorted by premium (asc=1
 * ascending) and paged by start and cn.
 */
final class RdsAHAnswers {

    private static final class Pair {
        String name;
        RdsServer.Stock h = new RdsServer.Stock();
        RdsServer.Stock a = new RdsServer.Stock();
        BigDecimal cnyPerHkd;
    }

    private final List<Pair> pairs = new ArrayList<>();

    RdsAHAnswers(Path file) throws IOException {
        // A missing file leaves the pair list empty, so every request is answered with total 0.
        if (!Files.exists(file)) return;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Pair p = new Pair();
            p.name = f[0];
            p.h.code = f[1];
            p.h.close = new BigDecimal(f[2]);
            p.a.code = f[3];
            p.a.close = new BigDecimal(f[4]);
            p.cnyPerHkd = new BigDecimal(f[5]);
            pairs.add(p);
        }
    }

    private static String change(RdsServer.Stock s) {
        // Percentage change against the close with two decimals: 10.50 over 10.00 gives 5.00.
        return s.price.subtract(s.close).multiply(BigDecimal.valueOf(100)).divide(s.close, 2, RoundingMode.HALF_UP).toPlainString();
    }

    synchronized Map<String, Object> list(Map<String, String> query) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Pair p : pairs) {
            p.h.step();
            p.a.step();
            // A at 9.00 CNY with 0.92 CNY per HKD is 9.782609 HKD; against an H price of 8.00 the
            // premium is 1.222826 − 1 = 22.28%.
            BigDecimal aInHkd = p.a.price.divide(p.cnyPerHkd, 6, RoundingMode.HALF_UP);
            BigDecimal premium = aInHkd.divide(p.h.price, 6, RoundingMode.HALF_UP).subtract(BigDecimal.ONE)
                    .multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", p.name);
            row.put("hcode", p.h.code);
            row.put("hxj", p.h.price.toPlainString());
            row.put("hzdf", change(p.h));
            row.put("acode", p.a.code);
            row.put("axj", p.a.price.toPlainString());
            row.put("azdf", change(p.a));
            row.put("premium", premium.toPlainString());
            rows.add(row);
        }
        // The premium is parsed back into a BigDecimal so the rows sort by numeric value, not
        // text; descending unless asc is "1".
        Comparator<Map<String, Object>> byPremium = Comparator.comparing(r -> new BigDecimal((String) r.get("premium")));
        rows.sort("1".equals(query.get("asc")) ? byPremium : byPremium.reversed());
        int start = Integer.parseInt(query.getOrDefault("start", "0"));
        int cn = Integer.parseInt(query.getOrDefault("cn", "20"));
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", 1);
        stext.put("total", rows.size());
        // Both ends are clamped to the row count: with 45 pairs, start 40 and cn 20 give rows
        // 40..44, and a start past the end gives an empty page.
        stext.put("list", rows.subList(Math.min(start, rows.size()), Math.min(start + cn, rows.size())));
        return stext;
    }
}
