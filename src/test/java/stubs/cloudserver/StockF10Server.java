package stubs.cloudserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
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
 * Stand-in for the cloud API's individual-stock (F10) answers, on the cloud host's server
 * (InfoFlowServer): /individualstocks/boardMeetingNotice gives the board meetings of a symbol from
 * stubs/cloud-server/board-meetings.tsv, latest first, page pageNo of pageSize.
 */
public class StockF10Server {

    private final List<String[]> meetings = new ArrayList<>();
    private final Gson gson = new Gson();

    public StockF10Server(HttpServer server, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            meetings.add(line.split("\t"));
        }
        server.createContext("/individualstocks/boardMeetingNotice", this::boardMeetings);
    }

    private void boardMeetings(HttpExchange exchange) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String symbol = q.getOrDefault("symbol", "");
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("pageNo", "1")));
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "20")));
        List<Map<String, Object>> rows = meetings.stream()
                .filter(m -> m[0].equals(symbol))
                .sorted(Comparator.comparing((String[] m) -> m[1]).reversed())
                .map(m -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("Symbol", m[0]);
                    row.put("BMDate", m[1]);
                    row.put("Period", m[2]);
                    row.put("Purpose", m[3]);
                    return row;
                })
                .collect(Collectors.toList());
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("result", 1);
        reply.put("msg", "");
        reply.put("data", rows.subList(from, Math.min(rows.size(), from + size)));
        byte[] answer = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
