package stubs.cloudserver;

import static stubs.HttpJson.answer;
import static stubs.HttpJson.body;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud API's rise/fall rank of the US crypto ETFs, on the cloud host's server
 * (InfoFlowServer): /currencyfund/cryptocurrency/changeRank gives each US ETF of
 * stubs/cloud-server/cryptoetf.tsv on the trade date (the latest day when empty) with its RDS code
 * (N + code), closing price and change against its previous day, sorted by sortField (1 price,
 * else change), sortType 1 ascending.
 */
public class CryptoEtfRankServer {

    public CryptoEtfRankServer(HttpServer server, Path dataFile) throws IOException {
        List<String[]> days = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            if ("1".equals(f[4])) days.add(f);
        }
        server.createContext("/currencyfund/cryptocurrency/changeRank", ex -> {
            JsonObject q = body(ex);
            String date = q.has("tradeDate") ? q.get("tradeDate").getAsString() : "";
            if (date.isEmpty()) date = days.stream().map(d -> d[0]).max(String::compareTo).orElse("");
            Map<String, String[]> now = new LinkedHashMap<>(), before = new LinkedHashMap<>();
            for (String[] d : days) {
                if (d[0].equals(date)) now.put(d[1], d);
                else if (d[0].compareTo(date) < 0 && (!before.containsKey(d[1]) || before.get(d[1])[0].compareTo(d[0]) < 0)) before.put(d[1], d);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] d : now.values()) {
                BigDecimal close = new BigDecimal(d[7]);
                BigDecimal previous = before.containsKey(d[1]) ? new BigDecimal(before.get(d[1])[7]) : close;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("eftCode", "N" + d[1]);
                row.put("eftName", d[2]);
                row.put("prices", d[7]);
                row.put("chgper", close.subtract(previous).multiply(BigDecimal.valueOf(100)).divide(previous, 2, RoundingMode.HALF_UP).toPlainString());
                list.add(row);
            }
            String key = q.has("sortField") && q.get("sortField").getAsInt() == 1 ? "prices" : "chgper";
            Comparator<Map<String, Object>> order = Comparator.comparing(r -> new BigDecimal((String) r.get(key)));
            list.sort(q.has("sortType") && q.get("sortType").getAsInt() == 1 ? order : order.reversed());
            answer(ex, Map.of("list", list));
        });
    }
}
