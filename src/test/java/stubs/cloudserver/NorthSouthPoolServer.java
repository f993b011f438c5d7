package stubs.cloudserver;

import static stubs.HttpJson.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud API's Stock Connect pool, on the cloud host's server (InfoFlowServer):
 * /northSouthTrack/northSouth/getNorthSouthPool gives the stocks of a connect's pool
 * (northSouthType) from stubs/cloud-server/northsouth-pool.tsv, the day each joined counted back
 * from today, sorted by that day (sort 0; asc 1 oldest first) or by the change since (sort 2) or
 * today's (sort 3), page pageNo of pageSize, with today as the data's date.
 */
public class NorthSouthPoolServer {

    private final List<String[]> pool = new ArrayList<>();

    public NorthSouthPoolServer(HttpServer server, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            pool.add(line.split("\t"));
        }
        server.createContext("/northSouthTrack/northSouth/getNorthSouthPool", this::pool);
    }

    private void pool(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String type = q.getOrDefault("northSouthType", "2");
        String sort = q.getOrDefault("sort", "0");
        Comparator<String[]> order;
        switch (sort) {
            case "2": order = Comparator.comparingDouble(p -> Double.parseDouble(p[4])); break;
            case "3": order = Comparator.comparingDouble(p -> Double.parseDouble(p[5])); break;
            // by the day of joining: fewer days back is later
            default: order = Comparator.comparingInt((String[] p) -> Integer.parseInt(p[3])).reversed();
        }
        if (!"1".equals(q.get("asc"))) order = order.reversed();
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> rows = new ArrayList<>();
        pool.stream().filter(p -> p[0].equals(type)).sorted(order).forEach(p -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("stockCode", p[1]);
            row.put("stockName", p[2]);
            row.put("poolInDate", today.minusDays(Long.parseLong(p[3])).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")));
            row.put("priceChangePercent", p[4]);
            row.put("chgper", Double.parseDouble(p[5]));
            rows.add(row);
        });
        long pageNo = Math.max(1, Long.parseLong(q.getOrDefault("pageNo", "1")));
        long pageSize = Math.max(1, Long.parseLong(q.getOrDefault("pageSize", "20")));
        int from = (int) Math.min(rows.size(), (pageNo - 1) * pageSize);
        int to = (int) Math.min(rows.size(), from + pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("updateDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        data.put("notice", "");
        data.put("northSouthPoolVo3s", rows.subList(from, to));
        answer(exchange, data);
    }
}
