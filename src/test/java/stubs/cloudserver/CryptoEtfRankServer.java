/*
 * Loads two tab-separated tables once at construction and registers three JSON handlers on the
 * given server; the handlers only read those tables and never change them. The rank handler keeps
 * the rows whose fifth field is "1", picks the requested or latest trade date, pairs each code's
 * row on that date with its nearest earlier row and derives the percent change. The two premium
 * handlers read the sibling discount table: one builds a sorted table for a date and currency, the
 * other groups a currency's rows into one line per ETF code. Dates are compared as strings, so
 * they must sort lexically in time order.
 */
package stubs.cloudserver;

import static stubs.HttpJson.answer;
import static stubs.HttpJson.body;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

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
 * Stand-in for the cloud API's rise/fall rank of the US crypto ETFs, on the cloud host's server
 * (InfoFlowServer): /currencyfund/cryptocurrency/changeRank gives each US ETF of
 * stubs/cloud-server/cryptoetf.tsv on the trade date (the latest day when empty) with its RDS code
 * (N + code), closing price and change against its previous day, sorted by sortField (1 price,
 * else change), sortType 1 ascending. From cryptoetf-discount.tsv beside it, the HK spot ETFs of a
 * currency: /currencyfund/cryptocurrency/premiumDiscount their table on the trade date (the latest
 * when empty): price, change, net value and premium (price against net value, percent), sorted by
 * sortField (1 price, 2 change, 3 premium, 4 net value), sortType 1 ascending; and
 * /currencyfund/cryptocurrency/premiumDiscountLine their lines: each day's premium (lineType 2), or
 * for the intraday line (1) the latest day's coins held and shares outstanding.
 */
public class CryptoEtfRankServer {

    public CryptoEtfRankServer(HttpServer server, Path dataFile) throws IOException {
        List<String[]> days = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            // Only rows whose fifth field is exactly "1" are kept, so no other row can serve as a
            // trade-date row or as a previous day.
            if ("1".equals(f[4])) days.add(f);
        }
        server.createContext("/currencyfund/cryptocurrency/changeRank", ex -> {
            JsonObject q = body(ex);
            String date = q.has("tradeDate") ? q.get("tradeDate").getAsString() : "";
            // An absent or empty tradeDate falls back to the greatest date string among the kept
            // rows; with no rows the date is empty and the list comes back empty.
            if (date.isEmpty()) date = days.stream().map(d -> d[0]).max(String::compareTo).orElse("");
            Map<String, String[]> now = new LinkedHashMap<>(), before = new LinkedHashMap<>();
            for (String[] d : days) {
                // A row on the date becomes the current row, and a later duplicate code on that
                // date overwrites it. An earlier row replaces the code's stored previous row only
                // when its date is later, so for days d1 < d2 < d3 and date d3, before keeps d2.
                if (d[0].equals(date)) now.put(d[1], d);
                else if (d[0].compareTo(date) < 0 && (!before.containsKey(d[1]) || before.get(d[1])[0].compareTo(d[0]) < 0)) before.put(d[1], d);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] d : now.values()) {
                BigDecimal close = new BigDecimal(d[7]);
                // With no earlier row the close serves as its own previous close, so the change is
                // 0.00 rather than missing.
                BigDecimal previous = before.containsKey(d[1]) ? new BigDecimal(before.get(d[1])[7]) : close;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("eftCode", "N" + d[1]);
                row.put("eftName", d[2]);
                row.put("prices", d[7]);
                // Change = (close − previous) × 100 / previous, rounded half-up to two places: a
                // close of 10.5 against 10 gives 5.00.
                row.put("chgper", close.subtract(previous).multiply(BigDecimal.valueOf(100)).divide(previous, 2, RoundingMode.HALF_UP).toPlainString());
                list.add(row);
            }
            // Only sortField 1 sorts by price; any other value, or none, sorts by change.
            String key = q.has("sortField") && q.get("sortField").getAsInt() == 1 ? "prices" : "chgper";
            // The values are stored as strings, so they are parsed back to BigDecimal to compare
            // numerically; a string order would put "10.00" before "9.00".
            Comparator<Map<String, Object>> order = Comparator.comparing(r -> new BigDecimal((String) r.get(key)));
            // Only sortType 1 is ascending; absent or any other value sorts descending, so the
            // default is the largest change first.
            list.sort(q.has("sortType") && q.get("sortType").getAsInt() == 1 ? order : order.reversed());
            answer(ex, Map.of("list", list));
        });
        List<String[]> hk = new ArrayList<>();
        // The premium table is the file cryptoetf-discount.tsv in the same folder; unlike the rank
        // table, every non-comment row is kept.
        for (String line : Files.readAllLines(dataFile.resolveSibling("cryptoetf-discount.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) hk.add(line.split("\t"));
        }
        server.createContext("/currencyfund/cryptocurrency/premiumDiscount", ex -> {
            JsonObject q = body(ex);
            String currency = q.has("currencyType") ? q.get("currencyType").getAsString() : "1";
            String asked = q.has("tradeDate") ? q.get("tradeDate").getAsString() : "";
            // The latest date is taken over the rows of all currencies, so if the asked currency
            // has no row on that date the list is empty, but updateDate still names the date.
            String date = asked.isEmpty() ? hk.stream().map(d -> d[0]).max(String::compareTo).orElse("") : asked;
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] d : hk) {
                if (!d[0].equals(date) || !d[3].equals(currency)) continue;
                BigDecimal close = new BigDecimal(d[6]);
                // The previous close is taken from the same code's row with the greatest date
                // before the trade date, searched over the whole table for each row; with no such
                // row the change is 0.00.
                BigDecimal previous = hk.stream().filter(e -> e[1].equals(d[1]) && e[0].compareTo(date) < 0)
                        .max(Comparator.comparing(e -> e[0])).map(e -> new BigDecimal(e[6])).orElse(close);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("etfCode", d[1]);
                row.put("etfName", d[2]);
                row.put("price", close);
                row.put("chgper", close.subtract(previous).multiply(BigDecimal.valueOf(100)).divide(previous, 2, RoundingMode.HALF_UP));
                row.put("netValue", new BigDecimal(d[7]));
                row.put("premiumDiscount", premium(d));
                row.put("tradeDate", d[0]);
                list.add(row);
            }
            // The default sortField here is 2 (change); 1, 3 and 4 pick price, premium and net
            // value, and any other number also falls back to change.
            int field = q.has("sortField") ? q.get("sortField").getAsInt() : 2;
            String key = field == 1 ? "price" : field == 3 ? "premiumDiscount" : field == 4 ? "netValue" : "chgper";
            Comparator<Map<String, Object>> order = Comparator.comparing(r -> (BigDecimal) r.get(key));
            list.sort(q.has("sortType") && q.get("sortType").getAsInt() == 1 ? order : order.reversed());
            answer(ex, Map.of("updateDate", date, "list", list));
        });
        server.createContext("/currencyfund/cryptocurrency/premiumDiscountLine", ex -> {
            JsonObject q = body(ex);
            String currency = q.has("currencyType") ? q.get("currencyType").getAsString() : "1";
            // Only lineType 1 selects the intraday line; anything else gives the full daily line.
            boolean intraday = q.has("lineType") && q.get("lineType").getAsInt() == 1;
            Map<String, List<Map<String, Object>>> lines = new LinkedHashMap<>();
            for (String[] d : hk) {
                if (!d[3].equals(currency)) continue;
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("etfCode", d[1]);
                point.put("etfName", d[2]);
                point.put("tradeDate", d[0]);
                point.put("premiumDiscount", premium(d));
                point.put("etfNum", Double.parseDouble(d[4]));
                point.put("totalShares", Double.parseDouble(d[5]));
                // Lines are keyed by ETF code in first-seen file order, and points keep file
                // order, so a daily line is in date order only if the file is.
                List<Map<String, Object>> line = lines.computeIfAbsent(d[1], k -> new ArrayList<>());
                // For the intraday line each new row clears the code's earlier points, leaving
                // only its last row in file order; that is the latest day only when the file lists
                // days in ascending order.
                if (intraday) line.clear();
                line.add(point);
            }
            List<Map<String, Object>> data = new ArrayList<>();
            lines.forEach((code, points) -> data.add(Map.of("etfCode", code, "list", points)));
            answer(ex, data);
        });
    }

    /** The closing price against the net value, in percent. */
    private static BigDecimal premium(String[] d) {
        // Premium = (close − net) × 100 / net, rounded half-up to two places: a close of 10.2
        // against a net value of 10 gives 2.00, and a close of 9.9 gives -1.00.
        BigDecimal close = new BigDecimal(d[6]), net = new BigDecimal(d[7]);
        return close.subtract(net).multiply(BigDecimal.valueOf(100)).divide(net, 2, RoundingMode.HALF_UP);
    }
}
