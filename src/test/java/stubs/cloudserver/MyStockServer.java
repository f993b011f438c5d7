/*
 * Keeps every user's watchlist groups in memory as an ordered map from group code to Group, seeded
 * from a tab-separated file. One handler dispatches on the last path segment. The main host and,
 * through mountOn, the cloud host or another main host share the same state, because each handler
 * reads the users map under this object's lock. Group GS0001 (ALL) holds the whole watchlist; the
 * market groups are answered from ALL by each code's first letter, and the user's own groups get
 * codes U1001, U1002 and so on. Replies use a result, msg and optional data envelope, and an
 * unknown operation gets a 404.
 */
package stubs.cloudserver;

import static stubs.HttpJson.*;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the back end's watchlist service (/jybapp/mystock/*), on 127.0.0.1: the users' groups and their
 * stocks start from stubs/cloud-server/mystock.tsv and are kept in memory. The main host (port 18080, 0: a free
 * one) takes the stock and group edits (addStock, deleteStock, sortStock, getGroups, addGroup, updateGroup,
 * deleteGroup, sortGroup); mounted on the cloud host it answers getStockList, setTop, getStockGroup, getConfig and
 * queryStocksInfo (names and previous closes of stubs/rds-server/stocks.tsv). The default groups HK, US and
 * A-shares list the user's whole watchlist (GS0001) by market. A request without a user id gets -100.
 * The main host also answers the stock-picking subjects (SubjectService) and the crypto watchlist
 * (CryptoWatchlistService).
 */
public class MyStockServer implements AutoCloseable {
    /**
     * The code of the group that holds every stock of the user; each user map is created with it
     * as the first entry.
     */
    static final String ALL = "GS0001";
    /**
     * Each entry holds the code, the name and the first letters that place a stock in the market:
     * a code starting with E goes to HK, N to US, and A or B to A-shares.
     */
    static final String[][] MARKET_GROUPS = {{"GS0002", "HK", "E"}, {"GS0003", "US", "N"}, {"GS0004", "A-shares", "AB"}};

    /**
     * A group's name, its codes in display order and the pinned subset; the name can be changed,
     * and both collections are edited in place.
     */
    static class Group {
        String name;
        final List<String> codes = new ArrayList<>();
        final Set<String> tops = new LinkedHashSet<>();
        Group(String name) { this.name = name; }
    }

    /**
     * For each user, group code to Group in display order; ALL is created first and cannot be
     * deleted, and sortGroup keeps it first.
     */
    private final Map<String, LinkedHashMap<String, Group>> users = new HashMap<>();
    private final Map<String, String[]> stocks = new HashMap<>();
    private final HttpServer server;
    private final HttpHandler subjects;
    private final HttpHandler crypto;
    /**
     * The counter is shared by all users, so group codes are unique across the server, starting at
     * U1001.
     */
    private int nextGroup = 1;

    public MyStockServer(int port, Path dataFile, Path rdsStocks) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            // A file row may name the same group again: its codes are appended and the latest name
            // wins. Rows for GS0001 fill the user's ALL group.
            Group g = user(f[0]).computeIfAbsent(f[1], k -> new Group(f[2]));
            g.name = f[2];
            for (String code : f[3].split(",")) {
                boolean top = code.startsWith("*");
                code = top ? code.substring(1) : code;
                g.codes.add(code);
                if (top) g.tops.add(code);
            }
        }
        for (String line : Files.readAllLines(rdsStocks, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            // Keyed by the first column; queryStocksInfo reads the name from the second column, xj
            // from the fourth and the lot from the fifth.
            stocks.put(f[0], f);
        }
        // Bound to loopback only; port 0 takes a free port, which getPort reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/jybapp/mystock/", handler());
        // The subject and crypto handlers are built once and kept in fields, so mountOn can
        // register the same instances, and with them the same in-memory state, on another server.
        subjects = SubjectService.handler(dataFile.resolveSibling("subjects.tsv"));
        server.createContext(SubjectService.PATH, subjects);
        crypto = CryptoWatchlistService.handler(dataFile.resolveSibling("cryptowatch.tsv"));
        server.createContext(CryptoWatchlistService.PATH, crypto);
        server.start();
    }

    /** Serves the cloud host's watchlist calls from the same state. */
    public MyStockServer mountOn(InfoFlowServer cloud) {
        // A new handler object, but it closes over this instance, so both hosts read and change
        // the same users map.
        cloud.server.createContext("/jybapp/mystock/", handler());
        return this;
    }

    /** Serves the main host's watchlist calls when another stand-in holds that port. */
    public MyStockServer mountOn(stubs.jybserver.JybServer main) {
        // Registers on the other main host the same three services that this server registers on
        // its own port.
        main.mount("/jybapp/mystock/", handler());
        main.mount(SubjectService.PATH, subjects);
        main.mount(CryptoWatchlistService.PATH, crypto);
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private LinkedHashMap<String, Group> user(String uid) {
        // A user seen for the first time gets only the ALL group, so any non-empty id is served.
        return users.computeIfAbsent(uid, k -> {
            LinkedHashMap<String, Group> groups = new LinkedHashMap<>();
            groups.put(ALL, new Group("All"));
            return groups;
        });
    }

    private HttpHandler handler() {
        return ex -> {
            // The body is read before the lock is taken, so reading the request stays outside the
            // locked section.
            JsonObject q = body(ex);
            String path = ex.getRequestURI().getPath();
            String op = path.substring(path.lastIndexOf('/') + 1);
            Object reply;
            synchronized (this) {
                // user_id wins over uid when both are present.
                String uid = q.has("user_id") ? q.get("user_id").getAsString() : q.has("uid") ? q.get("uid").getAsString() : "";
                // queryStocksInfo needs no user, so it is checked before the sign-in test.
                if (op.equals("queryStocksInfo")) {
                    reply = ok(Map.of("list", stocksInfo(q)));
                } else if (uid.isEmpty()) {
                    reply = result(-100, "not signed in", null);
                } else {
                    reply = answer(op, user(uid), q);
                }
            }
            byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // A null reply marks an unknown operation and gets a 404 with no body; its serialised
            // text is not used.
            ex.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : bytes.length);
            if (reply != null) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
            ex.close();
        };
    }

    private Object answer(String op, LinkedHashMap<String, Group> groups, JsonObject q) {
        switch (op) {
            case "getGroups": {
                // is_self 1 drops the default GS groups and leaves only the user's own groups.
                boolean self = q.has("is_self") && q.get("is_self").getAsInt() == 1;
                List<Map<String, Object>> list = new ArrayList<>();
                for (String code : groupCodes(groups)) {
                    boolean isDefault = code.startsWith("GS");
                    if (!self || !isDefault) list.add(groupRow(groups, code));
                }
                Map<String, Object> data = new LinkedHashMap<>();
                // serial_no is derived from the serialised list, so identical lists always give
                // the same serial.
                data.put("serial_no", Integer.toHexString(new Gson().toJson(list).hashCode()));
                data.put("group_list", list);
                return ok(data);
            }
            case "addGroup": {
                String name = q.get("group_name").getAsString().trim();
                // The name is trimmed before the check, and it is compared, case-sensitively, with
                // every group name, including All.
                if (name.isEmpty() || groups.values().stream().anyMatch(g -> g.name.equals(name))) {
                    return result(-1, "group name empty or taken", null);
                }
                // The code is U + (1000 + counter): the first group is U1001, the next U1002.
                String code = "U" + (1000 + nextGroup++);
                groups.put(code, new Group(name));
                return ok(groupRow(groups, code));
            }
            case "updateGroup": {
                // userGroup refuses default codes, so All and the market groups can't be renamed.
                Group g = userGroup(groups, str(q, "group_code"));
                if (g == null) return result(-1, "no such group", null);
                g.name = q.get("group_name").getAsString().trim();
                return ok(null);
            }
            case "deleteGroup": {
                // With is_delete_stock 1, every stock of a deleted group is also removed from all
                // other groups, ALL included; otherwise those stocks stay in ALL and elsewhere.
                boolean withStocks = q.has("is_delete_stock") && q.get("is_delete_stock").getAsInt() == 1;
                for (String code : strings(q.getAsJsonArray("group_list"))) {
                    Group g = userGroup(groups, code);
                    // Default and unknown codes are skipped without an error.
                    if (g == null) continue;
                    groups.remove(code);
                    if (withStocks) for (String s : g.codes) removeEverywhere(groups, s);
                }
                return ok(null);
            }
            case "sortGroup": {
                LinkedHashMap<String, Group> sorted = new LinkedHashMap<>();
                // ALL stays first whatever the request says; the listed codes follow in request
                // order with unknown ones ignored, then every unlisted group in its old order.
                sorted.put(ALL, groups.get(ALL));
                for (String code : strings(q.getAsJsonArray("group_list"))) {
                    if (groups.containsKey(code)) sorted.put(code, groups.get(code));
                }
                groups.forEach(sorted::putIfAbsent);
                // The map is cleared and refilled rather than replaced, because this instance is
                // the one held in users.
                groups.clear();
                groups.putAll(sorted);
                return ok(null);
            }
            case "getStockList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                Group all = groups.get(ALL);
                String code = str(q, "group_code");
                // stocksOf returns a market group as a filtered list of ALL and treats an empty
                // code as ALL; it returns null only for an unknown code.
                List<String> codes = stocksOf(groups, code);
                if (codes == null) return result(-1, "no such group", null);
                // A code with no stored group, such as a market code or the empty code, takes its
                // pins from ALL.
                Group g = groups.getOrDefault(code, all);
                for (String s : codes) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("stock_code", s);
                    row.put("is_top", g.tops.contains(s) ? 1 : 0);
                    rows.add(row);
                }
                return ok(Map.of("stock_list", rows));
            }
            case "addStock": {
                List<String> add = new ArrayList<>();
                for (JsonElement e : q.getAsJsonArray("stock_list")) add.add(e.getAsJsonObject().get("stock_code").getAsString());
                // ALL always receives the stocks; group_list adds the user's own groups, and
                // default or unknown codes in it are skipped.
                List<String> targets = new ArrayList<>(List.of(ALL));
                if (q.has("group_list") && q.get("group_list").isJsonArray()) targets.addAll(strings(q.getAsJsonArray("group_list")));
                for (String target : targets) {
                    Group g = userGroup(groups, target);
                    if (g == null && !target.equals(ALL)) continue;
                    // The group is read again from the map because userGroup returns null for ALL
                    // itself.
                    g = groups.get(target);
                    // Walking the request backwards and inserting each stock at the front keeps
                    // the request's order at the top: adding [A, B] to [C] gives [A, B, C]; stocks
                    // already present keep their place.
                    for (int i = add.size() - 1; i >= 0; i--) {
                        if (!g.codes.contains(add.get(i))) g.codes.add(0, add.get(i));
                    }
                }
                return ok(null);
            }
            case "deleteStock": {
                String code = str(q, "group_code");
                List<String> del = strings(q.getAsJsonArray("stock_list"));
                // For a user group the stocks are removed from that group only; a default, empty
                // or unknown code removes them from every group, ALL included.
                Group g = userGroup(groups, code);
                for (String s : del) {
                    if (g != null) {
                        g.codes.remove(s);
                        g.tops.remove(s);
                    } else {
                        removeEverywhere(groups, s);
                    }
                }
                return ok(null);
            }
            case "sortStock": {
                // Market codes and the empty code map to ALL, so sorting a market view reorders
                // the whole watchlist.
                Group g = groups.get(baseGroup(str(q, "group_code")));
                if (g == null) return result(-1, "no such group", null);
                List<String> order = new ArrayList<>();
                Set<String> tops = new LinkedHashSet<>();
                for (JsonElement e : q.getAsJsonArray("stock_list")) {
                    JsonObject s = e.getAsJsonObject();
                    String c = s.get("stock_code").getAsString();
                    // Codes not in the group are ignored, and the group's codes missing from the
                    // request keep their relative order after the listed ones: [B] sent for [A, B,
                    // C] gives [B, A, C].
                    if (!g.codes.contains(c)) continue;
                    order.add(c);
                    if (s.has("is_top") && s.get("is_top").getAsInt() == 1) tops.add(c);
                }
                for (String c : g.codes) if (!order.contains(c)) order.add(c);
                g.codes.clear();
                g.codes.addAll(order);
                g.tops.clear();
                // The pins are replaced entirely by those flagged is_top 1 in the request, so
                // unlisted stocks lose their pin.
                g.tops.addAll(tops);
                return ok(null);
            }
            case "setTop": {
                Group g = groups.get(baseGroup(str(q, "group_code")));
                String s = str(q, "stock_code");
                // The stock must be in the target group, which is ALL for market codes.
                if (g == null || !g.codes.contains(s)) return result(-1, "not in the group", null);
                g.codes.remove(s);
                g.codes.add(0, s);
                // The stock always moves to the front; is_top 1 pins it, and anything else or an
                // absent flag unpins it.
                if (q.has("is_top") && q.get("is_top").getAsInt() == 1) g.tops.add(s); else g.tops.remove(s);
                return ok(null);
            }
            case "getStockGroup": {
                String s = str(q, "stock_code");
                List<Map<String, Object>> list = new ArrayList<>();
                // Searches every stored group, ALL included, but not the market views.
                for (String code : groups.keySet()) {
                    if (groups.get(code).codes.contains(s)) list.add(groupRow(groups, code));
                }
                return ok(Map.of("group_list", list));
            }
            case "getConfig": {
                Map<String, Object> data = new LinkedHashMap<>();
                // Fixed values, the same for every user.
                data.put("max_stock_size", 400);
                data.put("group_max_limit_add_size", 50);
                return ok(data);
            }
            default:
                return null;
        }
    }

    /** All, then the market groups, then the user's groups in their order. */
    private static List<String> groupCodes(LinkedHashMap<String, Group> groups) {
        // Market codes are listed even when the user holds no stock in that market.
        List<String> codes = new ArrayList<>(List.of(ALL));
        for (String[] m : MARKET_GROUPS) codes.add(m[0]);
        for (String code : groups.keySet()) if (!code.equals(ALL)) codes.add(code);
        return codes;
    }

    private static String baseGroup(String code) {
        // Market codes and the empty code resolve to ALL for edits; any other code passes through
        // unchanged.
        for (String[] m : MARKET_GROUPS) if (m[0].equals(code)) return ALL;
        return code.isEmpty() ? ALL : code;
    }

    private static List<String> stocksOf(LinkedHashMap<String, Group> groups, String code) {
        for (String[] m : MARKET_GROUPS) {
            if (m[0].equals(code)) {
                List<String> list = new ArrayList<>();
                // Membership is decided by the first character: with ALL holding [E1, N2, A3],
                // GS0003 (letter N) gives [N2].
                for (String s : groups.get(ALL).codes) if (m[2].indexOf(s.charAt(0)) >= 0) list.add(s);
                return list;
            }
        }
        // An empty code means ALL; for a stored group the method returns the group's own list,
        // which edits change directly.
        Group g = groups.get(code.isEmpty() ? ALL : code);
        return g == null ? null : g.codes;
    }

    private static Map<String, Object> groupRow(LinkedHashMap<String, Group> groups, String code) {
        Map<String, Object> row = new LinkedHashMap<>();
        // Market names come from MARKET_GROUPS; callers pass only stored or market codes, for
        // which stocksOf never returns null.
        String name = groups.containsKey(code) ? groups.get(code).name : null;
        for (String[] m : MARKET_GROUPS) if (m[0].equals(code)) name = m[1];
        row.put("group_code", code);
        row.put("group_name", name);
        row.put("stock_count", stocksOf(groups, code).size());
        // Every code starting with GS counts as default, whether All or a market group.
        row.put("is_default", code.startsWith("GS") ? 1 : 0);
        return row;
    }

    /** A group of the user's own (not a default one), or null. */
    private static Group userGroup(LinkedHashMap<String, Group> groups, String code) {
        // Every GS code counts as default here, so any edit that goes through this method refuses
        // ALL and the market groups.
        return code.startsWith("GS") ? null : groups.get(code);
    }

    /**
     * Removes the stock and its pin from every stored group, ALL included.
     */
    private static void removeEverywhere(LinkedHashMap<String, Group> groups, String stock) {
        for (Group g : groups.values()) {
            g.codes.remove(stock);
            g.tops.remove(stock);
        }
    }

    private List<Map<String, Object>> stocksInfo(JsonObject q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        // A missing or non-array list gives an empty result rather than an error.
        if (!q.has("list") || !q.get("list").isJsonArray()) return rows;
        for (String code : strings(q.getAsJsonArray("list"))) {
            String[] s = stocks.get(code);
            // Codes not in the stocks file are skipped, so the reply can be shorter than the
            // request.
            if (s == null) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", code);
            row.put("name", s[1]);
            row.put("xj", s[3]);
            // type is the code's first letter, the same letter that MARKET_GROUPS matches on.
            row.put("type", code.substring(0, 1));
            row.put("lot", s[4]);
            rows.add(row);
        }
        return rows;
    }

    private static String str(JsonObject q, String key) {
        // An absent key and a JSON null both read as an empty string, which stocksOf and baseGroup
        // treat as ALL.
        return q.has(key) && !q.get(key).isJsonNull() ? q.get(key).getAsString() : "";
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        // getAsJsonArray gives null for a missing member, and that counts as no entries, so a
        // request without group_list changes nothing.
        if (array != null) for (JsonElement e : array) list.add(e.getAsString());
        return list;
    }

    private static Map<String, Object> ok(Object data) {
        return result(1, "", data);
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", code);
        body.put("msg", msg);
        // data is left out entirely when it is null rather than sent as null.
        if (data != null) body.put("data", data);
        return body;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
