/*
 * Loads tab-separated news items from a file once, sorts them newest first, and serves two JSON
 * list endpoints on the loopback interface through the JDK HttpServer. Each handler parses the
 * query and picks items with a predicate: the channel id equals cid, or the tag list contains tid.
 * It passes them to page, which cuts out one page and wraps it in a result/msg/data body for send.
 * The item list is filled and sorted only in the constructor and is only read by the handlers
 * after that.
 */
package stubs.newsserver;

import static stubs.HttpJson.*;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the news HTTP server (stubs/news-server): listens on 127.0.0.1 and answers the
 * news lists of the app from the items of stubs/news-server/news.tsv, newest first.
 * GET /jybapp/news/channel_news?cid=&page=&sumlen=&lastId= lists a channel, and
 * GET /jybapp/news/tag_news?tid=&page=&sumlen= the items carrying a tag; both page by page and
 * sumlen and give the total and the id of the page's last item (lastId). Port 18081 (0: a free one).
 */
public class NewsServer implements AutoCloseable {

    static class Item {
        String nid, cid, time, source, title, summary;
        List<String> tags;
    }

    /**
     * Filled and sorted once in the constructor before the server starts; the handlers only read
     * it.
     */
    private final List<Item> items = new ArrayList<>();
    private final HttpServer server;

    public NewsServer(int port, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Each data line needs at least seven tab-separated columns, otherwise f[6] throws
            // ArrayIndexOutOfBoundsException and the constructor fails; split drops trailing empty
            // strings, so a line whose last column is empty also falls short.
            String[] f = line.split("\t");
            Item item = new Item();
            item.nid = f[0];
            item.cid = f[1];
            // Tags are matched by exact string equality in the tag_news predicate, so spaces
            // around commas become part of the tag.
            item.tags = Arrays.asList(f[2].split(","));
            item.time = f[3];
            item.source = f[4];
            item.title = f[5];
            item.summary = f[6];
            items.add(item);
        }
        // "MM-dd HH:mm" sorts by time as text; newest first.
        items.sort(Comparator.comparing((Item i) -> i.time).reversed());
        // Binds to the loopback address only; a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/jybapp/news/channel_news", ex -> {
            Map<String, String> q = query(ex);
            // A request without cid compares every item's cid with null, so nothing matches and
            // the reply carries cid as an empty string and totalNum 0.
            send(ex, page(q, "cid", q.get("cid"), i -> i.cid.equals(q.get("cid"))));
        });
        server.createContext("/jybapp/news/tag_news", ex -> {
            Map<String, String> q = query(ex);
            send(ex, page(q, "tid", q.get("tid"), i -> i.tags.contains(q.get("tid"))));
        });
        server.start();
    }

    /**
     * The bound port, which differs from the constructor argument when 0 asked for a free one.
     */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Cuts page number "page" of size "sumlen" out of the matching items; for example 45 matches
     * with page=3 and sumlen=20 give from=40 and rows 40..44, so five rows, totalNum 45 and lastId
     * the nid of row 44.
     */
    private Map<String, Object> page(Map<String, String> q, String key, String value, Predicate<Item> filter) {
        List<Item> matching = items.stream().filter(filter).collect(Collectors.toList());
        // number falls back when the parameter is absent or not an integer, since parseInt throws
        // NumberFormatException for null as well; max then lifts 0 or negative values to 1.
        int page = Math.max(1, number(q.get("page"), 1));
        int size = Math.max(1, number(q.get("sumlen"), 20));
        // Clamping to the match count turns a page past the end into an empty row list instead of
        // an exception: with 45 matches, page=5 and sumlen=20 give from=45 and no rows.
        int from = Math.min(matching.size(), (page - 1) * size);
        List<Item> rows = matching.subList(from, Math.min(matching.size(), from + size));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Item i : rows) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nid", i.nid);
            row.put("title", i.title);
            row.put("time", i.time);
            row.put("source", i.source);
            row.put("summary", i.summary);
            row.put("type", 1);
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, value == null ? "" : value);
        data.put("page", page);
        data.put("totalNum", matching.size());
        // An empty page reports lastId as an empty string rather than null.
        data.put("lastId", rows.isEmpty() ? "" : rows.get(rows.size() - 1).nid);
        data.put("list", list);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", 1);
        body.put("msg", "");
        body.put("data", data);
        return body;
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once without waiting for exchanges in progress.
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        // The data path resolves against the working directory; the optional first argument is the
        // port.
        NewsServer s = new NewsServer(args.length > 0 ? Integer.parseInt(args[0]) : 18081, Path.of("stubs/news-server/news.tsv"));
        System.out.println("news stand-in on 127.0.0.1:" + s.getPort());
    }
}
