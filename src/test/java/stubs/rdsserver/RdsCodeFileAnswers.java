package stubs.rdsserver;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The stock-code files of the RDS stand-in: pkgtype GetFile (name: the file as the app asks for
 * it, ftime: the time of its copy) answers as GetBrokerListInfo does (RdsFileAnswers.file), the
 * time being the newer of stocks.tsv and etfs.tsv (if there is one). Each file is built from the codes of stocks.tsv,
 * with those of etfs.tsv as ETFs, and zipped around the one entry the app unpacks, in the layouts
 * that its SocketFileUtils reads:
 * bin\hkstock.Zip (hkstock.igp, the "E" codes): a 576-byte head with the items' byte count at 136,
 * 256-byte items (code, English name at 18, Big5 name at 50, short name at 83, product type 1 at
 * 131, initials at 192, sub-type at 238: 5 for an ETF), then per item 60 bytes of currency and at 5
 * the lot size;
 * data\base\{SH,SZ,SB,US}BaseInfo.DAT.Zip: a 64-byte head, then 53-byte items (market letter, code,
 * name at 10, initials at 41, type at 49: J for an ETF, else A); "N" codes are US, "B" codes SH
 * (6 or 5 first), SB (4 or 8) or SZ (the rest);
 * batscode.txt.zip: "code,full name" lines of the US codes;
 * Data\base\market\{SH,SZ}\..CodeTable.json.Zip: {"list": [{zqdm: market letter and code, ywmc:
 * English name, ssrq: listing date (none here)}]}.
 * The initials are the first letters of the name's words.
 */
final class RdsCodeFileAnswers {
    private static final Charset GBK = Charset.forName("GBK");
    private static final Charset BIG5 = Charset.forName("Big5");

    private final Path stocks;
    private final Path etfs;

    RdsCodeFileAnswers(Path stocks) {
        this.stocks = stocks;
        this.etfs = stocks.resolveSibling("etfs.tsv");
    }

    Map<String, Object> answer(Map<String, String> query) {
        String name = query.getOrDefault("name", "");
        try {
            long modified = Files.getLastModifiedTime(stocks).toMillis();
            if (Files.exists(etfs)) modified = Math.max(modified, Files.getLastModifiedTime(etfs).toMillis());
            int time = (int) (modified / 1000);
            byte[] file = build(name);
            return file == null ? Map.of("result", -2, "msg", "no such file " + name) : RdsFileAnswers.file(name, time, file, query);
        } catch (IOException | RuntimeException e) {
            return Map.of("result", -1, "msg", String.valueOf(e));
        }
    }

    /** The zipped file of that name; null for a name the server does not keep. */
    private byte[] build(String name) throws IOException {
        if (name.equals("bin\\hkstock.Zip")) return zip("hkstock.igp", hkFile(rows("HK")));
        if (name.equals("batscode.txt.zip")) {
            StringBuilder text = new StringBuilder();
            for (String[] r : rows("US")) text.append(r[0].substring(1)).append(',').append(r[1]).append('\n');
            return zip("batscode.txt", text.toString().getBytes(StandardCharsets.UTF_8));
        }
        for (String market : new String[]{"SH", "SZ", "SB", "US"}) {
            if (name.equals("data\\base\\" + market + "BaseInfo.DAT.Zip")) return zip(market + "BaseInfo.DAT", baseInfo(rows(market)));
            if (name.equals("Data\\base\\market\\" + market + "\\" + market + "CodeTable.json.Zip")) {
                List<Map<String, String>> list = new ArrayList<>();
                for (String[] r : rows(market)) list.add(Map.of("zqdm", r[0], "ywmc", r[1], "ssrq", ""));
                return zip(market + "CodeTable.json", new Gson().toJson(Map.of("list", list)).getBytes(StandardCharsets.UTF_8));
            }
        }
        return null;
    }

    /** The rows of a market: code (market letter first), name, currency, close, lot, and "J" for an ETF. */
    private List<String[]> rows(String market) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (Path file : Files.exists(etfs) ? new Path[]{stocks, etfs} : new Path[]{stocks}) {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                if (marketOf(f[0]).equals(market)) rows.add(new String[]{f[0], f[1], f[2], f[3], f[4], file == etfs ? "J" : "A"});
            }
        }
        return rows;
    }

    private static String marketOf(String code) {
        if (code.startsWith("E")) return "HK";
        if (code.startsWith("N")) return "US";
        char first = code.length() > 1 ? code.charAt(1) : ' ';
        return first == '6' || first == '5' ? "SH" : first == '4' || first == '8' ? "SB" : "SZ";
    }

    private static byte[] hkFile(List<String[]> rows) {
        int n = rows.size();
        byte[] out = new byte[576 + n * (256 + 60)];
        le4(out, 136, n * 256);
        for (int i = 0; i < n; i++) {
            String[] r = rows.get(i);
            int item = 576 + i * 256;
            put(out, item, r[0].substring(1).getBytes(GBK), 8);
            put(out, item + 18, r[1].getBytes(GBK), 30);
            put(out, item + 50, r[1].getBytes(BIG5), 30);
            put(out, item + 83, r[1].getBytes(GBK), 29);
            out[item + 131] = 1;
            put(out, item + 192, initials(r[1]).getBytes(GBK), 22);
            out[item + 238] = (byte) (r[5].equals("J") ? 5 : 0);
            int extra = 576 + n * 256 + i * 60;
            put(out, extra, r[2].getBytes(GBK), 3);
            le4(out, extra + 5, Integer.parseInt(r[4]));
        }
        return out;
    }

    private static byte[] baseInfo(List<String[]> rows) {
        byte[] out = new byte[64 + rows.size() * 53];
        for (int i = 0; i < rows.size(); i++) {
            String[] r = rows.get(i);
            int item = 64 + i * 53;
            put(out, item, r[0].getBytes(GBK), 10);
            put(out, item + 10, r[1].getBytes(GBK), 31);
            put(out, item + 41, initials(r[1]).getBytes(GBK), 8);
            put(out, item + 49, r[5].getBytes(StandardCharsets.UTF_8), 2);
        }
        return out;
    }

    private static String initials(String name) {
        StringBuilder s = new StringBuilder();
        for (String word : name.split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) s.append(Character.toUpperCase(word.charAt(0)));
        }
        return s.toString();
    }

    private static void put(byte[] out, int offset, byte[] value, int len) {
        System.arraycopy(value, 0, out, offset, Math.min(len, value.length));
    }

    private static void le4(byte[] out, int offset, int v) {
        for (int i = 0; i < 4; i++) out[offset + i] = (byte) (v >>> (8 * i));
    }

    private static byte[] zip(String entry, byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(data);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
