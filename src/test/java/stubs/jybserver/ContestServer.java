package stubs.jybserver;

import static stubs.HttpJson.*;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the main back end's trading contests, on 127.0.0.1, from stubs/jyb-server/contests.tsv
 * (dates in days from today). POST /jybapp/MatchService/GetCurrentMatchList lists the contests not
 * ended yet, each with its status (gamecode 1 not started, 2 running; registcode 2 registration
 * open, 1 closed) and whether the user (uid of the query) registered. TakeCompete {account, matchno}
 * registers a signed-in user (uid and session) with a bound phone (account) while registration is
 * open, once. A contest with a stock pool in stubs/jyb-server/contest-pools.tsv is listed with
 * showpool, its stockpooldesc and the pool's stocks. On its own port (0: a free one), or mounted on
 * JybServer's main host (18080).
 */
public class ContestServer implements AutoCloseable {
    private final List<String[]> contests = new ArrayList<>();
    /** matchno to its pool: description, then the stocks (code:name joined by |) */
    private final Map<String, String[]> pools = new HashMap<>();
    /** uid to the matchno the user registered for */
    private final Map<String, Set<String>> registered = new HashMap<>();
    private final Map<String, HttpHandler> contexts = new LinkedHashMap<>();
    private final HttpServer server;

    public ContestServer(int port, Path dataDir) throws IOException {
        for (String line : Files.readAllLines(dataDir.resolve("contests.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) contests.add(line.split("\t", -1));
        }
        for (String line : Files.readAllLines(dataDir.resolve("contest-pools.tsv"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t", -1);
            if (!line.isEmpty() && !line.startsWith("#")) pools.put(f[0], new String[]{f[1], f[2]});
        }
        contexts.put("/jybapp/MatchService/GetCurrentMatchList", ex -> {
            String uid = query(ex).getOrDefault("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] c : contests) {
                if (Integer.parseInt(c[4]) >= 0) rows.add(row(c, uid));
            }
            answer(ex, 1, "", rows);
        });
        contexts.put("/jybapp/MatchService/TakeCompete", ex -> {
            Map<String, String> q = query(ex);
            JsonObject body = body(ex);
            String uid = q.getOrDefault("uid", "");
            String matchNo = body.has("matchno") ? body.get("matchno").getAsString() : "";
            String[] c = contests.stream().filter(m -> m[0].equals(matchNo)).findFirst().orElse(null);
            if (uid.isEmpty() || q.getOrDefault("session", "").isEmpty()) {
                answer(ex, -100, "not signed in", null);
            } else if (!body.has("account") || body.get("account").getAsString().isEmpty()) {
                answer(ex, -1, "no bound phone", null);
            } else if (c == null) {
                answer(ex, -1, "unknown contest " + matchNo, null);
            } else if (Integer.parseInt(c[5]) < 0) {
                answer(ex, -1, "registration closed", null);
            } else if (!registered.computeIfAbsent(uid, k -> new HashSet<>()).add(matchNo)) {
                answer(ex, -1, "already registered", null);
            } else {
                answer(ex, 1, "registered for " + c[1], null);
            }
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (Map.Entry<String, HttpHandler> c : contexts.entrySet()) {
            server.createContext(c.getKey(), c.getValue());
        }
        server.start();
    }

    private Map<String, Object> row(String[] c, String uid) {
        int start = Integer.parseInt(c[3]);
        boolean open = Integer.parseInt(c[5]) >= 0;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("matchno", c[0]);
        row.put("name", c[1]);
        row.put("simp", c[2]);
        row.put("matchtime", Map.of("start", day(start), "end", day(Integer.parseInt(c[4]))));
        row.put("lockchargecapital", c[6]);
        row.put("paymentcurrency", c[7]);
        List<Map<String, String>> prizes = new ArrayList<>();
        for (String p : c[8].split("\\|")) {
            String[] f = p.split(":", 2);
            prizes.add(Map.of("remark", f[0], "description", f[1]));
        }
        row.put("prize", prizes);
        String[] pool = pools.get(c[0]);
        row.put("showpool", pool != null);
        if (pool != null) {
            row.put("stockpooldesc", pool[0]);
            List<Map<String, String>> stocks = new ArrayList<>();
            for (String s : pool[1].split("\\|")) {
                String[] f = s.split(":", 2);
                stocks.add(Map.of("code", f[0], "name", f[1]));
            }
            row.put("stockpool", stocks);
        }
        row.put("usermatchstatus", Map.of("registstatus", registered.getOrDefault(uid, Set.of()).contains(c[0])));
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("gamecode", start > 0 ? 1 : 2);
        status.put("gamestatus", start > 0 ? "Not started" : "Running");
        status.put("registcode", open ? 2 : 1);
        status.put("registstatus", open ? "Registration open" : "Registration closed");
        row.put("matchstatus", status);
        return row;
    }

    private static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /** Serves the same calls, from the same state, on the main host when JybServer holds its port. */
    public ContestServer mountOn(JybServer main) {
        for (Map.Entry<String, HttpHandler> c : contexts.entrySet()) {
            main.mount(c.getKey(), c.getValue());
        }
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
