package stubs.jybserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The main back-end stand-in's CBBC and warrant lists (GetRankList?code=CBBC|WARRANT&block=&asc=&start=&num=): the
 * contracts of that kind on the block's underlying from stubs/jyb-server/warrants.tsv, each call moving every price
 * one step along a sine around its previous close, by change (asc 1 ascending, else descending), the page from start.
 */
final class WarrantAnswers {

    private final List<String[]> contracts = new ArrayList<>();
    private int ticks;

    WarrantAnswers(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) contracts.add(line.split("\t", -1));
        }
    }

    static boolean asks(Map<String, String> q) {
        return "CBBC".equals(q.get("code")) || "WARRANT".equals(q.get("code"));
    }

    synchronized Map<String, Object> rank(Map<String, String> q) {
        int step = ++ticks;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < contracts.size(); i++) {
            String[] c = contracts.get(i);
            if (!c[0].equals(q.get("block")) || !c[1].equals(q.get("code"))) continue;
            double close = Double.parseDouble(c[4]);
            rows.add(JybServer.rankRow(c[2], c[3], close * (1 + 0.05 * Math.sin((step + 2 * i) / 3.0)), close));
        }
        return JybServer.rankPage(rows, q);
    }
}
