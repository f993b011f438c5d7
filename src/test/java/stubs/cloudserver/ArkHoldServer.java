/*
 * Registers one handler on a given HTTP server that answers a fund's holdings from a tab-separated
 * file read once at construction. Each request filters the rows by the fund query parameter and
 * first sums shares × market price over them. It then gives each holding its value, its percent of
 * that sum and its market price's change over cost, all to 2 decimals. The result goes back inside
 * the shared success answer.
 */
package stubs.cloudserver;

import static stubs.HttpJson.answer;
import static stubs.HttpJson.query;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud API's ARK fund holdings, on the cloud host's server (InfoFlowServer):
 * /arkTracking/ark/getHoldList?fund= gives the fund's holdings of stubs/cloud-server/arkholdings.tsv,
 * each with its value (shares times market price), its share of the fund's holdings' value in percent
 * and its market price's change over its cost in percent.
 */
public class ArkHoldServer {

    public ArkHoldServer(HttpServer server, Path dataFile) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            // Columns: fund, ticker, name, shares, cost, market price, close; rows are kept as
            // split strings and parsed on each request.
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\t"));
        }
        server.createContext("/arkTracking/ark/getHoldList", ex -> {
            // A missing fund parameter gives the empty string, which matches only rows whose first
            // column is empty.
            String fund = query(ex).getOrDefault("fund", "");
            BigDecimal total = BigDecimal.ZERO;
            List<String[]> mine = new ArrayList<>();
            for (String[] r : rows) {
                if (!r[0].equals(fund)) continue;
                mine.add(r);
                // The total is summed in a first pass because every percent below divides by it.
                total = total.add(new BigDecimal(r[3]).multiply(new BigDecimal(r[5])));
            }
            List<Map<String, Object>> holdings = new ArrayList<>();
            for (String[] r : mine) {
                BigDecimal value = new BigDecimal(r[3]).multiply(new BigDecimal(r[5]));
                BigDecimal cost = new BigDecimal(r[4]);
                Map<String, Object> h = new LinkedHashMap<>();
                h.put("code", fund);
                h.put("ticker", r[1]);
                h.put("name", r[2]);
                h.put("holdSz", r[3]);
                h.put("value", value.setScale(2, RoundingMode.HALF_UP).toPlainString());
                // E.g. holdings worth 300 and 100 give a total of 400 and percents 75.00 and
                // 25.00; a fund whose values sum to zero makes this divide throw.
                h.put("percent", value.multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP).toPlainString());
                h.put("priceCost", r[4]);
                h.put("priceMarket", r[5]);
                // E.g. cost 50, market 60: (60 − 50) × 100 / 50 = 20.00; a zero cost makes the
                // divide throw.
                h.put("priceMarketChange", new BigDecimal(r[5]).subtract(cost).multiply(BigDecimal.valueOf(100))
                        .divide(cost, 2, RoundingMode.HALF_UP).toPlainString());
                h.put("close", r[6]);
                holdings.add(h);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("code", fund);
            data.put("holdingsCbmn2Vos", holdings);
            answer(ex, data);
        });
    }
}
