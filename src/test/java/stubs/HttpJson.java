package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** What the HTTP stand-ins share: the query and JSON body of a request, and a JSON answer. */
public final class HttpJson {
    private HttpJson() {
    }

    /** The query's name=value pairs, decoded. */
    public static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** The request's JSON body, or an empty object. */
    public static JsonObject body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject json = text.isEmpty() ? null : new Gson().fromJson(text, JsonObject.class);
            return json == null ? new JsonObject() : json;
        }
    }

    /** The back end's answer {result, msg, data}. */
    public static void answer(HttpExchange ex, int result, String msg, Object data) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("result", result);
        reply.put("msg", msg);
        reply.put("data", data);
        send(ex, reply);
    }

    /** A successful answer with data. */
    public static void answer(HttpExchange ex, Object data) throws IOException {
        answer(ex, 1, "", data);
    }

    /** The reply as JSON, status 200. */
    public static void send(HttpExchange ex, Object reply) throws IOException {
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
