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
 * The RDS stand-in's custom broker-trade ranking as the HK spot crypto-ETF list asks it (pkgtype
 * RankCustomStatBrokerTrade, type 1 BTC, 2 ETH): the HK crypto ETFs of that currency (read-only from
 * the cloud stand-in's stubs/cloud-server/cryptoetf-discount.tsv), each quoted once by the RDS
 * stand-in (etfs.tsv), with its name (jjsmc), turnover (cje), volume (cjl) and share of the listed
 * ETFs' turnover in percent (cjezb); sorted by sortid (7 volume, otherwise turnover; asc=1
 * ascending) and paged by start and count.
 */
final class RdsCryptoEtfAnswers {

    /** RDS code to currency (1 BTC, 2 ETH), in the file's order. */
    private final Map<String, String> currencies = new LinkedHashMap<>();

    RdsCryptoEtfAnswers(Path file) throws IOException {
        if (!Files.exists(file)) return;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            currencies.put(f[1], f[3]);
        }
    }

    Map<String, Object> rank(Map<String, RdsServer.Stock> stocks, Map<String, String> query) {
        String type = query.getOrDefault("type", "1");
        List<RdsServer.Stock> etfs = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, String> e : currencies.entrySet()) {
            RdsServer.Stock s = stocks.get(e.getKey());
            if (s == null || !e.getValue().equals(type)) continue;
            s.step();
            etfs.add(s);
            total = total.add(s.turnover);
        }
        Comparator<RdsServer.Stock> order = "7".equals(query.get("sortid"))
                ? Comparator.comparingLong(s -> s.volume) : Comparator.comparing(s -> s.turnover);
        etfs.sort("1".equals(query.get("asc")) ? order : order.reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (RdsServer.Stock s : etfs) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("jjsmc", s.name);
            row.put("cje", s.turnover.setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.put("cjl", String.valueOf(s.volume));
            row.put("cjezb", total.signum() == 0 ? "0.00"
                    : s.turnover.multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP).toPlainString());
            rows.add(row);
        }
        int start = Math.max(0, Integer.parseInt(query.getOrDefault("start", "0")));
        int count = Math.max(0, Integer.parseInt(query.getOrDefault("count", "20")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("list", rows.subList(Math.min(start, rows.size()), Math.min(start + count, rows.size())));
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", 0);
        stext.put("msg", "");
        stext.put("data", data);
        return stext;
    }
}
