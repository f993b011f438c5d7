package stubs.rdsserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data files of the RDS stand-in: pkgtype GetBrokerListInfo (ftime: the time of the copy the
 * app has) answers the HK broker list file bin\HKSTOCK.BN2, built from brokers.tsv, when it is newer
 * than ftime: its time (the data file's, in seconds), size and its pieces of PIECE bytes (offset,
 * data in Base64); a copy that is up to date gets no pieces. The file is the layout the app reads:
 * a 32-byte head with the counts, 8-byte seat ranges (first, last, name index), 30-byte GBK short
 * English names, 20-byte Big5 full names, 8 unused bytes each, 8-byte number names, then
 * length-prefixed GBK English full names and Big5 short names.
 */
final class RdsFileAnswers {
    static final int PIECE = 256;
    private static final Charset GBK = Charset.forName("GBK");
    private static final Charset BIG5 = Charset.forName("Big5");

    private final Path brokers;

    RdsFileAnswers(Path brokers) {
        this.brokers = brokers;
    }

    Map<String, Object> brokerList(Map<String, String> query) {
        try {
            return file("bin\\HKSTOCK.BN2", (int) (Files.getLastModifiedTime(brokers).toMillis() / 1000), brokerFile(), query);
        } catch (IOException | RuntimeException e) {
            return Map.of("result", -1, "msg", String.valueOf(e));
        }
    }

    /** The answer for a file NAME of TIME (seconds): its size and, when newer than the query's ftime, its pieces. */
    static Map<String, Object> file(String name, int time, byte[] file, Map<String, String> query) {
        Map<String, Object> stext = new LinkedHashMap<>();
        List<Map<String, Object>> pieces = new ArrayList<>();
        if (time > Integer.parseInt(query.getOrDefault("ftime", "0"))) {
            for (int offset = 0; offset < file.length; offset += PIECE) {
                byte[] piece = java.util.Arrays.copyOfRange(file, offset, Math.min(file.length, offset + PIECE));
                pieces.add(Map.of("offset", offset, "data", Base64.getEncoder().encodeToString(piece)));
            }
        }
        stext.put("result", 1);
        stext.put("name", name);
        stext.put("ftime", time);
        stext.put("size", file.length);
        stext.put("pieces", pieces);
        return stext;
    }

    private byte[] brokerFile() throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(brokers, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\t", -1));
        }
        int n = rows.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = new byte[32];
        // counts: ranges, names, (unused), number names, English full names, short names
        int[] counts = {n, n, 0, n, n, n};
        for (int i = 0; i < counts.length; i++) {
            head[3 + 2 * i] = (byte) counts[i];
            head[4 + 2 * i] = (byte) (counts[i] >> 8);
        }
        out.write(head);
        for (int i = 0; i < n; i++) {
            out.write(le2(Integer.parseInt(rows.get(i)[0])));
            out.write(le2(Integer.parseInt(rows.get(i)[1])));
            out.write(le2(i));
            out.write(new byte[2]);
        }
        for (String[] r : rows) out.write(fixed(r[2].getBytes(GBK), 30));
        for (String[] r : rows) out.write(fixed(r[3].getBytes(BIG5), 20));
        out.write(new byte[8 * n]);
        for (String[] r : rows) out.write(fixed(r[4].getBytes(GBK), 8));
        for (String[] r : rows) prefixed(out, r[5].getBytes(GBK));
        for (String[] r : rows) prefixed(out, r[6].getBytes(BIG5));
        return out.toByteArray();
    }

    private static byte[] le2(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8)};
    }

    private static byte[] fixed(byte[] b, int len) {
        return java.util.Arrays.copyOf(b, len);
    }

    private static void prefixed(ByteArrayOutputStream out, byte[] b) {
        out.write(b.length);
        out.write(b, 0, b.length);
    }
}
