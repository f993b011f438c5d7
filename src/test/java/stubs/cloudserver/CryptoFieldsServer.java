package stubs.cloudserver;

import static stubs.HttpJson.answer;
import static stubs.HttpJson.body;

import com.google.gson.JsonObject;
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
 * Stand-in for the cloud API's coin figures, on the cloud host's server (InfoFlowServer):
 * /currencyfund/cryptocurrency/fields gives the asked coin (symbol, its traded currency) with its
 * circulating supply from stubs/cloud-server/crypto-supply.tsv; an unknown coin gives an empty list.
 */
public class CryptoFieldsServer {

    public CryptoFieldsServer(HttpServer server, Path dataFile) throws IOException {
        Map<String, String> supply = new LinkedHashMap<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            supply.put(f[0], f[1]);
        }
        server.createContext("/currencyfund/cryptocurrency/fields", ex -> {
            JsonObject q = body(ex);
            String symbol = q.has("symbol") ? q.get("symbol").getAsString() : "";
            List<Map<String, Object>> list = new ArrayList<>();
            if (supply.containsKey(symbol)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("symbol", symbol);
                row.put("circulating_supply", supply.get(symbol));
                list.add(row);
            }
            answer(ex, Map.of("list", list));
        });
    }
}
