/*
 * Registers a login handler on a JybServer. It checks a posted account or phone number, with a
 * Base64 password, against a tab-separated user file read once when the handler is mounted. The
 * first matching user is answered with the map from signedIn; with no match the answer is -1.
 */
package stubs.jybserver;

import static stubs.HttpJson.*;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the main back end's sign-in, mounted on JybServer: POST /jybapp/AccountService/Login
 * {un (account or mobile), pwd (the password in Base64)} checks them against stubs/jyb-server/users.tsv
 * and answers a new session with the user id, profile, passport and the free market-data plan;
 * a wrong account or password gets -1.
 */
public final class AccountService {
    public static final String PATH_LOGIN = "/jybapp/AccountService/Login";

    private AccountService() {
    }

    public static void mountOn(JybServer main, Path usersFile) throws IOException {
        List<String[]> users = new ArrayList<>();
        for (String line : Files.readAllLines(usersFile, StandardCharsets.UTF_8)) {
            // Columns: account, password, uid, nickname, phone; the -1 limit keeps blank trailing
            // fields.
            if (!line.isEmpty() && !line.startsWith("#")) users.add(line.split("\t", -1));
        }
        main.mount(PATH_LOGIN, login(users));
    }

    private static HttpHandler login(List<String[]> users) {
        return ex -> {
            JsonObject q = body(ex);
            String un = q.has("un") ? q.get("un").getAsString() : "";
            String pwd;
            try {
                // A pwd that is not valid Base64 becomes an empty password instead of failing the
                // request.
                pwd = new String(Base64.getDecoder().decode(q.has("pwd") ? q.get("pwd").getAsString() : ""), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                pwd = "";
            }
            for (String[] u : users) {
                // un may match either the account or the phone column; the first row that also
                // matches the password wins.
                if ((u[0].equals(un) || u[4].equals(un)) && u[1].equals(pwd)) {
                    answer(ex, signedIn(u));
                    return;
                }
            }
            answer(ex, -1, "Wrong account or password", null);
        };
    }

    /**
     * The session is a fresh random UUID on each call, so two logins of the same user get
     * different sessions. The phone is always reported as verified, and the plan fields are fixed.
     */
    static Map<String, Object> signedIn(String[] u) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("unn", u[3]);
        profile.put("head_url", "");
        Map<String, Object> passport = new LinkedHashMap<>();
        passport.put("ph", u[4]);
        passport.put("ph_verified", 1);
        passport.put("un", u[0]);
        passport.put("has_pass", 1);
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("pt", "0");
        plan.put("pl", "1");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("session", UUID.randomUUID().toString());
        data.put("uid", u[2]);
        data.put("profile", profile);
        data.put("passport", passport);
        data.put("PkgData", plan);
        return data;
    }
}
