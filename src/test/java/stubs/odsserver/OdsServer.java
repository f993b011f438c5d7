/*
 * Loads underlyings ("U" lines) and their options from a TSV file into a code-keyed map, then
 * answers socket clients with little-endian binary packets that carry JSON payloads. Each
 * connection runs a loop in serve: a login packet sets the server type echoed in every reply, and
 * heartbeats, JSON requests and subscriptions are answered after that. JSON requests are
 * dispatched by pkgtype in answer to rows, transactions, rank or itemRank. Each of these calls
 * step, which moves an underlying's price, reprices its options and appends their trades to the
 * shared trades list. Shared quote, tick and trade state is changed only inside synchronized
 * methods, while the subscriptions stay local to each connection.
 */
package stubs.odsserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the ODS option-data server (stubs/ods-server): listens on 127.0.0.1 and speaks the
 * app's ODS protocol. Each packet is the 12-byte header (total length, 130, server type 70 real
 * time / 71 delayed, 1234) and a body of size (4), type (2), infoId (4) and payload, little endian.
 * It answers login (11082), heartbeat (10012), JSON requests (19100, stext "ods.do?pkgtype=..")
 * and push subscriptions (11117, followed by a push 11119 and one more per heartbeat) from the
 * underlyings and options of stubs/ods-server/options.tsv (rankings of underlyings and of single
 * options, large trades, market state). Each quote of an underlying moves its
 * price one step along a sine around the previous close; an option keeps its time value and
 * follows its intrinsic value. Port 17711 (0 picks a free one).
 */
public class OdsServer extends stubs.SocketServer {

    /**
     * Clock for market hours, timestamps in replies and trade times.
     */
    static final ZoneId NEW_YORK = ZoneId.of("America/New_York");

    /**
     * One line of the data file; underlyings leave the option fields null or zero, and an option's
     * prices depend on the current price of its underlying.
     */
    static class Quote {
        String code, name;
        BigDecimal close, price, high, low;
        long volume;
        BigDecimal turnover = BigDecimal.ZERO;
        // options only
        Quote underlying;
        boolean call;
        BigDecimal strike, timeValue;
        String expiry;
        long openInterest, openInterestAtOpen;
        String iv;

        boolean isOption() {
            return underlying != null;
        }

        /**
         * Call: underlying price minus strike, put: strike minus underlying price, never below
         * zero; a call struck at 100 with the underlying at 105 is worth 5, the put 0.
         */
        BigDecimal intrinsic() {
            BigDecimal v = call ? underlying.price.subtract(strike) : strike.subtract(underlying.price);
            return v.max(BigDecimal.ZERO);
        }

        /** The option's price now: intrinsic value plus the time value of the previous close. */
        void follow() {
            // With intrinsic 5 and time value 1.20 the price becomes 6.20; when both are zero the
            // 0.01 floor keeps the price positive.
            setPrice(intrinsic().add(timeValue).max(new BigDecimal("0.01")));
        }

        /**
         * Rounds to cents and widens the day's range; the first call, with high and low still
         * null, sets both to the price.
         */
        void setPrice(BigDecimal p) {
            price = p.setScale(2, RoundingMode.HALF_UP);
            high = high == null ? price : high.max(price);
            low = low == null ? price : low.min(price);
        }

        /**
         * Options trade in contracts of 100 shares, so 30 contracts at 2.50 add 7500 to turnover
         * while volume grows by 30.
         */
        void trade(long shares) {
            volume += shares;
            turnover = turnover.add(price.multiply(BigDecimal.valueOf(shares * (isOption() ? 100 : 1))));
        }
    }

    /**
     * Kept in file order, which fixes the order of the rankings before sorting and of ties after
     * it.
     */
    private final Map<String, Quote> quotes = new LinkedHashMap<>();
    /**
     * How many times each underlying has stepped; the count is the phase of its price sine and
     * scales its traded sizes.
     */
    private final Map<Quote, Integer> ticks = new LinkedHashMap<>();
    /** The options' trades, oldest first; a trade's id is its place in the list, from 1. */
    private final List<Map<String, Object>> trades = new ArrayList<>();
    /**
     * Kept so close can shut every open connection.
     */
    private final List<Socket> clients = new ArrayList<>();
    private final Gson gson = new Gson();

    public OdsServer(int port, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Quote q = new Quote();
            q.code = f[1];
            // "U" lines hold code, name and previous close; every other line is an option with
            // code, underlying code, C or P, strike, expiry, close, open interest and implied
            // volatility.
            if ("U".equals(f[0])) {
                q.name = f[2];
                q.close = new BigDecimal(f[3]);
                q.setPrice(q.close);
            } else {
                // The underlying's line must come earlier in the file: otherwise this is null and
                // intrinsic() below throws NullPointerException, failing the constructor.
                q.underlying = quotes.get(f[2]);
                q.call = "C".equals(f[3]);
                q.strike = new BigDecimal(f[4]);
                q.expiry = f[5];
                q.close = new BigDecimal(f[6]);
                q.openInterest = Long.parseLong(f[7]);
                q.openInterestAtOpen = q.openInterest;
                q.iv = f[8];
                // For underlying XYZ, expiry 20250117, strike 150 and C this gives "XYZ 250117
                // 150C".
                q.name = f[2] + " " + f[5].substring(2) + " " + q.strike.toPlainString() + f[3];
                // Time value is fixed at load as close minus intrinsic value, so follow()
                // reproduces the close: close 6.20, call at 100, underlying 105 gives 1.20 and a
                // price of 6.20 again.
                q.timeValue = q.close.subtract(q.intrinsic()).max(BigDecimal.ZERO);
                q.follow();
            }
            quotes.put(q.code, q);
        }
        // Listening starts only after every quote is loaded.
        listen(port, "ods");
    }

    /** Stops listening and drops the connected clients, as a stopped server does. */
    @Override
    public void close() throws IOException {
        // Closing each socket makes a serve loop blocked in a read fail with an IOException and
        // return.
        super.close();
        synchronized (clients) {
            for (Socket c : clients) c.close();
        }
    }

    @Override
    protected void serve(Socket client) {
        synchronized (clients) {
            clients.add(client);
        }
        // Subscriptions and push fields belong to this connection only and vanish with it.
        Set<String> subscribed = new LinkedHashSet<>();
        List<String> pushFields = new ArrayList<>();
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            // 0 means no login yet; a login sets it to 70 or 71, and 71 makes every answer use the
            // 15-minute delayed clock.
            int serverType = 0;
            while (true) {
                byte[] header = new byte[12];
                in.readFully(header);
                // The first four header bytes are the total length, header included; a value below
                // 12 gives a negative array size, whose RuntimeException is caught below and ends
                // the connection.
                byte[] body = new byte[le(header, 0, 4) - 12];
                in.readFully(body);
                // The body starts with a 4-byte size and a 2-byte type, followed by a 4-byte
                // infoId; the payload begins at byte 10.
                int type = le(body, 4, 2);
                if (type == 11082) {
                    serverType = le(header, 6, 2);
                    // The login is accepted only with 130 in header bytes 4-5 and a server type of
                    // 70 or 71; reply byte 0 is 0 for accepted and 1 for rejected, and a rejected
                    // client is disconnected after the reply.
                    boolean known = le(header, 4, 2) == 130 && (serverType == 70 || serverType == 71);
                    out.write(packet(serverType, 11083, new byte[]{(byte) (known ? 0 : 1), 0}));
                    if (!known) return;
                } else if (serverType == 0) {
                    return; // nothing before the login
                } else if (type == 10012) {
                    out.write(packet(serverType, 10013, new byte[0]));
                    // Each heartbeat also pushes the subscribed codes, and that push steps their
                    // underlyings once more.
                    if (!subscribed.isEmpty()) out.write(push(serverType, subscribed, pushFields));
                } else if (type == 19100 || type == 11117) {
                    // Both request types carry a JSON object after the 10-byte body prefix; types
                    // other than those handled here are read and left unanswered.
                    JsonObject request = gson.fromJson(new String(body, 10, body.length - 10, StandardCharsets.UTF_8), JsonObject.class);
                    if (type == 19100) {
                        out.write(json(serverType, 19101, answer(request, serverType == 71)));
                    } else {
                        // A subscription is the object stext.subscribe with a comma-separated code
                        // list and type 1 to add; any other type removes the listed codes.
                        JsonObject sub = request.getAsJsonObject("stext").getAsJsonObject("subscribe");
                        List<String> codes = List.of(sub.get("code").getAsString().split(","));
                        if (sub.get("type").getAsInt() == 1) {
                            subscribed.addAll(codes);
                            // Each type-1 subscription replaces the push field list; without
                            // "fields" it stays empty, and pushed rows then carry no fields.
                            pushFields.clear();
                            if (sub.has("fields")) pushFields.addAll(List.of(sub.get("fields").getAsString().split(",")));
                        } else {
                            codes.forEach(subscribed::remove);
                        }
                        Map<String, Object> reply = new LinkedHashMap<>();
                        // The request must carry verify; without it the exception ends the
                        // connection.
                        reply.put("verify", request.get("verify").getAsString());
                        reply.put("stext", Map.of("result", 0, "msg", ""));
                        out.write(json(serverType, 11118, reply));
                        // A push follows the acknowledgement immediately, so a new subscriber gets
                        // data without waiting for a heartbeat.
                        if (!subscribed.isEmpty()) out.write(push(serverType, subscribed, pushFields));
                    }
                }
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent a packet that can't be read: drop the connection
        }
    }

    private byte[] push(int serverType, Set<String> codes, List<String> fields) {
        // Reuses rows by joining the codes back into one list, so each push steps the underlyings
        // the same way a GetFields request does.
        List<Map<String, String>> rows = rows(String.join(",", codes), fields, serverType == 71);
        return json(serverType, 11119, Map.of("pkgtype", "push", "stext", Map.of("result", 0, "data", Map.of("list", rows))));
    }

    private Map<String, Object> answer(JsonObject request, boolean delayed) {
        Map<String, String> query = new LinkedHashMap<>();
        String stext = request.has("stext") ? request.get("stext").getAsString() : "";
        // stext is a string such as "ods.do?pkgtype=GetFields&code=..."; only the part after '?'
        // is split into pairs (the whole string when there is no '?'). Pairs without '=' or with
        // an empty key are skipped, and values are not URL-decoded.
        for (String pair : stext.substring(stext.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String pkgtype = query.getOrDefault("pkgtype", "");
        Map<String, Object> data;
        if ("GetFields".equals(pkgtype)) {
            List<String> fields = List.of(query.getOrDefault("fields", "").split(","));
            data = Map.of("list", rows(query.getOrDefault("code", ""), fields, delayed));
        } else if ("SyncTime".equals(pkgtype)) {
            // SyncTime always reports the real New York time, even on the delayed server type.
            ZonedDateTime now = ZonedDateTime.now(NEW_YORK);
            data = Map.of("utc", now.toInstant().toEpochMilli(),
                    "edt", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        } else if ("MarketDynamicData".equals(pkgtype)) {
            ZonedDateTime now = now(delayed);
            data = Map.of("marketstatus", trading(now) ? "T" : "C",
                    "dateUpdate", now.format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 8),
                    "timeUpdate", now.format(DateTimeFormatter.ofPattern("HHmmss")));
        } else if ("OptionTransactionList".equals(pkgtype)) {
            data = transactions(query);
        } else if ("OptionItemRank".equals(pkgtype)) {
            // A non-numeric sortid, start or count makes parseInt throw, which ends the connection
            // in serve.
            data = itemRank(Integer.parseInt(query.getOrDefault("sortid", "9")), "1".equals(query.get("asc")),
                    Integer.parseInt(query.getOrDefault("start", "0")), Integer.parseInt(query.getOrDefault("count", "20")), delayed);
        } else if ("OptionRank".equals(pkgtype)) {
            data = rank(Integer.parseInt(query.getOrDefault("sortid", "9")), "1".equals(query.get("asc")),
                    Integer.parseInt(query.getOrDefault("start", "0")), Integer.parseInt(query.getOrDefault("count", "20")), delayed);
        } else {
            // An unknown pkgtype is answered with result -11 and a message, not by dropping the
            // connection.
            data = null;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("verify", request.has("verify") ? request.get("verify").getAsString() : null);
        reply.put("pkgtype", pkgtype);
        reply.put("dtype", "json");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", data == null ? -11 : 0);
        body.put("msg", data == null ? "unknown pkgtype " + pkgtype : "");
        if (data != null) body.put("data", data);
        reply.put("stext", body);
        return reply;
    }

    static ZonedDateTime now(boolean delayed) {
        ZonedDateTime now = ZonedDateTime.now(NEW_YORK);
        // The delayed server type sees the market 15 minutes behind the real clock.
        return delayed ? now.minusMinutes(15) : now;
    }

    static boolean trading(ZonedDateTime t) {
        LocalTime time = t.toLocalTime();
        // Trading runs on weekdays from 9:30 inclusive to 16:00 exclusive; only weekends count as
        // closed days.
        return t.getDayOfWeek() != DayOfWeek.SATURDAY && t.getDayOfWeek() != DayOfWeek.SUNDAY
                && !time.isBefore(LocalTime.of(9, 30)) && time.isBefore(LocalTime.of(16, 0));
    }

    /** One quote of an underlying: its price steps, its options follow and trade. */
    private void step(Quote u) {
        int n = ticks.merge(u, 1, Integer::sum);
        // The n-th step sets the price to close times (1 + 0.02·sin(n/3)), so it swings within 2%
        // of the close with a period of about 19 steps; close 100 at n=1 gives 100.65.
        u.setPrice(u.close.multiply(BigDecimal.valueOf(1 + 0.02 * Math.sin(n / 3.0))));
        // Volume grows by 1000·n per step, so after n steps it totals 1000·n(n+1)/2 shares.
        u.trade(1000L * n);
        ZonedDateTime now = ZonedDateTime.now(NEW_YORK);
        for (Quote o : quotes.values()) {
            // Each option of this underlying reprices, trades 10·n contracts, gains 5·n open
            // interest and records one trade.
            if (o.underlying == u) {
                BigDecimal before = o.price;
                o.follow();
                o.trade(10L * n);
                o.openInterest += 5L * n;
                Map<String, Object> t = new LinkedHashMap<>();
                // The id equals the trade's 1-based index in the list, which transactions relies
                // on for its "below id" paging.
                t.put("id", String.valueOf(trades.size() + 1));
                t.put("code", o.code);
                t.put("name", u.name);
                t.put("date", now.format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 8));
                t.put("time", now.format(DateTimeFormatter.ofPattern("HHmmss")));
                t.put("price", o.price.toPlainString());
                t.put("share", String.valueOf(10L * n));
                // Equals price times 10·n contracts of 100 shares, the same amount trade() added
                // to the option's turnover.
                t.put("turnover", o.price.multiply(BigDecimal.valueOf(1000L * n)).toPlainString());
                // The side follows the price move of this step: 1 when the price rose or stayed
                // the same, 2 when it fell.
                t.put("transtype", o.price.compareTo(before) >= 0 ? 1 : 2);
                trades.add(t);
            }
        }
    }

    /**
     * The options' trades newest first, of one underlying (all for an empty code): each request
     * quotes the underlyings it covers once; transtype 1 buys / 2 sells (0 both), shareid and
     * turnoverid at least 10^(k+1) contracts / 10^(k+4) USD (0 any); below the id of the last row
     * seen ("0" from the newest), count rows.
     */
    private synchronized Map<String, Object> transactions(Map<String, String> q) {
        // An empty code steps every underlying, otherwise only the one named, before the list is
        // read.
        String code = q.getOrDefault("code", "");
        for (Quote u : new ArrayList<>(quotes.values())) {
            if (!u.isOption() && (code.isEmpty() || u.code.equals(code))) step(u);
        }
        int transtype = Integer.parseInt(q.getOrDefault("transtype", "0"));
        int shareid = Integer.parseInt(q.getOrDefault("shareid", "0"));
        int turnoverid = Integer.parseInt(q.getOrDefault("turnoverid", "0"));
        long below = Long.parseLong(q.getOrDefault("id", "0"));
        int count = Integer.parseInt(q.getOrDefault("count", "20"));
        List<Map<String, Object>> list = new ArrayList<>();
        // Walks from the newest trade back and stops as soon as count rows are collected; a count
        // of 0 or less gives an empty list.
        for (int i = trades.size() - 1; i >= 0 && list.size() < count; i--) {
            Map<String, Object> t = trades.get(i);
            // Skips ids at or above the given one: id=50 returns ids 49 and lower.
            if (below > 0 && i + 1 >= below) continue;
            // The code filter matches through each option's underlying, so a request names the
            // underlying, not the option.
            if (!code.isEmpty() && !quotes.get((String) t.get("code")).underlying.code.equals(code)) continue;
            if (transtype != 0 && (Integer) t.get("transtype") != transtype) continue;
            // shareid 1 keeps trades of at least 100 contracts, shareid 2 at least 1000.
            if (shareid > 0 && Long.parseLong((String) t.get("share")) < Math.pow(10, shareid + 1)) continue;
            // turnoverid 1 keeps trades of at least 100000 USD, turnoverid 2 at least 1000000.
            if (turnoverid > 0 && Double.parseDouble((String) t.get("turnover")) < Math.pow(10, turnoverid + 4)) continue;
            list.add(t);
        }
        return Map.of("list", list);
    }

    /** The requested fields of each known code; each quote steps the code's underlying. */
    private synchronized List<Map<String, String>> rows(String codes, List<String> fields, boolean delayed) {
        List<Map<String, String>> rows = new ArrayList<>();
        ZonedDateTime now = now(delayed);
        // Codes are trimmed and unknown ones skipped; every known code steps its underlying once,
        // so two options of one underlying in one request step it twice.
        for (String code : codes.split(",")) {
            Quote q = quotes.get(code.trim());
            if (q == null) continue;
            step(q.isOption() ? q.underlying : q);
            Map<String, String> all = fields(q, now);
            Map<String, String> row = new LinkedHashMap<>();
            // Rows keep the requested field order and leave out names that fields() does not
            // produce.
            for (String f : fields) {
                if (all.containsKey(f)) row.put(f, all.get(f));
            }
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, String> fields(Quote q, ZonedDateTime now) {
        Map<String, String> m = new LinkedHashMap<>();
        BigDecimal chg = q.price.subtract(q.close);
        BigDecimal tick = new BigDecimal("0.01");
        m.put("f1", q.code);
        m.put("f2", q.name);
        m.put("f3", q.isOption() ? "OPTION" : "STOCK");
        m.put("f4", q.close.toPlainString());
        m.put("f5", q.close.toPlainString());
        m.put("f6", q.high.toPlainString());
        m.put("f7", q.low.toPlainString());
        m.put("f8", q.price.toPlainString());
        m.put("f9", String.valueOf(q.volume));
        m.put("f10", q.turnover.setScale(2, RoundingMode.HALF_UP).toPlainString());
        // f11 is the change as a fraction with four decimals, f12 the absolute change: price
        // 100.65 over close 100 gives 0.0065 and 0.65.
        m.put("f11", chg.divide(q.close, 4, RoundingMode.HALF_UP).toPlainString());
        m.put("f12", chg.toPlainString());
        m.put("f13", String.valueOf(now.toInstant().toEpochMilli()));
        m.put("f14", now.format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 8));
        m.put("f15", now.format(DateTimeFormatter.ofPattern("HHmmss")));
        // The bid is one cent below the price but never below 0.01; the ask is one cent above.
        BigDecimal bid = q.price.subtract(tick).max(tick);
        BigDecimal ask = q.price.add(tick);
        m.put("f16", bid.toPlainString());
        m.put("f17", ask.toPlainString());
        // Book sizes are derived from volume so that they move with it: f18 stays within 10..99
        // and f19 within 10..79.
        m.put("f18", String.valueOf(10 + q.volume % 90));
        m.put("f19", String.valueOf(10 + q.volume % 70));
        m.put("f20", trading(now) ? "trading" : "end");
        if (!q.isOption()) return m;
        // Average price per share: option volume counts contracts, so the divisor is contracts
        // times 100, at least 1 to avoid dividing by zero before the first trade.
        BigDecimal shares = BigDecimal.valueOf(Math.max(1, q.volume * 100));
        m.put("f80", q.iv);
        m.put("f81", String.valueOf(q.openInterest));
        m.put("f82", q.turnover.divide(shares, 4, RoundingMode.HALF_UP).toPlainString());
        m.put("f300", q.name);
        m.put("f301", q.name);
        m.put("f302", "0930-1600");
        m.put("f303", "USD");
        m.put("f304", "20250117");
        m.put("f305", q.expiry);
        m.put("f306", "2");
        m.put("f307", "2");
        m.put("f308", "0.01");
        m.put("f309", q.strike.toPlainString());
        m.put("f310", "100");
        m.put("f311", "100");
        m.put("f312", q.call ? "1" : "2");
        m.put("f313", "A");
        m.put("f314", q.underlying.code);
        BigDecimal intrinsic = q.intrinsic();
        m.put("f155", intrinsic.setScale(2, RoundingMode.HALF_UP).toPlainString());
        // f155 is the intrinsic value and f156 the rest of the price, the time value.
        m.put("f156", q.price.subtract(intrinsic).setScale(2, RoundingMode.HALF_UP).toPlainString());
        // premium: what buying and exercising costs over the underlying's price, as a fraction of it
        BigDecimal cost = q.call ? q.strike.add(q.price).subtract(q.underlying.price)
                : q.underlying.price.subtract(q.strike.subtract(q.price));
        // A call at 100 priced 6.20 with the underlying at 105 costs (100 + 6.20 − 105) / 105 =
        // 0.0114; a put costs (underlying − strike + price) / underlying.
        m.put("f157", cost.divide(q.underlying.price, 4, RoundingMode.HALF_UP).toPlainString());
        // The midpoint normally equals the price; at the 0.01 floor, bid 0.01 and ask 0.02 give
        // 0.015.
        m.put("f158", bid.add(ask).divide(BigDecimal.valueOf(2), 3, RoundingMode.HALF_UP).toPlainString());
        return m;
    }

    /**
     * Underlyings ranked by their options: volume (cjl), open interest (ccl, zcl), its change
     * (zjcl added, jcl reduced), put/call ratios, mean implied volatility; sortid as the app names
     * the columns (8 price, 9 volume, 11 change, 80 IV, 81 open interest, 305 expiry, 1000/1001
     * put/call volume/open interest, 1003/1004 open interest added/reduced).
     */
    private synchronized Map<String, Object> rank(int sortid, boolean asc, int start, int count, boolean delayed) {
        List<Map<String, String>> rows = new ArrayList<>();
        List<double[]> keys = new ArrayList<>();
        for (Quote u : quotes.values()) {
            if (u.isOption()) continue;
            // Open interest is summed before the step so the change reflects only this request's
            // step: four options at n=3 add 4·15 = 60, shown as zjcl 60 and jcl 0.
            long openInterestBefore = 0;
            for (Quote o : quotes.values()) if (o.underlying == u) openInterestBefore += o.openInterest;
            step(u);
            long callVol = 0, putVol = 0, callOi = 0, putOi = 0;
            double ivSum = 0;
            int n = 0;
            // The earliest expiry is found by text comparison of the yyyyMMdd strings; an
            // underlying without options keeps "99999999".
            String expiry = "99999999";
            for (Quote o : quotes.values()) {
                if (o.underlying != u) continue;
                if (o.call) {
                    callVol += o.volume;
                    callOi += o.openInterest;
                } else {
                    putVol += o.volume;
                    putOi += o.openInterest;
                }
                ivSum += Double.parseDouble(o.iv);
                n++;
                if (o.expiry.compareTo(expiry) < 0) expiry = o.expiry;
            }
            long oi = callOi + putOi;
            long change = oi - openInterestBefore;
            // zdf is the percentage change with two decimals: 100.65 over a close of 100 gives
            // 0.65.
            double zdf = u.price.subtract(u.close).multiply(BigDecimal.valueOf(100)).divide(u.close, 2, RoundingMode.HALF_UP).doubleValue();
            double pcVol = callVol == 0 ? 0 : (double) putVol / callVol;
            double pcOi = callOi == 0 ? 0 : (double) putOi / callOi;
            double iv = n == 0 ? 0 : ivSum / n;
            Map<String, String> row = new LinkedHashMap<>();
            row.put("code", u.code);
            row.put("name", u.name);
            row.put("xj", u.price.toPlainString());
            row.put("zdf", String.format("%.2f", zdf));
            row.put("dqrq", expiry);
            row.put("cjl", String.valueOf(callVol + putVol));
            row.put("ccl", String.valueOf(oi));
            row.put("zcl", String.valueOf(oi));
            row.put("zjcl", String.valueOf(Math.max(change, 0)));
            row.put("jcl", String.valueOf(Math.max(-change, 0)));
            row.put("pccjlb", String.format("%.2f", pcVol));
            row.put("pccclb", String.format("%.2f", pcOi));
            row.put("yhbdl", String.format("%.2f", iv));
            rows.add(row);
            double key;
            switch (sortid) {
                case 8: key = u.price.doubleValue(); break;
                case 11: key = zdf; break;
                case 80: key = iv; break;
                case 81: key = oi; break;
                case 305: key = Double.parseDouble(expiry); break;
                case 1000: key = pcVol; break;
                case 1001: key = pcOi; break;
                case 1003: key = Math.max(change, 0); break;
                case 1004: key = Math.max(-change, 0); break;
                default: key = callVol + putVol;
            }
            // Pairs each sort key with its row index; sortid 9 and any value not listed sort by
            // total volume.
            keys.add(new double[]{key, rows.size() - 1});
        }
        Comparator<double[]> byKey = Comparator.comparingDouble(k -> k[0]);
        // List.sort is stable, so underlyings with equal keys keep file order in either direction.
        keys.sort(asc ? byKey : byKey.reversed());
        List<Map<String, String>> page = new ArrayList<>();
        // A negative start counts from 0; total below reports every underlying, whatever page is
        // returned.
        for (int i = Math.max(0, start); i < keys.size() && page.size() < count; i++) page.add(rows.get((int) keys.get(i)[1]));
        ZonedDateTime now = now(delayed);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dateUpdate", now.format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 8));
        data.put("timeUpdate", now.format(DateTimeFormatter.ofPattern("HHmmss")));
        data.put("total", rows.size());
        data.put("list", page);
        return data;
    }

    /**
     * The single options ranked by sortid (9 volume, 10 turnover, 11 change, 81 open interest, 1005
     * its value, 1003/1006 open-interest change of the day/week, 1007/1008 its value), descending
     * unless asc; each request quotes every underlying once. The data set keeps no older days, so
     * the week's change counts from the same opening open interest as the day's.
     */
    private synchronized Map<String, Object> itemRank(int sortid, boolean asc, int start, int count, boolean delayed) {
        // Steps every underlying once first, so every option row reflects the same move.
        for (Quote u : new ArrayList<>(quotes.values())) {
            if (!u.isOption()) step(u);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        List<double[]> keys = new ArrayList<>();
        for (Quote o : quotes.values()) {
            if (!o.isOption()) continue;
            double price = o.price.doubleValue();
            double zdf = o.price.subtract(o.close).multiply(BigDecimal.valueOf(100)).divide(o.close, 2, RoundingMode.HALF_UP).doubleValue();
            // Change is measured from the open interest read at load: 1000 contracts at load and
            // 1060 now give 60.
            long change = o.openInterest - o.openInterestAtOpen;
            // Value of the contracts at 100 shares each: 1000 contracts at 6.20 give 620000.
            double oiValue = o.openInterest * price * 100;
            double changeValue = change * price * 100;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", o.code);
            row.put("name", o.name);
            row.put("type", "OPTION");
            row.put("xj", price);
            row.put("zdf", zdf);
            // Quoted 5 cents around the price, with the bid not below 0.01.
            row.put("bp", Math.max(0.01, price - 0.05));
            row.put("bv", 10);
            row.put("sp", price + 0.05);
            row.put("sv", 10);
            row.put("middlePrice", price);
            row.put("cjl", o.volume);
            row.put("cje", o.turnover.doubleValue());
            row.put("ccl", o.openInterest);
            row.put("ccsz", oiValue);
            row.put("zjcl", change);
            row.put("zjclw", change);
            row.put("zjcsz", changeValue);
            row.put("zjcszw", changeValue);
            rows.add(row);
            double key;
            switch (sortid) {
                case 10: key = o.turnover.doubleValue(); break;
                case 11: key = zdf; break;
                case 81: key = o.openInterest; break;
                case 1005: key = oiValue; break;
                case 1003: case 1006: key = change; break;
                case 1007: case 1008: key = changeValue; break;
                default: key = o.volume;
            }
            keys.add(new double[]{key, rows.size() - 1});
        }
        Comparator<double[]> byKey = Comparator.comparingDouble(k -> k[0]);
        keys.sort(asc ? byKey : byKey.reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = Math.max(0, start); i < keys.size() && page.size() < count; i++) page.add(rows.get((int) keys.get(i)[1]));
        ZonedDateTime now = now(delayed);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dateUpdate", now.format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 8));
        // timeUpdate is sent here as a number, so 09:30:00 becomes 93000, while rank sends it as
        // the text "093000".
        data.put("timeUpdate", Integer.parseInt(now.format(DateTimeFormatter.ofPattern("HHmmss"))));
        data.put("list", page);
        return data;
    }

    private byte[] json(int serverType, int type, Object payload) {
        return packet(serverType, type, gson.toJson(payload).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Layout: total length at 0, 130 at 4, server type at 6, 1234 at 8, body size at 12, type at
     * 16, a zero infoId at 18 and the payload from 22; an empty payload gives a 22-byte packet
     * with body size 10.
     */
    static byte[] packet(int serverType, int type, byte[] payload) {
        int bodySize = 10 + payload.length;
        byte[] p = new byte[12 + bodySize];
        put(p, 0, 12 + bodySize, 4);
        put(p, 4, 130, 2);
        put(p, 6, serverType, 2);
        put(p, 8, 1234, 4);
        put(p, 12, bodySize, 4);
        put(p, 16, type, 2);
        System.arraycopy(payload, 0, p, 22, payload.length);
        return p;
    }

    private static void put(byte[] b, int off, int value, int len) {
        // Writes the lowest byte first and keeps only len bytes of the value.
        for (int i = 0; i < len; i++) b[off + i] = (byte) (value >>> (8 * i));
    }

    private static int le(byte[] b, int off, int len) {
        int v = 0;
        // Reads len bytes as an unsigned little-endian number: 16 00 00 00 gives 22; a 4-byte
        // value with the top bit set comes out negative.
        for (int i = 0; i < len; i++) v |= (b[off + i] & 0xFF) << (8 * i);
        return v;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 17711;
        try (OdsServer server = new OdsServer(port, Path.of("stubs/ods-server/options.tsv"))) {
            System.out.println("ODS stand-in on 127.0.0.1:" + server.getPort());
            // Joining the current thread blocks forever, so the server runs until the process is
            // stopped.
            Thread.currentThread().join();
        }
    }
}
