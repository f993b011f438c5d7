package stubs.jybserver;

import static stubs.HttpJson.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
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
 * Stand-in for the app's main back end (main_server, 127.0.0.1:18080), its market pages (the watchlist service is mounted on it by MyStockServer):
 * POST /jybapp/MarketService/GetMarketHeadPage {market} answers the sections of that market from
 * stubs/jyb-server/market_head.tsv; GET /jybapp/MarketService/GetRankList?block=&asc=&start=&num=
 * ranks the stocks of stubs/rds-server/stocks.tsv whose code starts with the block's market letter
 * by change (asc 1 ascending, else descending), each call moving every price one step along a sine
 * around its previous close, and answers the page from start; a CBBC or warrant list (code CBBC or WARRANT) is
 * WarrantAnswers' (warrants.tsv beside the head file).
 */
public class JybServer implements AutoCloseable {

    private final List<String[]> heads = new ArrayList<>();
    private final List<String[]> stocks = new ArrayList<>();
    private final HttpServer server;
    private final WarrantAnswers warrants;
    private int ticks;

    public JybServer(int port, Path headFile, Path stocksFile) throws IOException {
        read(headFile, heads);
        read(stocksFile, stocks);
        warrants = new WarrantAnswers(headFile.resolveSibling("warrants.tsv"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/jybapp/MarketService/GetMarketHeadPage", ex -> {
            JsonObject q = body(ex);
            String market = q.has("market") ? q.get("market").getAsString() : "";
            List<Map<String, Object>> sections = new ArrayList<>();
            Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
            for (String[] h : heads) {
                if (!h[0].equals(market)) continue;
                Map<String, Object> section = byType.computeIfAbsent(h[1], type -> {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("type", type);
                    s.put("name", h[2]);
                    s.put("list", new ArrayList<Map<String, Object>>());
                    sections.add(s);
                    return s;
                });
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("name", h[3]);
                list.put("code", h[4]);
                list.put("block", h[5]);
                list.put("asc", Integer.parseInt(h[6]));
                ((List<Map<String, Object>>) section.get("list")).add(list);
            }
            answer(ex, Map.of("sections", sections));
        });
        server.createContext("/jybapp/MarketService/GetRankList", ex -> {
            Map<String, String> q = query(ex);
            if (WarrantAnswers.asks(q)) {
                answer(ex, warrants.rank(q));
                return;
            }
            String block = q.getOrDefault("block", "");
            int step = ++ticks;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < stocks.size(); i++) {
                String[] s = stocks.get(i);
                if (!s[0].startsWith(block)) continue;
                double close = Double.parseDouble(s[3]);
                rows.add(rankRow(s[0], s[1], close * (1 + 0.02 * Math.sin((step + 2 * i) / 3.0)), close));
            }
            answer(ex, rankPage(rows, q));
        });
        server.start();
    }

    /** A ranking row: code, name, price and change in percent from the close. */
    static Map<String, Object> rankRow(String code, String name, double price, double close) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("code", code);
        row.put("name", name);
        row.put("xj", Math.round(price * 1000) / 1000.0);
        row.put("zdf", Math.round((price - close) / close * 10000) / 100.0);
        return row;
    }

    /** The rows by change (asc 1 ascending, else descending), the page of num rows from start, with the total. */
    static Map<String, Object> rankPage(List<Map<String, Object>> rows, Map<String, String> q) {
        Comparator<Map<String, Object>> byChange = Comparator.comparingDouble(r -> (double) r.get("zdf"));
        rows.sort("1".equals(q.get("asc")) ? byChange : byChange.reversed());
        int start = Math.min(rows.size(), Math.max(0, Integer.parseInt(q.getOrDefault("start", "0"))));
        int num = Math.max(1, Integer.parseInt(q.getOrDefault("num", "20")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(rows.size()));
        data.put("rows", rows.subList(start, Math.min(rows.size(), start + num)));
        return data;
    }

    private static void read(Path file, List<String[]> into) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) into.add(line.split("\t", -1));
        }
    }

    /** Serves another service of the main host (the watchlist) on this port too. */
    public void mount(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(path, handler);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
