/*
 * Builds a handler that answers a JSON POST body {type, page} with the rows of a tab-separated
 * file whose second column equals type. Rows keep their file order and are sliced twenty to a
 * page. The file is read once, when the handler is built; each request parses its body, filters
 * and pages the rows, and writes a UTF-8 JSON reply with status 200.
 */
package stubs.cloudserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the main host's stock-picking subjects (/jybapp/SubjectService/SubjectsList {type, page}):
 * the subjects of stubs/cloud-server/subjects.tsv of that type, 20 a page.
 */
class SubjectService {
    static final int PAGE_SIZE = 20;

    static final String PATH = "/jybapp/SubjectService/SubjectsList";

    static HttpHandler handler(Path dataFile) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            // The -1 limit keeps trailing empty fields, so a row with a blank summary still has
            // four columns.
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\t", -1));
        }
        return ex -> {
            JsonObject q;
            try (InputStream in = ex.getRequestBody()) {
                // An empty body parses to null, which the two lines below treat as no type and
                // page 1.
                q = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
            String type = q != null && q.has("type") ? q.get("type").getAsString() : "";
            // A page below 1 is raised to 1.
            int page = Math.max(1, q != null && q.has("page") ? q.get("page").getAsInt() : 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] r : rows) {
                if (!r[1].equals(type)) continue;
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("serialno", r[0]);
                s.put("title", r[2]);
                s.put("summary", r[3]);
                list.add(s);
            }
            // The start is clamped to the list size: 25 matches on page 2 give rows 20 to 25, and
            // page 3 gives an empty list.
            int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("result", 1);
            body.put("msg", "");
            body.put("data", Map.of("list", list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
            byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        };
    }
}
