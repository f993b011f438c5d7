/*
 * Answers a fixed set of JSON endpoints on a JDK HttpServer from tab-separated files that are read
 * once, at construction, into in-memory lists. Each handler parses its input from either the query
 * string or a JSON body, scans those lists, and builds its reply from ordered maps. Every handler
 * passes its reply to send, which turns it into JSON and sets the HTTP status. The holding files
 * are never changed after loading; the per-user subscription map is the only state that changes,
 * and the two handlers that touch it are synchronized on the instance. The port constructor starts
 * the server only after the other constructor has read every file and registered every path.
 */
package stubs.cloudserver;

import static stubs.HttpJson.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in for the cloud API's 13F institution service (base path /us13ftrack): listens on
 * 127.0.0.1 and answers the holding dates, the institutions' holdings of a date (value, change
 * against the date before, number of stocks; sorted and paged as asked) and the star institutions,
 * the stocks ranked by the institutions' holdings, the institutions' disclosures, all computed from the holdings in
 * stubs/cloud-server/us13f.tsv; and the user's subscriptions to
 * ARK holdings (/member/subscribe/userSubscribe event 1 subscribes, any other event cancels;
 * /arkTracking/ark/getUserSubscribeArk lists them with ARK's holding from
 * stubs/cloud-server/ark.tsv) and its funds' trades in a stock per day, week or month
 * (stubs/cloud-server/arktrades.tsv), and a fund's money in and out (arkfunds.tsv); and the crypto ETFs' holdings change over a span of days from
 * stubs/cloud-server/cryptoetf.tsv. Port 18086 (0 picks a free one).
 */
public class CloudServer implements AutoCloseable {

    /**
     * One line of the main holdings file, columns 0-8 in field order. Fields are set only while
     * the constructor loads the file and are only read afterwards.
     */
    static class Holding {
        String institutionId, institution, holdDate, publishDate, stockCode, stockName;
        boolean famous;
        BigDecimal value;
        long shares;
    }

    /**
     * Kept in file order. Every query scans this whole list, some of them in nested loops, so
     * answers are recomputed on each request.
     */
    private final List<Holding> holdings = new ArrayList<>();
    /**
     * Keyed by stock code (column 0), so a repeated code keeps its last line. Readers use column 1
     * as the name, 2 as the value, 3 as the shares (parsed as a long by arkStockTrace) and 4 as
     * the direction.
     */
    private final Map<String, String[]> arkHoldings = new LinkedHashMap<>();
    /** user id -> stock code -> time of the subscription */
    private final Map<String, Map<String, String>> subscriptions = new LinkedHashMap<>();
    /** date, code, name, currency, market, holding value, net buying, price */
    private final List<String[]> etfDays = new ArrayList<>();
    /** date, fund, stock code, direction, shares, price */
    private final List<String[]> arkTrades = new ArrayList<>();
    /** date, fund, net assets, money in or out, price */
    private final List<String[]> arkFundDays = new ArrayList<>();
    private final HttpServer server;
    /**
     * One Gson serves both to parse request bodies and to write replies.
     */
    private final Gson gson = new Gson();

    public CloudServer(int port, Path dataFile) throws IOException {
        // Binds the loopback address only; backlog 0 lets the system choose the queue length.
        this(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0), dataFile);
        // Starting here, after the delegated constructor has returned, means no request can arrive
        // before all files are read and all paths are registered.
        server.start();
    }

    /** Adds these answers to another stand-in's server: the app has one cloud host (InfoFlowServer). */
    public CloudServer(HttpServer server, Path dataFile) throws IOException {
        // Every data line must have at least nine tab-separated columns. Value is parsed as an
        // exact BigDecimal and shares as a long; a malformed line makes the constructor throw.
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Holding h = new Holding();
            h.institutionId = f[0];
            h.institution = f[1];
            // Only the exact text "1" marks a star institution; any other value reads as false.
            h.famous = "1".equals(f[2]);
            h.holdDate = f[3];
            h.publishDate = f[4];
            h.stockCode = f[5];
            h.stockName = f[6];
            h.value = new BigDecimal(f[7]);
            h.shares = Long.parseLong(f[8]);
            holdings.add(h);
        }
        // Unlike the three files read below, ark.tsv is not checked with Files.exists, so
        // Files.readAllLines throws if it is absent.
        for (String line : Files.readAllLines(dataFile.resolveSibling("ark.tsv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            arkHoldings.put(f[0], f);
        }
        this.server = server;
        // HttpServer matches contexts by path prefix, so this one context takes every method under
        // it, and handle dispatches on the rest of the path.
        server.createContext("/us13ftrack/us13f/", this::handle);
        server.createContext("/member/subscribe/userSubscribe", this::subscribe);
        server.createContext("/arkTracking/ark/getUserSubscribeArk", this::subscribed);
        Path etfFile = dataFile.resolveSibling("cryptoetf.tsv");
        // The ETF, trade and fund files are optional: without them, their lists stay empty.
        if (Files.exists(etfFile)) {
            for (String line : Files.readAllLines(etfFile, StandardCharsets.UTF_8)) {
                if (!line.isEmpty() && !line.startsWith("#")) etfDays.add(line.split("\t"));
            }
        }
        // Because contexts match by prefix, a request to positionChange2 also reaches this
        // handler, which tells the two apart by the path's ending.
        server.createContext("/currencyfund/cryptocurrency/positionChange", this::positionChange);
        Path arkTradesFile = dataFile.resolveSibling("arktrades.tsv");
        if (Files.exists(arkTradesFile)) {
            for (String line : Files.readAllLines(arkTradesFile, StandardCharsets.UTF_8)) {
                if (!line.isEmpty() && !line.startsWith("#")) arkTrades.add(line.split("\t"));
            }
        }
        server.createContext("/arkTracking/ark/getStockFund", this::arkStockFunds);
        server.createContext("/arkTracking/ark/getStockTrace", this::arkStockTrace);
        Path arkFundsFile = dataFile.resolveSibling("arkfunds.tsv");
        if (Files.exists(arkFundsFile)) {
            for (String line : Files.readAllLines(arkFundsFile, StandardCharsets.UTF_8)) {
                if (!line.isEmpty() && !line.startsWith("#")) arkFundDays.add(line.split("\t"));
            }
        }
        server.createContext("/arkTracking/ark/getFundCashInOut", this::arkFundCashInOut);
    }

    /**
     * Gives the port actually bound, which matters when 0 was passed and the system picked it.
     */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Reads the whole body even for methods that ignore it. An empty body becomes an empty
     * JsonObject, so every parameter falls back to its default. getNewsFlashList takes its
     * parameters from the query string instead.
     */
    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject params = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
        Map<String, Object> reply = new LinkedHashMap<>();
        // For example, /us13ftrack/us13f/getStarList leaves "getStarList".
        String path = uri.getPath().substring("/us13ftrack/us13f/".length());
        if ("getHoldDateList".equals(path)) {
            reply.put("retCode", 200);
            reply.put("data", Map.of("dateList", dates()));
        } else if ("getAgencyDetails".equals(path)) {
            reply.put("retCode", 200);
            reply.put("data", agencyDetails(params));
        } else if ("getNewsFlashList".equals(path)) {
            reply.put("retCode", 200);
            reply.put("data", newsFlash(query(exchange)));
        } else if ("getRankingList".equals(path)) {
            reply.put("retCode", 200);
            reply.put("data", Map.of("list", ranking(params)));
        } else if ("getStarList".equals(path)) {
            reply.put("retCode", 200);
            reply.put("data", Map.of("starListVoOutList", stars()));
        } else {
            reply.put("retCode", 404);
            reply.put("msg", "unknown path " + path);
        }
        send(exchange, reply);
    }

    /**
     * Content length is the UTF-8 byte count, not the character count.
     */
    private void send(HttpExchange exchange, Map<String, Object> reply) throws IOException {
        byte[] answer = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        // Only a retCode of exactly 404 changes the HTTP status; the 400 from subscribe is still
        // sent with HTTP 200, and the error is carried in the body.
        exchange.sendResponseHeaders(reply.get("retCode").equals(404) ? 404 : 200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /**
     * Synchronized, together with subscribed, so the subscription map is never read while it is
     * being changed. The user must be non-empty and the code must be a key of ark.tsv; a missing
     * event, or any value other than "1", cancels.
     */
    private synchronized void subscribe(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String user = q.getOrDefault("userId", "");
        String code = q.getOrDefault("stockCode", "");
        Map<String, Object> reply = new LinkedHashMap<>();
        if (user.isEmpty() || !arkHoldings.containsKey(code)) {
            reply.put("retCode", 400);
            reply.put("msg", user.isEmpty() ? "not signed in" : "ARK does not hold " + code);
        } else {
            // The user's map is created even when the request cancels, so the user then lists as
            // an empty subscription set.
            Map<String, String> mine = subscriptions.computeIfAbsent(user, u -> new LinkedHashMap<>());
            if ("1".equals(q.get("event"))) {
                // putIfAbsent keeps the first subscription time when the same code is subscribed
                // again. The time is the local ISO date-time with nanoseconds dropped and the T
                // replaced by a space.
                mine.putIfAbsent(code, java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            } else {
                // Removing a code that was never subscribed does nothing, and the reply is still
                // success.
                mine.remove(code);
            }
            reply.put("retCode", 200);
            reply.put("msg", "");
        }
        send(exchange, reply);
    }

    /**
     * An unknown or missing user gets an empty list. Entries come back in the order they were
     * subscribed, and every field except the time is taken from the ark.tsv row of the code.
     */
    private synchronized void subscribed(HttpExchange exchange) throws IOException {
        String user = query(exchange).getOrDefault("userId", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : subscriptions.getOrDefault(user, Map.of()).entrySet()) {
            String[] f = arkHoldings.get(e.getKey());
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("stockCode", f[0]);
            vo.put("stockName", f[1]);
            vo.put("createTime", e.getValue());
            vo.put("value", f[2]);
            vo.put("shares", f[3]);
            vo.put("direction", f[4]);
            list.add(vo);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("retCode", 200);
        reply.put("data", Map.of("arkUserSubscribeVos", list));
        send(exchange, reply);
    }

    /** Holding dates, newest first. */
    private List<String> dates() {
        // A reverse-ordered TreeSet both removes duplicate dates and sorts them newest first.
        // Dates are compared as text, which is chronological only for fixed-width, year-first
        // strings such as the year and month the code slices from them.
        TreeSet<String> dates = new TreeSet<>(Comparator.reverseOrder());
        for (Holding h : holdings) dates.add(h.holdDate);
        return new ArrayList<>(dates);
    }

    /**
     * Returns the newest date strictly earlier than the given one, across all institutions. With
     * dates D3 > D2 > D1, dateBefore(D2) is D1 and dateBefore(D1) is null. A date not in the data
     * works too: the result is the nearest earlier one.
     */
    private String dateBefore(String date) {
        for (String d : dates()) if (d.compareTo(date) < 0) return d;
        return null;
    }

    /**
     * Sums the values of every row that has this institution and date; it is zero when there are
     * none.
     */
    private BigDecimal total(String institutionId, String date) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Holding h : holdings) {
            if (h.institutionId.equals(institutionId) && h.holdDate.equals(date)) sum = sum.add(h.value);
        }
        return sum;
    }

    /**
     * The institutions holding on holdDate (the newest date when empty; star institutions only with
     * isFamous 1), sorted by type: 0/1 value down/up, 2/3 change down/up, 4/5 number of stocks
     * up/down, 6/7 disclosure date down/up; page pageNo (from 1) of pageSize.
     */
    private Map<String, Object> agencyDetails(JsonObject params) {
        // A missing or empty holdDate means the newest date. dates().get(0) needs at least one
        // holding row.
        String date = params.has("holdDate") && !params.get("holdDate").getAsString().isEmpty()
                ? params.get("holdDate").getAsString() : dates().get(0);
        boolean famousOnly = params.has("isFamous") && params.get("isFamous").getAsInt() == 1;
        int type = params.has("type") ? params.get("type").getAsInt() : 0;
        // pageNo is clamped to at least 1; pageSize defaults to 10.
        int pageNo = params.has("pageNo") ? Math.max(1, params.get("pageNo").getAsInt()) : 1;
        int pageSize = params.has("pageSize") ? params.get("pageSize").getAsInt() : 10;
        // When there is no earlier date, every valueChange is reported as 0.
        String before = dateBefore(date);
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        String modifyTime = "";
        for (Holding h : holdings) {
            if (!h.holdDate.equals(date) || (famousOnly && !h.famous)) continue;
            // Rows are keyed by institution, so the first holding seen for an institution fills
            // its fixed fields and later holdings only raise its count.
            Map<String, Object> row = rows.computeIfAbsent(h.institutionId, id -> new LinkedHashMap<>());
            if (row.isEmpty()) {
                // The total is over all of the institution's rows that date; the famousOnly filter
                // only decides which institutions appear at all.
                BigDecimal value = total(id(h), date);
                BigDecimal change = before == null ? BigDecimal.ZERO : value.subtract(total(id(h), before));
                row.put("institutionId", h.institutionId);
                row.put("institutionName", h.institution);
                row.put("value", value.toPlainString());
                row.put("valueChange", change.toPlainString());
                row.put("numberTotal", 0L);
                row.put("holdDate", h.holdDate);
                row.put("publishDate", h.publishDate);
            }
            // numberTotal starts as 0L so that this cast to Long holds. It counts the
            // institution's holding rows that date, one per stock when each stock has a single
            // row.
            row.put("numberTotal", (Long) row.get("numberTotal") + 1);
            // Keeps the greatest publish date, as text, among the included rows. Starting from ""
            // lets any non-empty date win, and it stays "" when no row matches.
            if (h.publishDate.compareTo(modifyTime) > 0) modifyTime = h.publishDate;
        }
        Comparator<Map<String, Object>> order;
        switch (type) {
            // Values are stored as plain strings and parsed back to BigDecimal, so the order is
            // numeric; as text, "-5" and "10" would sort by characters.
            case 2: case 3: order = Comparator.comparing(r -> new BigDecimal((String) r.get("valueChange"))); break;
            case 4: case 5: order = Comparator.comparing(r -> (Long) r.get("numberTotal")); break;
            case 6: case 7: order = Comparator.comparing(r -> (String) r.get("publishDate")); break;
            default: order = Comparator.comparing(r -> new BigDecimal((String) r.get("value")));
        }
        // The ascending types are 1, 3, 4 and 7, so 4/5 is the reverse pair of the others, as
        // documented. A type outside 0-7 falls to the value comparator sorted down: type 9 gives
        // value from high to low.
        boolean up = type == 1 || type == 3 || type == 4 || type == 7;
        List<Map<String, Object>> list = new ArrayList<>(rows.values());
        list.sort(up ? order : order.reversed());
        // Paging example: 25 rows, pageSize 10, pageNo 3 gives from = 20 and rows 20-24. pageNo 4
        // clamps from to 25 and gives an empty page; pageSize 0 always gives an empty page.
        int from = Math.min(list.size(), (pageNo - 1) * pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("modifyTime", modifyTime);
        // total counts every matching institution, before paging.
        data.put("total", list.size());
        data.put("agencyDetailsVoOutList", list.subList(from, Math.min(list.size(), from + pageSize)));
        return data;
    }

    /**
     * The stocks that the institutions hold on the newest date (rankType 1; the data set holds no
     * options, so rankType 2 is empty): value, institutions, shares, share of all holdings' value,
     * change in shares against the date before and its estimated amount at the value per share;
     * sortField 1-6 in that order (sortType 1 up, else down), page pageNo (from 1) of pageSize.
     */
    private List<Map<String, Object>> ranking(JsonObject params) {
        List<Map<String, Object>> list = new ArrayList<>();
        // A missing rankType counts as 1.
        if (params.has("rankType") && params.get("rankType").getAsInt() != 1) return list;
        String date = dates().get(0);
        String before = dateBefore(date);
        // all is the value of every holding on the newest date, across all stocks; it is the
        // denominator of each row's percent.
        BigDecimal all = BigDecimal.ZERO;
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        String modifyTime = "";
        for (Holding h : holdings) {
            if (!h.holdDate.equals(date)) continue;
            all = all.add(h.value);
            if (h.publishDate.compareTo(modifyTime) > 0) modifyTime = h.publishDate;
            Map<String, Object> row = rows.computeIfAbsent(h.stockCode, c -> new LinkedHashMap<>());
            row.put("stockCode", "N" + h.stockCode); // the app's US codes: market letter N + ticker
            row.put("stockName", h.stockName);
            // Sums are kept as Double so that the sort comparator can read every key as a Number.
            // institutionNumber counts rows, which equals institutions when each holds a stock in
            // one row.
            row.merge("value", h.value.doubleValue(), (a, b) -> (Double) a + (Double) b);
            row.merge("institutionNumber", 1.0, (a, b) -> (Double) a + (Double) b);
            row.merge("numberOfShares", (double) h.shares, (a, b) -> (Double) a + (Double) b);
        }
        // Quarter from the month: (month + 2) / 3, so month 1-3 gives 1, month 8 gives 10 / 3 = 3,
        // and month 12 gives 14 / 3 = 4.
        int year = Integer.parseInt(date.substring(0, 4)), quarter = (Integer.parseInt(date.substring(5, 7)) + 2) / 3;
        for (Map<String, Object> row : rows.values()) {
            double sharesBefore = 0;
            // The row's code carries the N prefix, so the raw code is prefixed before comparing.
            // When before is null, equals never matches, and change is forced to 0 below anyway.
            for (Holding h : holdings) if (h.holdDate.equals(before) && row.get("stockCode").equals("N" + h.stockCode)) sharesBefore += h.shares;
            double shares = (Double) row.get("numberOfShares"), value = (Double) row.get("value");
            double change = before == null ? 0 : shares - sharesBefore;
            row.put("changeNumber", change);
            // Prices the share change at the current value per share: 1000 shares worth 50000 with
            // a change of 200 gives 200 * 50000 / 1000 = 10000, rounded to a long.
            row.put("transactionAmount", Math.round(change * value / shares));
            row.put("percent", percent(BigDecimal.valueOf(value), all));
            row.put("putOrCall", "");
            row.put("quarterTime", year + "Q" + quarter);
            row.put("modifyTime", modifyTime);
            list.add(row);
        }
        // Index 0 repeats "value" so that sortField 1-6 indexes the array directly; anything
        // outside 1-6 uses 1.
        String[] keys = {"value", "value", "institutionNumber", "numberOfShares", "percent", "changeNumber", "transactionAmount"};
        int field = params.has("sortField") ? params.get("sortField").getAsInt() : 1;
        String key = keys[field >= 1 && field <= 6 ? field : 1];
        // Read through Number because transactionAmount is a Long while the other keys are Double.
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(r -> ((Number) r.get(key)).doubleValue());
        list.sort(params.has("sortType") && params.get("sortType").getAsInt() == 1 ? order : order.reversed());
        int pageNo = params.has("pageNo") ? Math.max(1, params.get("pageNo").getAsInt()) : 1;
        int pageSize = params.has("pageSize") ? params.get("pageSize").getAsInt() : 10;
        int from = Math.min(list.size(), (pageNo - 1) * pageSize);
        // Only the page is returned; this list reply carries no total.
        return list.subList(from, Math.min(list.size(), from + pageSize));
    }

    /**
     * The crypto ETFs of a currency (0 all) and market over the last span days (as far as the data
     * reach): net buying summed, holding value now and its change, price change; positionChange
     * sorts by sortField 1-4 in that order (sortType 1 up, else down), positionChange2 by net buying.
     */
    private void positionChange(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject q = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
        // Defaults: currency 0 means every currency, market 1, and span at least 1.
        int currency = q.has("currencyType") ? q.get("currencyType").getAsInt() : 0;
        int market = q.has("marketType") ? q.get("marketType").getAsInt() : 1;
        int span = q.has("span") ? Math.max(1, q.get("span").getAsInt()) : 1;
        // The distinct dates are gathered across all ETFs before filtering by currency or market,
        // so the latest and base dates are shared by every ETF. An empty ETF file makes get(0)
        // throw.
        TreeSet<String> dates = new TreeSet<>(Comparator.reverseOrder());
        for (String[] d : etfDays) dates.add(d[0]);
        List<String> newest = new ArrayList<>(dates);
        // base is the date span steps back, clamped to the oldest date. With five dates D5..D1,
        // span 2 gives D3 and span 10 gives D1.
        String latest = newest.get(0), base = newest.get(Math.min(span, newest.size() - 1));
        Map<String, String[]> now = new LinkedHashMap<>(), then = new LinkedHashMap<>();
        Map<String, BigDecimal> net = new LinkedHashMap<>();
        for (String[] d : etfDays) {
            // Column 3 is the currency and column 4 the market, both parsed as ints for every row.
            if ((currency != 0 && Integer.parseInt(d[3]) != currency) || Integer.parseInt(d[4]) != market) continue;
            if (d[0].equals(latest)) now.put(d[1], d);
            // Keeps, for each ETF, its newest row on or before base, so an ETF that has no row on
            // base itself is compared with its nearest earlier row.
            if (d[0].compareTo(base) <= 0 && (!then.containsKey(d[1]) || then.get(d[1])[0].compareTo(d[0]) < 0)) then.put(d[1], d);
            // Net buying sums column 6 over the days after base through latest. With span 2 and
            // dates D5, D4, D3, that is D5 plus D4.
            if (d[0].compareTo(base) > 0) net.merge(d[1], new BigDecimal(d[6]), BigDecimal::add);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        // Only ETFs with a row on the latest date are listed.
        for (String[] d : now.values()) {
            // With no row at or before base, the ETF is compared with itself, so both changes come
            // out as 0.
            String[] b = then.getOrDefault(d[1], d);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("etfcode", d[1]);
            row.put("etfName", d[2]);
            row.put("netBuySellValue", net.getOrDefault(d[1], BigDecimal.ZERO).toPlainString());
            // Holding value is column 5 and price is column 7; a move from 100 to 110 reports
            // 10.0.
            row.put("changePercent", String.valueOf(percent(new BigDecimal(d[5]).subtract(new BigDecimal(b[5])), new BigDecimal(b[5]))));
            row.put("value", d[5]);
            row.put("chgper", String.valueOf(percent(new BigDecimal(d[7]).subtract(new BigDecimal(b[7])), new BigDecimal(b[7]))));
            list.add(row);
        }
        String[] keys = {"netBuySellValue", "netBuySellValue", "changePercent", "value", "chgper"};
        // Only the path ending in positionChange honours sortField and sortType; positionChange2
        // always sorts by net buying, from high to low.
        boolean sorted = exchange.getRequestURI().getPath().endsWith("positionChange") && q.has("sortField");
        int field = sorted ? q.get("sortField").getAsInt() : 1;
        String key = keys[field >= 1 && field <= 4 ? field : 1];
        // Every key holds a numeric string, so it is parsed to BigDecimal and compared by number.
        Comparator<Map<String, Object>> order = Comparator.comparing(r -> new BigDecimal((String) r.get(key)));
        list.sort(sorted && q.has("sortType") && q.get("sortType").getAsInt() == 1 ? order : order.reversed());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("retCode", 200);
        reply.put("data", Map.of("updateDate", latest, "list", list));
        send(exchange, reply);
    }

    /**
     * The institutions' disclosures, newest first (star institutions only with isFamous 1): the
     * quarter, the value and its change against the institution's date before, and how many
     * positions were kept, opened, cleared, added or reduced (changeType 0-4); page pageNo of pageSize.
     */
    private Map<String, Object> newsFlash(Map<String, String> q) {
        // Parameters come from the query string; isFamous must be exactly "1" to filter.
        boolean famousOnly = "1".equals(q.get("isFamous"));
        Map<String, Map<String, Object>> flashes = new LinkedHashMap<>();
        for (Holding h : holdings) {
            if (famousOnly && !h.famous) continue;
            // One entry per institution and holding date, built when its first row is seen; rows
            // of non-star institutions are skipped before this point when famousOnly is set.
            flashes.computeIfAbsent(h.institutionId + "/" + h.holdDate, k -> {
                // before is the previous date across all institutions, not the institution's own.
                // If the institution held nothing on it, old is 0, and percent then gives 0.
                String before = dateBefore(h.holdDate);
                BigDecimal value = total(h.institutionId, h.holdDate);
                BigDecimal old = before == null ? BigDecimal.ZERO : total(h.institutionId, before);
                int[] counts = new int[5];
                // Looks at each of the institution's rows and finds the same stock's row on before
                // (prev) and on the current date (now); with duplicate rows, the last one found
                // wins.
                for (Holding x : holdings) {
                    if (!x.institutionId.equals(h.institutionId)) continue;
                    Holding prev = null, now = null;
                    for (Holding y : holdings) {
                        if (!y.institutionId.equals(x.institutionId) || !y.stockCode.equals(x.stockCode)) continue;
                        if (y.holdDate.equals(before)) prev = y;
                        if (y.holdDate.equals(h.holdDate)) now = y;
                    }
                    if (x.holdDate.equals(h.holdDate)) {
                        // A current-date row is counted as opened (1) with no earlier row, added
                        // (3) with more shares, reduced (4) with fewer, or kept (0) with the same
                        // number.
                        counts[prev == null ? 1 : x.shares > prev.shares ? 3 : x.shares < prev.shares ? 4 : 0]++;
                    } else if (x.holdDate.equals(before) && now == null) {
                        counts[2]++;
                    }
                }
                List<Map<String, Object>> ext = new ArrayList<>();
                // Only change types with a non-zero count are listed, in type order 0-4.
                for (int t = 0; t < 5; t++) if (counts[t] > 0) ext.add(Map.of("changeType", t, "count", counts[t]));
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("institutionId", h.institutionId);
                f.put("institutionName", h.institution);
                f.put("publishDate", h.publishDate);
                f.put("holdYear", Integer.parseInt(h.holdDate.substring(0, 4)));
                f.put("holdQuarter", (Integer.parseInt(h.holdDate.substring(5, 7)) + 2) / 3);
                f.put("value", value.toPlainString());
                // With no earlier date, both changes are empty strings rather than zero.
                f.put("valueChange", before == null ? "" : value.subtract(old).toPlainString());
                f.put("valueChangePercent", before == null ? "" : String.valueOf(percent(value.subtract(old), old)));
                f.put("holdExtList", ext);
                return f;
            });
        }
        List<Map<String, Object>> list = new ArrayList<>(flashes.values());
        // Newest publish date first, compared as text. The sort is stable, so ties keep the order
        // in which they were first seen.
        list.sort(Comparator.comparing((Map<String, Object> f) -> (String) f.get("publishDate")).reversed());
        // Paging values are parsed with Integer.parseInt, so non-numeric text makes the request
        // fail with an exception.
        int pageNo = Math.max(1, Integer.parseInt(q.getOrDefault("pageNo", "1")));
        int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int from = Math.min(list.size(), (pageNo - 1) * pageSize);
        return Map.of("total", list.size(), "list", list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    /**
     * A fund's money in and out per day, week or month (cycleType 1, 2, 3), newest first, with its
     * net assets and price at the period's end; the net of the page's periods and the latest net
     * assets; page pageIndex (from 1) of pageNum. Answers with result 1, as the app's back end does.
     */
    private void arkFundCashInOut(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        // A missing fund becomes "", which matches only rows whose fund column is empty.
        String fund = q.getOrDefault("fund", "");
        int cycle = Integer.parseInt(q.getOrDefault("cycleType", "1"));
        // A reverse-ordered TreeMap keyed by period start puts the newest period first.
        Map<String, String[]> last = new java.util.TreeMap<>(Comparator.reverseOrder());
        Map<String, BigDecimal> flow = new LinkedHashMap<>();
        for (String[] d : arkFundDays) {
            if (!d[1].equals(fund)) continue;
            java.time.LocalDate day = java.time.LocalDate.parse(d[0]);
            // A week maps to the Monday of its Monday-to-Sunday week, so a Wednesday goes back two
            // days and a Sunday six. A month maps to its first day, and any other cycleType keeps
            // the day itself.
            String period = (cycle == 2 ? day.with(java.time.DayOfWeek.MONDAY) : cycle == 3 ? day.withDayOfMonth(1) : day).toString();
            // Keeps the period's latest day, whose net assets (column 2) and price (column 4) are
            // reported.
            if (!last.containsKey(period) || last.get(period)[0].compareTo(d[0]) < 0) last.put(period, d);
            // Money in or out (column 3) is summed over every day of the period.
            flow.merge(period, new BigDecimal(d[3]), BigDecimal::add);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, String[]> e : last.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("tradeDate", e.getValue()[0]);
            row.put("name", fund);
            row.put("cashInOut", flow.get(e.getKey()).toPlainString());
            row.put("value", e.getValue()[2]);
            row.put("price", e.getValue()[4]);
            rows.add(row);
        }
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("pageIndex", "1")));
        int size = Integer.parseInt(q.getOrDefault("pageNum", "20"));
        // For example, page 2 of size 20 shows periods 20-39, clamped to the number of periods.
        List<Map<String, Object>> shown = rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
        BigDecimal net = BigDecimal.ZERO;
        // totalCashInOut covers only the periods on this page.
        for (Map<String, Object> r : shown) net = net.add(new BigDecimal((String) r.get("cashInOut")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("totalCashInOut", net.toPlainString());
        // totalValue is always the newest period's net assets, whatever page is asked for.
        data.put("totalValue", rows.isEmpty() ? "0" : rows.get(0).get("value"));
        data.put("valueCashInOutDataVos", shown);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("retCode", 200);
        reply.put("result", 1);
        reply.put("data", data);
        send(exchange, reply);
    }

    /** The ARK funds that traded the stock, by name. */
    private void arkStockFunds(HttpExchange exchange) throws IOException {
        // The stock code is matched against the trade's column 2 as given; the TreeSet removes
        // repeated fund names and sorts them.
        String code = query(exchange).getOrDefault("stockCode", "");
        TreeSet<String> funds = new TreeSet<>();
        for (String[] t : arkTrades) if (t[2].equals(code)) funds.add(t[1]);
        List<Map<String, Object>> data = new ArrayList<>();
        for (String f : funds) data.add(Map.of("fund", f));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("retCode", 200);
        reply.put("result", 1);
        reply.put("data", data);
        send(exchange, reply);
    }

    /**
     * ARK's trades in the stock (one fund, all when empty) per day, week or month (cycleType 1, 2,
     * 3), newest first: bought and sold shares, trades and mean prices, the net trade, and the
     * shares held after it (from ark.tsv's holding back through the later trades); page pageIndex
     * (from 1) of pageNum. These two answer with result 1, as the app's back end does.
     */
    private void arkStockTrace(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        // An empty fund takes the trades of every fund.
        String code = q.getOrDefault("stockCode", ""), fund = q.getOrDefault("fund", "");
        int cycle = Integer.parseInt(q.getOrDefault("cycleType", "1"));
        TreeSet<String> periods = new TreeSet<>(Comparator.reverseOrder());
        Map<String, long[]> shares = new LinkedHashMap<>(); // bought, sold, buys, sells
        Map<String, BigDecimal[]> amounts = new LinkedHashMap<>(); // bought, sold
        for (String[] t : arkTrades) {
            if (!t[2].equals(code) || (!fund.isEmpty() && !t[1].equals(fund))) continue;
            java.time.LocalDate day = java.time.LocalDate.parse(t[0]);
            String period = (cycle == 2 ? day.with(java.time.DayOfWeek.MONDAY) : cycle == 3 ? day.withDayOfMonth(1) : day).toString();
            periods.add(period);
            // Direction "1" is a buy; any other value is a sell. Side 0 or 1 indexes the share
            // totals, and side + 2 indexes the trade counts.
            int side = "1".equals(t[3]) ? 0 : 1;
            long n = Long.parseLong(t[4]);
            shares.computeIfAbsent(period, p -> new long[4])[side] += n;
            shares.get(period)[side + 2]++;
            // Adds price times shares into the side's amount, exactly, in BigDecimal.
            amounts.computeIfAbsent(period, p -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO})[side] =
                    amounts.get(period)[side].add(new BigDecimal(t[5]).multiply(BigDecimal.valueOf(n)));
        }
        // Starts from the current holding in ark.tsv (column 3), or 0 when ark.tsv lacks the code.
        long held = arkHoldings.containsKey(code) ? Long.parseLong(arkHoldings.get(code)[3]) : 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        // Walks from the newest period to the oldest. Each row shows what was held after that
        // period's trades; subtracting its net then gives what was held after the next older
        // period. Held 1000 with a newest net of +200 shows 1000, and the period before shows 800.
        for (String period : periods) {
            long[] s = shares.get(period);
            BigDecimal[] a = amounts.get(period);
            long net = s[0] - s[1];
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("date", period);
            // A net of zero is reported as a buy ("1").
            row.put("direction", net >= 0 ? "1" : "2");
            row.put("buyShare", String.valueOf(s[0]));
            row.put("sellShare", String.valueOf(s[1]));
            row.put("buyNum", String.valueOf(s[2]));
            row.put("sellNum", String.valueOf(s[3]));
            // Mean price is the amount over shares, rounded half-up to 2 decimals; it is empty
            // when no shares were bought.
            row.put("buyPrice", s[0] == 0 ? "" : a[0].divide(BigDecimal.valueOf(s[0]), 2, java.math.RoundingMode.HALF_UP).toPlainString());
            row.put("sellPrice", s[1] == 0 ? "" : a[1].divide(BigDecimal.valueOf(s[1]), 2, java.math.RoundingMode.HALF_UP).toPlainString());
            row.put("tradeShare", String.valueOf(net));
            // The bought amount minus the sold amount, so a period of net selling is negative.
            row.put("tradeTotal", a[0].subtract(a[1]).toPlainString());
            row.put("arkShare", String.valueOf(held));
            rows.add(row);
            held -= net;
        }
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("pageIndex", "1")));
        int size = Integer.parseInt(q.getOrDefault("pageNum", "20"));
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("stockTraceDataVos", rows.subList(from, Math.min(rows.size(), from + size)));
        data.put("total", rows.size());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("retCode", 200);
        reply.put("result", 1);
        reply.put("code", code);
        reply.put("data", data);
        send(exchange, reply);
    }

    private static String id(Holding h) {
        return h.institutionId;
    }

    /**
     * Star institutions on the newest date: stocks whose value rose or fell against the date
     * before, the share of the top holding, the three largest holdings and the stocks added.
     */
    private List<Map<String, Object>> stars() {
        // Needs at least one holding row. With no earlier date, no stock has a prev, so nothing
        // counts as rising or falling and every holding counts as added.
        String date = dates().get(0);
        String before = dateBefore(date);
        Map<String, Map<String, Object>> stars = new LinkedHashMap<>();
        for (Holding h : holdings) {
            // Builds one entry per star institution that holds something on the newest date, from
            // its first row seen; its later rows are skipped.
            if (!h.famous || !h.holdDate.equals(date) || stars.containsKey(h.institutionId)) continue;
            List<Holding> now = new ArrayList<>();
            for (Holding x : holdings) if (x.institutionId.equals(h.institutionId) && x.holdDate.equals(date)) now.add(x);
            // Sorted by value from high to low, so the first three are the largest holdings and
            // the first is the core position.
            now.sort(Comparator.comparing((Holding x) -> x.value).reversed());
            BigDecimal total = total(h.institutionId, date);
            int rise = 0, fail = 0;
            List<Map<String, Object>> added = new ArrayList<>();
            for (Holding x : now) {
                Holding prev = null;
                for (Holding p : holdings) {
                    if (p.institutionId.equals(x.institutionId) && p.stockCode.equals(x.stockCode) && p.holdDate.equals(before)) prev = p;
                }
                // Rise and fall compare value, not shares; an unchanged value counts in neither.
                if (prev != null && x.value.compareTo(prev.value) > 0) rise++;
                if (prev != null && x.value.compareTo(prev.value) < 0) fail++;
                // Added means the stock is new or is held in more shares than on the earlier date.
                if (prev == null || x.shares > prev.shares) added.add(stock(x, total));
            }
            List<Map<String, Object>> top = new ArrayList<>();
            for (Holding x : now.subList(0, Math.min(3, now.size()))) top.add(stock(x, total));
            Map<String, Object> star = new LinkedHashMap<>();
            star.put("id", h.institutionId);
            star.put("name", h.institution);
            star.put("numberRise", rise);
            star.put("numberFail", fail);
            // now holds at least this row h, so get(0) always exists.
            star.put("corePositionPercent", percent(now.get(0).value, total));
            star.put("holdDate", date);
            star.put("stockPositionVosList", top);
            star.put("increaseStockList", added);
            stars.put(h.institutionId, star);
        }
        return new ArrayList<>(stars.values());
    }

    /**
     * Uses the raw code without the N prefix that ranking adds, and a fixed market of "US".
     */
    private static Map<String, Object> stock(Holding x, BigDecimal total) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("stockCode", x.stockCode);
        s.put("name", x.stockName);
        s.put("market", "US");
        s.put("value", x.value.toPlainString());
        s.put("percent", percent(x.value, total));
        s.put("showName", x.stockName);
        return s;
    }

    /**
     * part * 100 / total, rounded half-up to 2 decimals: 1 of 3 gives 33.33. A zero total gives 0
     * instead of dividing.
     */
    private static double percent(BigDecimal part, BigDecimal total) {
        return total.signum() == 0 ? 0 : part.multiply(BigDecimal.valueOf(100)).divide(total, 2, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    @Override
    public void close() {
        // Stops at once, with no wait for open exchanges. When this object was built over a shared
        // server, this stops that server too.
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        // The first argument overrides the default port; 0 picks a free one.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18086;
        try (CloudServer s = new CloudServer(port, Path.of("stubs/cloud-server/us13f.tsv"))) {
            System.out.println("13F stand-in on 127.0.0.1:" + s.getPort());
            // Joining its own thread blocks this thread until it is interrupted; only then does
            // try-with-resources close the server.
            Thread.currentThread().join();
        }
    }
}
