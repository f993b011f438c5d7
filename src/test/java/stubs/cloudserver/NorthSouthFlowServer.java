/*
 * Reads a tab-separated file once when constructed and then serves a JSON fund-flow answer from
 * memory. Rows whose first field is "quota" fill a per-type quota map, and every other row is kept
 * as a flow row. The handler picks the flow rows of the requested type, puts the smallest day
 * offset first, keeps at most `days` of them and turns each offset into a date relative to today.
 * Both collections are filled only in the constructor and are only read after that.
 */
package stubs.cloudserver;

import static stubs.HttpJson.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud API's Stock Connect fund flow, on the cloud host's server (InfoFlowServer):
 * /northSouthTrack/northSouth/getNorthSouthFundFlow gives a connect's (northSouthType) daily quota
 * and its daily net buying from stubs/cloud-server/northsouth-flow.tsv, the days counted back from
 * today, newest first, at most days of them.
 */
public class NorthSouthFlowServer {

    /**
     * Flow rows as split fields: [0] connect type, [1] whole days back from today, [2] net inflow.
     */
    private final List<String[]> flows = new ArrayList<>();
    /**
     * Quota per connect type; a later quota line for the same type replaces the earlier one.
     */
    private final Map<String, Double> quotas = new HashMap<>();

    public NorthSouthFlowServer(HttpServer server, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            if ("quota".equals(f[0])) quotas.put(f[1], Double.parseDouble(f[2]));
            else flows.add(f);
        }
        server.createContext("/northSouthTrack/northSouth/getNorthSouthFundFlow", this::fundFlow);
    }

    private void fundFlow(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String type = q.getOrDefault("northSouthType", "");
        int days = Integer.parseInt(q.getOrDefault("days", "20"));
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> list = new ArrayList<>();
        // An ascending offset is newest first: offsets 3, 0, 1 come out as 0, 1, 3, and limit
        // keeps the most recent `days` of them.
        flows.stream().filter(f -> f[0].equals(type))
                .sorted(Comparator.comparingInt(f -> Integer.parseInt(f[1])))
                .limit(days)
                .forEach(f -> {
                    Map<String, Object> day = new LinkedHashMap<>();
                    // An offset of 2 gives the date two days before today, in ISO form.
                    day.put("date", today.minusDays(Long.parseLong(f[1])).toString());
                    day.put("netInflow", Double.parseDouble(f[2]));
                    list.add(day);
                });
        Map<String, Object> data = new LinkedHashMap<>();
        // A type with no quota line gets 0.0.
        data.put("quota", quotas.getOrDefault(type, 0.0));
        data.put("list", list);
        answer(exchange, data);
    }
}
