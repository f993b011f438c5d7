package stubs.jybserver;

import static stubs.HttpJson.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's main HTTP back end's home, new-stock and captcha calls, on 127.0.0.1: the home menu icons
 * of stubs/jyb-server/home_icons.tsv. POST /jybapp/HomeService/GetAllIconList lists them all;
 * GetCustomIconList the user's (uid of the query) my app icons, or the default ones until the user
 * saves; UpdateCustomIconList {IconNos} saves them, for a signed-in user (uid and session) only,
 * and keeps the recommended icons (IsTop 1) after them. The slide-puzzle captcha:
 * POST /jybapp/SendMsgService/GetBlockPuzzleCaptcha draws a background with a gap at a random x and
 * the piece that fills it, and gives a token and an AES key; CheckBlockPuzzleCaptchaAfterSendSms
 * {token, pointJson (AES/ECB under that key), mobile} takes the piece within 5 pixels of the gap
 * once per puzzle, then "sends" a new six-digit SMS code to nationCode + mobile (kept for smsCode),
 * else -6111 (draw a new one), -6110 for an unknown or used token. POST /jybapp/AccountService/LoginMobile
 * {mobile, nationCode, verify_code} signs in the user of users.tsv with that mobile by the code sent to
 * it, once (AccountService's answer), else -1. Binding a mobile, the body is {data}, the parameters
 * encrypted under the install's key (installKey): CheckBlockPuzzleCaptchaAfterBindPhone {uid, token,
 * pointJson, mobile, nationCode} checks the piece as above and sends a signed-in user the code, unless
 * another user has that mobile; /jybapp/AccountService/BindMobile {uid, new_mobile, nationCode,
 * verify_code} binds it to the user by that code, once.
 * POST /jybapp/NewStockService/GetNewStockHomePage sorts the new stocks of
 * stubs/jyb-server/ipos.tsv by today's date: open for subscription, results out today, on the grey
 * market today (the day before listing), listing today, and closed but not listed yet;
 * GetNewStockMargin {stockcode} lists the brokers' margin financing of its subscription (ipo_margin.tsv).
 * POST /jybapp/PushService/GetPushMessageList {pushType, startDate} gives a signed-in user (uid and session)
 * the assistant's messages of that kind (push_messages.tsv), newest first; startDate is the user's last visit.
 * On its own port (0: a free one), or mounted on JybServer's main host (18080).
 */
public class HomeServer implements AutoCloseable {
    private final Map<String, Map<String, Object>> icons = new LinkedHashMap<>();
    private final Map<String, List<String>> saved = new HashMap<>();
    /** code, name, then days from today: subscription start and end, results, listing */
    private final List<String[]> ipos = new ArrayList<>();
    /** code, broker, latest margin, change */
    private final List<String[]> margins = new ArrayList<>();
    /** kind, id, days ago, title, content, url */
    private final List<String[]> pushes = new ArrayList<>();
    private final HttpServer server;
    private final Map<String, HttpHandler> contexts = new LinkedHashMap<>();
    /** token to {gap x, key} of the puzzles not checked yet */
    private final Map<String, String[]> puzzles = new HashMap<>();
    private final Random random = new Random();
    private int lastPuzzleX;
    /** nation code + mobile to the SMS code sent last and not used yet */
    private final Map<String, String> smsCodes = new HashMap<>();
    private volatile String installKey = "";

    public HomeServer(int port, Path dataDir) throws IOException {
        for (String line : Files.readAllLines(dataDir.resolve("home_icons.tsv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            Map<String, Object> icon = new LinkedHashMap<>();
            icon.put("IconNo", f[0]);
            icon.put("groupName", f[1]);
            icon.put("ChsName", f[2]);
            icon.put("ChtName", f[3]);
            icon.put("EName", f[4]);
            icon.put("Sorting", Integer.parseInt(f[5]));
            icon.put("IsTop", Integer.parseInt(f[6]));
            icon.put("isDefault", "1".equals(f[7]));
            icon.put("mine", "1".equals(f[8]));
            icons.put(f[0], icon);
        }
        for (String line : Files.readAllLines(dataDir.resolve("ipos.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) ipos.add(line.split("\t", -1));
        }
        for (String line : Files.readAllLines(dataDir.resolve("ipo_margin.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) margins.add(line.split("\t", -1));
        }
        for (String line : Files.readAllLines(dataDir.resolve("push_messages.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) pushes.add(line.split("\t", -1));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        contexts.put("/jybapp/HomeService/GetAllIconList", ex -> answer(ex, 1, "", list(icons.keySet())));
        contexts.put("/jybapp/HomeService/GetCustomIconList", ex -> {
            List<String> mine = saved.get(query(ex).getOrDefault("uid", ""));
            if (mine == null) {
                mine = icons.values().stream().filter(i -> (boolean) i.get("mine"))
                        .map(i -> (String) i.get("IconNo")).collect(Collectors.toList());
            }
            answer(ex, 1, "", list(mine));
        });
        contexts.put("/jybapp/HomeService/UpdateCustomIconList", ex -> {
            Map<String, String> q = query(ex);
            JsonObject body = body(ex);
            String uid = q.getOrDefault("uid", "");
            if (uid.isEmpty() || q.getOrDefault("session", "").isEmpty()) {
                answer(ex, -100, "not signed in", null);
                return;
            }
            String nos = body.has("IconNos") ? body.get("IconNos").getAsString() : "";
            List<String> mine = new ArrayList<>(Arrays.asList(nos.split(",")));
            mine.removeIf(String::isEmpty);
            for (String no : mine) {
                if (!icons.containsKey(no)) {
                    answer(ex, -1, "unknown icon " + no, null);
                    return;
                }
            }
            icons.values().stream().filter(i -> (int) i.get("IsTop") == 1 && !mine.contains(i.get("IconNo")))
                    .forEach(i -> mine.add((String) i.get("IconNo")));
            saved.put(uid, mine);
            answer(ex, 1, "", null);
        });
        contexts.put("/jybapp/NewStockService/GetNewStockHomePage", ex -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("applystocks", ipoList(d -> d[0] <= 0 && 0 <= d[1]));
            data.put("resultstocks", ipoList(d -> d[2] == 0));
            data.put("anpanstocks", ipoList(d -> d[3] - 1 == 0));
            data.put("liststocks", ipoList(d -> d[3] == 0));
            data.put("waitliststocks", ipoList(d -> d[1] < 0 && 0 < d[3]));
            answer(ex, 1, "", data);
        });
        contexts.put("/jybapp/NewStockService/GetNewStockMargin", ex -> {
            JsonObject body = body(ex);
            String code = body.has("stockcode") ? body.get("stockcode").getAsString() : "";
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] f : margins) {
                if (f[0].equals(code)) {
                    rows.add(Map.of("ratingagency", f[1], "latedmargin", f[2], "change", f[3]));
                }
            }
            answer(ex, 1, "", Map.of("margininfo", rows));
        });
        contexts.put("/jybapp/PushService/GetPushMessageList", ex -> {
            Map<String, String> q = query(ex);
            if (q.getOrDefault("uid", "").isEmpty() || q.getOrDefault("session", "").isEmpty()) {
                answer(ex, -100, "not signed in", null);
                return;
            }
            JsonObject body = body(ex);
            String kind = body.has("pushType") ? body.get("pushType").getAsString() : "";
            List<Map<String, Object>> rows = new ArrayList<>();
            pushes.stream().filter(f -> f[0].equals(kind)).sorted((a, b) -> Integer.parseInt(a[2]) - Integer.parseInt(b[2])).forEach(f -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", f[1]);
                row.put("title", f[3]);
                row.put("content", f[4]);
                row.put("url", f[5]);
                row.put("createDate", java.time.LocalDate.now().minusDays(Integer.parseInt(f[2])) + " 09:00:00");
                rows.add(row);
            });
            answer(ex, 1, "", rows);
        });
        contexts.put("/jybapp/SendMsgService/GetBlockPuzzleCaptcha", ex -> answer(ex, 1, "", puzzle()));
        contexts.put("/jybapp/SendMsgService/CheckBlockPuzzleCaptchaAfterSendSms", ex -> {
            JsonObject body = body(ex);
            int placed = placed(body);
            if (placed != 1) {
                answer(ex, placed, placed == -6110 ? "captcha expired" : "piece not in place", null);
            } else if (string(body, "mobile").isEmpty()) {
                answer(ex, -1, "no mobile number", null);
            } else {
                sendCode(mobileKey(body));
                answer(ex, 1, "", null);
            }
        });
        List<String[]> users = new ArrayList<>();
        for (String line : Files.readAllLines(dataDir.resolve("users.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) users.add(line.split("\t", -1));
        }
        contexts.put("/jybapp/AccountService/LoginMobile", ex -> {
            JsonObject body = body(ex);
            String to = mobileKey(body);
            String[] user = users.stream().filter(u -> u[4].equals(to)).findFirst().orElse(null);
            if (user == null || !used(to, string(body, "verify_code"))) {
                answer(ex, -1, "wrong mobile number or code", null);
            } else {
                answer(ex, AccountService.signedIn(user));
            }
        });
        contexts.put("/jybapp/SendMsgService/CheckBlockPuzzleCaptchaAfterBindPhone", ex -> {
            JsonObject body = decrypted(body(ex));
            if (body == null) {
                answer(ex, -1, "request not readable", null);
                return;
            }
            int placed = placed(body);
            String to = mobileKey(body);
            String[] owner = users.stream().filter(u -> u[4].equals(to)).findFirst().orElse(null);
            if (placed != 1) {
                answer(ex, placed, placed == -6110 ? "captcha expired" : "piece not in place", null);
            } else if (string(body, "uid").isEmpty() || query(ex).getOrDefault("session", "").isEmpty()) {
                answer(ex, -100, "not signed in", null);
            } else if (string(body, "mobile").isEmpty()) {
                answer(ex, -1, "no mobile number", null);
            } else if (owner != null) {
                answer(ex, -1, "mobile number bound to another account", Map.of("outuid", owner[2]));
            } else {
                sendCode(to);
                answer(ex, 1, "", null);
            }
        });
        contexts.put("/jybapp/AccountService/BindMobile", ex -> {
            JsonObject body = decrypted(body(ex));
            String uid = body == null ? "" : string(body, "uid");
            String[] user = users.stream().filter(u -> u[2].equals(uid)).findFirst().orElse(null);
            if (user == null || query(ex).getOrDefault("session", "").isEmpty()) {
                answer(ex, -100, "not signed in", null);
                return;
            }
            String to = string(body, "nationCode") + string(body, "new_mobile");
            if (!used(to, string(body, "verify_code"))) {
                answer(ex, -1, "wrong mobile number or code", null);
            } else {
                user[4] = to;
                answer(ex, 1, "", null);
            }
        });
        for (Map.Entry<String, HttpHandler> c : contexts.entrySet()) {
            server.createContext(c.getKey(), c.getValue());
        }
        server.start();
    }

    /** Serves the same calls, from the same state, on the main host when JybServer holds its port. */
    public HomeServer mountOn(JybServer main) {
        for (Map.Entry<String, HttpHandler> c : contexts.entrySet()) {
            main.mount(c.getKey(), c.getValue());
        }
        return this;
    }

    private List<Map<String, Object>> ipoList(java.util.function.Predicate<int[]> when) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] f : ipos) {
            int[] days = {Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4]), Integer.parseInt(f[5])};
            if (when.test(days)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("code", f[0]);
                row.put("name", f[1]);
                rows.add(row);
            }
        }
        return rows;
    }

    private static String mobileKey(JsonObject body) {
        return string(body, "nationCode") + string(body, "mobile");
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) ? body.get(name).getAsString() : "";
    }

    /** 1 when the piece of the puzzle of body's token lies within 5 pixels of its gap; -6110 for an unknown or used token, else -6111. */
    private int placed(JsonObject body) {
        String[] puzzle;
        synchronized (puzzles) {
            puzzle = puzzles.remove(string(body, "token"));
        }
        if (puzzle == null) return -6110;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(puzzle[1].getBytes(StandardCharsets.UTF_8), "AES"));
            String point = new String(cipher.doFinal(Base64.getDecoder().decode(string(body, "pointJson"))), StandardCharsets.UTF_8);
            return Math.abs(new Gson().fromJson(point, JsonObject.class).get("x").getAsInt() - Integer.parseInt(puzzle[0])) > 5 ? -6111 : 1;
        } catch (Exception e) {
            return -6111;
        }
    }

    private void sendCode(String to) {
        synchronized (smsCodes) {
            smsCodes.put(to, String.format("%06d", random.nextInt(1000000)));
        }
    }

    /** Whether code is the one sent last to nation code + mobile; it is used up then. */
    private boolean used(String to, String code) {
        synchronized (smsCodes) {
            return !code.isEmpty() && code.equals(smsCodes.get(to)) && smsCodes.remove(to) != null;
        }
    }

    /** The parameters of an encrypted body {data} (AES/CBC, the install's key as key and IV), or null. */
    private JsonObject decrypted(JsonObject body) {
        try {
            byte[] key = installKey.getBytes(StandardCharsets.US_ASCII);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return new Gson().fromJson(new String(cipher.doFinal(Base64.getDecoder().decode(string(body, "data"))), StandardCharsets.UTF_8), JsonObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The key that the app's install encrypts its account requests with (the app's SecurityIVorKEY). */
    public void installKey(String key) {
        installKey = key;
    }

    /** The SMS code sent last to nation code + mobile and not used yet, or null. */
    public String smsCode(String to) {
        synchronized (smsCodes) {
            return smsCodes.get(to);
        }
    }

    /** The gap of the last puzzle drawn (what a person sees on the picture). */
    public int lastPuzzleX() {
        return lastPuzzleX;
    }

    private Map<String, Object> puzzle() throws IOException {
        int w = 310, h = 155, size = 50, top = 5;
        int gap = 60 + random.nextInt(w - size - 60);
        BufferedImage base = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = base.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(random.nextInt(0xFFFFFF)), w, h, new Color(random.nextInt(0xFFFFFF))));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.fillOval(random.nextInt(w), random.nextInt(h), 10 + random.nextInt(40), 10 + random.nextInt(40));
        }
        g.dispose();
        BufferedImage piece = new BufferedImage(size, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D p = piece.createGraphics();
        p.drawImage(base.getSubimage(gap, top, size, size), 0, top, null);
        p.dispose();
        Graphics2D shade = base.createGraphics();
        shade.setColor(new Color(0, 0, 0, 140));
        shade.fillRect(gap, top, size, size);
        shade.dispose();
        String token = UUID.randomUUID().toString();
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append((char) ('a' + random.nextInt(26)));
        }
        synchronized (puzzles) {
            puzzles.put(token, new String[] {String.valueOf(gap), key.toString()});
            lastPuzzleX = gap;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("originalImageBase64", png(base));
        data.put("jigsawImageBase64", png(piece));
        data.put("token", token);
        data.put("secretKey", key.toString());
        return data;
    }

    private static String png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private Map<String, Object> list(Iterable<String> iconNos) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String no : iconNos) {
            Map<String, Object> row = new LinkedHashMap<>(icons.get(no));
            row.remove("mine");
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        return data;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        HomeServer s = new HomeServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, Path.of("stubs/jyb-server"));
        System.out.println("home back-end stand-in on 127.0.0.1:" + s.getPort());
    }
}
