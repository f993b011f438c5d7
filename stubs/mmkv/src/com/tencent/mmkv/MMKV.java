// Stand-in for MMKV (com.tencent:mmkv): the served 1.3.9 native library does not load on the JVM host.
// Each store is a file under <files dir>/mmkv, read once and written again on every change; only the
// members that the app and its stand-ins call.
package com.tencent.mmkv;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> stores = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Sets the stores' folder to <files dir>/mmkv and returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        synchronized (stores) {
            if (!dir.equals(rootDir)) {
                stores.clear();
            }
            rootDir = dir;
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (stores) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = stores.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                stores.put(mmapID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return value == null ? remove(key) : put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        return value == null ? remove(key) : put(key, value.clone());
    }

    public boolean decodeBool(String key) {
        Object v = get(key);
        // A value stored under another type reads as the default here (false, 0, null); MMKV
        // itself keeps no type with a value and decodes the stored bytes as whatever type is asked
        // for.
        return v instanceof Boolean ? (Boolean) v : false;
    }

    public int decodeInt(String key) {
        Object v = get(key);
        return v instanceof Integer ? (Integer) v : 0;
    }

    public long decodeLong(String key) {
        Object v = get(key);
        return v instanceof Long ? (Long) v : 0L;
    }

    public float decodeFloat(String key) {
        Object v = get(key);
        return v instanceof Float ? (Float) v : 0f;
    }

    public double decodeDouble(String key) {
        Object v = get(key);
        return v instanceof Double ? (Double) v : 0d;
    }

    public String decodeString(String key) {
        Object v = get(key);
        return v instanceof String ? (String) v : null;
    }

    public byte[] decodeBytes(String key) {
        Object v = get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : null;
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized String[] allKeys() {
        return values.isEmpty() ? null : values.keySet().toArray(new String[0]);
    }

    public void removeValueForKey(String key) {
        remove(key);
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return save();
    }

    private synchronized boolean remove(String key) {
        return values.remove(key) == null || save();
    }

    // file: repeated (UTF key, type byte, value); b boolean, i int, l long, f float, d double, s string, a bytes
    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
            while (in.available() > 0) {
                String key = in.readUTF();
                char type = (char) in.readByte();
                switch (type) {
                    case 'b': values.put(key, in.readBoolean()); break;
                    case 'i': values.put(key, in.readInt()); break;
                    case 'l': values.put(key, in.readLong()); break;
                    case 'f': values.put(key, in.readFloat()); break;
                    case 'd': values.put(key, in.readDouble()); break;
                    case 's': {
                        byte[] b = new byte[in.readInt()];
                        in.readFully(b);
                        values.put(key, new String(b, java.nio.charset.StandardCharsets.UTF_8));
                        break;
                    }
                    case 'a': {
                        byte[] b = new byte[in.readInt()];
                        in.readFully(b);
                        values.put(key, b);
                        break;
                    }
                    default: throw new IOException("bad type " + type + " in " + file);
                }
            }
        } catch (IOException e) {
            android.util.Log.e("MMKV", "cannot read " + file, e);
        }
    }

    private boolean save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof Boolean) { out.writeByte('b'); out.writeBoolean((Boolean) v); }
                else if (v instanceof Integer) { out.writeByte('i'); out.writeInt((Integer) v); }
                else if (v instanceof Long) { out.writeByte('l'); out.writeLong((Long) v); }
                else if (v instanceof Float) { out.writeByte('f'); out.writeFloat((Float) v); }
                else if (v instanceof Double) { out.writeByte('d'); out.writeDouble((Double) v); }
                else {
                    byte[] b = v instanceof String ? ((String) v).getBytes(java.nio.charset.StandardCharsets.UTF_8) : (byte[]) v;
                    out.writeByte(v instanceof String ? 's' : 'a');
                    out.writeInt(b.length);
                    out.write(b);
                }
            }
            file.getParentFile().mkdirs();
            // The new content goes to a .tmp file that then replaces the store by a move, unlike
            // MMKV, which appends each change to a memory-mapped file.
            File tmp = new File(file.getPath() + ".tmp");
            Files.write(tmp.toPath(), bytes.toByteArray());
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            android.util.Log.e("MMKV", "cannot write " + file, e);
            return false;
        }
    }
}
