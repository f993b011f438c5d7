package stubs.jybserver;

import static stubs.HttpJson.*;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the main back end's config, session, trade-config and statistics calls, mounted on
 * JybServer (127.0.0.1:18080), from stubs/jyb-server/servers.tsv and trade-warns.tsv:
 * POST /jybapp/ConfigService/GetServersDomain {uid, urlType} answers the market-data socket
 * servers of that address set (rdstcpServer); every user here has paid for nothing, so they are the
 * delayed servers. GET /jybapp/ConfigService/GetJybConfig answers the app config of an unpaid user
 * (no US option quotes). GET /jybapp/TradeConfigService/GetTradeConfig answers the trade warnings.
 * POST /statistics/event keeps each event it is sent (events()).
 * Sessions: a session is first seen on a request (uid and session in the query) and lives for the
 * session lifetime of the server's clock; a request with an expired one gets -1000.
 * POST /jybapp/AccountService/RefreshUserSession gives the uid a new session in place of one it has
 * seen for that uid, else -1; GetLoginStatus answers -100 unless the session is the uid's live one.
 */
public class CommServer implements AutoCloseable {
    public static final int SESSION_EXPIRED = -1000;
    public static final int NOT_SIGNED_IN = -100;

    private final List<String[]> servers = new ArrayList<>();
    private final List<String[]> warns = new ArrayList<>();
    private final Duration lifetime;
    private final Map<String, HttpHandler> contexts = new LinkedHashMap<>();
    /** session to {uid, time first seen in ms of the server's clock} */
    private final Map<String, Object[]> sessions = new HashMap<>();
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private long clockOffset;

    public CommServer(Path dataDir, Duration sessionLifetime) throws IOException {
        read(dataDir.resolve("servers.tsv"), servers);
        read(dataDir.resolve("trade-warns.tsv"), warns);
        lifetime = sessionLifetime;
        contexts.put("/jybapp/ConfigService/GetServersDomain", ex -> {
            JsonObject q = body(ex);
            String urlType = q.has("urlType") ? q.get("urlType").getAsString() : "";
            // an address set the data does not name gets the default set ("")
            String set = servers.stream().anyMatch(s -> s[0].equals(urlType)) ? urlType : "";
            List<Map<String, Object>> rds = new ArrayList<>();
            for (String[] s : servers) {
                if (s[0].equals(set)) rds.add(Map.of("ip", s[1]));
            }
            answer(ex, Map.of("rdstcpServer", rds));
        });
        contexts.put("/jybapp/ConfigService/GetJybConfig", ex -> {
            if (expired(ex)) return;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("SupportUSOption", "0");
            data.put("RiskAssessmentLink", "");
            answer(ex, data);
        });
        contexts.put("/jybapp/TradeConfigService/GetTradeConfig", ex -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] w : warns) {
                rows.add(Map.of("lang", w[0], "title", w[1], "content", w[2], "declare", w[3]));
            }
            send(ex, Map.of("Warns", rows));
        });
        contexts.put("/statistics/event", ex -> {
            JsonObject event = body(ex);
            event.addProperty("uid", query(ex).getOrDefault("uid", ""));
            events.add(event);
            answer(ex, Map.of("count", events.size()));
        });
        contexts.put("/jybapp/AccountService/RefreshUserSession", ex -> {
            String uid = uid(ex);
            Object[] old = sessions.get(query(ex).getOrDefault("session", ""));
            if (old == null || !old[0].equals(uid)) {
                answer(ex, -1, "unknown session", null);
                return;
            }
            String session = UUID.randomUUID().toString();
            synchronized (sessions) {
                sessions.values().removeIf(s -> s[0].equals(uid));
                sessions.put(session, new Object[]{uid, now()});
            }
            answer(ex, Map.of("uid", uid, "userSession", session));
        });
        contexts.put("/jybapp/AccountService/GetLoginStatus", ex -> {
            Object[] s = sessions.get(query(ex).getOrDefault("session", ""));
            boolean live = s != null && s[0].equals(uid(ex)) && now() - (long) s[1] < lifetime.toMillis();
            answer(ex, live ? 1 : NOT_SIGNED_IN, live ? "" : "not signed in", null);
        });
    }

    /** A request of a signed-in user whose session has outlived its lifetime: answered -1000. */
    private boolean expired(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        String uid = q.getOrDefault("uid", "");
        String session = q.getOrDefault("session", "");
        if (uid.isEmpty() || session.isEmpty()) return false;
        Object[] s;
        synchronized (sessions) {
            s = sessions.computeIfAbsent(session, k -> new Object[]{uid, now()});
        }
        if (now() - (long) s[1] < lifetime.toMillis()) return false;
        answer(ex, SESSION_EXPIRED, "session expired", null);
        return true;
    }

    private static String uid(HttpExchange ex) throws IOException {
        JsonObject b = body(ex);
        return b.has("uid") ? b.get("uid").getAsString() : query(ex).getOrDefault("uid", "");
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server's clock on, as the given time passing would. */
    public void passTime(Duration time) {
        clockOffset += time.toMillis();
    }

    /** Whether a request has come with this session. */
    public boolean seen(String session) {
        synchronized (sessions) {
            return sessions.containsKey(session);
        }
    }

    /** The events the statistics host was sent, oldest first. */
    public List<JsonObject> events() {
        return events;
    }

    private static void read(Path file, List<String[]> into) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) into.add(line.split("\t", -1));
        }
    }

    public CommServer mountOn(JybServer main) {
        for (Map.Entry<String, HttpHandler> c : contexts.entrySet()) {
            main.mount(c.getKey(), c.getValue());
        }
        return this;
    }

    @Override
    public void close() {
    }
}
