package stubs.rdsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The RDS stand-in's YiDong broker-seat service (10050 JSON frames): per user the codes with the
 * broker numbers watched (type 5 saves the list, 6 gives it), and the seat tracking of a code
 * (type 7): the latest orders of those brokers, one a minute back from now, newest first, the
 * request id paging back. Without a user the request is refused.
 */
final class RdsSeatAnswers {

    private final Map<String, List<Map<String, Object>>> watched = new ConcurrentHashMap<>();

    Map<String, Object> answer(int type, String user, JsonObject request, Map<String, RdsServer.Stock> stocks) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (user.isEmpty()) {
            reply.put("result", -1);
            reply.put("msg", "not signed in");
            return reply;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (type == 5) {
            List<Map<String, Object>> list = new ArrayList<>();
            JsonArray items = request.has("list") ? request.getAsJsonArray("list") : new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                List<String> brokers = new ArrayList<>();
                item.getAsJsonArray("brokers").forEach(b -> brokers.add(b.getAsString()));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("code", item.get("code").getAsString());
                row.put("brokers", brokers);
                list.add(row);
            }
            watched.put(user, list);
            data.put("userid", user);
        } else if (type == 6) {
            data.put("list", watched.getOrDefault(user, List.of()));
        } else if (type == 7) {
            data.put("list", tracking(user, request, stocks));
        } else {
            reply.put("result", -11);
            reply.put("msg", "unknown request type " + type);
            return reply;
        }
        reply.put("result", 0);
        reply.put("msg", "");
        reply.put("data", data);
        return reply;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> tracking(String user, JsonObject request, Map<String, RdsServer.Stock> stocks) {
        String code = request.get("code").getAsString();
        RdsServer.Stock s = stocks.get(code);
        List<String> brokers = new ArrayList<>();
        for (Map<String, Object> row : watched.getOrDefault(user, List.of())) {
            if (code.equals(row.get("code"))) brokers = (List<String>) row.get("brokers");
        }
        List<Map<String, Object>> orders = new ArrayList<>();
        if (s == null || brokers.isEmpty()) return orders;
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        // order ids count the minutes of the epoch, so a later order has a higher id
        int newest = (int) (now.toLocalDate().toEpochDay() * 1440 + now.getHour() * 60 + now.getMinute());
        int before = request.has("id") ? request.get("id").getAsInt() : 0;
        int first = before > 0 ? Math.min(before - 1, newest) : newest;
        int count = request.has("count") ? request.get("count").getAsInt() : 20;
        for (int id = first; id > first - count; id--) {
            int n = newest - id;
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", id);
            order.put("broker_no", brokers.get(Math.floorMod(id, brokers.size())));
            order.put("mtime", now.minusMinutes(n).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            order.put("optype", 1 + Math.floorMod(id, 3));
            order.put("side", id % 2 == 0 ? -1 : 1);
            order.put("qty", String.valueOf((long) s.lot * (1 + Math.floorMod(id, 5))));
            BigDecimal tick = s.close.multiply(BigDecimal.valueOf(0.001 * (1 + Math.floorMod(id, 5))));
            order.put("price", (id % 2 == 0 ? s.close.subtract(tick) : s.close.add(tick)).setScale(s.close.scale(), RoundingMode.HALF_UP).toPlainString());
            orders.add(order);
        }
        return orders;
    }
}
