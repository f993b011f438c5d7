/*
 * Serves the app's trade calls from in-memory accounts. The constructor reads the data files and
 * then starts listening. Each connection runs serve, which reads length-prefixed frames one after
 * another; handle splits each frame into blocks, recovers the AES key with the RSA private key,
 * decrypts (and if flagged, inflates) the XML body and flattens it with parse. It then runs answer
 * while holding this object's lock and encrypts the reply with the same key and IV. All account
 * state (cash, frozen amounts, holdings, orders, records, subscriptions) and the session map
 * change only inside answer, so requests from different connections take turns. A client must call
 * login_request first and send the returned token as the header's session on later calls.
 */
package stubs.tradeserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the broker's CMSP trade server (stubs/trade-server): listens on 127.0.0.1 and reads
 * the app's frames (4-byte little-endian length counting itself, a flag byte, 1 = zlib body, then
 * five-digit length blocks: header "fn=..&id=..&session=..", the AES session key under RSA, the
 * body under AES/CBC with the IV made from the id). It keeps accounts, cash per currency,
 * holdings, orders, bank accounts, deposit and withdrawal records and IPO subscriptions in memory,
 * loaded from accounts.tsv, stocks.tsv, ipos.tsv and rights.tsv; an added bank account is named as the
 * broker's bank list (jyb-server/bank_list.csv) names its bank. Every call but login and password reset
 * needs the session that login gave (else TSCI_110_00021); login needs the account's trade password; a
 * reset gives the account a new password, kept in notices under the notify address, and ends its sessions;
 * a change sets the new password when the current one is given.
 */
public class TradeServer extends stubs.SocketServer {
    /**
     * Returned by answer for every call except login and password reset when the session header
     * matches no live token, including one ended by logout or a reset.
     */
    static final String SESSION_INVALID = "TSCI_110_00021";
    /**
     * Factor that ipoAmount applies to price times quantity. For example, 500 shares at 10 give
     * 5000 × 1.010077 = 5050.385, which rounds to 5050.39.
     */
    static final BigDecimal IPO_FEE = new BigDecimal("1.010077");

    /**
     * Serves both listed stocks and IPOs; for an IPO the market is always "HK" and price holds the
     * offer price. For a listed stock, price is the reference price that crossing orders fill at.
     */
    static class Stock {
        String market, code, name, ccy;
        int lot;
        BigDecimal price;
    }

    /**
     * qty is the whole position and frozen is the part locked by pending sells, so qty - frozen is
     * what can still be sold. avg is recomputed to four places on each buy fill and left alone on
     * sells.
     */
    static class Holding {
        String market, code;
        long qty, frozen;
        BigDecimal avg;
    }

    /**
     * status is "pending", "filled" or "cancelled". A fill always takes the whole quantity, so
     * filled is either 0 or qty. filledTime stays empty until the fill, and time starts with the
     * yyyy/MM/dd day that the history filters compare.
     */
    static class Order {
        String id, market, code, side, status, time, filledTime = "";
        long qty, filled;
        BigDecimal price, filledPrice;
    }

    /**
     * type is "1" for a deposit request and "2" for a withdrawal; status starts at "0" and becomes
     * "3" when cancelled.
     */
    static class Record {
        String id, type, ccy, status, date, bank;
        BigDecimal amount;
    }

    /**
     * status is "applied" or "cancelled"; held is taken straight from cash when applying and paid
     * back on a cancel or an edit.
     */
    static class Apply {
        String id, code, name, ccy, time, status;
        long qty;
        /** The subscription amount, the financed part and its ratio, and the cash held for it. */
        BigDecimal amount, loan = BigDecimal.ZERO, held;
        /**
         * "0" for a cash subscription, else the exact ratio string that the IPO's terms offered.
         */
        String ratio = "0";
    }

    /** An IPO's handling fees (cash, margin) and margin financing: yearly rate, days, ratios offered. */
    static class IpoTerms {
        /**
         * cashFee is added to a cash subscription and marginFee to a margin one. loanRate is a
         * yearly percentage, turned into interest over loanDays by dividing by 36500.
         */
        BigDecimal cashFee, marginFee, loanRate;
        int loanDays;
        /**
         * Matched as exact strings against loan_ratio; the first is reported as the default
         * loan_percentage.
         */
        List<String> ratios = new ArrayList<>();
    }

    static class Account {
        String user, password, name;
        /**
         * Balance per currency; only currencies present here are accepted for deposits and
         * withdrawals.
         */
        Map<String, BigDecimal> cash = new LinkedHashMap<>();
        /**
         * Amount per currency locked by pending buys and withdrawals; a negative freeze releases
         * it.
         */
        Map<String, BigDecimal> frozen = new LinkedHashMap<>();
        /**
         * Keyed by stock code alone; a position sold down to zero stays in the map.
         */
        Map<String, Holding> holdings = new LinkedHashMap<>();
        List<Order> orders = new ArrayList<>();
        /**
         * Each entry is id, name, bank user id, currency and an optional fps id.
         */
        List<String[]> banks = new ArrayList<>();
        List<Record> records = new ArrayList<>();
        List<Apply> applies = new ArrayList<>();
        /**
         * Whole rows from rights.tsv, reported by query_ex_request.
         */
        List<String[]> rights = new ArrayList<>();

        /**
         * Cash minus frozen, each taken as zero when the currency is missing. For example, 1000
         * cash with 300 frozen gives 700 available.
         */
        BigDecimal avail(String ccy) {
            return cash.getOrDefault(ccy, BigDecimal.ZERO).subtract(frozen.getOrDefault(ccy, BigDecimal.ZERO));
        }

        /**
         * Adds to the frozen amount; a negative amount releases it, which is how cancellations
         * undo a freeze.
         */
        void freeze(String ccy, BigDecimal amount) {
            frozen.put(ccy, frozen.getOrDefault(ccy, BigDecimal.ZERO).add(amount));
        }

        /**
         * Adds to the balance, and a negative amount debits it. Callers check avail first when a
         * debit must be covered.
         */
        void pay(String ccy, BigDecimal amount) {
            cash.put(ccy, cash.getOrDefault(ccy, BigDecimal.ZERO).add(amount));
        }
    }

    /**
     * User id to account, in file order.
     */
    final Map<String, Account> accounts = new LinkedHashMap<>();
    /**
     * Stock code to stock; orders are accepted only for codes here.
     */
    final Map<String, Stock> stocks = new LinkedHashMap<>();
    /**
     * IPO code to offer; ipoLastDay and ipoTerms use the same keys and are filled in the same
     * loop, so a listed IPO always has terms.
     */
    final Map<String, Stock> ipos = new LinkedHashMap<>();
    /**
     * Reported verbatim as stop_time; never compared with the current date.
     */
    final Map<String, String> ipoLastDay = new HashMap<>();
    final Map<String, IpoTerms> ipoTerms = new HashMap<>();
    /**
     * Token to account; one account can hold many tokens, since each login adds one.
     */
    final Map<String, Account> sessions = new HashMap<>();
    /** The broker's banks, bank id to English name, from the bank list that its config host serves (jyb-server/bank_list.csv). */
    final Map<String, String> bankNames = new HashMap<>();
    /** What a password reset sent: notify address to the message with the new trade password. */
    public final Map<String, String> notices = new HashMap<>();
    /**
     * Decrypts the AES key block of each request.
     */
    final PrivateKey privateKey;
    /**
     * Draws session tokens, web tokens and reset passwords.
     */
    final SecureRandom random = new SecureRandom();
    /**
     * One counter for orders, cash records and subscriptions, so their ids never collide with each
     * other; the first id is 1001.
     */
    int nextId = 1000;

    /**
     * Rights rows are read after accounts because each attaches to an existing account. listen is
     * called last, once every map is filled.
     */
    public TradeServer(int port, Path dataDir, Path privateKeyFile) throws Exception {
        // Columns: user, password, name, cash list, then optional holdings and optional banks. The
        // cash column is required.
        for (String[] f : rows(dataDir.resolve("accounts.tsv"))) {
            Account a = new Account();
            a.user = f[0];
            a.password = f[1];
            a.name = f[2];
            // The cash list is "CCY=amount" pairs separated by commas, for example
            // "HKD=1000,USD=50".
            for (String c : f[3].split(",")) {
                String[] kv = c.split("=");
                a.cash.put(kv[0], new BigDecimal(kv[1]));
            }
            if (f.length > 4 && !f[4].isEmpty()) {
                for (String h : f[4].split(",")) {
                    Holding hd = new Holding();
                    hd.market = h.substring(0, h.indexOf(':'));
                    hd.code = h.substring(h.indexOf(':') + 1, h.indexOf('='));
                    hd.qty = Long.parseLong(h.substring(h.indexOf('=') + 1, h.indexOf('@')));
                    hd.avg = new BigDecimal(h.substring(h.indexOf('@') + 1));
                    a.holdings.put(hd.code, hd);
                }
            }
            if (f.length > 5 && !f[5].isEmpty()) {
                for (String b : f[5].split(",")) {
                    // Colon-separated bank fields in the order that query_bank_account_request
                    // reports them.
                    a.banks.add(b.split(":"));
                }
            }
            accounts.put(a.user, a);
        }
        // Column 1 is the bank id and column 4 the name; every line is read, with no header or
        // comment skipping.
        for (String line : Files.readAllLines(dataDir.resolveSibling("jyb-server").resolve("bank_list.csv"), StandardCharsets.UTF_8)) {
            String[] f = line.split(",");
            bankNames.put(f[1], f[4]);
        }
        // Columns: market, code, name, currency, lot size, reference price.
        for (String[] f : rows(dataDir.resolve("stocks.tsv"))) {
            Stock s = new Stock();
            s.market = f[0];
            s.code = f[1];
            s.name = f[2];
            s.ccy = f[3];
            s.lot = Integer.parseInt(f[4]);
            s.price = new BigDecimal(f[5]);
            stocks.put(s.code, s);
        }
        // Columns: code, name, currency, offer price, lot size, last day, cash fee, margin fee,
        // yearly loan rate, loan days, and comma-separated ratios. An empty last column offers no
        // margin financing.
        for (String[] f : rows(dataDir.resolve("ipos.tsv"))) {
            Stock s = new Stock();
            s.market = "HK";
            s.code = f[0];
            s.name = f[1];
            s.ccy = f[2];
            s.price = new BigDecimal(f[3]);
            s.lot = Integer.parseInt(f[4]);
            ipos.put(s.code, s);
            ipoLastDay.put(s.code, f[5]);
            IpoTerms t = new IpoTerms();
            t.cashFee = new BigDecimal(f[6]);
            t.marginFee = new BigDecimal(f[7]);
            t.loanRate = new BigDecimal(f[8]);
            t.loanDays = Integer.parseInt(f[9]);
            if (!f[10].isEmpty()) t.ratios.addAll(Arrays.asList(f[10].split(",")));
            ipoTerms.put(s.code, t);
        }
        for (String[] f : rows(dataDir.resolve("rights.tsv"))) {
            Account a = accounts.get(f[0]);
            // Rows for users not in accounts are dropped.
            if (a != null) a.rights.add(f);
        }
        // The file holds base64 text; the MIME decoder skips the line breaks between base64 lines.
        byte[] der = Base64.getMimeDecoder().decode(Files.readString(privateKeyFile).trim());
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        listen(port, "trade");
    }

    /**
     * Skips blank lines and lines starting with "#". The -1 limit keeps trailing empty fields, so
     * "a\tb\t" yields three fields and checks such as f[10].isEmpty() don't run past the array.
     */
    static List<String[]> rows(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }

    @Override
    protected void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            byte[] len = new byte[4];
            // The loop ends only through an exception, such as readFully hitting the end of the
            // stream when the client closes.
            while (true) {
                in.readFully(len);
                // The length counts its own four bytes, so a length of 40 leaves 36 bytes of
                // payload.
                byte[] payload = new byte[le(len) - 4];
                in.readFully(payload);
                byte[] reply = handle(payload);
                // Serializes writes to this connection's stream.
                synchronized (out) {
                    out.write(reply);
                    out.flush();
                }
            }
        } catch (Exception e) {
            // the client went away or sent a frame that can't be read: drop the connection
        }
    }

    /**
     * Little-endian: byte 0 is lowest. For example, bytes 28 00 00 00 give 0x28 = 40.
     */
    static int le(byte[] b) {
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    /**
     * Byte 0 of the payload is the compression flag. Blocks follow from byte 1, each as five ASCII
     * digits and then that many bytes, so "00012" is followed by 12 bytes. Block 0 is the header,
     * block 1 the RSA-encrypted key and block 2 the body; any further blocks are ignored.
     */
    byte[] handle(byte[] payload) throws Exception {
        List<byte[]> blocks = new ArrayList<>();
        for (int i = 1; i < payload.length; ) {
            int n = Integer.parseInt(new String(payload, i, 5, StandardCharsets.US_ASCII));
            byte[] b = new byte[n];
            System.arraycopy(payload, i + 5, b, 0, n);
            blocks.add(b);
            i += 5 + n;
        }
        Map<String, String> header = new HashMap<>();
        for (String pair : new String(blocks.get(0), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) header.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String id = header.get("id");
        // The id, left-padded with zeros to 16 characters, serves as the IV; for example, id "42"
        // gives "0000000000000042".
        String iv = String.format(Locale.US, "%16s", id).replace(' ', '0');
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        // The decrypted key is used as text, and its UTF-8 bytes become the AES key, so it must
        // have 16, 24 or 32 bytes.
        String key = new String(rsa.doFinal(blocks.get(1)), StandardCharsets.UTF_8);
        byte[] body = aes(Cipher.DECRYPT_MODE, key, iv, blocks.get(2));
        // Compression was applied before encryption, so the body is decrypted first and then
        // inflated.
        if (payload[0] == 1) body = inflate(body);
        Map<String, String> req = parse(body);
        String fn = header.getOrDefault("fn", "");
        String answer;
        // The only place state is touched; decryption and encryption stay outside the lock.
        synchronized (this) {
            answer = answer(fn, header.getOrDefault("session", ""), req);
        }
        // The reply header repeats fn and id but carries no session.
        byte[] head = ("fn=" + fn + "&id=" + id).getBytes(StandardCharsets.UTF_8);
        byte[] enc = aes(Cipher.ENCRYPT_MODE, key, iv, answer.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // Reserves the four length bytes and the flag byte, which are written once the frame's
        // size is known.
        o.write(new byte[5]);
        o.write(String.format(Locale.US, "%05d", head.length).getBytes(StandardCharsets.US_ASCII));
        o.write(head);
        o.write(String.format(Locale.US, "%05d", enc.length).getBytes(StandardCharsets.US_ASCII));
        o.write(enc);
        byte[] frame = o.toByteArray();
        // The length covers the whole frame, including its own four bytes, as serve expects when
        // reading.
        int n = frame.length;
        frame[0] = (byte) n;
        frame[1] = (byte) (n >> 8);
        frame[2] = (byte) (n >> 16);
        frame[3] = (byte) (n >> 24);
        // Flag 0: the reply body is sent uncompressed.
        frame[4] = 0;
        return frame;
    }

    /**
     * Used for both directions with the request's key and IV; both strings are taken as UTF-8
     * bytes.
     */
    static byte[] aes(int mode, String key, String iv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(data);
    }

    /** The request's child elements by name; those of a nested block as "block.name". */
    static Map<String, String> parse(byte[] xml) throws Exception {
        // Only one level of nesting is flattened:
        // <extra><notify_address>x</notify_address></extra> gives "extra.notify_address" = "x",
        // and the parent itself is not stored. A repeated name keeps the last value.
        Map<String, String> map = new HashMap<>();
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml)).getDocumentElement();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element e = (Element) n;
            boolean nested = false;
            for (Node m = e.getFirstChild(); m != null; m = m.getNextSibling()) {
                if (m instanceof Element) {
                    nested = true;
                    map.put(e.getTagName() + "." + ((Element) m).getTagName(), m.getTextContent());
                }
            }
            // An element with no child elements is stored under its own name with all its text.
            if (!nested) map.put(e.getTagName(), e.getTextContent());
        }
        return map;
    }

    /**
     * Rounds half up to two places and avoids exponent form, so 1010.077 gives "1010.08".
     */
    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Escapes &, < and the double quote, which is enough for element text and double-quoted
     * attributes; null becomes an empty value.
     */
    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /**
     * An error reply carries the error code in result; ok replies always carry 1.
     */
    static String fail(String root, String code, String msg) {
        return "<" + root + "><result>" + code + "</result><errmsg>" + esc(msg) + "</errmsg></" + root + ">";
    }

    static String ok(String root, String elements) {
        return "<" + root + "><result>1</result>" + elements + "</" + root + ">";
    }

    static String el(String name, String value) {
        return "<" + name + ">" + esc(value) + "</" + name + ">";
    }

    /**
     * kv alternates attribute names and values and must have an even length.
     */
    static String row(String... kv) {
        StringBuilder sb = new StringBuilder("<row");
        for (int i = 0; i < kv.length; i += 2) {
            sb.append(' ').append(kv[i]).append("=\"").append(esc(kv[i + 1])).append('"');
        }
        return sb.append("/>").toString();
    }

    /**
     * Local time of the default zone; the first ten characters are the yyyy/MM/dd day used by the
     * history filters.
     */
    static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Every caller in this class runs inside answer, so the counter is only advanced under the
     * lock.
     */
    String newId() {
        return String.valueOf(++nextId);
    }

    /**
     * Gives null for a missing, empty or unparsable value, so callers need only one null check.
     */
    static BigDecimal num(Map<String, String> req, String key) {
        String v = req.get(key);
        try {
            return v == null || v.isEmpty() ? null : new BigDecimal(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    String answer(String fn, String session, Map<String, String> req) {
        // For example, "logout_request" gives "logout_response"; some cases reply with a fixed
        // root name instead.
        String root = fn.replace("_request", "_response");
        // Login and reset are handled before the session check because neither has a session yet.
        if (fn.equals("login_request")) {
            Account a = accounts.get(req.get("user_id"));
            // An unknown user and a wrong password get the same code.
            if (a == null || !a.password.equals(req.get("password"))) {
                return fail("login_response", "TSCI_110_00001", "wrong account or trade password");
            }
            // Two random longs in hex; toHexString drops leading zeros, so a token can be shorter
            // than 32 characters. Earlier tokens of the account stay valid.
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            sessions.put(token, a);
            return ok("login_response", el("session", token) + el("user_id", a.user) + el("user_name", a.name)
                    + el("account_type", "1"));
        }
        if (fn.equals("reset_pwd_request")) {
            // a forgotten password: a new one goes to the given address, and the old sessions end
            Account a = accounts.get(req.get("userid"));
            // Comes from the nested extra block as flattened by parse.
            String address = req.get("extra.notify_address");
            if (a == null || address == null || address.isBlank()) {
                return fail(root, "TSCI_110_00002", "unknown account or no address to send to");
            }
            // Always eight digits, zero-padded; for example, 4217 becomes "00004217".
            a.password = String.format("%08d", random.nextInt(100_000_000));
            // Ends every token of this account, including ones from other connections.
            sessions.values().removeIf(x -> x == a);
            // A later reset sent to the same address replaces the earlier message.
            notices.put(address, "trade password of " + a.user + ": " + a.password);
            return ok(root, "");
        }
        // A missing session header arrives as an empty string, which matches no token.
        Account a = sessions.get(session);
        if (a == null) {
            return fail(root, SESSION_INVALID, "session invalid, please log in again");
        }
        switch (fn) {
            case "logout_request":
                // Ends only this token; the account's other sessions stay valid.
                sessions.remove(session);
                return ok(root, "");
            case "check_session_request":
                return ok(root, "");
            case "change_pwd_request": {
                // the account's one password (login and trade) changes when the current one is given
                String next = req.get("new_password");
                // The current password is checked before the new one; a mismatch reuses the login
                // failure code.
                if (!a.password.equals(req.get("old_password"))) {
                    return fail(root, "TSCI_110_00001", "wrong current password");
                }
                if (next == null || next.isBlank()) {
                    return fail(root, "TSCI_110_00003", "a new password is required");
                }
                // Sessions already open stay valid after the change.
                a.password = next;
                return ok(root, "");
            }
            // Reports HKD only. margin_value is the reference-price value of holdings in HKD
            // stocks, and holdings whose code is not in stocks are skipped. For example, 200
            // shares at 35.5 give 7100.00.
            case "cash_request": {
                BigDecimal value = BigDecimal.ZERO;
                for (Holding h : a.holdings.values()) {
                    Stock s = stocks.get(h.code);
                    if (s != null && s.ccy.equals("HKD")) value = value.add(s.price.multiply(BigDecimal.valueOf(h.qty)));
                }
                BigDecimal cash = a.cash.getOrDefault("HKD", BigDecimal.ZERO);
                return ok("cash_response", el("ccy", "HKD") + el("balance", money(cash)) + el("avail_bal", money(a.avail("HKD")))
                        + el("frozen_bal", money(a.frozen.getOrDefault("HKD", BigDecimal.ZERO))) + el("uncleared_cash", "0.00")
                        + el("margin_value", money(value)) + el("loan", "0.00") + el("limit_avail_bal", money(a.avail("HKD"))));
            }
            case "currency_request": {
                StringBuilder rows = new StringBuilder();
                // One row per currency in the cash map, including zero balances.
                for (String ccy : a.cash.keySet()) {
                    rows.append(row("ccy_code", ccy, "balance", money(a.cash.get(ccy)), "avail_bal", money(a.avail(ccy)),
                            "frozen_bal", money(a.frozen.getOrDefault(ccy, BigDecimal.ZERO))));
                }
                return ok("currency_response", "<records>" + rows + "</records>");
            }
            case "holding_stock_request": {
                StringBuilder rows = new StringBuilder();
                for (Holding h : a.holdings.values()) {
                    // Positions sold down to zero stay in the map but are not listed.
                    if (h.qty == 0) continue;
                    Stock s = stocks.get(h.code);
                    // An unknown stock falls back to the average cost, so its profit is zero.
                    BigDecimal price = s == null ? h.avg : s.price;
                    long boughtToday = 0, soldToday = 0;
                    // Sums every filled order of this code in the account's list, whatever its
                    // day.
                    for (Order o : a.orders) {
                        if (o.code.equals(h.code) && "filled".equals(o.status)) {
                            if ("B".equals(o.side)) boughtToday += o.filled;
                            else soldToday += o.filled;
                        }
                    }
                    // The rate is (price - avg) × 100 / avg. For example, avg 35.5 and price 40
                    // give 450 / 35.5 = 12.676, shown as 12.68; a zero average gives 0.00 instead
                    // of dividing.
                    rows.append(row("market_code", h.market, "stock_code", h.code, "stock_name", s == null ? h.code : s.name,
                            "qty", String.valueOf(h.qty), "qty_sellable", String.valueOf(h.qty - h.frozen),
                            "qty_sell_pending", String.valueOf(h.frozen), "avg_price", h.avg.toPlainString(),
                            "today_trade_net_qty", String.valueOf(boughtToday - soldToday), "qty_today_sell", String.valueOf(soldToday),
                            "market_value", money(price.multiply(BigDecimal.valueOf(h.qty))),
                            "profit_loss", money(price.subtract(h.avg).multiply(BigDecimal.valueOf(h.qty))),
                            "profit_loss_rate", h.avg.signum() == 0 ? "0.00" : money(price.subtract(h.avg)
                                    .multiply(BigDecimal.valueOf(100)).divide(h.avg, 2, RoundingMode.HALF_UP))));
                }
                return ok("holding_stock_response", "<records>" + rows + "</records>");
            }
            case "place_order_request":
                return placeOrder(a, req);
            case "cancel_order_request":
                return cancelOrder(a, req.get("order_id"));
            // Cancels the order and then places a new one with a new id. The cancel releases the
            // frozen cash or shares first, so the new order's checks can count them. If the new
            // order is rejected, the old one stays cancelled and the rejection is returned.
            case "modify_order_request": {
                Order o = find(a, req.get("order_id"));
                BigDecimal price = num(req, "price");
                BigDecimal qty = num(req, "qty");
                if (o == null || !"pending".equals(o.status) || price == null || qty == null) {
                    return fail("order_response", "E_ORDER", "order can't be changed");
                }
                cancelOrder(a, o.id);
                Map<String, String> again = new HashMap<>();
                again.put("market", o.market);
                again.put("stock_code", o.code);
                again.put("order_side", o.side);
                again.put("price", price.toPlainString());
                again.put("qty", qty.toPlainString());
                return placeOrder(a, again);
            }
            case "today_order_request":
            // today_order_request lists every order in the account with no date filter.
            case "history_order_request": {
                // history: the orders placed on the days from begin_date to end_date (yyyy/MM/dd)
                String from = req.getOrDefault("begin_date", ""), to = req.getOrDefault("end_date", "~");
                StringBuilder rows = new StringBuilder();
                for (Order o : a.orders) {
                    // Zero-padded yyyy/MM/dd days compare correctly as strings.
                    String day = o.time.substring(0, 10);
                    if (fn.equals("history_order_request") && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) continue;
                    // placeOrder only accepts codes in stocks, so the lookup finds every order's
                    // stock.
                    Stock s = stocks.get(o.code);
                    rows.append(row("order_id", o.id, "market_code", o.market, "stock_code", o.code, "stock_name", s.name,
                            "ccy", s.ccy, "order_side", o.side, "trade_type", "limit", "order_price", o.price.toPlainString(), "order_qty", String.valueOf(o.qty),
                            "filled_qty", String.valueOf(o.filled), "avg_price", o.filledPrice == null ? "" : o.filledPrice.toPlainString(),
                            "order_status", o.status, "order_time", o.time, "filled_time", o.filledTime));
                }
                return ok(root, "<records>" + rows + "</records>");
            }
            case "history_trade_request": {
                // the executions of a stock (any for no code) on the days from begin_date to end_date (yyyy/MM/dd)
                String code = req.getOrDefault("stock_code", ""), from = req.getOrDefault("begin_date", ""), to = req.getOrDefault("end_date", "~");
                StringBuilder rows = new StringBuilder();
                for (Order o : a.orders) {
                    // Unfilled orders have an empty day, but the filled > 0 test excludes them
                    // anyway.
                    String day = o.filledTime.isEmpty() ? "" : o.filledTime.substring(0, 10);
                    if (o.filled > 0 && (code.isEmpty() || code.equals(o.code)) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                        rows.append(row("order_id", o.id, "market_code", o.market, "stock_code", o.code, "stock_name", stocks.get(o.code).name,
                                "order_side", o.side, "order_price", o.price.toPlainString(), "order_qty", String.valueOf(o.qty),
                                "filled_qty", String.valueOf(o.filled), "avg_price", o.filledPrice.toPlainString(),
                                "order_status", o.status, "order_time", o.time, "filled_time", o.filledTime));
                    }
                }
                return ok("history_trade_detail_response", "<records>" + rows + "</records>");
            }
            // Only records the request with status "0"; the balance does not change here.
            case "cash_in_request": {
                BigDecimal amount = num(req, "amount");
                String ccy = req.get("ccy_code");
                if (amount == null || amount.signum() <= 0 || ccy == null || !a.cash.containsKey(ccy)) {
                    return fail("cash_in_response", "E_AMOUNT", "invalid amount or currency");
                }
                Record r = record(a, "1", ccy, amount, req.get("bank_name"));
                return ok("cash_in_response", el("proc_id", r.id));
            }
            // The amount is frozen, not debited, so pending orders and further withdrawals can't
            // use it while the record is open.
            case "cash_out_request": {
                BigDecimal amount = num(req, "amount");
                String ccy = req.get("ccy_code");
                if (amount == null || amount.signum() <= 0 || ccy == null || !a.cash.containsKey(ccy)) {
                    return fail("cash_out_response", "E_AMOUNT", "invalid amount or currency");
                }
                // Checked against avail, so cash already frozen for buys or other withdrawals is
                // not counted.
                if (a.avail(ccy).compareTo(amount) < 0) {
                    return fail("cash_out_response", "E_FUNDS", "insufficient withdrawable cash");
                }
                a.freeze(ccy, amount);
                Record r = record(a, "2", ccy, amount, req.get("bank_name"));
                return ok("cash_out_response", el("proc_id", r.id));
            }
            case "cash_in_out_cancel_request": {
                for (Record r : a.records) {
                    // Only a record still at status "0" can be cancelled; cancelling a withdrawal
                    // releases its frozen amount.
                    if (r.id.equals(req.get("proc_id")) && "0".equals(r.status)) {
                        r.status = "3";
                        if ("2".equals(r.type)) a.freeze(r.ccy, r.amount.negate());
                        return ok(root, "");
                    }
                }
                return fail(root, "E_RECORD", "record can't be cancelled");
            }
            case "cash_io_request": {
                StringBuilder rows = new StringBuilder();
                for (Record r : a.records) {
                    rows.append(row("proc_id", r.id, "business_date", r.date, "cash_io_type", r.type, "cash_io_status", r.status,
                            "ccy_code", r.ccy, "occur_balance", money(r.amount), "bank_name", r.bank));
                }
                return ok("cash_io_response", "<records>" + rows + "</records>");
            }
            case "query_bank_account_request": {
                StringBuilder rows = new StringBuilder();
                for (String[] b : a.banks) {
                    // fps_id is empty when the bank entry has only four fields.
                    rows.append(row("bank_id", b[0], "bank_name", b[1], "bank_user_id", b[2], "ccy", b[3],
                            "fps_id", b.length > 4 ? b[4] : ""));
                }
                return ok("query_bank_account_response", "<records>" + rows + "</records>");
            }
            case "add_bank_acc_id_request": {
                String bankId = req.get("bank_id");
                String bankUser = req.get("bank_user_id");
                // The same bank can be added more than once, giving repeated rows.
                if (bankId == null || bankId.isEmpty() || bankUser == null || bankUser.isEmpty()) {
                    return fail(root, "E_BANK", "bank and account number are required");
                }
                // the bank's name as the request gives it, else as the broker's bank list names the bank id
                a.banks.add(new String[]{bankId, req.getOrDefault("bank_name", bankNames.getOrDefault(bankId, bankId)), bankUser, "HKD"});
                return ok(root, "");
            }
            case "ipo_list_request": {
                StringBuilder rows = new StringBuilder();
                for (Stock s : ipos.values()) {
                    IpoTerms t = ipoTerms.get(s.code);
                    // The offer price fills the lowest and highest prices. apply_qty is one lot
                    // and apply_amount is ipoAmount for that lot; loan_percentage is the first
                    // offered ratio, or "0" when none is offered.
                    rows.append(row("stock_code", s.code, "stock_name", s.name, "ccy_code", s.ccy, "offer_price", s.price.toPlainString(),
                            "lowest_price", s.price.toPlainString(), "highest_price", s.price.toPlainString(), "lot_size", String.valueOf(s.lot),
                            "stop_time", ipoLastDay.get(s.code), "apply_qty", String.valueOf(s.lot),
                            "apply_amount", money(ipoAmount(s, s.lot)), "cash_amount", money(t.cashFee), "loan_amount", money(t.marginFee),
                            "loan_interest", t.loanRate.toPlainString(), "loan_day", String.valueOf(t.loanDays),
                            "loan_percentage", t.ratios.isEmpty() ? "0" : t.ratios.get(0), "other_loan_ratio", String.join(",", t.ratios)));
                }
                return ok("ipo_list_response", "<records>" + rows + "</records>");
            }
            case "ipo_detail_request": {
                Stock s = ipos.get(req.get("stock_code"));
                if (s == null) return fail("ipo_detail_response", "E_IPO", "no such IPO");
                // the quantities that can be applied for, 1 to 10 lots, each with its amount
                StringBuilder tiers = new StringBuilder();
                for (int lots = 1; lots <= 10; lots++) {
                    // For example, lot 500 at price 10 and 3 lots give 1500 shares and 15000 ×
                    // 1.010077 = 15151.155, shown as 15151.16.
                    tiers.append(row("apply_qty", String.valueOf((long) lots * s.lot), "apply_amount", money(ipoAmount(s, (long) lots * s.lot))));
                }
                String head = row("stock_code", s.code, "stock_name", s.name, "ccy_code", s.ccy, "offer_price", s.price.toPlainString());
                // Cuts the "/>" from the self-closing row so the tiers can sit inside it as
                // apply_init_info.
                return ok("ipo_detail_response", "<records>" + head.substring(0, head.length() - 2)
                        + "><apply_init_info>" + tiers + "</apply_init_info></row></records>");
            }
            case "ipo_apply_request":
                return applyIpo(a, null, req);
            case "ipo_edit_request":
                return applyIpo(a, req.get("order_id"), req);
            case "ipo_cancel_request": {
                for (Apply p : a.applies) {
                    // Only a subscription still "applied" can be cancelled; its held cash goes
                    // back to the balance because it was debited, not frozen.
                    if (p.id.equals(req.get("order_id")) && "applied".equals(p.status)) {
                        p.status = "cancelled";
                        a.pay(p.ccy, p.held);
                        return ok(root, "");
                    }
                }
                return fail(root, "E_IPO", "subscription can't be cancelled");
            }
            case "ipo_query_request": {
                StringBuilder rows = new StringBuilder();
                // Lists every subscription, cancelled ones included.
                for (Apply p : a.applies) {
                    rows.append(row("order_id", p.id, "stock_code", p.code, "stock_name", p.name, "ccy_code", p.ccy,
                            "order_qty", String.valueOf(p.qty), "order_amount", money(p.amount), "loan_amount", money(p.loan), "loan_ratio", p.ratio,
                            "apply_time", p.time, "status", p.status,
                            "market_code", "HK"));
                }
                return ok("ipo_query_response", "<records>" + rows + "</records>");
            }
            case "generate_token_request": {
                // a web token (uid) and web session for the broker's pages, for this account
                String uid = Long.toHexString(random.nextLong());
                String web = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                // Neither the uid nor the web session is kept, so no later call checks them.
                return ok(root, el("lang", "en") + el("user_id", a.user) + el("uid", uid) + el("session", web));
            }
            case "query_ex_request": {
                // Only corp_priority_offer is answered.
                if (!"corp_priority_offer".equals(req.get("type"))) {
                    return fail(root, "E_TYPE", "unknown subscription type");
                }
                StringBuilder rows = new StringBuilder();
                // Row columns: user, rights code, stock code, name, currency, quantity, excess
                // quantity, price, reply timestamp, reference number.
                for (String[] r : a.rights) {
                    BigDecimal price = new BigDecimal(r[7]);
                    // net_amt covers both quantities; for example, 1000 plus 500 at 2.5 gives
                    // 3750.00.
                    long qty = Long.parseLong(r[5]) + Long.parseLong(r[6]);
                    rows.append(row("rights_code", r[1], "stock_code", r[2], "rights_name", r[3], "subscription_ccy", r[4],
                            "subscription_qty", r[5], "excess_subscription_qty", r[6], "subscription_price", r[7],
                            "net_amt", money(price.multiply(BigDecimal.valueOf(qty))), "reply_timestamp", r[8], "ref_no", r[9]));
                }
                return ok(root, "<records>" + rows + "</records>");
            }
            default:
                return fail(root, "E_UNSUPPORTED", "not offered by this server: " + fn);
        }
    }

    static BigDecimal ipoAmount(Stock s, long qty) {
        // Rounded half up to cents; 500 shares at 10 give 5050.385, which becomes 5050.39.
        return s.price.multiply(BigDecimal.valueOf(qty)).multiply(IPO_FEE).setScale(2, RoundingMode.HALF_UP);
    }

    Record record(Account a, String type, String ccy, BigDecimal amount, String bank) {
        Record r = new Record();
        r.id = newId();
        r.type = type;
        r.ccy = ccy;
        r.amount = amount;
        r.status = "0";
        r.date = now();
        // A missing bank name is stored as an empty one.
        r.bank = bank == null ? "" : bank;
        a.records.add(r);
        return r;
    }

    static Order find(Account a, String id) {
        for (Order o : a.orders) {
            // A null id matches nothing, since equals(null) is false.
            if (o.id.equals(id)) return o;
        }
        return null;
    }

    /**
     * A buy needs the cash, a sell the sellable quantity, both in whole lots. A limit that crosses
     * the reference price fills at once at that price; otherwise the order waits with its cash or
     * shares frozen until it is cancelled.
     */
    String placeOrder(Account a, Map<String, String> req) {
        Stock s = stocks.get(req.get("stock_code"));
        BigDecimal price = num(req, "price");
        BigDecimal q = num(req, "qty");
        String side = req.get("order_side");
        if (s == null || price == null || price.signum() <= 0 || q == null || q.signum() <= 0
                || !("B".equals(side) || "S".equals(side))) {
            return fail("order_response", "E_ORDER", "invalid order");
        }
        // longValue drops any fraction of the quantity.
        long qty = q.longValue();
        // For example, lot 500 and quantity 1200 leave a remainder of 200, so the order is
        // rejected.
        if (qty % s.lot != 0) {
            return fail("order_response", "E_LOT", "quantity must be a multiple of the lot size " + s.lot);
        }
        Holding h = a.holdings.get(s.code);
        // The buy check uses the limit price times the quantity, although a crossing order fills
        // at the reference price.
        if ("B".equals(side) && a.avail(s.ccy).compareTo(price.multiply(q)) < 0) {
            return fail("order_response", "E_FUNDS", "insufficient buying power");
        }
        // Shares already locked by pending sells are not counted as sellable.
        if ("S".equals(side) && (h == null || h.qty - h.frozen < qty)) {
            return fail("order_response", "E_QTY", "insufficient sellable quantity");
        }
        Order o = new Order();
        o.id = newId();
        o.market = s.market;
        o.code = s.code;
        o.side = side;
        o.price = price;
        o.qty = qty;
        o.time = now();
        // With a reference price of 10, a buy at 10.2 fills at once at 10, while a buy at 9.8
        // waits with 9.8 × qty frozen. Sells mirror this.
        boolean crosses = "B".equals(side) ? price.compareTo(s.price) >= 0 : price.compareTo(s.price) <= 0;
        if (crosses) {
            fill(a, o, s);
        } else {
            o.status = "pending";
            if ("B".equals(side)) a.freeze(s.ccy, price.multiply(q));
            else h.frozen += qty;
        }
        // Added after fill or freeze, so the reply shows the final status.
        a.orders.add(o);
        return ok("order_response", el("order_id", o.id) + el("order_status", o.status));
    }

    static void fill(Account a, Order o, Stock s) {
        // The whole quantity fills at the reference price, never at the limit.
        BigDecimal amount = s.price.multiply(BigDecimal.valueOf(o.qty));
        Holding h = a.holdings.get(s.code);
        if ("B".equals(o.side)) {
            a.pay(s.ccy, amount.negate());
            if (h == null) {
                h = new Holding();
                h.market = s.market;
                h.code = s.code;
                // A new holding starts at zero average, so the cost formula below needs no special
                // case.
                h.avg = BigDecimal.ZERO;
                a.holdings.put(s.code, h);
            }
            // Weighted average: 200 at 35.5 (7100) plus 100 bought at 40 (4000) gives 11100 / 300
            // = 37.0000.
            BigDecimal cost = h.avg.multiply(BigDecimal.valueOf(h.qty)).add(amount);
            h.qty += o.qty;
            h.avg = cost.divide(BigDecimal.valueOf(h.qty), 4, RoundingMode.HALF_UP);
        } else {
            a.pay(s.ccy, amount);
            // A sell leaves the average unchanged and the holding in the map even at zero;
            // immediate fills never touch frozen.
            h.qty -= o.qty;
        }
        o.status = "filled";
        o.filled = o.qty;
        o.filledTime = now();
        o.filledPrice = s.price;
    }

    String cancelOrder(Account a, String id) {
        Order o = find(a, id);
        if (o == null || !"pending".equals(o.status)) {
            return fail("order_response", "E_CANCEL", "order can't be cancelled");
        }
        Stock s = stocks.get(o.code);
        // Releases exactly what placeOrder froze: the limit price times qty for a buy, or qty
        // shares for a sell, whose holding must exist.
        if ("B".equals(o.side)) a.freeze(s.ccy, o.price.multiply(BigDecimal.valueOf(o.qty)).negate());
        else a.holdings.get(o.code).frozen -= o.qty;
        o.status = "cancelled";
        return ok("order_response", el("order_id", o.id) + el("order_status", o.status));
    }

    /**
     * A subscription takes whole lots and holds from the cash its amount (offer price plus the
     * exchange's fees) and the broker's handling fee; a margin one (loan_type 2, at a ratio the IPO
     * offers) holds only the part not financed, the margin fee and the interest for the loan days.
     */
    String applyIpo(Account a, String editId, Map<String, String> req) {
        String root = editId == null ? "ipo_apply_response" : "ipo_edit_response";
        // The code arrives as "symbol", not "stock_code".
        Stock s = ipos.get(req.get("symbol"));
        BigDecimal q = num(req, "order_qty");
        if (s == null || q == null || q.signum() <= 0 || q.longValue() % s.lot != 0) {
            return fail(root, "E_IPO", "invalid subscription");
        }
        Apply old = null;
        if (editId != null) {
            // The loop keeps the last "applied" subscription with that id.
            for (Apply p : a.applies) {
                if (p.id.equals(editId) && "applied".equals(p.status)) old = p;
            }
            if (old == null) return fail(root, "E_IPO", "subscription can't be changed");
        }
        BigDecimal amount = ipoAmount(s, q.longValue());
        IpoTerms t = ipoTerms.get(s.code);
        // Only loan_type "2" is margin; any other value makes a cash subscription with ratio "0".
        boolean margin = "2".equals(req.get("loan_type"));
        String ratio = margin ? req.get("loan_ratio") : "0";
        // Ratios must match exactly as strings, so "90" and "90.0" differ.
        if (margin && (ratio == null || !t.ratios.contains(ratio))) {
            return fail(root, "E_IPO", "financing ratio not offered");
        }
        // The loan is amount × ratio / 100; for example, 5050.39 at ratio 90 gives 4545.351.
        BigDecimal loan = amount.multiply(new BigDecimal(ratio)).movePointLeft(2);
        // Simple interest: at a yearly rate of 3.5 for 7 days, 4545.351 × 3.5 × 7 / 36500 =
        // 3.0510, so 3.05.
        BigDecimal interest = loan.multiply(t.loanRate).multiply(BigDecimal.valueOf(t.loanDays))
                .divide(BigDecimal.valueOf(36500), 2, RoundingMode.HALF_UP);
        // With a margin fee of 100, the example holds 505.039 + 100 + 3.05 = 608.089, so 608.09. A
        // cash subscription holds the amount plus the cash fee, and its loan and interest are
        // zero.
        BigDecimal held = (margin ? amount.subtract(loan).add(t.marginFee).add(interest) : amount.add(t.cashFee))
                .setScale(2, RoundingMode.HALF_UP);
        // On an edit, the old held amount counts as available because it is paid back before the
        // new amount is taken.
        BigDecimal avail = a.avail(s.ccy).add(old == null ? BigDecimal.ZERO : old.held);
        if (avail.compareTo(held) < 0) {
            return fail(root, "E_FUNDS", "insufficient cash for the subscription");
        }
        // An edit keeps the subscription's id and record and only replaces its figures.
        Apply p = old == null ? new Apply() : old;
        if (old == null) {
            p.id = newId();
            p.code = s.code;
            p.name = s.name;
            p.ccy = s.ccy;
            p.status = "applied";
            a.applies.add(p);
        } else {
            a.pay(s.ccy, old.held);
        }
        p.qty = q.longValue();
        p.amount = amount;
        p.loan = loan;
        p.ratio = ratio;
        p.held = held;
        // The apply time moves to the time of the latest edit.
        p.time = now();
        // Taken straight from cash rather than frozen, so a cancel pays it back with pay.
        a.pay(s.ccy, held.negate());
        return ok(root, el("order_id", p.id));
    }
}
