package stubs.mainserver;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's main HTTP back end (stubs/main-server), on 127.0.0.1: the home menu icons
 * of stubs/main-server/home_icons.tsv. POST /jybapp/HomeService/GetAllIconList lists them all;
 * GetCustomIconList the user's (uid of the query) my app icons, or the default ones until the user
 * saves; UpdateCustomIconList {IconNos} saves them, for a signed-in user (uid and session) only,
 * and keeps the recommended icons (IsTop 1) after them. Port 18080 (0: a free one).
 */
public class MainServer implements AutoCloseable {
    private final Map<String, Map<String, Object>> icons = new LinkedHashMap<>();
    private final Map<String, List<String>> saved = new HashMap<>();
    private final HttpServer server;

    public MainServer(int port, Path dataDir) throws IOException {
        for (String line : Files.readAllLines(dataDir.resolve("home_icons.tsv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            Map<String, Object> icon = new LinkedHashMap<>();
            icon.put("IconNo", f[0]);
            icon.put("groupName", f[1]);
            icon.put("ChsName", f[2]);
            icon.put("ChtName", f[3]);
            icon.put("EName", f[4]);
            icon.put("Sorting", Integer.parseInt(f[5]));
            icon.put("IsTop", Integer.parseInt(f[6]));
            icon.put("isDefault", "1".equals(f[7]));
            icon.put("mine", "1".equals(f[8]));
            icons.put(f[0], icon);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/jybapp/HomeService/GetAllIconList", ex -> answer(ex, 1, "", list(icons.keySet())));
        server.createContext("/jybapp/HomeService/GetCustomIconList", ex -> {
            List<String> mine = saved.get(query(ex).getOrDefault("uid", ""));
            if (mine == null) {
                mine = icons.values().stream().filter(i -> (boolean) i.get("mine"))
                        .map(i -> (String) i.get("IconNo")).collect(Collectors.toList());
            }
            answer(ex, 1, "", list(mine));
        });
        server.createContext("/jybapp/HomeService/UpdateCustomIconList", ex -> {
            Map<String, String> q = query(ex);
            JsonObject body = body(ex);
            String uid = q.getOrDefault("uid", "");
            if (uid.isEmpty() || q.getOrDefault("session", "").isEmpty()) {
                answer(ex, -100, "not signed in", null);
                return;
            }
            String nos = body.has("IconNos") ? body.get("IconNos").getAsString() : "";
            List<String> mine = new ArrayList<>(Arrays.asList(nos.split(",")));
            mine.removeIf(String::isEmpty);
            for (String no : mine) {
                if (!icons.containsKey(no)) {
                    answer(ex, -1, "unknown icon " + no, null);
                    return;
                }
            }
            icons.values().stream().filter(i -> (int) i.get("IsTop") == 1 && !mine.contains(i.get("IconNo")))
                    .forEach(i -> mine.add((String) i.get("IconNo")));
            saved.put(uid, mine);
            answer(ex, 1, "", null);
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private Map<String, Object> list(Iterable<String> iconNos) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String no : iconNos) {
            Map<String, Object> row = new LinkedHashMap<>(icons.get(no));
            row.remove("mine");
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        return data;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject json = text.isEmpty() ? null : new Gson().fromJson(text, JsonObject.class);
            return json == null ? new JsonObject() : json;
        }
    }

    private static void answer(HttpExchange ex, int result, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", result);
        body.put("msg", msg);
        body.put("data", data);
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        MainServer s = new MainServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080, Path.of("stubs/main-server"));
        System.out.println("main back-end stand-in on 127.0.0.1:" + s.getPort());
    }
}
