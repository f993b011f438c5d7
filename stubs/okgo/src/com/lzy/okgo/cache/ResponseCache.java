// Stand-in for OkGo 2.x (com.lzy.net:okgo), not served by the registry: answers kept by cache key, in memory and (after OkGo.init) on disk.
package com.lzy.okgo.cache;

import android.content.Context;
import com.lzy.okgo.OkGo;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps answers per key in memory and, once OkGo has a context, as files named by the key's MD5;
 * nothing expires, unlike OkGo's database cache with its cache time.
 */
public final class ResponseCache {
    private static final ConcurrentHashMap<String, byte[]> MEMORY = new ConcurrentHashMap<>();

    private ResponseCache() {
    }

    private static File file(String key) {
        Context context = OkGo.getInstance().getContext();
        if (context == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(new File(context.getCacheDir(), "okgo"), String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static byte[] get(String key) {
        byte[] body = MEMORY.get(key);
        if (body != null) return body;
        File f = file(key);
        if (f == null || !f.isFile()) return null;
        try {
            body = Files.readAllBytes(f.toPath());
            MEMORY.put(key, body);
            return body;
        } catch (IOException e) {
            return null;
        }
    }

    public static void put(String key, byte[] body) {
        MEMORY.put(key, body);
        File f = file(key);
        if (f == null) return;
        try {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), body);
        } catch (IOException ignored) {
            // the memory copy still serves this run
        }
    }
}
