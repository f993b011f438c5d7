package stubs.cloudserver;

import static stubs.HttpJson.answer;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud API's ARK summary answer, on the cloud host's server (InfoFlowServer):
 * /arkTracking/ark/getUpsAndDowns gives each ARK fund of stubs/cloud-server/arkgather.tsv with its
 * RDS code and its closing-price change in percent over 1, 5, 10, 20 and 60 trading days.
 */
public class ArkGatherServer {

    public ArkGatherServer(HttpServer server, Path dataFile) throws IOException {
        List<Map<String, String>> funds = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Map<String, String> fund = new LinkedHashMap<>();
            fund.put("jybcode", f[0]);
            fund.put("closingPriceOne", f[1]);
            fund.put("closingPriceFive", f[2]);
            fund.put("closingPriceTen", f[3]);
            fund.put("closingPriceTwenty", f[4]);
            fund.put("closingPriceSixty", f[5]);
            funds.add(fund);
        }
        server.createContext("/arkTracking/ark/getUpsAndDowns", ex -> answer(ex, funds));
    }
}
