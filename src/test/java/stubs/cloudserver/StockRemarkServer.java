/*
 * Serves one POST endpoint that returns a user's remarks from a tab-separated file loaded at
 * construction. A change-time check lets a caller whose copy is current get an empty list. Each
 * remark's change time is computed at request time from a days-ago column, counted back from
 * today's local midnight, so the answer shifts as the date changes.
 */
package stubs.cloudserver;

import static stubs.HttpJson.*;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the member host's stock remarks, on the cloud host's server (InfoFlowServer):
 * POST /member/remark/getAllRemark {uid[, lastModifiedTime]} gives the remarks of the user from
 * stubs/cloud-server/remarks.tsv; when the caller's lastModifiedTime is not older than the user's
 * latest change, it says isLatest 1 with no list (the caller keeps its cache). No uid is refused.
 */
public class StockRemarkServer {

    /**
     * Rows: uid, stock code, remark name, and days since the remark changed.
     */
    private final List<String[]> remarks = new ArrayList<>();

    public StockRemarkServer(HttpServer server, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            remarks.add(line.split("\t"));
        }
        server.createContext("/member/remark/getAllRemark", this::allRemarks);
    }

    private static long changedAt(String[] r) {
        // For example, a days-ago value of "2" gives the epoch milliseconds of local midnight two
        // days before today.
        return LocalDate.now().minusDays(Long.parseLong(r[3])).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private void allRemarks(HttpExchange exchange) throws IOException {
        JsonObject req = body(exchange);
        // A missing or JSON-null uid is treated as empty and refused with result 0.
        String uid = req.has("uid") && !req.get("uid").isJsonNull() ? req.get("uid").getAsString() : "";
        if (uid.isEmpty()) {
            answer(exchange, 0, "not signed in", null);
            return;
        }
        // A missing lastModifiedTime becomes -1, which always gets the full list.
        long since = req.has("lastModifiedTime") ? req.get("lastModifiedTime").getAsLong() : -1;
        List<Map<String, Object>> list = new ArrayList<>();
        // A user with no remarks keeps latest at 0, so any caller time of 0 or more counts as
        // latest.
        long latest = 0;
        for (String[] r : remarks) {
            if (!r[0].equals(uid)) continue;
            latest = Math.max(latest, changedAt(r));
            Map<String, Object> remark = new LinkedHashMap<>();
            remark.put("stockCode", r[1]);
            remark.put("remarkName", r[2]);
            remark.put("isShow", true);
            list.add(remark);
        }
        // If the caller sends the exact time a previous reply returned, since equals latest and
        // the list is left out, until a day passes and the computed times move.
        boolean isLatest = since >= 0 && since >= latest;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isLatest", isLatest ? 1 : 0);
        data.put("remarkList", isLatest ? List.of() : list);
        // totalCount counts the user's remarks even when remarkList is sent empty.
        data.put("totalCount", list.size());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("result", 1);
        reply.put("msg", "");
        reply.put("data", data);
        reply.put("lastModifiedTime", latest);
        send(exchange, reply);
    }
}
