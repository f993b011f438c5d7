/*
 * Serves four JSON endpoints on a shared HttpServer from three tab-separated files that the
 * constructor reads once. Each handler parses the query with query(), filters the loaded rows by
 * symbol and shapes them into insertion-ordered maps. It then hands the reply to send(), which
 * writes it as UTF-8 JSON with status 200. Board meetings and short selling pass through page()
 * for pageNo/pageSize slicing, while both finance handlers return their whole result. The three
 * lists are filled only in the constructor, and the handlers only read them.
 */
package stubs.cloudserver;

import static stubs.HttpJson.*;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the cloud API's individual-stock (F10) answers, on the cloud host's server
 * (InfoFlowServer): /individualstocks/boardMeetingNotice gives the board meetings of a symbol from
 * stubs/cloud-server/board-meetings.tsv, latest first, page pageNo of pageSize;
 * /us13ftrack/SellShort/getStockShortSellingDaily gives the daily short selling (type 0) or short
 * position (type 1) of a symbol from short-selling.tsv beside it, newest day first and paged, each
 * day with its close, the close before it, its volume and the average volume of the 20 days up to it;
 * /individualstocks/financeDetail gives a statement (type) of a symbol from finance.tsv, one row per
 * indicator with its values per report period, newest first (time: the periods), only the annual
 * periods for reportType 5 and the interim ones for 2; /individualstocks/financeSimple gives the key
 * figures of a symbol per annual period, oldest first, each with its change on the year before.
 */
public class StockF10Server {

    /**
     * Board-meeting rows split on tabs: symbol, meeting date, period, purpose.
     */
    private final List<String[]> meetings = new ArrayList<>();
    /**
     * Short-selling rows: symbol, trade date, close, volume, short-sold shares, short position.
     */
    private final List<String[]> shortSelling = new ArrayList<>();
    /**
     * Finance rows: symbol, statement type, period end, period code (such as FY or Q2), indicator
     * name, value.
     */
    private final List<String[]> finance = new ArrayList<>();
    private final Gson gson = new Gson();

    public StockF10Server(HttpServer server, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            // split without a limit drops trailing empty fields, so a row whose last columns are
            // blank ends up shorter than the handlers' indexes expect.
            meetings.add(line.split("\t"));
        }
        // The short-selling and finance files are looked up in the same directory as the
        // board-meeting file passed in.
        for (String line : Files.readAllLines(dataFile.resolveSibling("short-selling.tsv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            shortSelling.add(line.split("\t"));
        }
        for (String line : Files.readAllLines(dataFile.resolveSibling("finance.tsv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            finance.add(line.split("\t"));
        }
        server.createContext("/individualstocks/boardMeetingNotice", this::boardMeetings);
        server.createContext("/individualstocks/financeDetail", this::financeDetail);
        server.createContext("/individualstocks/financeSimple", this::financeSimple);
        server.createContext("/us13ftrack/SellShort/getStockShortSellingDaily", this::shortSellingDaily);
    }

    private void shortSellingDaily(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String symbol = q.getOrDefault("symbol", "");
        boolean position = "1".equals(q.get("type"));
        // Days are sorted ascending by the date string, so the loop below can reach the previous
        // day and the 20-day window by index.
        List<String[]> days = shortSelling.stream().filter(d -> d[0].equals(symbol))
                .sorted(Comparator.comparing((String[] d) -> d[1])).collect(Collectors.toList());
        List<Map<String, Object>> rows = new ArrayList<>();
        // Walking from the last index down puts the newest day first in the reply.
        for (int i = days.size() - 1; i >= 0; i--) {
            String[] d = days.get(i);
            double volumes = 0;
            // The volume window is the day itself plus up to 19 before it: i=5 averages days 0 to
            // 5 (6 days), and i=30 averages days 11 to 30 (20 days).
            int from = Math.max(0, i - 19);
            for (int j = from; j <= i; j++) volumes += Double.parseDouble(days.get(j)[3]);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("tradeDate", d[1]);
            row.put("shares", Double.parseDouble(position ? d[5] : d[4]));
            row.put("volume", Double.parseDouble(d[3]));
            row.put("close", Double.parseDouble(d[2]));
            // The oldest day has no earlier close, so it reports 0.
            row.put("prevClose", i > 0 ? Double.parseDouble(days.get(i - 1)[2]) : 0);
            row.put("avgVolume", volumes / (i - from + 1));
            rows.add(row);
        }
        send(exchange, page(rows, q));
    }

    private void financeDetail(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String reportType = q.getOrDefault("reportType", "-1");
        // With reportType 5 only FY rows pass, with 2 only Q2 rows pass, and any other value (or
        // none, defaulting to "-1") keeps every period.
        List<String[]> lines = finance.stream()
                .filter(f -> f[0].equals(q.get("symbol")) && f[1].equals(q.get("type")))
                .filter(f -> reportType.equals("5") ? f[3].equals("FY") : !reportType.equals("2") || f[3].equals("Q2"))
                .collect(Collectors.toList());
        // Period keys join end and code, then sort descending as strings, so "2023-12-31 FY" comes
        // before "2022-12-31 FY"; duplicates collapse to one.
        List<String> periods = lines.stream().map(f -> f[2] + " " + f[3]).distinct()
                .sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        // One row per indicator name, kept in the order the indicators first appear in the file.
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (String[] f : lines) {
            Map<String, Object> row = rows.computeIfAbsent(f[4], name -> {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("time", String.join(",", periods));
                r.put("name1", name);
                // Every period slot starts as "--", so an indicator missing a period still has a
                // value for each entry in time.
                r.put("name2", new ArrayList<>(java.util.Collections.nCopies(periods.size(), "--")));
                return r;
            });
            @SuppressWarnings("unchecked")
            List<String> values = (List<String>) row.get("name2");
            // A later file row with the same indicator and period overwrites the earlier value.
            values.set(periods.indexOf(f[2] + " " + f[3]), f[5]);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("result", 1);
        reply.put("msg", "");
        reply.put("data", new ArrayList<>(rows.values()));
        send(exchange, reply);
    }

    /**
     * Maps an indicator name in finance.tsv to the field name used in the reply; indicators not
     * listed here are skipped.
     */
    private static final Map<String, String> SIMPLE_FIELDS = Map.of(
            "Revenue", "TotalRevenue", "Net profit", "NetProfit",
            "Total assets", "TotalAssets", "Total liabilities", "TotalLiabilities");

    private void financeSimple(HttpExchange exchange) throws IOException {
        String symbol = query(exchange).getOrDefault("symbol", "");
        // The TreeMap keys on the period-end string, so years come out in ascending string order,
        // oldest first.
        Map<String, Map<String, Object>> years = new java.util.TreeMap<>();
        for (String[] f : finance) {
            String field = SIMPLE_FIELDS.get(f[4]);
            if (!f[0].equals(symbol) || !f[3].equals("FY") || field == null) continue;
            // A repeated FY row for the same year and indicator replaces the earlier value.
            years.computeIfAbsent(f[2], end -> new LinkedHashMap<>(Map.of("YearEnd", end))).put(field, f[5]);
        }
        // Holds the previous year's map so each year can be compared with the one before it; the
        // first year gets no change fields.
        Map<String, Object> before = null;
        for (Map<String, Object> year : years.values()) {
            for (String field : SIMPLE_FIELDS.values()) {
                if (before != null && year.containsKey(field) && before.containsKey(field)) {
                    double now = Double.parseDouble((String) year.get(field));
                    double then = Double.parseDouble((String) before.get(field));
                    // The change is taken against the absolute previous value: a previous -50 and
                    // a current 25 give 75 / 50 * 100 = "150.00". A previous 0 divides by zero and
                    // yields a non-finite value. Locale.ROOT keeps the decimal point a dot.
                    year.put(field + "ChangePercent", String.format(java.util.Locale.ROOT, "%.2f", (now - then) / Math.abs(then) * 100));
                }
            }
            before = year;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("result", 1);
        reply.put("msg", "");
        reply.put("data", new ArrayList<>(years.values()));
        send(exchange, reply);
    }

    private void boardMeetings(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String symbol = q.getOrDefault("symbol", "");
        // Meetings sort descending by the date string, latest first.
        List<Map<String, Object>> rows = meetings.stream()
                .filter(m -> m[0].equals(symbol))
                .sorted(Comparator.comparing((String[] m) -> m[1]).reversed())
                .map(m -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("Symbol", m[0]);
                    row.put("BMDate", m[1]);
                    row.put("Period", m[2]);
                    row.put("Purpose", m[3]);
                    return row;
                })
                .collect(Collectors.toList());
        send(exchange, page(rows, q));
    }

    /** Page pageNo (from 1) of pageSize rows, as the answer's data. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, String> q) {
        // pageNo and pageSize below 1 are raised to 1; a non-numeric value throws
        // NumberFormatException from parseInt.
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("pageNo", "1")));
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "20")));
        // The start is clamped to the list size. With 45 rows and pageSize 20, page 3 starts at 40
        // and returns 5 rows, while page 4 would start at 60, is clamped to 45, and returns an
        // empty list.
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("result", 1);
        reply.put("msg", "");
        reply.put("data", rows.subList(from, Math.min(rows.size(), from + size)));
        return reply;
    }

    private void send(HttpExchange exchange, Map<String, Object> reply) throws IOException {
        byte[] answer = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        // The exact byte length is sent as the content length before the body is written;
        // try-with-resources closes the body stream, which ends the exchange.
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
