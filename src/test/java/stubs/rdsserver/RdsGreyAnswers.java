package stubs.rdsserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RDS stand-in's grey market: the codes that dark.tsv names (a list or datasource row's code,
 * a darksystemcode row's shown code) trade on the grey market, 16:15-18:30 HK time. Their intraday
 * answer (ItemTimeSharing) carries grey 1 and that session as [begin, end] (HHmm); their quotes
 * come from grey.tsv, read with the data set.
 */
final class RdsGreyAnswers {

    static final List<Integer> SESSION = List.of(1615, 1830);

    private RdsGreyAnswers() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> mark(Map<String, Object> stext, Path darkFile, String code) {
        Object data = stext.get("data");
        if (data instanceof Map && codes(darkFile).contains(code)) {
            ((Map<String, Object>) data).put("grey", 1);
            ((Map<String, Object>) data).put("greysession", SESSION);
        }
        return stext;
    }

    private static Set<String> codes(Path darkFile) {
        Set<String> codes = new HashSet<>();
        try {
            for (String line : Files.exists(darkFile) ? Files.readAllLines(darkFile, StandardCharsets.UTF_8) : List.<String>of()) {
                String[] f = line.split("\t");
                if (line.startsWith("#") || f.length < 2) continue;
                codes.add("darksystemcode".equals(f[0]) && f.length > 2 ? f[2] : f[1]);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return codes;
    }
}
