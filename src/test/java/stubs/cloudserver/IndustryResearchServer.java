package stubs.cloudserver;

import static stubs.HttpJson.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the cloud API's industry research search, on the cloud host's server
 * (InfoFlowServer): /industryResearch/report/selectReportByName gives the reports of
 * stubs/cloud-server/research-reports.tsv whose title contains name (any case), in file order,
 * page pageNo of pageSize, each with the address of its PDF on this server.
 */
public class IndustryResearchServer {

    private final List<String[]> reports = new ArrayList<>();

    public IndustryResearchServer(HttpServer server, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            reports.add(line.split("\t"));
        }
        server.createContext("/industryResearch/report/selectReportByName", this::search);
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String name = q.getOrDefault("name", "").toLowerCase(Locale.ROOT);
        String host = "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] r : reports) {
            if (!r[0].toLowerCase(Locale.ROOT).contains(name)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", r[0]);
            row.put("pdfUrl", host + "/industryResearch/pdf/" + r[1]);
            found.add(row);
        }
        int pageNo = Math.max(1, Integer.parseInt(q.getOrDefault("pageNo", "1")));
        int pageSize = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "20")));
        int from = Math.min(found.size(), (pageNo - 1) * pageSize);
        answer(exchange, found.subList(from, Math.min(found.size(), from + pageSize)));
    }
}
