/*
 * Runs a local socket server that speaks the app's crypto-data packet protocol, for tests or a
 * manual run through main. The constructor loads symbols from a tab-separated file into a map
 * keyed by server type and code, then starts listening. Each client connection gets serve() on its
 * own thread and a pushLoop() thread, which share that connection's subscription map and output
 * stream. serve() reads a header and then a body and dispatches on the body's leading
 * little-endian fields to login, heartbeat, subscribe or a JSON request answered by answer().
 * Replies and pushes both go out through send(), which locks the stream. Symbols are shared by all
 * connections, so trade() locks the Symbol.
 */
package stubs.cdsserver;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the CDS crypto-data server (stubs/cds-server): listens on 127.0.0.1 and reads the
 * app's CDS packets (12-byte header: total length, 130, server type, 1234; then the 256-byte login,
 * the 10-byte heartbeat, a subscribe (11117, type, message type, JSON frame) or a JSON request frame
 * of 8-byte header and zipped JSON). It answers the login (11083), heartbeats (10013), getfields,
 * symbols, hiskline and KLineUTC, and pushes (11119) the trades of symbols subscribed with trades or
 * books, and the fields that a trade changes of symbols subscribed with fields. Symbols come
 * from stubs/cds-server/symbols.tsv per server type; each trade moves a symbol's price one step
 * along a sine around its price of 24 hours ago. Ports: 17720 (cds_server), 17721 (tgm_server).
 */
public class CdsServer extends stubs.SocketServer {

    /**
     * Header size in bytes; the total length in the first 4 header bytes counts these 12, so a
     * body is that length minus 12.
     */
    static final int HEAD = 12;

    /**
     * One tradable symbol: close, tick and step come from the data file, and trade() moves the
     * rest under the instance lock.
     */
    static class Symbol {
        int serverType;
        String code, name, traded, settlement;
        BigDecimal close, tick, step, price, high, low;
        /**
         * Counts trades and gives both the trade id and the sine's phase.
         */
        long tradeId;
        BigDecimal volume = BigDecimal.ZERO, turnover = BigDecimal.ZERO;

        /** One trade: the price moves along a sine around the close; the size is 1,000 to 7,000 steps (a lot that shows in the day's volume). */
        synchronized Map<String, Object> trade() {
            tradeId++;
            // The previous price, or the close before the first trade; it decides the side below.
            BigDecimal last = price == null ? close : price;
            // Price = close × (1 + 0.03·sin(tradeId/5)), rounded to a whole number of ticks, so it
            // stays within 3% of the close; e.g. close 100, tick 0.01, tradeId 5: sin(1)≈0.8415,
            // 102.5244 → 10252 ticks → 102.52.
            price = close.multiply(BigDecimal.valueOf(1 + 0.03 * Math.sin(tradeId / 5.0)))
                    .divide(tick, 0, RoundingMode.HALF_UP).multiply(tick);
            // The first trade's high and low take in the close as well as the price.
            high = high == null ? price.max(close) : high.max(price);
            low = low == null ? price.min(close) : low.min(price);
            // tradeId mod 7 runs 0 to 6, so the size cycles through 1,000 to 7,000 steps; e.g.
            // step 0.001, tradeId 9: 9 % 7 = 2, 3,000 steps, size 3.000.
            BigDecimal size = step.multiply(BigDecimal.valueOf((tradeId % 7 + 1) * 1000));
            volume = volume.add(size);
            turnover = turnover.add(size.multiply(price));
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("i", String.valueOf(tradeId));
            t.put("p", price.toPlainString());
            // Side 1 when the price rose or held, 2 when it fell.
            t.put("s", price.compareTo(last) >= 0 ? 1 : 2);
            t.put("t", System.currentTimeMillis() / 1000);
            t.put("v", size.toPlainString());
            return t;
        }
    }

    /** What a connection subscribed of a symbol: its fields, and its trades (asked with trades or books). */
    static class Subscription {
        boolean fields, trades;
    }

    /**
     * Keyed "serverType:code", so one code can exist once per server type; insertion order keeps
     * the file's order for the symbols answer.
     */
    private final Map<String, Symbol> symbols = new LinkedHashMap<>();
    private final Gson gson = new Gson();

    /**
     * Columns: server type, code, name, traded currency, settlement currency, close, tick, step;
     * blank and # lines are skipped, and a later line with the same key replaces an earlier one.
     */
    public CdsServer(int port, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Symbol s = new Symbol();
            s.serverType = Integer.parseInt(f[0]);
            s.code = f[1];
            s.name = f[2];
            s.traded = f[3];
            s.settlement = f[4];
            s.close = new BigDecimal(f[5]);
            s.tick = new BigDecimal(f[6]);
            s.step = new BigDecimal(f[7]);
            symbols.put(s.serverType + ":" + s.code, s);
        }
        // Listening starts only after the map is filled, since client threads read it.
        listen(port, "cds");
    }

    @Override
    protected void serve(Socket client) {
        // Subscriptions last only as long as this connection and are read at the same time by its
        // push thread, hence a concurrent map.
        Map<Symbol, Subscription> subscribed = new ConcurrentHashMap<>();
        boolean[] loggedIn = {false};
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            // The push thread starts at once and runs until the socket closes; while nothing is
            // subscribed it only sleeps.
            Thread pusher = new Thread(() -> pushLoop(c, out, subscribed), "cds-push");
            pusher.setDaemon(true);
            pusher.start();
            byte[] head = new byte[HEAD];
            while (true) {
                in.readFully(head);
                // Server type, little-endian from header bytes 6–7, scopes symbol lookups and is
                // echoed in every reply.
                int serverType = le(head, 6, 2);
                // A declared length under 12 gives a negative array size; the RuntimeException
                // ends the connection through the catch below.
                byte[] body = new byte[le(head, 0, 4) - HEAD];
                in.readFully(body);
                // Dispatch: a body that starts with 8 and version byte 1 is a JSON request frame,
                // and one that starts with 11117 is a subscribe. Otherwise bytes 4–5 select login
                // or heartbeat, and anything else is read and ignored.
                int first = le(body, 0, 2);
                Map<String, Object> reply = new LinkedHashMap<>();
                if (first == 8 && body[2] == 1) {
                    JsonObject request = gson.fromJson(json(body, 0), JsonObject.class);
                    // Requests before a successful login get a refusal instead of data.
                    reply = loggedIn[0] ? answer(request, serverType) : refused(request);
                } else if (first == 11117) {
                    // The subscribe's JSON frame starts 6 bytes into the body; bytes 2–3 carry the
                    // add/remove flag read next.
                    JsonObject sub = gson.fromJson(json(body, 6), JsonObject.class).getAsJsonObject("stext")
                            .getAsJsonObject("subscribe");
                    boolean add = le(body, 2, 2) == 1;
                    // Books count as trades; only the presence of the keys matters, not their
                    // values.
                    boolean fields = sub.has("fields"), trades = sub.has("trades") || sub.has("books");
                    for (String code : sub.get("code").getAsString().split(",")) {
                        Symbol s = symbols.get(serverType + ":" + code);
                        // Unknown codes are skipped, and so are adds before login; removes go
                        // through either way.
                        if (s == null || (add && !loggedIn[0])) continue;
                        // A remove also creates an entry for a symbol that wasn't subscribed; the
                        // check below drops it again because both flags stay false.
                        Subscription of = subscribed.computeIfAbsent(s, k -> new Subscription());
                        // a subscribe that names neither part takes the trades, an unsubscribe that names neither ends both
                        boolean neither = !fields && !trades;
                        if (add) {
                            of.fields |= fields;
                            // E.g. a subscribe naming only fields on a symbol that already has
                            // trades keeps trades and adds fields; a later unsubscribe naming
                            // trades leaves fields only.
                            of.trades |= trades || neither;
                        } else {
                            of.fields &= !(fields || neither);
                            of.trades &= !(trades || neither);
                        }
                        // Removing an empty entry stops the push thread from trading that symbol
                        // for this connection.
                        if (!of.fields && !of.trades) subscribed.remove(s);
                    }
                    reply.put("pkgtype", "11118");
                    // Before login the acknowledgement reports -1, even though any removes above
                    // were applied.
                    reply.put("result", loggedIn[0] ? 0 : -1);
                } else if (le(body, 4, 2) == 11082) {
                    // the login is accepted when it has its full 256 bytes
                    loggedIn[0] = body.length == 256;
                    reply.put("pkgtype", "11083");
                    reply.put("result", loggedIn[0] ? 0 : -1);
                } else if (le(body, 4, 2) == 10012) {
                    reply.put("pkgtype", "10013");
                } else {
                    // No reply; the loop goes on to the next header.
                    continue;
                }
                send(out, serverType, reply);
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent a packet that can't be read: drop the connection
        } finally {
            // Runs after try-with-resources has closed the socket; emptying the map leaves the
            // push thread nothing more to send.
            subscribed.clear();
        }
    }

    /**
     * Every 500 ms each subscribed symbol trades once, and a push goes out with the trade and the fields
     * that it changed (last price, change, volume, turnover, high and low), as subscribed.
     */
    private void pushLoop(Socket c, OutputStream out, Map<Symbol, Subscription> subscribed) {
        try {
            // Ends once serve() closes the socket, or when a write throws.
            while (!c.isClosed()) {
                for (Map.Entry<Symbol, Subscription> e : subscribed.entrySet()) {
                    Symbol s = e.getKey();
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("code", s.code);
                    // The symbol trades even when only fields are subscribed, so prices keep
                    // moving. A symbol held by two connections trades once per connection per
                    // round.
                    Map<String, Object> trade = s.trade();
                    if (e.getValue().trades) item.put("trades", List.of(trade));
                    // Built after trade(), so the pushed fields show this trade's price.
                    if (e.getValue().fields) item.put("fields", changed(fields(s)));
                    Map<String, Object> push = new LinkedHashMap<>();
                    push.put("pkgtype", "11119");
                    push.put("stext", Map.of("list", List.of(item)));
                    send(out, s.serverType, push);
                }
                Thread.sleep(500);
            }
        } catch (IOException | InterruptedException e) {
            // connection closed
        }
    }

    /**
     * Echoes the request's verify value, null when it is missing, as answer() does.
     */
    private Map<String, Object> refused(JsonObject request) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("verify", request.has("verify") ? request.get("verify").getAsString() : null);
        reply.put("stext", Map.of("result", -1, "msg", "not logged in"));
        return reply;
    }

    private Map<String, Object> answer(JsonObject request, int serverType) {
        Map<String, String> query = new LinkedHashMap<>();
        // Everything after the first '?' is split into name=value pairs, or the whole string when
        // there is no '?', since indexOf gives -1. Values are not URL-decoded; e.g.
        // "x?pkgtype=getfields&code=A,B".
        String stext = request.has("stext") ? request.get("stext").getAsString() : "";
        for (String pair : stext.substring(stext.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no name or no '=' are dropped; a repeated name keeps its last value.
            if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String pkgtype = query.getOrDefault("pkgtype", "");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("verify", request.has("verify") ? request.get("verify").getAsString() : null);
        reply.put("pkgtype", pkgtype);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", 0);
        out.put("msg", "");
        if ("getfields".equals(pkgtype)) {
            List<Map<String, Object>> rows = new ArrayList<>();
            // Codes unknown for this server type are left out, so the list can be shorter than
            // asked.
            for (String code : query.getOrDefault("code", "").split(",")) {
                Symbol s = symbols.get(serverType + ":" + code);
                if (s != null) rows.add(fields(s));
            }
            out.put("data", Map.of("list", rows));
        } else if ("symbols".equals(pkgtype)) {
            List<Map<String, Object>> pairs = new ArrayList<>();
            for (Symbol s : symbols.values()) {
                if (s.serverType != serverType) continue;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("cryName", s.code);
                p.put("tradedCcy", s.traded);
                p.put("settlementCcy", s.settlement);
                p.put("tickSize", s.tick.toPlainString());
                p.put("stepSize", s.step.toPlainString());
                // Decimals are the tick and step scales after trailing zeros are stripped; e.g.
                // tick 0.0100 gives 2, step 1 gives 0.
                p.put("priceDecimals", s.tick.stripTrailingZeros().scale());
                p.put("quantityDecimals", s.step.stripTrailingZeros().scale());
                p.put("chartEnabled", true);
                pairs.add(p);
            }
            Map<String, Object> symbolsData = new LinkedHashMap<>();
            symbolsData.put("currencyStatic", Map.of("currencyPairs", pairs));
            symbolsData.put("resultCode", "OK");
            symbolsData.put("timestamp", String.valueOf(System.currentTimeMillis()));
            out.put("data", Map.of("key", query.getOrDefault("key", ""), "symbols", symbolsData));
        } else if ("hiskline".equals(pkgtype) || "KLineUTC".equals(pkgtype)) {
            Symbol s = symbols.get(serverType + ":" + query.getOrDefault("code", ""));
            // Count defaults to 100 and is clamped to 0–1,000; a non-numeric count throws
            // NumberFormatException, which ends the connection in serve().
            int count = Math.max(0, Math.min(Integer.parseInt(query.getOrDefault("count", "100")), 1000));
            // hiskline always gives daily bars (1,440 minutes); KLineUTC takes its bar length from
            // klperiod, default one minute.
            long minutes = "KLineUTC".equals(pkgtype) ? period(query.getOrDefault("klperiod", "1m")) : 1440;
            long endUtc = Long.parseLong(query.getOrDefault("endutc", "0"));
            // An unknown symbol gets an empty list along with result -2.
            out.put("data", Map.of("list", s == null ? List.of() : bars(s, count, minutes, endUtc)));
            if (s == null) {
                out.put("result", -2);
                out.put("msg", "no such symbol");
            }
        } else {
            // An unknown pkgtype still gets an answer, with result -11 and the name echoed.
            out.put("result", -11);
            out.put("msg", "unknown pkgtype " + pkgtype);
        }
        reply.put("stext", out);
        return reply;
    }

    /** The fields of ROW that a trade changes. */
    private static Map<String, Object> changed(Map<String, Object> row) {
        // Trims the row in place; fields() builds a fresh row for each call, so nothing else sees
        // the removal.
        row.keySet().retainAll(Set.of("anpanPrice", "zde", "zdf", "cjl", "cje", "heightPrice", "lowPrice"));
        return row;
    }

    private static Map<String, Object> fields(Symbol s) {
        BigDecimal price;
        // Price is read under the symbol's lock, so it is a value that trade() finished writing.
        synchronized (s) {
            price = s.price == null ? s.close : s.price;
        }
        // Change is measured against the file's close, which also serves as the open; e.g. close
        // 100, price 102.52 gives zde 2.52 and zdf 2.52 (percent, 2 decimals).
        BigDecimal chg = price.subtract(s.close);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("stockCode", s.code);
        row.put("stockName", s.name);
        row.put("stockType", "crypto");
        row.put("closePrice", s.close.toPlainString());
        row.put("openPrice", s.close.toPlainString());
        row.put("heightPrice", (s.high == null ? price : s.high).toPlainString());
        row.put("lowPrice", (s.low == null ? price : s.low).toPlainString());
        row.put("anpanPrice", price.toPlainString());
        row.put("cje", s.turnover.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.put("cjl", s.volume.toPlainString());
        row.put("zde", chg.toPlainString());
        row.put("zdf", chg.multiply(BigDecimal.valueOf(100)).divide(s.close, 2, RoundingMode.HALF_UP).toPlainString());
        return row;
    }

    /**
     * Bars of the given minutes up to endUtc (seconds; 0 for now), oldest first: [start in
     * seconds, open, high, low, close, volume, amount].
     */
    private static List<List<String>> bars(Symbol s, int count, long minutes, long endUtc) {
        List<List<String>> rows = new ArrayList<>();
        // span is the bar length in ms, and last is the end time floored to a bar boundary; e.g.
        // 60-minute bars, endUtc 1,000,000 s: span 3,600,000, last = 277 × 3,600,000 = 997,200,000
        // ms.
        long span = minutes * 60_000L;
        long last = (endUtc > 0 ? endUtc * 1000 : System.currentTimeMillis()) / span * span;
        // Runs from the oldest bar to the newest so rows come out oldest first; count 0 gives an
        // empty list.
        for (int i = count - 1; i >= 0; i--) {
            long t = last - i * span;
            // Each bar opens at the price of its start and closes at the price of its end, so
            // consecutive bars join without gaps.
            BigDecimal open = barPrice(s, t), close = barPrice(s, t + span);
            // Volume is 100 to 149 steps, taken from the bar's index mod 50.
            BigDecimal volume = s.step.multiply(BigDecimal.valueOf(100 + (t / span) % 50));
            // Amount is the open/close midpoint times volume, rounded to 2 decimals; the division
            // by 2 always has an exact decimal result.
            BigDecimal amount = open.add(close).divide(BigDecimal.valueOf(2)).multiply(volume).setScale(2, RoundingMode.HALF_UP);
            rows.add(List.of(String.valueOf(t / 1000), open.toPlainString(), open.max(close).toPlainString(),
                    open.min(close).toPlainString(), close.toPlainString(), volume.toPlainString(), amount.toPlainString()));
        }
        return rows;
    }

    private static BigDecimal barPrice(Symbol s, long utc) {
        // A ±5% sine around the close with a period of 14π ≈ 44 hours, rounded to ticks; it
        // depends only on time, so repeated requests give the same bars.
        return s.close.multiply(BigDecimal.valueOf(1 + 0.05 * Math.sin(utc / 3_600_000.0 / 7)))
                .divide(s.tick, 0, RoundingMode.HALF_UP).multiply(s.tick);
    }

    private static long period(String klperiod) {
        // The digits give the count, 1 when there are none, and the suffix gives the unit; e.g.
        // "4h" → 240, "1d" → 1,440, "15m" or "15" → 15.
        long n = Long.parseLong(klperiod.replaceAll("\\D", "").isEmpty() ? "1" : klperiod.replaceAll("\\D", ""));
        return klperiod.endsWith("h") ? n * 60 : klperiod.endsWith("d") ? n * 1440 : n;
    }

    private static String json(byte[] body, int offset) throws IOException {
        // From offset: byte 3 holds flags, bytes 4–7 the payload length, and the payload starts at
        // byte 8. Flag bit 0x2 marks a zlib payload; without it the bytes are read as plain UTF-8.
        byte[] zipped = new byte[le(body, offset + 4, 4)];
        System.arraycopy(body, offset + 8, zipped, 0, zipped.length);
        byte[] plain = (body[offset + 3] & 0x2) != 0 ? inflate(zipped) : zipped;
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** The reply: CDS header, then the 8-byte frame header (version 1, zipped) and the zipped JSON. */
    private void send(OutputStream out, int serverType, Map<String, Object> message) throws IOException {
        byte[] zipped = deflate(gson.toJson(message).getBytes(StandardCharsets.UTF_8));
        byte[] p = new byte[HEAD + 8 + zipped.length];
        // CDS header, all little-endian: total length including the header, 130, server type,
        // 1234; then the frame header: 8, version 1, zlib flag 0x2, payload length.
        put(p, 0, p.length, 4);
        put(p, 4, 130, 2);
        put(p, 6, serverType, 2);
        put(p, 8, 1234, 4);
        put(p, HEAD, 8, 2);
        p[HEAD + 2] = 1;
        p[HEAD + 3] = 0x2;
        put(p, HEAD + 4, zipped.length, 4);
        System.arraycopy(zipped, 0, p, HEAD + 8, zipped.length);
        // The reply thread and the push thread write to this stream, and the lock keeps each
        // packet whole.
        synchronized (out) {
            out.write(p);
            out.flush();
        }
    }

    private static void put(byte[] b, int off, int value, int len) {
        // Little-endian, so byte i holds bits 8i to 8i+7; e.g. 300 in 2 bytes → 0x2C, 0x01.
        for (int i = 0; i < len; i++) b[off + i] = (byte) (value >>> (8 * i));
    }

    private static int le(byte[] b, int off, int len) {
        int v = 0;
        // Bytes are read unsigned and little-endian; with len 4, a top byte of 0x80 or more gives
        // a negative int.
        for (int i = 0; i < len; i++) v |= (b[off + i] & 0xFF) << (8 * i);
        return v;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 17720;
        // The data path is relative to the working directory.
        try (CdsServer server = new CdsServer(port, Path.of("stubs/cds-server/symbols.tsv"))) {
            System.out.println("CDS stand-in on 127.0.0.1:" + server.getPort());
            // Blocks forever; the server's threads are daemons, so this join keeps the process
            // alive.
            Thread.currentThread().join();
        }
    }
}
