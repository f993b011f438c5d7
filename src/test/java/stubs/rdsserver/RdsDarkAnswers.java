/*
 * Reads dark.tsv's tab-separated lines once per call and files each non-empty line that does not
 * start with # under the kind named in its first field. It then wraps those rows, with a flag for
 * whether any row exists, in the same result/msg/data map the other answers return. A missing file
 * yields three empty lists and darkflag 0.
 */
package stubs.rdsserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The RDS stand-in's grey-market item list (DarkItemList) from dark.tsv beside the data file: the rows of each
 * source under list, datasource and darksystemcode; darkflag 1 while there is any row, else 0.
 */
final class RdsDarkAnswers {

    private RdsDarkAnswers() {
    }

    static Map<String, Object> items(Path file) {
        Map<String, List<List<String>>> rows = new LinkedHashMap<>();
        // Seeding all three kinds first keeps each key present, in this order, even when the file
        // is missing or empty.
        for (String kind : new String[] {"list", "datasource", "darksystemcode"}) rows.put(kind, new ArrayList<>());
        try {
            if (Files.exists(file)) {
                for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    String[] f = line.split("\t");
                    // The row keeps the fields after the kind: "list\tA\tB" adds [A, B] under
                    // list.
                    rows.get(f[0]).add(Arrays.asList(f).subList(1, f.length));
                }
            }
        } catch (IOException e) {
            // The method declares no checked exception, so a read failure leaves it unchecked.
            throw new UncheckedIOException(e);
        }
        boolean any = rows.values().stream().anyMatch(r -> !r.isEmpty());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("darkflag", any ? 1 : 0);
        data.put("darkdata", rows);
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", 0);
        stext.put("msg", "");
        stext.put("data", data);
        return stext;
    }
}
