/*
 * Reads one tab-separated file whose first column names each row's kind (room, broker or
 * enterprise). It registers three handlers, each turning the rows of one kind into a JSON list in
 * file order. Only the rooms handler reads the request: it splits the rooms by whether the uid
 * appears in the ninth column's comma-separated member list and puts the joined rooms first. The
 * rows stay in a field, are filtered again on each request and are never changed.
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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud host's home cards, on its server (InfoFlowServer), from
 * stubs/cloud-server/home_cards.tsv: POST /jyq/chatroom/getHomeChatRoomList {uid} gives the
 * trading-circle rooms, those the user joined first (itemType 2, joinedCount) then the others
 * (itemType 1, peopleCount); /yellowpages/broker/getShowAppBrokerList the brokers' reports and
 * activities; /yellowpages/enterprise/getShowAppEnterpriseList the enterprises' posts, the logo
 * addressed on this host.
 */
public class HomeCardServer {
    /**
     * Every non-comment row of the file, of all kinds together; kind() filters them on each
     * request.
     */
    private final List<String[]> rows = new ArrayList<>();

    public HomeCardServer(HttpServer server, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            // Splitting with limit -1 keeps empty trailing fields, so a room with an empty member
            // list still has its ninth field.
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\t", -1));
        }
        server.createContext("/jyq/chatroom/getHomeChatRoomList", ex -> {
            JsonObject body = body(ex);
            String uid = body.has("uid") ? body.get("uid").getAsString() : "";
            List<Map<String, Object>> joined = new ArrayList<>();
            List<Map<String, Object>> others = new ArrayList<>();
            for (String[] f : kind("room")) {
                // An empty uid never counts as a member, even when the member list holds an empty
                // entry.
                boolean member = !uid.isEmpty() && Arrays.asList(f[8].split(",")).contains(uid);
                Map<String, Object> room = new LinkedHashMap<>();
                room.put("chatRoomId", f[1]);
                room.put("chatRoomName", f[2]);
                room.put("chatRoomCode", f[3]);
                room.put("itemType", member ? 2 : 1);
                // The key of the count depends on membership: joinedCount for a joined room,
                // peopleCount for the others, both taken from the seventh column.
                room.put(member ? "joinedCount" : "peopleCount", f[6]);
                room.put("content", f[7]);
                // defaultContent is built from the stock name and the count rather than read from
                // the file.
                room.put("defaultContent", "Talk about " + f[5] + " with " + f[6] + " traders");
                room.put("stockCode", f[4]);
                room.put("stockName", f[5]);
                room.put("switchFlag", "1");
                room.put("fallbackStockCode", f[4]);
                room.put("prefixName", f[5]);
                (member ? joined : others).add(room);
            }
            // Joined rooms come first, and each group keeps its file order.
            joined.addAll(others);
            answer(ex, 1, "", joined);
        });
        server.createContext("/yellowpages/broker/getShowAppBrokerList", ex -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] f : kind("broker")) {
                Map<String, Object> broker = new LinkedHashMap<>();
                // brokerId and sign must be integers in the file; a non-number makes parseInt
                // throw and the request fails.
                broker.put("brokerId", Integer.parseInt(f[1]));
                broker.put("code", f[2]);
                broker.put("brokerName", f[3]);
                broker.put("title", f[4]);
                broker.put("sign", Integer.parseInt(f[5]));
                list.add(broker);
            }
            answer(ex, 1, "", list);
        });
        server.createContext("/yellowpages/enterprise/getShowAppEnterpriseList", ex -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] f : kind("enterprise")) {
                Map<String, Object> enterprise = new LinkedHashMap<>();
                enterprise.put("enterpriseCode", f[1]);
                enterprise.put("companyName", f[2]);
                // The logo address uses this server's own port, so it points at the
                // /member/avatar/ handler on the same server. That handler serves only the file
                // names listed in avatars.tsv.
                enterprise.put("companyLogoUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/member/avatar/" + f[3]);
                enterprise.put("title", f[4]);
                list.add(enterprise);
            }
            answer(ex, 1, "", list);
        });
    }

    /**
     * Scans all rows linearly on each call and keeps file order.
     */
    private List<String[]> kind(String kind) {
        List<String[]> list = new ArrayList<>();
        for (String[] f : rows) {
            if (f[0].equals(kind)) list.add(f);
        }
        return list;
    }
}
