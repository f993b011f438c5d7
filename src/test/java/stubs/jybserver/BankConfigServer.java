package stubs.jybserver;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the broker's config host of the bank list (the app's default_bank_config_server: the main
 * host 18080), mounted on JybServer: GET /bankconfig/test/bank_list.txt and /bankconfig/prod/bank_list.txt
 * give the CSV of the data file (stubs/jyb-server/bank_list.csv: a header, then code, bank id, name in
 * traditional and in simplified Chinese, English name, currencies), read at each request.
 */
public final class BankConfigServer {
    private BankConfigServer() {
    }

    public static void mountOn(JybServer main, Path csvFile) {
        for (String environment : new String[]{"test", "prod"}) {
            main.mount("/bankconfig/" + environment + "/bank_list.txt", ex -> {
                byte[] csv = Files.readAllBytes(csvFile);
                ex.getResponseHeaders().set("Content-Type", "text/csv; charset=utf-8");
                ex.sendResponseHeaders(200, csv.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(csv);
                }
            });
        }
    }
}
