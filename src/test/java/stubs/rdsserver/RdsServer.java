package stubs.rdsserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the RDS market-data server (stubs/rds-server): listens on 127.0.0.1, reads the
 * app's RDS packets (8-byte header: header length, version 1, flags 0x2 zlib / 0x1 XOR mask, body
 * length; JSON body with stext "RDS.do?pkgtype=..&code=..") and answers from the stocks of
 * stubs/rds-server/stocks.tsv. Each quote of a code moves its price one step along a sine around
 * the previous close. Intraday and minute K-lines come from RdsChartAnswers, rank lists from
 * RdsRankAnswers (groups.tsv; the ETFs of etfs.tsv are quoted too), the YiDong broker-seat settings and tracking from RdsSeatAnswers,
 * the grey-market items from RdsDarkAnswers (dark.tsv), their grey flag and session from RdsGreyAnswers (quotes in grey.tsv),
 * an HK code's broker queue from RdsQueueAnswers (brokers.tsv), the week and month K-lines from RdsPeriodAnswers.
 * The HK broker list file (GetBrokerListInfo, brokers.tsv) comes from RdsFileAnswers, the stock-code files (GetFile) from RdsCodeFileAnswers,
 * the HK crypto ETFs' ranking (RankCustomStatBrokerTrade) from RdsCryptoEtfAnswers, a code's fund flow (16000) from RdsFundFlowAnswers.
 * Ports: 17709 real time, 17710 delayed (0 picks a free one).
 */
public class RdsServer extends stubs.SocketServer {

    static final int HEAD_LENGTH = 8;
    /** The app's XOR mask (RDSHelpUtils.maskCode). */
    static final byte[] MASK = {0, 0, 0, 0};

    static class Stock {
        String code, name, currency;
        BigDecimal close;
        BigDecimal price;
        BigDecimal high, low;
        int lot;
        int ticks;
        long volume;
        BigDecimal turnover = BigDecimal.ZERO;
        /** The day's turnover of trades at or above the price before them (bought), and below it (sold). */
        BigDecimal inflow = BigDecimal.ZERO, outflow = BigDecimal.ZERO;

        /** One trade: the price moves along a sine around the close, 100 shares per tick more each time. */
        void step() {
            ticks++;
            BigDecimal before = price == null ? close : price;
            price = close.multiply(BigDecimal.valueOf(1 + 0.02 * Math.sin(ticks / 3.0)))
                    .setScale(close.scale(), RoundingMode.HALF_UP);
            long traded = 100L * ticks;
            volume += traded;
            BigDecimal amount = price.multiply(BigDecimal.valueOf(traded));
            turnover = turnover.add(amount);
            if (price.compareTo(before) >= 0) inflow = inflow.add(amount);
            else outflow = outflow.add(amount);
        }
    }

    /** When above 0, the intraday answer (ItemTimeSharing) comes this many milliseconds after the other answers. */
    public static volatile int intradayDelayMs;
    private static final java.util.concurrent.ScheduledExecutorService LATE = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "rds-late");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Stock> stocks = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    /** Rank groups (groups.tsv beside the data file): group name to its codes. */
    private final Map<String, Set<String>> groups = new LinkedHashMap<>();
    private final RdsSeatAnswers seats = new RdsSeatAnswers();
    private RdsAHAnswers ah;
    private final RdsFileAnswers files;
    private final RdsCodeFileAnswers codeFiles;
    private final RdsQueueAnswers queue;
    private final Path darkFile;
    private final RdsCryptoEtfAnswers cryptoEtfs;

    public RdsServer(int port, Path dataFile) throws IOException {
        files = new RdsFileAnswers(dataFile.resolveSibling("brokers.tsv"));
        codeFiles = new RdsCodeFileAnswers(dataFile);
        queue = new RdsQueueAnswers(dataFile.resolveSibling("brokers.tsv"));
        List<String> rows = new ArrayList<>(Files.readAllLines(dataFile, StandardCharsets.UTF_8));
        Path etfFile = dataFile.resolveSibling("etfs.tsv");
        if (Files.exists(etfFile)) rows.addAll(Files.readAllLines(etfFile, StandardCharsets.UTF_8));
        Path greyFile = dataFile.resolveSibling("grey.tsv");
        if (Files.exists(greyFile)) rows.addAll(Files.readAllLines(greyFile, StandardCharsets.UTF_8));
        for (String line : rows) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Stock s = new Stock();
            s.code = f[0];
            s.name = f[1];
            s.currency = f[2];
            s.close = new BigDecimal(f[3]);
            s.lot = Integer.parseInt(f[4]);
            stocks.put(s.code, s);
        }
        darkFile = dataFile.resolveSibling("dark.tsv");
        Path groupFile = dataFile.resolveSibling("groups.tsv");
        if (Files.exists(groupFile)) {
            for (String line : Files.readAllLines(groupFile, StandardCharsets.UTF_8)) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                groups.put(f[0], new LinkedHashSet<>(List.of(f[1].split(","))));
            }
        }
        ah = new RdsAHAnswers(dataFile.resolveSibling("ah.tsv"));
        cryptoEtfs = new RdsCryptoEtfAnswers(dataFile.resolveSibling("../cloud-server/cryptoetf-discount.tsv"));
        listen(port, "rds");
    }

    @Override
    protected void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            byte[] head = new byte[HEAD_LENGTH];
            while (true) {
                in.readFully(head);
                int headLength = le(head, 0, 2);
                if (headLength == HEAD_LENGTH && head[2] == 1) {
                    byte[] body = new byte[le(head, 4, 4)];
                    in.readFully(body);
                    JsonObject request = gson.fromJson(new String(decode(body, head[3]), StandardCharsets.UTF_8), JsonObject.class);
                    Map<String, Object> answer = answer(request);
                    byte[] reply = packet(gson.toJson(answer));
                    if (intradayDelayMs > 0 && "ItemTimeSharing".equals(answer.get("pkgtype"))) {
                        later(out, reply, intradayDelayMs);
                    } else {
                        out.write(reply);
                    }
                } else if (head[6] >= 5) {
                    // YiDong JSON frame: 0-3 length, 4-5 service, 6 request type, 8-11 request id,
                    // 12-75 user ID, then JSON; the reply is the 12-byte head and JSON
                    byte[] frame = new byte[le(head, 0, 4)];
                    System.arraycopy(head, 0, frame, 0, HEAD_LENGTH);
                    in.readFully(frame, HEAD_LENGTH, frame.length - HEAD_LENGTH);
                    String user = new String(frame, 12, 64, StandardCharsets.UTF_8).replace("\0", "").trim();
                    JsonObject body = gson.fromJson(new String(frame, 76, frame.length - 76, StandardCharsets.UTF_8), JsonObject.class);
                    byte[] json = gson.toJson(seats.answer(frame[6], user, body, stocks)).getBytes(StandardCharsets.UTF_8);
                    byte[] reply = new byte[12 + json.length];
                    System.arraycopy(frame, 0, reply, 0, 12);
                    for (int i = 0; i < 4; i++) reply[i] = (byte) (reply.length >>> (8 * i));
                    System.arraycopy(json, 0, reply, 12, json.length);
                    out.write(reply);
                } else {
                    // YiDong subscribe frame: bytes 0-3 total length, 4-5 service, 6 action, 12-22 code;
                    // a subscribe is answered with one price push (no verify)
                    byte[] frame = new byte[le(head, 0, 4)];
                    System.arraycopy(head, 0, frame, 0, HEAD_LENGTH);
                    in.readFully(frame, HEAD_LENGTH, frame.length - HEAD_LENGTH);
                    if (RdsRadarAnswers.isRadar(frame)) {
                        out.write(RdsRadarAnswers.answer(frame, stocks.values()));
                        out.flush();
                        continue;
                    }
                    String code = new String(frame, 12, 11, StandardCharsets.UTF_8).trim().replace("\0", "");
                    if (frame[6] == 1 && stocks.containsKey(code)) {
                        Map<String, Object> push = new LinkedHashMap<>();
                        push.put("pkgtype", "price");
                        push.put("stext", priceStext(code, false));
                        out.write(packet(gson.toJson(push)));
                    }
                    if (RdsQueueAnswers.isQueue(frame, code) && stocks.containsKey(code)) queue.subscribe(frame, out, stocks.get(code));
                }
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent a packet that can't be read: drop the connection
        }
    }

    /** Writes REPLY to OUT after DELAY ms, as one write (a client gone by then is dropped). */
    private static void later(OutputStream out, byte[] reply, int delay) {
        LATE.schedule(() -> {
            try {
                out.write(reply);
                out.flush();
            } catch (IOException e) {
                // the client went away
            }
        }, delay, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() throws IOException {
        queue.close();
        super.close();
    }

    static byte[] decode(byte[] body, int flags) throws IOException {
        if ((flags & 0x2) != 0) {
            body = inflate(body);
        }
        if ((flags & 0x1) != 0) {
            for (int i = 0; i < body.length; i++) body[i] ^= MASK[i % 4];
        }
        return body;
    }

    /** A reply packet: the JSON zipped (flags 0x2) behind the 8-byte header. */
    static byte[] packet(String json) {
        byte[] body = deflate(json.getBytes(StandardCharsets.UTF_8));
        byte[] p = new byte[HEAD_LENGTH + body.length];
        p[0] = HEAD_LENGTH;
        p[2] = 1;
        p[3] = 0x2;
        for (int i = 0; i < 4; i++) p[4 + i] = (byte) (body.length >>> (8 * i));
        System.arraycopy(body, 0, p, HEAD_LENGTH, body.length);
        return p;
    }

    private Map<String, Object> answer(JsonObject request) {
        Map<String, String> query = new LinkedHashMap<>();
        String stext = request.has("stext") ? request.get("stext").getAsString() : "";
        for (String pair : stext.substring(stext.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String pkgtype = query.getOrDefault("pkgtype", "");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("verify", request.has("verify") ? request.get("verify").getAsString() : null);
        reply.put("pkgtype", pkgtype);
        String codes = query.getOrDefault("code", "");
        if ("10001".equals(pkgtype)) {
            reply.put("stext", priceStext(codes, true));
        } else if ("hiskline".equals(pkgtype)) {
            reply.put("stext", RdsPeriodAnswers.bars(query, count -> klineStext(codes, count)));
        } else if ("base".equals(pkgtype)) {
            reply.put("stext", baseStext(codes));
        } else if ("100".equals(pkgtype)) {
            reply.put("stext", baseStext(codes));
        } else if ("price".equals(pkgtype)) {
            reply.put("stext", priceStext(codes, false));
        } else if ("rp".equals(pkgtype)) {
            reply.put("stext", reportStext(codes));
        } else if ("ItemStaticData".equals(pkgtype)) {
            reply.put("stext", staticStext(codes));
        } else if ("ItemTimeSharing".equals(pkgtype)) {
            reply.put("stext", RdsGreyAnswers.mark(RdsChartAnswers.olTime(stocks.get(codes.trim()), LocalDate.now(), LocalTime.now()), darkFile, codes.trim()));
        } else if ("ItemTimeSharingBrief".equals(pkgtype)) {
            reply.put("stext", RdsSimpleOlAnswers.brief(stocks.get(codes.trim()), LocalDate.now(), LocalTime.now()));
        } else if ("MinuteKLine".equals(pkgtype)) {
            reply.put("stext", RdsChartAnswers.minuteKline(stocks.get(codes.trim()), query, LocalDate.now(), LocalTime.now()));
        } else if ("ah".equals(pkgtype)) {
            reply.put("stext", ah.list(query));
        } else if ("GetBrokerListInfo".equals(pkgtype)) {
            reply.put("stext", files.brokerList(query));
        } else if ("GetFile".equals(pkgtype)) {
            reply.put("stext", codeFiles.answer(query));
        } else if ("DarkItemList".equals(pkgtype)) {
            reply.put("stext", RdsDarkAnswers.items(darkFile));
        } else if ("RankCustomStatBrokerTrade".equals(pkgtype)) {
            synchronized (this) {
                reply.put("stext", cryptoEtfs.rank(stocks, query));
            }
        } else if ("16000".equals(pkgtype)) {
            synchronized (this) {
                reply.put("stext", RdsFundFlowAnswers.flow(stocks.get(codes.trim())));
            }
        } else if ("Rank".equals(pkgtype)) {
            synchronized (this) {
                reply.put("stext", RdsRankAnswers.rank(stocks.values(), groups, query));
            }
        } else {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("result", -11);
            error.put("msg", "unknown pkgtype " + pkgtype);
            reply.put("stext", error);
        }
        return reply;
    }

    /** Rows for the known codes of a comma list; each quote steps that code's price. */
    private synchronized Map<String, Object> priceStext(String codes, boolean multi) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String code : codes.split(",")) {
            Stock s = stocks.get(code.trim());
            if (s == null) continue;
            s.step();
            String price = s.price.toPlainString();
            Map<String, Object> row = new LinkedHashMap<>();
            if (multi) {
                row.put("market", s.code.substring(0, 1));
                row.put("code", s.code.substring(1));
                row.put("name", s.name);
                row.put("price", price);
                row.put("close", s.close.toPlainString());
            } else {
                row.put("_Code", s.code);
                row.put("_Name", s.name);
                row.put("_Nominal", price);
                row.put("_Currency", s.currency);
                row.put("_Type", s.code.substring(0, 1));
            }
            rows.add(row);
        }
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", rows.isEmpty() ? -2 : 0);
        stext.put("msg", rows.isEmpty() ? "no such code" : "");
        stext.put(multi ? "dataArr" : "data", rows);
        return stext;
    }

    /**
     * The report of one code after a trade: price, previous close, open (the close), high and low
     * so far, change, volume, turnover and five order-book levels one tick (0.1%) apart; for an HK
     * code its five most active brokers (hotbrokerno, from its broker queue, RdsQueueAnswers).
     */
    private synchronized Map<String, Object> reportStext(String code) {
        Stock s = stocks.get(code.trim());
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", s == null ? -2 : 0);
        stext.put("msg", s == null ? "no such code" : "");
        if (s == null) return stext;
        s.step();
        s.high = s.high == null ? s.price.max(s.close) : s.high.max(s.price);
        s.low = s.low == null ? s.price.min(s.close) : s.low.min(s.price);
        BigDecimal chg = s.price.subtract(s.close);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", s.code);
        data.put("name", s.name);
        data.put("date", Integer.parseInt(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)));
        data.put("xj", s.price.toPlainString());
        data.put("zs", s.close.toPlainString());
        data.put("kp", s.close.toPlainString());
        data.put("zg", s.high.toPlainString());
        data.put("zd", s.low.toPlainString());
        data.put("zde", chg.toPlainString());
        data.put("zdf", chg.multiply(BigDecimal.valueOf(100)).divide(s.close, 2, RoundingMode.HALF_UP).toPlainString());
        data.put("cjl", String.valueOf(s.volume));
        data.put("cje", s.turnover.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("lot", s.lot);
        List<List<String>> buy = new ArrayList<>();
        List<List<String>> sell = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            BigDecimal step = s.price.multiply(BigDecimal.valueOf(0.001 * i));
            String vol = String.valueOf(s.lot * (6 - i) * 10L);
            buy.add(List.of(s.price.subtract(step).setScale(s.close.scale(), RoundingMode.HALF_UP).toPlainString(), vol, String.valueOf(6 - i)));
            sell.add(List.of(s.price.add(step).setScale(s.close.scale(), RoundingMode.HALF_UP).toPlainString(), vol, String.valueOf(6 - i)));
        }
        data.put("buy", buy);
        data.put("sell", sell);
        if (s.code.startsWith("E")) data.put("hotbrokerno", queue.mostActive(s, 5));
        stext.put("data", data);
        return stext;
    }

    /** Static data of one code: name, market type (its first letter), lot and previous close. */
    private Map<String, Object> staticStext(String code) {
        Stock s = stocks.get(code.trim());
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", s == null ? -2 : 0);
        stext.put("msg", s == null ? "no such code" : "");
        if (s == null) return stext;
        Map<String, Object> stock = new LinkedHashMap<>();
        stock.put("code", s.code);
        stock.put("name", s.name);
        stock.put("type", s.code.substring(0, 1));
        stock.put("lot", s.lot);
        stock.put("zs", s.close.toPlainString());
        Map<String, Object> mark = new LinkedHashMap<>();
        mark.put("yspwl", 0);
        mark.put("yspnx", 0);
        stock.put("mark", mark);
        stext.put("data", Map.of("stock", stock));
        return stext;
    }

    /** Base quotes: price (xj), change percent (zdf), turnover (ze) and volume (zl) so far. */
    private synchronized Map<String, Object> baseStext(String codes) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String code : codes.split(",")) {
            Stock s = stocks.get(code.trim());
            if (s == null) continue;
            s.step();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", s.code);
            row.put("name", s.name);
            row.put("xj", s.price.toPlainString());
            row.put("zdf", s.price.subtract(s.close).multiply(BigDecimal.valueOf(100))
                    .divide(s.close, 2, RoundingMode.HALF_UP).toPlainString());
            row.put("ze", s.turnover.setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.put("zl", String.valueOf(s.volume));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", 0);
        stext.put("msg", "");
        stext.put("data", data);
        return stext;
    }

    /**
     * Daily bars up to today (weekdays), oldest first, at most the 500 days (two years) of the stand-in's history:
     * date, open, high, low, close, volume, turnover, previous close. A day's close is the stock's close moved
     * along a slow sine of the day.
     */
    private Map<String, Object> klineStext(String code, String count) {
        Stock s = stocks.get(code.trim());
        List<List<String>> rows = new ArrayList<>();
        if (s != null) {
            int n = Math.max(0, Math.min(Integer.parseInt(count), 500));
            List<LocalDate> days = new ArrayList<>();
            for (LocalDate d = LocalDate.now(); days.size() < n; d = d.minusDays(1)) {
                if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) days.add(0, d);
            }
            for (LocalDate d : days) {
                LocalDate before = d.minusDays(1);
                while (before.getDayOfWeek() == DayOfWeek.SATURDAY || before.getDayOfWeek() == DayOfWeek.SUNDAY) {
                    before = before.minusDays(1);
                }
                BigDecimal prev = dayClose(s, before.toEpochDay());
                BigDecimal close = dayClose(s, d.toEpochDay());
                BigDecimal high = prev.max(close).multiply(new BigDecimal("1.005")).setScale(s.close.scale(), RoundingMode.HALF_UP);
                BigDecimal low = prev.min(close).multiply(new BigDecimal("0.995")).setScale(s.close.scale(), RoundingMode.HALF_UP);
                long volume = 10000 + (d.toEpochDay() % 10) * 1000;
                rows.add(List.of(d.format(DateTimeFormatter.BASIC_ISO_DATE), prev.toPlainString(), high.toPlainString(),
                        low.toPlainString(), close.toPlainString(), String.valueOf(volume),
                        close.multiply(BigDecimal.valueOf(volume)).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                        prev.toPlainString()));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", s == null ? -2 : 0);
        stext.put("msg", s == null ? "no such code" : "");
        stext.put("data", data);
        return stext;
    }

    private static BigDecimal dayClose(Stock s, long epochDay) {
        return s.close.multiply(BigDecimal.valueOf(1 + 0.05 * Math.sin(epochDay / 7.0)))
                .setScale(s.close.scale(), RoundingMode.HALF_UP);
    }

    private static int le(byte[] b, int off, int len) {
        int v = 0;
        for (int i = 0; i < len; i++) v |= (b[off + i] & 0xFF) << (8 * i);
        return v;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 17709;
        try (RdsServer server = new RdsServer(port, Path.of("stubs/rds-server/stocks.tsv"))) {
            System.out.println("RDS stand-in on 127.0.0.1:" + server.getPort());
            Thread.currentThread().join();
        }
    }
}
