/*
 * Owns one loopback HttpServer and fills it in order before starting it. First it registers its
 * own four contexts: a paged feed, a like toggle, an avatar list and the avatar images. Then it
 * constructs the further handler classes with the same server and their sibling data files, and
 * only after that starts the server. The feed rows are read once, sorted newest first and never
 * changed; likes live in a set of uid/newsId keys for the life of the server. The avatars file is
 * read once and used for both the image addresses and the colour index, so the two stay in step.
 */
package stubs.cloudserver;

import static stubs.HttpJson.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the cloud data HTTP server's home flow (stubs/cloud-server), on 127.0.0.1: the home information
 * flow from stubs/cloud-server/infoflow.tsv, newest first. POST /yellowpages/information/infoList
 * {pageNum, pageSize, isResearchReport} pages the rows (only research reports when asked);
 * POST /yellowpages/information/likeOrNo {enterpriseCode, newsId, uid} likes a row for the user,
 * or takes the like back, and answers the row's new count and whether the user likes it; POST /member/vip/tradingTreasureAvatar gives
 * the avatar series of stubs/cloud-server/avatars.tsv with the addresses of their images on this host, and
 * GET /member/avatar/<file> each image, a plain PNG square of its own colour;
 * and CloudServer's 13F and ARK answers on the same host. Port 18084 (0: a free one).
 */
public class InfoFlowServer implements AutoCloseable {
    /**
     * The infoType value that marks a research report; isResearchReport keeps only the rows with
     * this type.
     */
    static final int RESEARCH_REPORT = 4;

    private final List<Map<String, Object>> rows = new ArrayList<>();
    /**
     * Each entry is uid + "/" + newsId, at most one per user and row, so a row's like count is the
     * number of entries ending in its suffix.
     */
    private final Set<String> likes = new HashSet<>();
    /**
     * Package-visible so that MyStockServer.mountOn can add its contexts to this host.
     */
    final HttpServer server;

    public InfoFlowServer(int port, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Limit -1 keeps empty trailing fields, so an empty summary still leaves seven
            // columns.
            String[] f = line.split("\t", -1);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("newsId", f[0]);
            // infoType must be an integer; a non-number stops construction with a
            // NumberFormatException.
            row.put("infoType", Integer.parseInt(f[1]));
            row.put("enterpriseCode", f[2]);
            row.put("orgName", f[3]);
            row.put("source", f[3]);
            row.put("time", f[4]);
            row.put("title", f[5]);
            row.put("summary", f[6]);
            rows.add(row);
        }
        // Sorts by time as a string in descending order, so times must sort lexically in time
        // order.
        rows.sort((a, b) -> ((String) b.get("time")).compareTo((String) a.get("time")));
        // A backlog of 0 leaves the system default; port 0 binds a free port, which getPort reads
        // back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/yellowpages/information/infoList", ex -> {
            JsonObject q = body(ex);
            boolean reports = q.has("isResearchReport") && q.get("isResearchReport").getAsBoolean();
            List<Map<String, Object>> matching = rows.stream()
                    .filter(r -> !reports || (int) r.get("infoType") == RESEARCH_REPORT)
                    .collect(Collectors.toList());
            int page = Math.max(1, q.has("pageNum") ? q.get("pageNum").getAsInt() : 1);
            int size = Math.max(1, q.has("pageSize") ? q.get("pageSize").getAsInt() : 20);
            // from is clamped to the size, so a page past the end gives an empty list with the
            // full total: 25 rows, size 20 and page 3 give from = min(25, 40) = 25 and no rows.
            int from = Math.min(matching.size(), (page - 1) * size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", matching.size());
            data.put("list", matching.subList(from, Math.min(matching.size(), from + size)));
            answer(ex, data);
        });
        server.createContext("/yellowpages/information/likeOrNo", ex -> {
            JsonObject q = body(ex);
            // newsId and uid are both required in the body.
            String newsId = q.get("newsId").getAsString();
            String key = q.get("uid").getAsString() + "/" + newsId;
            // Toggles the like: remove returns true when the user already liked the row, and that
            // takes the like back; otherwise the like is added.
            if (!likes.remove(key)) likes.add(key);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("newsId", newsId);
            // The count covers all users and is recomputed from the set on each call. The suffix
            // includes the slash, so likes of newsId 11 don't count toward newsId 1.
            data.put("likeCount", likes.stream().filter(k -> k.endsWith("/" + newsId)).count());
            data.put("isLike", likes.contains(key) ? 1 : 0);
            answer(ex, data);
        });
        List<String> avatars = Files.readAllLines(dataFile.resolveSibling("avatars.tsv"), StandardCharsets.UTF_8);
        server.createContext("/member/vip/tradingTreasureAvatar", ex -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String line : avatars) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t", -1);
                List<String> urls = new ArrayList<>();
                for (String file : f[2].split(",")) {
                    // The addresses use the live port, so they stay correct when the server was
                    // started on port 0.
                    urls.add("http://127.0.0.1:" + getPort() + "/member/avatar/" + file);
                }
                Map<String, Object> series = new LinkedHashMap<>();
                series.put("name", f[1]);
                series.put("urls", urls);
                // The map is keyed by the first column; a repeated key keeps the position of its
                // first row and the values of its last.
                data.put(f[0], series);
            }
            answer(ex, data);
        });
        // each avatar file handed out above: a plain 64-pixel square of its own colour
        List<String> avatarFiles = new ArrayList<>();
        for (String line : avatars) {
            // Lists every file of every series in file order; a file's position in this list
            // decides its colour.
            if (!line.isEmpty() && !line.startsWith("#")) avatarFiles.addAll(Arrays.asList(line.split("\t", -1)[2].split(",")));
        }
        server.createContext("/member/avatar/", ex -> {
            // The rest of the path after the prefix must match a listed file name exactly;
            // anything else, including the bare prefix, gets a 404 with no body.
            int i = avatarFiles.indexOf(ex.getRequestURI().getPath().substring("/member/avatar/".length()));
            if (i < 0) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            // The colour depends on the file's position among all avatar files: the third of six
            // files (i = 2) gets hue 2/6.
            g.setColor(avatarColor(i, avatarFiles.size()));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // The image is encoded into memory first, so its exact length can go into the response
            // headers.
            ImageIO.write(picture, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream out = ex.getResponseBody()) {
                png.writeTo(out);
            }
        });
        // Each is constructed with this same server and its sibling data file, all before start().
        new CloudServer(server, dataFile.resolveSibling("us13f.tsv"));
        new StockF10Server(server, dataFile.resolveSibling("board-meetings.tsv"));
        new HomeCardServer(server, dataFile.resolveSibling("home_cards.tsv"));
        new NorthSouthPoolServer(server, dataFile.resolveSibling("northsouth-pool.tsv"));
        new IndustryResearchServer(server, dataFile.resolveSibling("research-reports.tsv"));
        new ResearchPdfServer(server, dataFile.resolveSibling("research-reports.tsv"));
        new ArkGatherServer(server, dataFile.resolveSibling("arkgather.tsv"));
        new ArkHoldServer(server, dataFile.resolveSibling("arkholdings.tsv"));
        new CryptoEtfRankServer(server, dataFile.resolveSibling("cryptoetf.tsv"));
        new StockBriefServer(server, dataFile.resolveSibling("stock-brief.tsv"));
        new StockRemarkServer(server, dataFile.resolveSibling("remarks.tsv"));
        new NorthSouthFlowServer(server, dataFile.resolveSibling("northsouth-flow.tsv"));
        new CryptoFieldsServer(server, dataFile.resolveSibling("crypto-supply.tsv"));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        // With no argument it uses port 18084 and a data path relative to the working directory.
        InfoFlowServer s = new InfoFlowServer(args.length > 0 ? Integer.parseInt(args[0]) : 18084, Path.of("stubs/cloud-server/infoflow.tsv"));
        System.out.println("cloud stand-in on 127.0.0.1:" + s.getPort());
    }

    /** The colour of the i-th of n avatar files: hues spread around the wheel, so no two look alike. */
    public static Color avatarColor(int i, int n) {
        // Hue i/n spreads n files evenly over [0, 1) at a fixed saturation and brightness; n must
        // be positive.
        return Color.getHSBColor((float) i / n, 0.7f, 0.85f);
    }
}
