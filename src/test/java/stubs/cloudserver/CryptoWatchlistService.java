/*
 * Builds one HTTP handler that holds every user's coin list and pinned set in two in-memory maps.
 * The maps are seeded from a tab-separated file whose second column lists the codes, a leading *
 * marking a pinned one. Each request names its operation by the last path segment and its user by
 * user_id. Edits change the maps under one lock and answer with no data, while getList reports the
 * list with each code's pin flag. The state lives only as long as the returned handler and is
 * never written back to the file.
 */
package stubs.cloudserver;

import static stubs.HttpJson.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the crypto watchlist service (/jybapp/virtualcurrency/*) of the main host: each user's coins start
 * from stubs/cloud-server/cryptowatch.tsv and are kept in memory; getList, add (to the front), delete, sort and
 * setTop. A request without a user id gets -100.
 */
final class CryptoWatchlistService {

    static final String PATH = "/jybapp/virtualcurrency";

    private CryptoWatchlistService() {
    }

    static HttpHandler handler(Path dataFile) throws IOException {
        Map<String, List<String>> coins = new HashMap<>();
        Map<String, Set<String>> tops = new HashMap<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            // The -1 limit keeps empty trailing fields, so a row with an empty code list still has
            // a second field.
            String[] f = line.split("\t", -1);
            for (String code : f[1].split(",")) {
                boolean top = code.startsWith("*");
                code = top ? code.substring(1) : code;
                coins.computeIfAbsent(f[0], k -> new ArrayList<>()).add(code);
                // A pinned code goes into both the ordered list and the pin set; the set only
                // flags the code, and its position comes from the list.
                if (top) tops.computeIfAbsent(f[0], k -> new LinkedHashSet<>()).add(code);
            }
        }
        return ex -> {
            JsonObject q = body(ex);
            String path = ex.getRequestURI().getPath();
            String op = path.substring(path.lastIndexOf('/') + 1);
            String uid = q.has("user_id") ? q.get("user_id").getAsString() : "";
            if (uid.isEmpty()) {
                answer(ex, -100, "not signed in", null);
                return;
            }
            // The coins map is the single lock for both maps, so no two requests interleave their
            // reads and edits.
            synchronized (coins) {
                // An unknown user gets an empty list and pin set on the first call, so every
                // operation works for any non-empty id.
                List<String> list = coins.computeIfAbsent(uid, k -> new ArrayList<>());
                Set<String> top = tops.computeIfAbsent(uid, k -> new LinkedHashSet<>());
                switch (op) {
                    case "getList": {
                        List<Map<String, Object>> rows = new ArrayList<>();
                        for (String code : list) rows.add(Map.of("code", code, "is_top", top.contains(code) ? 1 : 0));
                        answer(ex, Map.of("virtualCurrency_list", rows));
                        return;
                    }
                    case "add":
                        for (String code : codes(q)) {
                            // Each new code goes to index 0 in request order, so adding [A, B]
                            // puts B, A ahead of the old list; codes already present keep their
                            // place.
                            if (!list.contains(code)) list.add(0, code);
                        }
                        break;
                    case "delete":
                        for (String code : codes(q)) {
                            list.remove(code);
                            // Removing a code also unpins it, so a code added again later starts
                            // unpinned.
                            top.remove(code);
                        }
                        break;
                    case "sort": {
                        List<String> sorted = codes(q);
                        // The request must name the same codes as the watchlist, compared as sets
                        // and ignoring order; a missing or extra code is refused and the list is
                        // left untouched.
                        if (!new LinkedHashSet<>(sorted).equals(new LinkedHashSet<>(list))) {
                            answer(ex, -1, "the sorted list is not the watchlist", null);
                            return;
                        }
                        list.clear();
                        list.addAll(sorted);
                        break;
                    }
                    case "setTop": {
                        // setTop needs code in the body.
                        String code = q.get("code").getAsString();
                        if (!list.contains(code)) {
                            answer(ex, -1, "not in the watchlist", null);
                            return;
                        }
                        // Setting or clearing the pin always moves the code to the front first.
                        list.remove(code);
                        list.add(0, code);
                        // An absent or null is_top only moves the code; 1 pins it and any other
                        // number unpins it.
                        if (q.has("is_top") && !q.get("is_top").isJsonNull()) {
                            if (q.get("is_top").getAsInt() == 1) top.add(code); else top.remove(code);
                        }
                        break;
                    }
                    default:
                        answer(ex, -1, "unknown call " + op, null);
                        return;
                }
                // Every successful edit ends in the same reply with no data.
                answer(ex, null);
            }
        };
    }

    private static List<String> codes(JsonObject q) {
        List<String> out = new ArrayList<>();
        // A body without virtualcurrency_list counts as no codes: add and delete then do nothing,
        // and sort succeeds only for an empty watchlist.
        JsonArray array = q.has("virtualcurrency_list") ? q.getAsJsonArray("virtualcurrency_list") : new JsonArray();
        for (JsonElement e : array) out.add(e.getAsJsonObject().get("code").getAsString());
        return out;
    }
}
