/*
 * Loads four tab-separated files into row lists when constructed, then registers handlers that
 * read the query or the JSON body through the HttpJson helpers, filter rows by stock code and
 * answer JSON. The main file holds rows tagged by kind in column 1 (group, label, block, holder,
 * split), which are fetched through `of`. The holding rows feed both the quarter-by-quarter
 * details and the paged holding history. The institution rows feed the sorted lists and the star
 * lists. The lists are filled only here and only read by the handlers afterwards.
 */
package stubs.cloudserver;

import static stubs.HttpJson.*;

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
 * Stand-in for the cloud API's stock brief (F10) answers, on the cloud host's server
 * (InfoFlowServer), from stubs/cloud-server/stock-brief.tsv: /individualstocks/stockFundamental
 * (POST, code) the fundamentals of a code as groups of key/value rows, /individualstocks/stockLabels
 * (POST, code) its labels, /individualstocks/stockBlocks (code) its blocks with their change and
 * /individualstocks/shareholderChange (POST, code) its latest shareholding changes; and
 * /individualstocks/GetBriefInstitutionHold (code, pageIndex, pageSize) its institutional holdings
 * per report quarter from institution-hold.tsv beside it, newest first; /individualstocks/splitMerge
 * (symbol) its share splits and reverse splits, newest first; from institution-detail.tsv the
 * institutions holding a stock (stockCode), sorted by shares (sortField 0), their change (1) or
 * percent (2), descending for sort 0 (/individualstocks/detailedListOfInstitutions, HK:
 * /stockanalysis/stockInstitutionList), and its star institutions for the pie chart
 * (/us13ftrack/individualstocks/starAgency; HK /shareholdertrace/stockanalysis/stockInstitutionChart
 * as a bare list); /organization/getInstitutionDetails (stockCode) the change of the shares the
 * institutions hold per quarter, from institution-hold.tsv, oldest first, with how many institutions
 * opened, added, kept, reduced and closed out a position and their shares and options
 * (institution-positions.tsv).
 */
public class StockBriefServer {

    /**
     * Main-file rows: [0] code, [1] kind, then fields that depend on the kind.
     */
    private final List<String[]> facts = new ArrayList<>();
    /**
     * Holding rows: [0] code, [1] report quarter as text, [2] holders, [3] total shares, [4] share
     * percent, [5] adding, [6] reducing, [7] new holders, [8] price.
     */
    private final List<String[]> holds = new ArrayList<>();
    /**
     * Institution rows: [0] stock code, [1] name, [2] HK name, [3] shares, [4] change, [5]
     * percent, [6] state, [7] date, [8] "1" for a star institution.
     */
    private final List<String[]> institutions = new ArrayList<>();
    /**
     * Position rows: [0] code, [1] quarter, [2] to [10] the nine values that quarter copies into
     * its row.
     */
    private final List<String[]> positions = new ArrayList<>();

    public StockBriefServer(HttpServer server, Path dataFile) throws IOException {
        read(dataFile, facts);
        // The other three files are looked up in the same folder as dataFile.
        read(dataFile.resolveSibling("institution-hold.tsv"), holds);
        read(dataFile.resolveSibling("institution-detail.tsv"), institutions);
        read(dataFile.resolveSibling("institution-positions.tsv"), positions);
        server.createContext("/organization/getInstitutionDetails", ex -> {
            List<String[]> quarters = new ArrayList<>();
            // Without a stockCode the query gives null, equals(null) is false, and the list comes
            // out empty.
            for (String[] h : holds) if (h[0].equals(query(ex).get("stockCode"))) quarters.add(h);
            // Quarters are compared as text, so oldest first holds when the quarter strings sort
            // lexically.
            quarters.sort((a, b) -> a[1].compareTo(b[1]));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < quarters.size(); i++) {
                // The change is total shares minus those of the previous quarter, so 1200 after
                // 1000 gives 200; the first quarter has no predecessor and gets 0.
                long change = i == 0 ? 0 : Long.parseLong(quarters.get(i)[3]) - Long.parseLong(quarters.get(i - 1)[3]);
                list.add(quarter(quarters, i, change));
            }
            answer(ex, Map.of("data", Map.of("list", list)));
        });
        // Both paths serve the same rows under the same key.
        server.createContext("/individualstocks/detailedListOfInstitutions", ex ->
                answer(ex, Map.of("detailedListOfInstitutionsVoOutList", institutionRows(query(ex)))));
        server.createContext("/stockanalysis/stockInstitutionList", ex ->
                answer(ex, Map.of("detailedListOfInstitutionsVoOutList", institutionRows(query(ex)))));
        server.createContext("/us13ftrack/individualstocks/starAgency", ex ->
                answer(ex, Map.of("list", stars(query(ex).getOrDefault("stockCode", "")))));
        server.createContext("/shareholdertrace/stockanalysis/stockInstitutionChart", ex ->
                answer(ex, stars(query(ex).getOrDefault("stockCode", ""))));
        // The code comes from the JSON body; a body without "code" gives "", which matches only
        // rows whose code is empty.
        server.createContext("/individualstocks/stockFundamental", ex -> answer(ex, groups(code(body(ex)))));
        server.createContext("/individualstocks/stockLabels", ex -> {
            List<Map<String, Object>> labels = new ArrayList<>();
            for (String[] f : of(code(body(ex)), "label")) {
                labels.add(Map.of("code", f[2], "name", f[3]));
            }
            // The labels are wrapped in one object inside an array, or the answer is an empty
            // array when there are none.
            answer(ex, labels.isEmpty() ? List.of() : List.of(Map.of("labels", labels)));
        });
        server.createContext("/individualstocks/stockBlocks", ex -> {
            List<Map<String, Object>> blocks = new ArrayList<>();
            for (String[] f : of(query(ex).getOrDefault("code", ""), "block")) {
                blocks.add(Map.of("code", f[2], "name", f[3], "zdf", f[4]));
            }
            answer(ex, blocks);
        });
        server.createContext("/individualstocks/shareholderChange", ex -> {
            List<Map<String, Object>> changes = new ArrayList<>();
            for (String[] f : of(code(body(ex)), "holder")) {
                changes.add(Map.of("name", f[2], "classification", f[3], "amount", f[4], "date", f[5]));
            }
            answer(ex, Map.of("list", changes));
        });
        server.createContext("/individualstocks/splitMerge", ex -> {
            List<Map<String, Object>> splits = new ArrayList<>();
            for (String[] f : of(query(ex).getOrDefault("symbol", ""), "split")) {
                splits.add(Map.of("Symbol", f[0], "Ex_date", f[2], "XR_Method", f[3], "Details", f[4]));
            }
            // Newest ex-date first, comparing the date strings as text.
            splits.sort((a, b) -> ((String) b.get("Ex_date")).compareTo((String) a.get("Ex_date")));
            answer(ex, splits);
        });
        server.createContext("/individualstocks/GetBriefInstitutionHold", ex -> {
            Map<String, String> q = query(ex);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] h : holds) {
                // A missing code gives null, so no row matches.
                if (!h[0].equals(q.get("code"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("symbol", h[0]);
                row.put("reportDate", h[1]);
                row.put("reportDateQuarter", h[1]);
                row.put("orgNum", h[2]);
                row.put("totalShares", h[3]);
                row.put("sharesPCT", h[4]);
                row.put("increaseNum", Integer.parseInt(h[5]));
                row.put("decreaseNum", Integer.parseInt(h[6]));
                row.put("newORGNum", Integer.parseInt(h[7]));
                row.put("price", h[8]);
                rows.add(row);
            }
            // Newest report first, comparing reportDate as text.
            rows.sort((a, b) -> ((String) b.get("reportDate")).compareTo((String) a.get("reportDate")));
            int page = Math.max(1, Integer.parseInt(q.getOrDefault("pageIndex", "1")));
            int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "20")));
            // Page 3 with size 20 starts at 40; with 45 rows the page holds rows 40 to 44, and a
            // page past the end is empty.
            int from = Math.min(rows.size(), (page - 1) * size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", rows.subList(from, Math.min(rows.size(), from + size)));
            // A fixed time stamp, not the current time.
            data.put("modifyTime", "2025-08-15 09:00:00");
            answer(ex, data);
        });
    }

    /** A quarter of getInstitutionDetails: kept = holders - adding - reducing - new; closed = the previous quarter's holders less those still in. */
    private Map<String, Object> quarter(List<String[]> quarters, int i, long change) {
        String[] h = quarters.get(i);
        int holders = Integer.parseInt(h[2]), adding = Integer.parseInt(h[5]), reducing = Integer.parseInt(h[6]), opened = Integer.parseInt(h[7]);
        // Previous holders minus those carried over (holders - opened), floored at 0: 50 before
        // and 48 now with 5 opened means 43 stayed and 7 closed.
        int closed = i == 0 ? 0 : Math.max(0, Integer.parseInt(quarters.get(i - 1)[2]) - (holders - opened));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("quarterTime", h[1]);
        row.put("change", String.valueOf(change));
        row.put("initialPositionAmount", String.valueOf(opened));
        row.put("increasePositionAmount", String.valueOf(adding));
        // With 48 holders, 10 adding, 6 reducing and 5 opened, 27 kept their position.
        row.put("noChangeAmount", String.valueOf(holders - adding - reducing - opened));
        row.put("reductionPositionAmount", String.valueOf(reducing));
        row.put("liquidationPositionAmount", String.valueOf(closed));
        // Each matching position row writes the nine keys again, so the last match wins; with no
        // match the keys are absent.
        for (String[] p : positions) {
            if (!p[0].equals(h[0]) || !p[1].equals(h[1])) continue;
            String[] keys = {"initialPosition", "increasePosition", "noChange", "reductionPosition", "liquidationPosition", "call", "put", "ordinary", "equity"};
            for (int k = 0; k < keys.length; k++) row.put(keys[k], p[2 + k]);
        }
        return row;
    }

    private List<Map<String, Object>> institutionRows(Map<String, String> q) {
        // sortField 0, 1 or 2 selects column 3 (shares), 4 (change) or 5 (percent).
        int column = 3 + Integer.parseInt(q.getOrDefault("sortField", "0"));
        // The default sort "0" is descending; any other value is ascending.
        boolean down = "0".equals(q.getOrDefault("sort", "0"));
        List<Map<String, Object>> rows = new ArrayList<>();
        // The sort column is parsed as a double in each comparison, so it must be numeric for
        // every row of the stock.
        institutions.stream().filter(f -> f[0].equals(q.get("stockCode")))
                .sorted((a, b) -> (down ? -1 : 1) * Double.compare(Double.parseDouble(a[column]), Double.parseDouble(b[column])))
                .forEach(f -> rows.add(Map.of("name", f[1], "volume", f[3], "changeVolume", f[4],
                        "percentStock", f[5], "state", Integer.parseInt(f[6]), "date", f[7])));
        return rows;
    }

    private List<Map<String, Object>> stars(String code) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] f : institutions) {
            // Only rows flagged "1" in column 8 count as star institutions.
            if (f[0].equals(code) && f[8].equals("1")) {
                rows.add(Map.of("nameCn", f[1], "nameHK", f[2], "percentStock", f[5]));
            }
        }
        return rows;
    }

    /** The groups of code in the order of their numbers: {id, isdata, eles: [{key, value}]}. */
    private List<Map<String, Object>> groups(String code) {
        // Groups are keyed by group number f[3], and the LinkedHashMap keeps the order in which
        // each number first appears in the file.
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (String[] f : of(code, "group")) {
            // The id comes from the first row of a group; later rows of the same group do not
            // change it.
            Map<String, Object> group = groups.computeIfAbsent(f[3], no -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("id", f[2]);
                g.put("isdata", 0);
                g.put("eles", new ArrayList<Map<String, String>>());
                return g;
            });
            // A row keyed "isdata" sets the group's flag, which stays 0 otherwise, instead of
            // adding an element.
            if (f[4].equals("isdata")) {
                group.put("isdata", Integer.parseInt(f[5]));
            } else {
                @SuppressWarnings("unchecked")
                List<Map<String, String>> eles = (List<Map<String, String>>) group.get("eles");
                eles.add(Map.of("key", f[4], "value", f[5]));
            }
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * Exact match on both code and kind, in file order.
     */
    private List<String[]> of(String code, String kind) {
        List<String[]> rows = new ArrayList<>();
        for (String[] f : facts) {
            if (f[0].equals(code) && f[1].equals(kind)) rows.add(f);
        }
        return rows;
    }

    private static String code(JsonObject body) {
        return body.has("code") ? body.get("code").getAsString() : "";
    }

    /**
     * Blank lines and lines starting with '#' are skipped; String.split drops trailing empty
     * fields, so a row ending in empty columns has fewer fields.
     */
    private static void read(Path file, List<String[]> into) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            into.add(line.split("\t"));
        }
    }
}
